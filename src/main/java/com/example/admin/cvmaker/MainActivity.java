/*
 * Shows the app's home screen with four image buttons, a banner ad and a sliding panel listing
 * other apps, and asks for storage read and write permissions on start. Each button first shows an
 * interstitial through Base_am_interstial_new and then starts its target activity whether the ad
 * is closed or fails, so navigation does not depend on an ad loading. The system back press opens
 * an exit dialog from the ads library instead of closing the activity.
 */
package com.example.admin.cvmaker;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import paradva.nikunj.nikads.view.ExitDialog;
import paradva.nikunj.nikads.view.adapter.AdsAdapter;
import paradva.nikunj.nikads.view.handling.Banner;
import paradva.nikunj.nikads.view.handling.Base_am_interstial_new;
import paradva.nikunj.nikads.view.i.InterstialListner;
import paradva.nikunj.nikads.view.model.AdsResponce;
import paradva.nikunj.nikads.view.util.Util;
import paradva.nikunj.nikads.view.util.sliding.SlidingLayer;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView layout2,cvtemplete,pdfresume,sendmail;
    public static final String mypreferences = "mypref1" ;
    /**
     * Assigned only in the layout2 branch of onClick.
     */
    SharedPreferences.Editor editor;
    Base_am_interstial_new base_am_interstial_new;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        // Created once here so each button tap can show an interstitial through the same helper.
        base_am_interstial_new = new Base_am_interstial_new(this);
        // Places a banner ad inside the adsbanner container of this layout.
        Banner.Admob(this,(RelativeLayout)findViewById(R.id.adsbanner));
        // Must run after setContentView, since it looks up the sliding panel views in this layout.
        Sliding_Setup();

        layout2 = (ImageView) findViewById(R.id.layout2);
        cvtemplete = (ImageView) findViewById(R.id.cvtemplete);
        pdfresume = (ImageView) findViewById(R.id.pdfresume);
        sendmail = (ImageView) findViewById(R.id.sendmail);

        layout2.setOnClickListener(this);
        cvtemplete.setOnClickListener(this);
        pdfresume.setOnClickListener(this);
        sendmail.setOnClickListener(this);





        // Called on every onCreate; the outcome does not change this screen.
        requestStoragePermission();

    }

    /**
     * Wires the sliding panel: its top and bottom strips close it when open, and its list shows
     * the apps returned by Util.getallAdsApps.
     */
    public void Sliding_Setup()
    {
        View view = findViewById(R.id.sliding_nikssads);
        RelativeLayout top = (RelativeLayout) view.findViewById(R.id.lay_top);
        SlidingLayer layer = (SlidingLayer) view.findViewById(R.id.slidingLayer1);
        RelativeLayout bottom = (RelativeLayout) view.findViewById(R.id.lay_bottom);
        // Tapping the top or bottom strip closes the panel with animation only when it is already
        // open.
        top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((SlidingLayer) view).isOpened()) {
                    ((SlidingLayer) view).closeLayer(true);
                }
            }
        });
        bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((SlidingLayer) view).isOpened()) {
                    ((SlidingLayer) view).closeLayer(true);
                }
            }
        });

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.ads_recyler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        List<AdsResponce> appss = Util.getallAdsApps(this);
        // With no apps to list, the whole panel is hidden and no adapter is set.
        if (appss.size() == 0)
        {
            view.setVisibility(View.GONE);
        }else {
            recyclerView.setAdapter(new AdsAdapter(this,appss));
        }
    }


    private void requestStoragePermission() {

        // Asks for both storage permissions in one request; the listener's checks do nothing, so
        // granted, denied and permanently denied all leave the screen unchanged.
        Dexter.withActivity(this)
                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                // check if all permissions are granted
                if (report.areAllPermissionsGranted()) {

                }
                // check for permanent denial of any permission
                if (report.isAnyPermissionPermanentlyDenied()) {

                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {

                // Continues straight to the system prompt without showing any explanation first.
                token.continuePermissionRequest();
            }
        }).
                withErrorListener(new PermissionRequestErrorListener() {
                    @Override
                    public void onError(DexterError error) {
                    }
                })
                .onSameThread()
                .check();
    }

    @Override
    public void onClick(View view) {
        // Each case shows an interstitial; onAdCloseClick and onAdFailedClick start the same
        // activity, while onAdInstallClick does nothing.
        switch (view.getId())
        {
            case R.id.layout2:
                // Stores "marketing" in mypref1 with apply before the ad, so the value is saved
                // even if the user never reaches CategoryActivity.
                editor = getSharedPreferences(mypreferences, Context.MODE_PRIVATE).edit();
                editor.putString("marketing","marketing");
                editor.apply();
                base_am_interstial_new.ShowInterstial(new InterstialListner() {
                    @Override
                    public void onAdInstallClick() {

                    }

                    @Override
                    public void onAdCloseClick() {
                        MainActivity.this.startActivity(new Intent(MainActivity.this,CategoryActivity.class));
                    }

                    @Override
                    public void onAdFailedClick() {
                        MainActivity.this.startActivity(new Intent(MainActivity.this,CategoryActivity.class));

                    }
                });
                break;



            case R.id.cvtemplete:
                // Goes to the same CategoryActivity as layout2, but adds a boolean extra set to
                // true and writes no preference.
                base_am_interstial_new.ShowInterstial(new InterstialListner() {
                    @Override
                    public void onAdInstallClick() {

                    }

                    @Override
                    public void onAdCloseClick() {
                       Intent i =  new Intent(MainActivity.this,CategoryActivity.class);
                       i.putExtra("nikunj",true);
                        MainActivity.this.startActivity(i);

                    }

                    @Override
                    public void onAdFailedClick() {
                        Intent i =  new Intent(MainActivity.this,CategoryActivity.class);
                        i.putExtra("nikunj",true);
                        MainActivity.this.startActivity(i);
                    }
                });

                break;
            // Opens PdffolderActivity after the interstitial closes or fails.
            case R.id.pdfresume:
                base_am_interstial_new.ShowInterstial(new InterstialListner() {
                    @Override
                    public void onAdInstallClick() {

                    }

                    @Override
                    public void onAdCloseClick() {
                        MainActivity.this.startActivity(new Intent(MainActivity.this,PdffolderActivity.class));
                    }

                    @Override
                    public void onAdFailedClick() {
                        MainActivity.this.startActivity(new Intent(MainActivity.this,PdffolderActivity.class));
                    }
                });
                break;
            // Opens CompanyListActivity after the interstitial closes or fails.
            case R.id.sendmail:

                base_am_interstial_new.ShowInterstial(new InterstialListner() {
                    @Override
                    public void onAdInstallClick() {

                    }

                    @Override
                    public void onAdCloseClick() {
                        MainActivity.this.startActivity(new Intent(MainActivity.this,CompanyListActivity.class));
                    }

                    @Override
                    public void onAdFailedClick() {
                        MainActivity.this.startActivity(new Intent(MainActivity.this,CompanyListActivity.class));
                    }
                });
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back only shows this dialog and leaving the app is
        // up to the dialog.
        new ExitDialog().createRateDialog(MainActivity.this).show();

    }
}
