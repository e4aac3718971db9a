package paradva.nikunj.nikads.view.util;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import paradva.nikunj.nikads.view.model.AdsResponce;

// Stand-in for the ad library's helpers: there are never any apps to list.
public class Util {

    public static List<AdsResponce> getallAdsApps(Context context) {
        return new ArrayList<AdsResponce>();
    }
}
