package ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Stand-in for the ad network's service, which is not rebuilt here: its "ad" is a plain
 * full-screen page with a word to close it. It always has an ad unless a test says it has none.
 */
public class AdService extends Activity {

    private static boolean sHasAd = true;

    /** For tests only. */
    public static void setHasAd(boolean hasAd) {
        sHasAd = hasAd;
    }

    /** Shows an ad over the activity; returns whether one started. */
    public static boolean play(Activity activity) {
        if (!sHasAd) {
            return false;
        }
        activity.startActivity(new Intent(activity, AdService.class));
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button close = new Button(this);
        close.setText("关闭广告");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setContentView(close);
    }
}
