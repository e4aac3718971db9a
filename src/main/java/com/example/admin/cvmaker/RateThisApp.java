/*
 * Keeps its counters in a separate "RateThisApp" preferences file. onCreate, called once per
 * launch, bumps the launch count and stamps the first launch time. showRateDialogIfNeeded then
 * checks those values against the static Config and shows the dialog only when both thresholds are
 * met and no opt-out is stored. When a Callback is set, it hears which button was pressed before
 * the preferences change.
 */
package com.example.admin.cvmaker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Asks the user to rate the app once it has been installed for some days and launched some times,
 * unless the user has answered; "Later" starts the count again.
 */
public class RateThisApp {
    private static final String PREF_NAME = "RateThisApp";
    private static final String KEY_INSTALL_DATE = "install_date";
    private static final String KEY_LAUNCH_TIMES = "launch_times";
    private static final String KEY_OPT_OUT = "opt_out";
    /**
     * Milliseconds in a day, 86,400,000, held as a long so that days times DAY is computed in long
     * arithmetic; with the defaults, 7 * DAY = 604,800,000.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    /**
     * Defaults are 7 days since the first launch and 10 launches; init() replaces both.
     */
    private static Config sConfig = new Config(7, 10);
    private static Callback sCallback = null;

    public static class Config {
        private int mCriteriaInstallDays;
        private int mCriteriaLaunchTimes;

        public Config(int criteriaInstallDays, int criteriaLaunchTimes) {
            mCriteriaInstallDays = criteriaInstallDays;
            mCriteriaLaunchTimes = criteriaLaunchTimes;
        }
    }

    public interface Callback {
        void onYesClicked();

        void onNoClicked();

        void onCancelClicked();
    }

    public static void init(Config config) {
        sConfig = config;
    }

    public static void setCallback(Callback callback) {
        sCallback = callback;
    }

    // Counts a launch; the first one also keeps the day the app was first started.
    public static void onCreate(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        // A stored 0 means "not stamped", so the time is set only on the first launch or after
        // "Later" has removed it.
        if (pref.getLong(KEY_INSTALL_DATE, 0) == 0) {
            editor.putLong(KEY_INSTALL_DATE, System.currentTimeMillis());
        }
        editor.putInt(KEY_LAUNCH_TIMES, pref.getInt(KEY_LAUNCH_TIMES, 0) + 1);
        editor.apply();
    }

    public static boolean showRateDialogIfNeeded(final Context context) {
        final SharedPreferences pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        long installDate = pref.getLong(KEY_INSTALL_DATE, 0);
        // All three must pass for the dialog to show. With the defaults, the 10th launch 7 days
        // after the stamp qualifies; the 9th launch, or any launch on day 6, returns false.
        if (pref.getBoolean(KEY_OPT_OUT, false)
                || pref.getInt(KEY_LAUNCH_TIMES, 0) < sConfig.mCriteriaLaunchTimes
                || System.currentTimeMillis() - installDate < sConfig.mCriteriaInstallDays * DAY) {
            return false;
        }
        new AlertDialog.Builder(context)
                .setTitle("Rate this app")
                .setMessage("If you enjoy using this app, please take a moment to rate it.")
                .setPositiveButton("Rate now", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (sCallback != null) sCallback.onYesClicked();
                        // The opt-out is written before the store link opens, so once this button
                        // is chosen the dialog never shows again.
                        pref.edit().putBoolean(KEY_OPT_OUT, true).apply();
                        context.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + context.getPackageName())));
                    }
                })
                .setNegativeButton("No, thanks", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (sCallback != null) sCallback.onNoClicked();
                        pref.edit().putBoolean(KEY_OPT_OUT, true).apply();
                    }
                })
                .setNeutralButton("Later", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (sCallback != null) sCallback.onCancelClicked();
                        // Removing both keys restarts the wait: the next onCreate stamps a new
                        // time and counts again from 1.
                        pref.edit().remove(KEY_INSTALL_DATE).remove(KEY_LAUNCH_TIMES).apply();
                    }
                })
                .show();
        // true means only that the dialog was shown, not that the user answered it.
        return true;
    }
}
