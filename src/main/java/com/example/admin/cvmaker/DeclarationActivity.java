/*
 * Edits one free-text declaration stored under "ddeclaration" in the "mypref1" preferences.
 * onCreate fills the field from the stored value, and a text watcher upper-cases a lone first
 * character. Each way out (back row, Next, system back) writes the current text back with commit.
 * Next opens TechnicallistActivity only when the text is non-empty; an empty field is still saved
 * but gets an error instead.
 */
package com.example.admin.cvmaker;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.admin.cvmaker.Adapter.ReferenceAdapter;

public class DeclarationActivity extends AppCompatActivity implements View.OnClickListener {
    FloatingActionButton btn__add_new;
    EditText declaration_edtext;
    TextView txt_next;
    LinearLayout lin_back;
        private ReferenceAdapter referenceAdapter;
    public static SharedPreferences sharedpreferences;
    public static final String DDeclaration = "ddeclaration";

     @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_declaration);

         declaration_edtext = (EditText) findViewById(R.id.declaration_edtext);
           txt_next=(TextView)findViewById(R.id.txt_next);
         lin_back=(LinearLayout)findViewById(R.id.lin_back);

              txt_next.setOnClickListener(this);
        lin_back.setOnClickListener(this);
        sharedpreferences = getSharedPreferences("mypref1", Context.MODE_PRIVATE);
        // Only a stored value replaces the field's text; with no key the field keeps whatever the
        // layout gives it.
        if (sharedpreferences.contains(DDeclaration)) {

            declaration_edtext.setText(sharedpreferences.getString(DDeclaration, ""));

        }
         // Capitalizes the first letter typed
         declaration_edtext.addTextChangedListener(new TextWatcher() {
             @Override
             public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) { }

             @Override
             public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {}

             @Override
             public void afterTextChanged(Editable et) {
                 String s=et.toString();
                 // Acts only when the whole text is one character that changes when upper-cased,
                 // so "d" becomes "D" while "D", "1" or longer text are left alone. setText fires
                 // this watcher again, but the new text already equals its upper case, so it stops
                 // there. setSelection(1) puts the cursor after the letter.
                 if(!s.equals(s.toUpperCase()))
                 {
                     if(s.length() == 1)
                     {
                         s=s.toUpperCase();
                         declaration_edtext.setText(s);
                         declaration_edtext.setSelection(1);
                     }
                 }
             }
         });


    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.lin_back:
                String d1 = declaration_edtext.getText().toString();
                SharedPreferences sharedpref1 = getSharedPreferences("mypref1",
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editor1 = sharedpref1.edit();
                editor1.putString(DDeclaration, d1);
                editor1.commit();
                finish();
                break;
            case R.id.txt_next:
                // Saves before the emptiness check, so even an empty declaration overwrites the
                // stored one.
                String d = declaration_edtext.getText().toString();
                SharedPreferences sharedpref = getSharedPreferences("mypref1",
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedpref.edit();
                editor.putString(DDeclaration, d);
                editor.commit();
                if (declaration_edtext.getText().toString().length() == 0) {
                    declaration_edtext.setError("enter declaration");
                } else {
                    // This screen stays on the back stack under TechnicallistActivity, because
                    // nothing here calls finish on this path.
                    Intent i = new Intent(this, TechnicallistActivity.class);
                    startActivity(i);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
                break;

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the superclass has started finishing; the EditText still holds its content,
        // so the save records what was typed.
        String d = declaration_edtext.getText().toString();
        SharedPreferences sharedpref = getSharedPreferences("mypref1",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpref.edit();
        editor.putString(DDeclaration, d);
        editor.commit();
    }

}
