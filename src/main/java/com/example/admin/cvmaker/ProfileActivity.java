/*
 * Starts a new CV. It asks for a profile name, stores it as "resumename" in "mypref1", and opens
 * InfoActivity when the name is non-empty. Half a second after creation it wipes data left from an
 * earlier CV: four TinyDB list strings, the static tag lists of OthersActivity, the info-page
 * fields in "mypref1", InfoActivity.imagecode, and the "career_obj" and "ddeclaration" keys.
 */
package com.example.admin.cvmaker;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import paradva.nikunj.nikads.view.handling.Banner;

public class ProfileActivity extends AppCompatActivity implements View.OnClickListener {

    EditText edittext;
    ImageView create_new;
    int next_id;

    public static SharedPreferences sharedpreferences;
    /**
     * The preference file and key also appear as literals in onClick and in the other screens, so
     * these values must stay in step with them.
     */
    public static final String mypreferences = "mypref1";
    public static final String ResumeName = "resumename";

    TinyDB tinydb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        Banner.Admob(this,(RelativeLayout) findViewById(R.id.adsbanner));
        tinydb =new TinyDB(this);

        edittext = (EditText) findViewById(R.id.edittext);
        create_new = (ImageView) findViewById(R.id.create_new);

        create_new.setOnClickListener(this);

        edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int arg1, int arg2,
                                          int arg3) {

            }

            @Override
            public void afterTextChanged(Editable et) {
                // Same first-letter rule as the objective field: only a one-character text is
                // upper-cased, and the cursor is placed after it.
                String s=et.toString();
                if(!s.equals(s.toUpperCase()))
                {
                    if (s.length() == 1) {
                        s = s.toUpperCase();
                        edittext.setText(s);
                        edittext.setSelection(1);

                    }
                }
            }
        });

        // The Handler is created on the main thread, so the reset runs on the UI thread 500 ms
        // later. Nothing removes this callback, so the reset runs even if the user moves on within
        // that time.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                nulllist();

                SharedPreferences.Editor editor = getSharedPreferences("mypref1", MODE_PRIVATE).edit();
                editor.remove("career_obj");
                editor.remove("ddeclaration");
                editor.commit();

            }
        }, 500);

    }

    /**
     * Overwrites keys with empty strings instead of removing them, so later reads of these keys
     * get "" rather than their default values.
     */
    private void nulllist() {

        tinydb.putString("Reference_List","");

        tinydb.putString("Project_List","");

        tinydb.putString("Experience_List","");

        tinydb.putString("Eduction_List","");


        ////Other Page
        if (OthersActivity.stags != null){
            OthersActivity.stags.clear();
        }

        if (OthersActivity.stags1 != null){
            OthersActivity.stags1.clear();
        }

        if (OthersActivity.stags2 != null){
            OthersActivity.stags2.clear();
        }

        if (OthersActivity.stags3 != null){
            OthersActivity.stags3.clear();
        }

        if (OthersActivity.stags4 != null){
            OthersActivity.stags4.clear();
        }

        if (OthersActivity.stags5 != null){
            OthersActivity.stags5.clear();
        }

        if (OthersActivity.stags6 != null){
            OthersActivity.stags6.clear();
        }


        ////Info Page

        SharedPreferences.Editor editor11 = getSharedPreferences("mypref1", MODE_PRIVATE).edit();

        if (editor11.putString("gender","").equals("Male")){
            editor11.putString("gender","");
        }else {
            editor11.putString("gender","");
        }

        editor11.putString("nameKey","");

        editor11.putString("emailKey","");

        editor11.putString("phonenumber","");

        editor11.putString("address", "");

        editor11.putString("dob","");

        editor11.putString("city","");

        editor11.putString("state","");

        editor11.putString("country", "");

        editor11.putString("pincode","");

        if (editor11.putString("maritalstatus","").equals("Single")){
            editor11.putString("maritalstatus","");
        }else {
            editor11.putString("maritalstatus","");
        }


        // The stored image code and the "sign" value are cleared together with the other info-page
        // fields.
        InfoActivity.imagecode = null;
        editor11.putString("sign","");

        // One commit writes every empty value queued on editor11 above.
        editor11.commit();

    }

    @Override
    public void onClick(View view) {

        switch (view.getId())
        {
            case R.id.create_new:
                String e = edittext.getText().toString();
                // The name is saved before the empty check, so an empty entry still replaces the
                // stored "resumename".
                SharedPreferences.Editor editor1 = getSharedPreferences("mypref1", MODE_PRIVATE).edit();
                editor1.putString("resumename",e);
                editor1.commit();
                if (edittext.getText().toString().length() == 0){
                    edittext.setError("enter profile name");
                }else {
                    Intent i = new Intent(ProfileActivity.this, InfoActivity.class);
                    startActivity(i);
                }
                break;

        }
    }
}
