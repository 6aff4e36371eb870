/*
 * Glide target that draws each loaded bitmap as a RoundedBitmapDrawable with a fixed corner
 * radius, instead of setting the bitmap directly. BannerPopupAndPackageTest expects radius 14 on
 * banner images.
 */
package com.branovex.bigFinger.utils.extras;

import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

public class RoundedImageViewTarget extends BitmapImageViewTarget {

    private final float mRadius;

    public RoundedImageViewTarget(ImageView view, float radius) {
        super(view);
        mRadius = radius;
    }

    @Override
    protected void setResource(Bitmap resource) {
        // view is the ImageView field held by the Glide superclass; the radius goes to
        // setCornerRadius unchanged, in pixels.
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(view.getContext().getResources(), resource);
        drawable.setCornerRadius(mRadius);
        view.setImageDrawable(drawable);
    }
}
