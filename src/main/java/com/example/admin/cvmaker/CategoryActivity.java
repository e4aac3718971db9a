/*
 * Shows six category images and, on a tap, saves that category's string in private
 * SharedPreferences under the key held by Marketing, then opens the next screen. The choice of
 * screen depends on the static flag nikunj, which onCreate copies from the launching Intent's
 * "nikunj" extra. When it is true, TechnicallistActivity opens with no custom animation. Otherwise
 * ProfileActivity opens with a bottom slide transition. The saved string is the only data handed
 * on, so a later screen has to read the same preference file and key to learn the choice.
 */
package com.example.admin.cvmaker;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import paradva.nikunj.nikads.view.handling.Banner;

public class CategoryActivity extends AppCompatActivity implements View.OnClickListener
{
    /**
     * Name of the preference file. The same name is used when the category is written, so any
     * reader elsewhere must use this exact string.
     */
    public static final String mypreferences = "mypref1";
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    ImageView technical,hospital,graphicdesigner,marketing,restraunt,allclasses;
    /**
     * Preference key, not the value: every category, not only marketing, is stored under
     * "marketing".
     */
    public static final String Marketing = "marketing";
    /**
     * Static, so one value is shared by every instance and kept across activities. It holds
     * whatever the most recently created CategoryActivity read from its Intent.
     */
    public static boolean nikunj = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        // Passes the layout with id adsbanner to Banner.Admob before the images are wired.
        Banner.Admob(this,((RelativeLayout) findViewById(R.id.adsbanner)));
        technical=(ImageView)findViewById(R.id.technical);
        marketing=(ImageView)findViewById(R.id.marketing);
        graphicdesigner=(ImageView)findViewById(R.id.graphicdesigner);
        restraunt=(ImageView) findViewById(R.id.restraunt);
        hospital=(ImageView) findViewById(R.id.hospital);
        allclasses=(ImageView)findViewById(R.id.allclasses);

        technical.setOnClickListener(this);
        marketing.setOnClickListener(this);
        graphicdesigner.setOnClickListener(this);
        restraunt.setOnClickListener(this);
        hospital.setOnClickListener(this);
        allclasses.setOnClickListener(this);

        // The field is set here, but onClick opens the file again into locals of the same name, so
        // the field plays no part in the clicks.
        sharedPreferences=getSharedPreferences(mypreferences,MODE_PRIVATE);

        // Defaults to false when the extra is absent, so a plain launch routes taps to
        // ProfileActivity.
        nikunj = getIntent().getBooleanExtra("nikunj", false);
    }

    @Override
    public void onClick(View v) {
        // All six cases follow one pattern and differ only in the stored string. An id outside
        // these six falls through with no write and no navigation.
        switch (v.getId())
        {
         case R.id.technical:
             // The local shadows the field sharedPreferences, and the editor field is reassigned
             // on every tap.
             SharedPreferences sharedPreferences=getSharedPreferences(mypreferences,Context.MODE_PRIVATE);
             editor = sharedPreferences.edit();
             editor.putString(Marketing,"technical");
             // apply() updates the in-memory preferences at once and writes to disk in the
             // background, so the activity started next already sees the new value.
             editor.apply();

             if(nikunj) {
                 Intent intent = new Intent(CategoryActivity.this, TechnicallistActivity.class);
                 startActivity(intent);
             }
             else {
                 Intent intent = new Intent(CategoryActivity.this, ProfileActivity.class);
                 startActivity(intent);
                 // overridePendingTransition has to follow startActivity directly to affect that
                 // transition, which is why it is not hoisted out of the branch.
                 overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
             }
             break;
            // Writes "marketing", the same text as the key constant. The match is a coincidence of
            // values and not a reuse of the constant.
            case R.id.marketing:
                SharedPreferences sharedPreferences1=getSharedPreferences(mypreferences,Context.MODE_PRIVATE);
                editor = sharedPreferences1.edit();
                editor.putString(Marketing,"marketing");
                editor.apply();
                if(nikunj) {
                    Intent intent1 = new Intent(CategoryActivity.this, TechnicallistActivity.class);
                    startActivity(intent1);
                }
                else {
                    Intent intent1 = new Intent(CategoryActivity.this, ProfileActivity.class);
                    startActivity(intent1);
                    overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
                }
                break;
            case R.id.graphicdesigner:
                SharedPreferences sharedPreferences2=getSharedPreferences(mypreferences,Context.MODE_PRIVATE);
                editor = sharedPreferences2.edit();
                editor.putString(Marketing,"graphicdesigner");
                editor.apply();
                if(nikunj) {
                    Intent intent2 = new Intent(CategoryActivity.this, TechnicallistActivity.class);
                    startActivity(intent2);
                }
                else {
                    Intent intent2 = new Intent(CategoryActivity.this, ProfileActivity.class);
                    startActivity(intent2);
                    overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
                }
                break;
            // The stored value is spelled "restraunt", matching the view id, and any reader
            // comparing strings must use that spelling.
            case R.id.restraunt:
                SharedPreferences sharedPreferences3=getSharedPreferences(mypreferences,Context.MODE_PRIVATE);
                editor = sharedPreferences3.edit();
                editor.putString(Marketing,"restraunt");
                editor.apply();
                if(nikunj) {
                    Intent intent3 = new Intent(CategoryActivity.this, TechnicallistActivity.class);
                    startActivity(intent3);
                }
                else {
                    Intent intent3 = new Intent(CategoryActivity.this, ProfileActivity.class);
                    startActivity(intent3);
                    overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
                }
                break;
            case R.id.hospital:
                SharedPreferences sharedPreferences4=getSharedPreferences(mypreferences,Context.MODE_PRIVATE);
                editor = sharedPreferences4.edit();
                editor.putString(Marketing,"hospital");
                editor.apply();
                if(nikunj) {
                    Intent intent4 = new Intent(CategoryActivity.this, TechnicallistActivity.class);
                    startActivity(intent4);
                }
                else {
                    Intent intent4 = new Intent(CategoryActivity.this, ProfileActivity.class);
                    startActivity(intent4);
                    overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
                }
                break;
            case R.id.allclasses:
                SharedPreferences sharedPreferences5=getSharedPreferences(mypreferences,Context.MODE_PRIVATE);
                editor = sharedPreferences5.edit();
                // Unlike the other cases, the value here ("classes") differs from the view id
                // (allclasses).
                editor.putString(Marketing,"classes");
                editor.apply();
                // Every category goes to the same two activities, so the destination screen can
                // tell them apart only through the saved preference.
                if(nikunj) {
                    Intent intent5 = new Intent(CategoryActivity.this, TechnicallistActivity.class);
                    startActivity(intent5);
                }
                else {
                    Intent intent5 = new Intent(CategoryActivity.this, ProfileActivity.class);
                    startActivity(intent5);
                    overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
                }
                break;
        }
    }
}
