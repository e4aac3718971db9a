/*
 * Lets the user build the list of referees for the CV. The list is loaded from TinyDB under
 * "Reference_List" and shown in a RecyclerView. It is changed in memory through an add dialog
 * opened by the floating button, an edit dialog opened from an adapter item callback, and a delete
 * callback. The changed list is written back under the same key only when the user leaves through
 * the back row, the back key or the next button. Both dialogs also write the fields of the last
 * submitted reference to the "mypref1" preferences.
 */
package com.example.admin.cvmaker;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.admin.cvmaker.Adapter.Reference;
import com.example.admin.cvmaker.Adapter.ReferenceAdapter;

import java.util.ArrayList;
import java.util.List;

public class RefrencesActivity extends AppCompatActivity implements View.OnClickListener {
    LinearLayout lin_back;
    TextView txt_next;
    FloatingActionButton fab;
    RecyclerView recycler_view;
    /**
     * Keys into the "mypref1" preferences. Each OK in either dialog overwrites them, so they hold
     * only the most recently submitted reference, not one entry per reference.
     */
    public static final String RName = "rname";
    public static final String RDesignation = "rdesignation";
    public static final String REmail = "remail";
    public static  final  String  RPhonenumber = "rphonenumber";
    private ReferenceAdapter referenceAdapter;
    /**
     * Replaced in onCreate by the list loaded from TinyDB. The add and delete paths change that
     * object in place and then notify the adapter.
     */
    private List<Reference> referenceList = new ArrayList<Reference>();
    TinyDB tinydb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refrences);
        tinydb = new TinyDB(this);

        lin_back = (LinearLayout) findViewById(R.id.lin_back);
        txt_next = (TextView) findViewById(R.id.txt_next);
        fab = (FloatingActionButton) findViewById(R.id.fab);

        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);

        lin_back.setOnClickListener(this);
        txt_next.setOnClickListener(this);
        fab.setOnClickListener(this);

        // Loads the list saved on an earlier visit. The key must match the one used by every
        // putListObject3 call in this class, or the saved list would not be found here.
        referenceList = tinydb.getListObject("Reference_List",Reference.class);

        // The first listener handles editing a tapped item and the second handles deleting an item
        // by position.
        referenceAdapter = new ReferenceAdapter(referenceList, new ReferenceAdapter.MyListener() {
            @Override
            public void callback(final Reference result) {
                final Dialog dialog = new Dialog(RefrencesActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.dialog);

                FrameLayout frame1 = (FrameLayout) dialog.findViewById(R.id.frame1);
                RelativeLayout layout6 = (RelativeLayout) dialog.findViewById(R.id.layout6);

                // Hiding frame1 and showing layout6 makes the reference form the visible part of
                // the dialog layout. The add dialog below does the same.
                frame1.setVisibility(View.GONE);
                layout6.setVisibility(View.VISIBLE);

                final EditText edtname = (EditText) dialog.findViewById(R.id.edtname);
                final EditText edtdesig = (EditText) dialog.findViewById(R.id.edtdesig);
                final EditText edtemail = (EditText) dialog.findViewById(R.id.edtemail);
                final EditText edtphnumber = (EditText) dialog.findViewById(R.id.edtphnumber);
                final TextView cancel6 = (TextView) dialog.findViewById(R.id.cancel6);
                final TextView ok6 = (TextView) dialog.findViewById(R.id.ok6);

                edtname.setText(result.getName());
                edtdesig.setText(result.getDesignation());
                edtemail.setText(result.getEmail());
                edtphnumber.setText(result.getPhonenumber());

                cancel6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                ok6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unlike the add dialog, this path checks no field, so empty strings are
                        // accepted and stored.
                        String n = edtname.getText().toString();
                        result.setName(n);
                        String d = edtdesig.getText().toString();
                        result.setDesignation(d);
                        String e = edtemail.getText().toString();
                        result.setEmail(e);
                        String p = edtphnumber.getText().toString();
                        result.setPhonenumber(p);
                        // commit writes synchronously.
                        SharedPreferences prfs = getSharedPreferences("mypref1", MODE_PRIVATE);
                        SharedPreferences.Editor editor =prfs.edit();
                        editor.putString(RName,n);
                        editor.putString(RDesignation,d);
                        editor.putString(REmail,e);
                        editor.putString(RPhonenumber,p);
                        // The edit changes only the object in memory. It reaches TinyDB when the
                        // list is saved on leaving the screen.
                        referenceAdapter.notifyDataSetChanged();
                        editor.commit();
                        dialog.dismiss();
                    }
                });
                dialog.show();
                dialog.setCancelable(false);
            }
        }, new ReferenceAdapter.MyListener1() {
            @Override
            public void callback(int position) {
                // position is an index into referenceList. The removal stays in memory until the
                // list is saved on leaving.
                referenceList.remove(position);
                referenceAdapter.notifyDataSetChanged();
            }
        });
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recycler_view.setLayoutManager(mLayoutManager);
        recycler_view.setItemAnimator(new DefaultItemAnimator());
        recycler_view.setAdapter(referenceAdapter);
    }

    @Override
    public void onClick(View v) {
        // Both exits save the list first, so the in-memory adds, edits and deletes are written
        // before the screen closes or the next screen starts.
        switch (v.getId()) {
            case R.id.lin_back:
                tinydb.putListObject3("Reference_List",referenceList);//Save List
                finish();
                break;
            case R.id.txt_next:
                tinydb.putListObject3("Reference_List",referenceList);//Save List
                // This activity is not finished, so going back from DeclarationActivity returns
                // here with the in-memory list still in place.
                startActivity(new Intent(RefrencesActivity.this, DeclarationActivity.class));
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
            case R.id.fab:
                // Add path: uses the same dialog form as the edit path, but it starts empty and
                // adds first-letter capitalisation to the name and designation fields.
                final Dialog dialog = new Dialog(RefrencesActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.dialog);

                FrameLayout frame1 = (FrameLayout) dialog.findViewById(R.id.frame1);
                RelativeLayout layout6 = (RelativeLayout) dialog.findViewById(R.id.layout6);

                frame1.setVisibility(View.GONE);
                layout6.setVisibility(View.VISIBLE);

                final EditText edtname = (EditText) dialog.findViewById(R.id.edtname);
                final EditText edtdesig = (EditText) dialog.findViewById(R.id.edtdesig);
                final EditText edtemail = (EditText) dialog.findViewById(R.id.edtemail);
                final EditText edtphnumber = (EditText) dialog.findViewById(R.id.edtphnumber);
                final TextView cancel6 = (TextView) dialog.findViewById(R.id.cancel6);
                final TextView ok6 = (TextView) dialog.findViewById(R.id.ok6);

                edtname.addTextChangedListener(new GenericTextWatcher(edtname));
                edtdesig.addTextChangedListener(new GenericTextWatcher(edtdesig));

                cancel6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                ok6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String n = edtname.getText().toString();
                        String d = edtdesig.getText().toString();
                        String e = edtemail.getText().toString();
                        String p = edtphnumber.getText().toString();

                        // These preference writes, the rvaluepref append and the commit all run on
                        // every OK tap, before the validation below decides whether the reference
                        // is added.
                        SharedPreferences prfs = getSharedPreferences("mypref1", MODE_PRIVATE);
                        SharedPreferences.Editor editor = prfs.edit();
                        editor.putString(RName, n);
                        editor.putString(RDesignation, d);
                        editor.putString(REmail, e);
                        editor.putString(RPhonenumber, p);

                        ArrayList<Integer> rnewvalue = new ArrayList<>();
                        rnewvalue = tinydb.getListInt("rvaluepref");
                        // Appends one more than the current list size. For example, with 2
                        // references in the list it appends 3.
                        rnewvalue.add(referenceList.size()+1);
                        tinydb.putListInt("rvaluepref",rnewvalue); //save new arraylist

                        ArrayList<Integer> rsetValue = tinydb.getListInt("rvaluepref");//retrieve value
                        editor.commit();
                        // Checks run in order and stop at the first empty field: name, then
                        // designation, then email. The phone number may be empty. For example,
                        // name "Ann" with an empty designation and email marks only designation,
                        // and the dialog stays open.
                        if (edtname.getText().toString().length() == 0) {
                            edtname.setError("enter name");
                        } else if (edtdesig.getText().toString().length() == 0) {
                            edtdesig.setError("enter designation");
                        } else if (edtemail.getText().toString().length() == 0) {
                            edtemail.setError("enter email");
                        } else {
                            // Only an entry that passes all three checks is added to the list and
                            // closes the dialog.
                            referenceList.add(new Reference(n, d, e, p));
                            referenceAdapter.notifyDataSetChanged();
                            dialog.dismiss();
                        }
                    }
                });
                dialog.show();
                dialog.setCancelable(false);
                break;
        }

    }

    // Capitalises the first character typed into the watched field
    private class GenericTextWatcher implements TextWatcher {
        /**
         * The field this watcher is attached to. Its id selects which branch of afterTextChanged
         * runs.
         */
        private EditText view;

        private GenericTextWatcher(EditText view) {
            this.view = view;
        }
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }
        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Acts only when the field holds exactly one character that changes when upper-cased.
            // For example, "a" becomes "A", while "1" or "A" is left alone. Longer text, such as a
            // paste, is never altered.
            String text = editable.toString();
            switch (view.getId()) {
                case R.id.edtname:
                    if (!text.equals(text.toUpperCase())) {
                        if (text.length() == 1) {
                            text = text.toUpperCase();
                            // setText fires this watcher again, but the new text already equals
                            // its upper-case form, so the second call does nothing and no loop
                            // occurs. setSelection(1) puts the cursor after the character, because
                            // setText moves it to the start.
                            view.setText(text);
                            view.setSelection(1);
                        }
                    }
                    break;
                case R.id.edtdesig:
                    if (!text.equals(text.toUpperCase())) {
                        if (text.length() == 1) {
                            text = text.toUpperCase();
                            view.setText(text);
                            view.setSelection(1);
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity, but finishing is not immediate, so the save
        // on the next line still runs.
        super.onBackPressed();
        tinydb.putListObject3("Reference_List",referenceList);//Save List

    }
}
