/*
 * Binds a list of AdPicBean to image tiles with rounded corners in a RecyclerView. A tap logs the
 * subject id, then acts on the bean's type. Type 3 opens linkUrl: a link to the QQ campaign path
 * goes to Utils.startActivityToTecent, and any other link opens in the browser. Type 10 opens
 * GameCategoryActivity when the URL passes CommonUtils.isUrlValid and shows a toast when it does
 * not. Taps on other types are only logged.
 */
package com.branovex.bigFinger.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.branovex.bigFinger.activity.GameCategoryActivity;
import com.branovex.bigFinger.models.AdPicBean;
import com.branovex.bigFinger.utils.CommonUtils;
import com.branovex.bigFinger.utils.LogUploadHelper;
import com.branovex.bigFinger.utils.ToastUtil;
import com.branovex.bigFinger.utils.Utils;
import com.branovex.bigFinger.utils.extras.RoundedImageViewTarget;
import com.libii.starfever.egame.R;

import java.util.HashMap;
import java.util.List;

/**
 * 游戏专区，广告位，游戏品牌
 *
 */
public class BrandRvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = BrandRvAdapter.class.getSimpleName();
    private Context mContext;
    private List<AdPicBean> mList;
    private OnItemClickListener mListener;

    /**
     * The list is kept by reference, so item count and content follow later changes to it by the
     * caller.
     */
    public BrandRvAdapter(Context context, List<AdPicBean> list,
                          OnItemClickListener onItemClickListener) {
        this.mContext = context;
        this.mList = list;
        this.mListener = onItemClickListener;
    }

    class GameBrandViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv;

        public GameBrandViewHolder(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.item_app_gamebrand_iv);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView adds the view itself, while the parent still
        // supplies layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_app_reg_rv, parent, false);
        return new GameBrandViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final AdPicBean adPicBean = mList.get(position);
        // onCreateViewHolder only creates GameBrandViewHolder, so every row passes this check.
        if (holder instanceof GameBrandViewHolder) {
            // Loaded as a center-cropped bitmap into RoundedImageViewTarget with 14.0F;
            // bg_default_02 shows until it arrives.
            final ImageView ivBrand = ((GameBrandViewHolder) holder).iv;
            // glide圆角
            Glide.with(mContext)
                    .load(adPicBean.pic_url)
                    .asBitmap()
                    .centerCrop()
                    .placeholder(R.drawable.bg_default_02)
                    .into(new RoundedImageViewTarget(ivBrand, 14.0F));
            ivBrand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A new map is built for each tap and carries only the subject id.
                    HashMap<String, String> subMap = new HashMap<>();
                    subMap.put("subject_id", adPicBean.advId);
                    LogUploadHelper.clickBtn(mContext, LogUploadHelper.Click.CLICK_APP_GAME_SUBJECT, subMap);
                    if (adPicBean.type == 3) {
                        // This is a substring match, so any linkUrl containing this path goes to
                        // the QQ handler, wherever the path appears.
                        if (adPicBean.linkUrl.contains("qzs.qq.com/open/mobile/act_20181111")) {
                            Utils.startActivityToTecent(mContext, adPicBean.linkUrl);
                        } else {
                            Utils.openBrowser(mContext, adPicBean.linkUrl);
                        }
                    } else if (adPicBean.type == 10) {
                        // A type 10 link must pass isUrlValid; otherwise a toast reports bad
                        // configuration and nothing opens.
                        if (CommonUtils.isUrlValid(adPicBean.linkUrl)) {
                            GameCategoryActivity.startIntent(mContext, adPicBean.linkUrl);
                        } else {
                            ToastUtil.showToast(mContext, "配置数据有误！");
                        }
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public interface OnItemClickListener {
        void onItemClick(AdPicBean item);
    }

}
