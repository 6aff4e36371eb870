/*
 * Shared test helpers: polling until an async result lands, writing a throwaway PNG, searching
 * captured log lines, and reading the class of the next started activity.
 */
package com.branovex.bigFinger;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import com.branovex.bigFinger.utils.LogUploadHelper;

import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

public class TestSupport {

    /** Idles the main looper, without moving its clock, until Glide's threads have delivered. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // At most 1000 rounds of 10 ms, roughly ten seconds, before the final assert fails.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Writes a blank 40 by 30 ARGB PNG to a temp file removed when the JVM exits and returns its
     * path, which tests use as a picture URL.
     */
    public static String image() throws IOException {
        File file = File.createTempFile("image", ".png");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    public static boolean logged(String line) {
        // Matches whole messages only, so the expected line must carry the exact prefix and
        // spacing.
        return ShadowLog.getLogsForTag(LogUploadHelper.TAG).stream().anyMatch(item -> item.msg.equals(line));
    }

    public static String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Returns null when nothing was started; each call consumes one started intent.
        return null == intent ? null : intent.getComponent().getClassName();
    }
}
