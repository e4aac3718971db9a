package paradva.nikunj.nikads.view.handling;

import android.app.Activity;
import android.widget.RelativeLayout;

// Stand-in for the ad library's banner: shows no ads.
public class Banner {

    public static void Admob(Activity activity, RelativeLayout container) {
    }
}
