package paradva.nikunj.nikads.view.i;

// Stand-in for the ad library's interstitial listener.
public interface InterstialListner {
    void onAdInstallClick();

    void onAdCloseClick();

    void onAdFailedClick();
}
