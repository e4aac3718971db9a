/*
 * Shows the launch screen. One of seven layouts is chosen by the static NUMBER, and a horizontal
 * strip lists apps returned by the ads library. Four image buttons start the app, open the store
 * page, open a list of more apps, or share a store link. setcontent must run before initView,
 * because the views are looked up in the chosen layout.
 */
package com.example.admin.cvmaker;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.List;

import paradva.nikunj.nikads.view.adapter.AdsAdapter_start_1;
import paradva.nikunj.nikads.view.handling.Base_am_interstial_new;
import paradva.nikunj.nikads.view.model.AdsResponce;
import paradva.nikunj.nikads.view.ui.NativeAdListActivity;
import paradva.nikunj.nikads.view.util.Transition;
import paradva.nikunj.nikads.view.util.Util;

public class StartActivity extends AppCompatActivity implements View.OnClickListener {

    private ImageView bg, start, more, rate, share;
    /**
     * Chooses both the layout in setcontent and the value passed to the ad adapter. Because it is
     * static and public, a new value takes effect only on the next onCreate. Values outside 1–7
     * fall back to layout 1.
     */
    public static  int NUMBER = 3;
    Base_am_interstial_new base_am_interstial_new;

    private RecyclerView adRecyler;
    private RelativeLayout adContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setcontent();
        base_am_interstial_new = new Base_am_interstial_new(this);
        initView();
    }

    private void setcontent() {
        switch (NUMBER){
            case 1:
                setContentView(R.layout.start_screen_1);
                break;
            case 2:
                setContentView(R.layout.start_screen_2);
                break;
            case 3:
                setContentView(R.layout.start_screen_3);
                break;
            case 4:
                setContentView(R.layout.start_screen_4);
                break;
            case 5:
                setContentView(R.layout.start_screen_5);
                break;
            case 6:
                setContentView(R.layout.start_screen_6);
                break;
            case 7:
                setContentView(R.layout.start_screen_7);
                break;
            default:
                setContentView(R.layout.start_screen_1);
                break;
        }
    }

    private void initView() {
        bg = (ImageView) findViewById(R.id.bg);
        start = (ImageView) findViewById(R.id.start);
        more = (ImageView) findViewById(R.id.more);
        rate = (ImageView) findViewById(R.id.rate);
        share = (ImageView) findViewById(R.id.share);

        adContainer = (RelativeLayout) findViewById(R.id.ad_container);
        adRecyler = (RecyclerView) findViewById(R.id.ad_recyler);
        // Horizontal, non-reversed layout, so the app strip scrolls sideways.
        adRecyler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        List<AdsResponce> allApps = Util.getallAdsApps(StartActivity.this);
        // The strip is shown only when there is at least one app; otherwise it keeps the
        // visibility set in the layout. The adapter is attached either way.
        if (allApps.size() > 0) {
            adRecyler.setVisibility(View.VISIBLE);
        }

        AdsAdapter_start_1 listAdapter = new AdsAdapter_start_1(StartActivity.this, allApps, NUMBER);
        adRecyler.setAdapter(listAdapter);
        start.setOnClickListener(this);
        rate.setOnClickListener(this);
        more.setOnClickListener(this);
        share.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Finishing after starting MainActivity removes the start screen from the back stack,
            // so pressing back from MainActivity does not return here.
            case R.id.start:
                startActivity(new Intent(this, MainActivity.class));
                Transition.swipeLeft(StartActivity.this);
                finish();
                break;
            case R.id.rate:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                break;
            case R.id.more:
                startActivity(new Intent(StartActivity.this, NativeAdListActivity.class));
                break;
            case R.id.share:
                shareApp(StartActivity.this);
                break;
        }
    }

    /**
     * Static and needing only a Context. It builds the Play Store link for the caller's package
     * and sends it as plain text through ACTION_SEND, so the user picks the receiving app.
     */
    public static void shareApp(Context context) {
        String appPackageName = context.getPackageName();
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        String msg = "Check out the App at: https://play.google.com/store/apps/details?id=" + appPackageName;
        sendIntent.putExtra(Intent.EXTRA_TEXT, msg);
        sendIntent.setType("text/plain");
        context.startActivity(sendIntent);
    }

}
