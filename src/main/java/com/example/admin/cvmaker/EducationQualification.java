/*
 * Manages a list of education entries that TinyDB stores under "Eduction_List", shown in a
 * RecyclerView through Adapter. Adapter calls back with an entry to edit or a position to remove,
 * and the floating button opens a blank dialog that validates and appends a new entry. Each change
 * is made on educationList, the list handed to the adapter, and is followed by
 * notifyDataSetChanged. The list is written back to TinyDB on the back row, on the system back
 * button and on Next, which opens ExperienceActivity only when the list has entries. The add
 * dialog also copies the newest entry's fields into single keys of the "mypref1" preferences.
 */
package com.example.admin.cvmaker;

import android.app.Dialog;
import android.content.Context;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.admin.cvmaker.Adapter.Adapter;
import com.example.admin.cvmaker.Adapter.Education;
import com.whiteelephant.monthpicker.MonthPickerDialog;

import java.util.ArrayList;
import java.util.Calendar;

public class EducationQualification extends AppCompatActivity implements  View.OnClickListener{
    TextView delete,txt_next,edit;
    LinearLayout lin_back;
    FloatingActionButton fab;
    RelativeLayout mainlayout;

    private int mYear, mMonth, mDay;
    TinyDB tinydb;
    /**
     * This empty list is replaced in onCreate by the stored one before the adapter is built.
     * Edits, removals and saves all go through this field.
     */
    private ArrayList<Education> educationList = new ArrayList<>();
    private Adapter adapter;
    public static SharedPreferences sharedpreferences;
    public static final String mypreferences = "mypref1";
    /**
     * Single preference keys, so they hold only the most recently added entry; each accepted add
     * overwrites them.
     */
    public static final String Institute = "institute";
    public static final String Degree = "degree";
    public static final String Percentage = "percentage";
    public static final String Passingyear = "passingyear";
    RecyclerView recycler_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_education_qualification);

        tinydb = new TinyDB(this);
        txt_next=(TextView)findViewById(R.id.txt_next);
        lin_back=(LinearLayout)findViewById(R.id.lin_back);
        fab=(FloatingActionButton)findViewById(R.id.fab);
        recycler_view=(RecyclerView)findViewById(R.id.recycler_view);




        txt_next.setOnClickListener(this);
        lin_back.setOnClickListener(this);
        fab.setOnClickListener(this);



         // Loads the saved entries. The same list object is passed to the adapter, so reassigning
         // educationList afterwards would leave the adapter with a different list from the one
         // that gets saved.
         educationList = tinydb.getListObject("Eduction_List", Education.class);
        adapter = new Adapter(educationList, new Adapter.MyListener() {
            @Override
            public void callback(final Education result) {

               // The edit dialog uses the same layout as the add dialog. Because it is not
               // cancelable, it closes only through its own cancel or OK buttons.
               final Dialog dialog = new Dialog(EducationQualification.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.dialog);

                    FrameLayout frame1 = (FrameLayout) dialog.findViewById(R.id.frame1);
                    RelativeLayout layout1 = (RelativeLayout) dialog.findViewById(R.id.layout1);
                    Button cancel = (Button) dialog.findViewById(R.id.cancel);
                    Button ok = (Button) dialog.findViewById(R.id.ok);




                    final EditText institute = (EditText) dialog.findViewById(R.id.institute);
                    final EditText degree = (EditText) dialog.findViewById(R.id.degree);


                    final RadioButton percentage = (RadioButton) dialog.findViewById(R.id.percentage);
                    final RadioButton cgpa = (RadioButton) dialog.findViewById(R.id.cgpa);
                    final EditText edtpercentage = (EditText) dialog.findViewById(R.id.edtpercentage);

            final EditText passingyear=(EditText)dialog.findViewById(R.id.passingyear);
            final ImageView calender=(ImageView)dialog.findViewById(R.id.calender);



             calender.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                final Calendar c = Calendar.getInstance();

                    final int mYear = c.get(Calendar.YEAR);

                    MonthPickerDialog.Builder builder = new MonthPickerDialog.Builder(EducationQualification.this,
                            new MonthPickerDialog.OnDateSetListener() {

                                @Override
                                public void onDateSet(int selectedMonth, int selectedYear) {
                                    passingyear.setText(Integer.toString(selectedYear));
                                }
                            }, mYear, 0);

                    // Year-only picker limited to 1980 through the current year and opened on the
                    // current year. The month argument 0 does not matter, since only selectedYear
                    // is written to the field.
                    builder.showYearOnly().setYearRange(1980, mYear).build().show();

            }
   });


                    // Hides frame1 and shows layout1, the part of the shared layout with the form
                    // fields, then fills those fields from the tapped entry.
                    frame1.setVisibility(View.GONE);
                    layout1.setVisibility(View.VISIBLE);
                    institute.setText(result.getInstitute());
                    degree.setText(result.getDegree());
                    edtpercentage.setText(result.getCgpa());

                     passingyear.setText(result.getYear());


                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Writes the edited text straight into the Education object held in
                        // educationList, so the adapter redraws it in place. No field checks run
                        // here, so fields can be saved empty. The change reaches storage only when
                        // the whole list is written to TinyDB on leaving.
                        String i=institute.getText().toString();
                        result.setInstitute(i);
                        String d=degree.getText().toString();
                        result.setDegree(d);
                        String p=edtpercentage.getText().toString();
                        result.setCgpa(p);
                        String p1= passingyear.getText().toString();
                        result.setYear(p1);

                        SharedPreferences sharedpref = getSharedPreferences(mypreferences,
                                Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedpref.edit();

                        editor.putString(Institute, i);
                        editor.putString(Degree, d);
                        editor.putString(Percentage, p);
                        editor.putString(Passingyear, p1);
                        adapter.notifyDataSetChanged();
                        editor.clear();

                        dialog.dismiss();

                    }
                });


                dialog.show();
                dialog.setCancelable(false);


            }
        }, new Adapter.MyListener1() {
            @Override
            public void callback(int position) {

                // Removes by position, so the position must be a valid index into educationList.
                educationList.remove(position);

                // Redraws after removal; the removal is stored only when the list is saved on
                // leaving.
                adapter.notifyDataSetChanged();

            }
        });
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recycler_view.setLayoutManager(mLayoutManager);
        recycler_view.setItemAnimator(new DefaultItemAnimator());
        recycler_view.setAdapter(adapter);
    }




    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.lin_back:
                // Saves the list, including edits and removals made on this screen, before
                // closing.
                tinydb.putListObject("Eduction_List", educationList);
                finish();
                break;
            case R.id.txt_next:
                // An empty list blocks moving on. The list is saved only in the other branch, so
                // Next on an empty list writes nothing.
                if(educationList.size()==0){
                    Toast.makeText(getApplicationContext(),"Please insert all the detail",Toast.LENGTH_SHORT).show();
                }else{
                    tinydb.putListObject("Eduction_List", educationList);
                    Intent i=new Intent(this,ExperienceActivity.class);
                    startActivity(i);
                    overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                }
                break;

            case R.id.fab:

                // Builds a fresh add dialog on each press, so its fields start empty; layout1 is
                // shown in place of frame1 as in the edit dialog.
                final Dialog  dialog;
                dialog= new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.dialog);
                final FrameLayout frame1 = (FrameLayout) dialog.findViewById(R.id.frame1);
                RelativeLayout layout1 = (RelativeLayout) dialog.findViewById(R.id.layout1);
                Button cancel = (Button) dialog.findViewById(R.id.cancel);
                Button ok = (Button) dialog.findViewById(R.id.ok);




                    final EditText institute = (EditText) dialog.findViewById(R.id.institute);
                    final EditText degree = (EditText) dialog.findViewById(R.id.degree);


                    final RadioButton percentage = (RadioButton) dialog.findViewById(R.id.percentage);
                    final RadioButton cgpa = (RadioButton) dialog.findViewById(R.id.cgpa);
                    final EditText edtpercentage = (EditText) dialog.findViewById(R.id.edtpercentage);

                    final EditText passingyear=(EditText)dialog.findViewById(R.id.passingyear);
                    final ImageView calender=(ImageView)dialog.findViewById(R.id.calender);
                    frame1.setVisibility(View.GONE);
                    layout1.setVisibility(View.VISIBLE);


            // Only institute and degree get the capitalizing watcher; the percentage and year
            // fields are left as typed.
            institute.addTextChangedListener(new GenericTextWatcher(institute));
            degree.addTextChangedListener(new GenericTextWatcher(degree));
                calender.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        final Calendar c = Calendar.getInstance();

                        final int mYear = c.get(Calendar.YEAR);



                        MonthPickerDialog.Builder builder = new MonthPickerDialog.Builder(EducationQualification.this,
                                new MonthPickerDialog.OnDateSetListener() {

                                    @Override
                                    public void onDateSet(int selectedMonth, int selectedYear) {
                                        // Clears an "enter passing year" error left by an earlier
                                        // OK press once a year is picked.
                                        passingyear.setError(null);
                                        passingyear.setText(Integer.toString(selectedYear));
                                    }
                                }, mYear, 0);

                        // Same year range and starting year as the edit dialog's picker.
                        builder.showYearOnly().setYearRange(1980, mYear).build().show();

                    }
                });

                    ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String i=institute.getText().toString();
                            String d=degree.getText().toString();
                            String p=edtpercentage.getText().toString();
                            String p1= passingyear.getText().toString();

                            SharedPreferences sharedpref = getSharedPreferences(mypreferences,
                                    Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedpref.edit();

                            editor.putString(Institute, i);
                            editor.putString(Degree, d);
                            editor.putString(Percentage, p);
                            editor.putString(Passingyear, p1);
                            // Appends educationList.size()+1 to the integer list stored under
                            // "valuepref1". This runs on every OK press, before the field checks;
                            // with two entries already listed it appends 3.
                            ArrayList<Integer> newvalue = new ArrayList<>();

                            newvalue = tinydb.getListInt("valuepref1");
                            newvalue.add((educationList.size()+1));
                            tinydb.putListInt("valuepref1", newvalue);
                            newvalue = tinydb.getListInt("valuepref1");


                            // Checks run in field order and stop at the first empty field, so only
                            // that field shows an error and the dialog stays open for correction.
                            if (institute.getText().toString().length() == 0) {
                                institute.setError("enter institute");
                            }
                            else if (degree.getText().toString().length() == 0) {
                                degree.setError("enter degree");
                            }
                            else if (edtpercentage.getText().toString().length() == 0) {
                                edtpercentage.setError("enter percentage");
                            }
                            else if (passingyear.getText().toString().length() == 0) {
                                passingyear.setError("enter passing year");
                                passingyear.requestFocus();

                            }

                            else{


                                // Reached only when all four fields are non-empty. The new entry
                                // goes to the end of the list, and the preference edits prepared
                                // above are committed only here.
                                educationList.add(new Education(i,d,"",p,p1));

                                adapter.notifyDataSetChanged();
                                editor.commit();
                                dialog.dismiss();
                                }


                        }
                    });

                // Closes without adding an entry to the list.
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                dialog.setCancelable(false);
                break;

        }

    }

    // Capitalizes the first letter typed into the institute and degree fields
    private class GenericTextWatcher implements TextWatcher {
        /**
         * Field this watcher is attached to; its id picks the case in afterTextChanged.
         */
        private EditText view;

        private GenericTextWatcher(EditText view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }


        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

        @Override
        public void afterTextChanged(Editable editable) {
            // For text that is one character and changes when upper-cased, replaces it with the
            // capital and puts the cursor after it, so "m" becomes "M". The resulting setText
            // calls this method again with "M", which equals its upper case, so nothing more
            // happens. The institute and degree cases run the same test on the watched field.
            String s=editable.toString();
            switch (view.getId()){
                case R.id.institute:if(!s.equals(s.toUpperCase()))
                {
                    if(s.length() == 1)
                    {
                        s=s.toUpperCase();
                        view.setText(s);
                        view.setSelection(1);

                        break;
                    }
                }
                case R.id.degree:if(!s.equals(s.toUpperCase()))
                {
                    if(s.length() == 1)
                    {
                        s=s.toUpperCase();
                        view.setText(s);
                        view.setSelection(1);

                        break;
                    }
                }

            }

        }
    }



    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Saves after the superclass starts finishing; educationList is a field, so it still holds
        // this screen's changes.
        tinydb.putListObject("Eduction_List", educationList);
    }
}
