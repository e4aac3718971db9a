package com.example.admin.cvmaker;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import paradva.nikunj.nikads.view.handling.Banner;
import paradva.nikunj.nikads.view.handling.Base_am_interstial_new;

public class FinalActivity extends AppCompatActivity implements View.OnClickListener {
   ImageView save, backbtn;
    WebView webview;
    int position,catposition;
    RelativeLayout prolayout;
    ProgressBar prograssbar;
    TinyDB tinydb;
    Base_am_interstial_new base_am_interstial_new;
    private PopupWindow popupWindow;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_final);

         base_am_interstial_new = new Base_am_interstial_new(this);
        Banner.Admob(this, (RelativeLayout) findViewById(R.id.adsbanner));

        webview = (WebView) findViewById(R.id.webview);
        // The callback reads prolayout, which is assigned further down; this holds because loading
        // starts only from the delayed openResume, after onCreate has set it.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                prolayout.setVisibility(View.GONE);
            }
        });
        save = (ImageView) findViewById(R.id.save);
        backbtn = (ImageView) findViewById(R.id.backbtn);
        prolayout = (RelativeLayout) findViewById(R.id.prolayout);
        prograssbar = (ProgressBar) findViewById(R.id.prograssbar);
        // The overlay stays visible until onPageFinished hides it, covering the WebView while the
        // resume loads.
        prolayout.setVisibility(View.VISIBLE);

        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Dialog dialog = new Dialog(FinalActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.dialog);

                FrameLayout frame1 = (FrameLayout) dialog.findViewById(R.id.frame1);
                RelativeLayout backdialod = (RelativeLayout) dialog.findViewById(R.id.backdialod);
                ImageView view1 = (ImageView) dialog.findViewById(R.id.imageView);
                Button dialogyes = (Button) dialog.findViewById(R.id.dialogyes);
                Button dialogno = (Button) dialog.findViewById(R.id.dialogno);
                frame1.setVisibility(View.GONE);
                backdialod.setVisibility(View.VISIBLE);

                dialogyes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                        dialog.dismiss();
                    }
                });

                dialogno.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // This screen is not finished, so it stays on the back stack under
                        // MainActivity.
                        startActivity(new Intent(FinalActivity.this, MainActivity.class));
                        dialog.dismiss();
                    }
                });
                dialog.show();
                // This replaces the earlier false, so once shown the dialog can still be dismissed
                // with the back key.
                dialog.setCancelable(true);
            }
        });
        rate1();

        Intent i = getIntent();
        Bundle bundle = i.getExtras();
        // Without extras, both indices keep their default 0.
        if (bundle != null) {
            position = bundle.getInt("position", 0);
            catposition = bundle.getInt("category",0);
        }

        tinydb = new TinyDB(this);
        Handler handler = new Handler();
        // Loading is deferred until onCreate has returned, so tinydb and the indices are already
        // set when openResume runs.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                openResume(catposition, position);
            }
        }, 100);

        save.setOnClickListener(this);

    }

    public void rate1() {
        RateThisApp.Config config = new RateThisApp.Config(2, 10);
        RateThisApp.init(config);

        // The choices are not acted on here; the library's own handling is all that happens.
        RateThisApp.setCallback(new RateThisApp.Callback() {
            @Override
            public void onYesClicked() {
            }

            @Override
            public void onNoClicked() {

            }
            @Override
            public void onCancelClicked() {
            }
        });
        // Records this launch before the check below decides whether the rating dialog is due.
        RateThisApp.onCreate(FinalActivity.this);
        RateThisApp.showRateDialogIfNeeded(FinalActivity.this);
    }

    /**
     * Category comes first; callers pass catposition, then position.
     */
    private void openResume(int cat_id, int sub_catid) {
        new LongOperation(cat_id, sub_catid).execute();
    }
}
