package paradva.nikunj.nikads.view.handling;

import android.app.Activity;

import paradva.nikunj.nikads.view.i.InterstialListner;

// Stand-in for the ad library's interstitial: never shows one, so it reports a failure at once.
public class Base_am_interstial_new {

    public Base_am_interstial_new(Activity activity) {
    }

    public void ShowInterstial(InterstialListner listener) {
        listener.onAdFailedClick();
    }
}
