/*
 * Lets the user review, add, edit and delete the project entries of a CV, shown as a RecyclerView
 * list backed by projectList. The list is loaded from TinyDB under "Project_List" in onCreate and
 * written back under the same key on the back button, the next button and the system back press.
 * Tapping an item opens a dialog that edits that Project in place, the adapter's delete callback
 * removes it, and the floating button opens the same dialog layout to append a new Project. Both
 * dialogs use a pair of DatePickerDialogs where the end date cannot precede the chosen start date
 * or pass today.
 */
package com.example.admin.cvmaker;

import android.app.DatePickerDialog;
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
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.example.admin.cvmaker.Adapter.MProjectAdapter;
import com.example.admin.cvmaker.Adapter.Project;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MProjectDetailsActivity extends AppCompatActivity implements View.OnClickListener{
    LinearLayout lin_next,lin_back;
    FloatingActionButton fab;
    RecyclerView recycler_view;

    private MProjectAdapter mProjectAdapter;
    /**
     * Replaced in onCreate by the list read from TinyDB. Both dialogs and the delete callback
     * change this same list object, so saving it writes every edit made on this screen.
     */
    private List<Project> projectList = new ArrayList<>();
    TinyDB tinydb;
    /**
     * Shared by every date field on both dialogs. Each click handler sets them just before
     * building its picker, so they only carry the picker's initial date.
     */
    public int mYear, mMonth, mDay;

    /**
     * The same preference file name is used by MainActivity, so keys written here and there share
     * one file.
     */
    public static final String mypreferences = "mypref1" ;
    public static final String MCname = "mcname";
    public static final String MPdesc = "mpdesc";
    public static final String MPduration1 = "mpduration1";
    public static final String MPduration2 = "mpduration2";
    public static final String MPtitle = "mptitle";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mproject_details);
        tinydb = new TinyDB(MProjectDetailsActivity.this);
        lin_next = (LinearLayout) findViewById(R.id.lin_next);
        lin_back = (LinearLayout) findViewById(R.id.lin_back);
        fab= (FloatingActionButton) findViewById(R.id.fab);
        recycler_view= (RecyclerView) findViewById(R.id.recycler_view);

        lin_next.setOnClickListener(this);
        lin_back.setOnClickListener(this);
        fab.setOnClickListener(this);

        // Must run before the adapter is built, because the adapter is handed this list reference
        // and shows whatever it holds.
        projectList = tinydb.getListObject("Project_List", Project.class);

        // The first listener handles a tap on an item and receives its Project; the second handles
        // a delete request and receives its adapter position.
        mProjectAdapter = new MProjectAdapter(projectList, new MProjectAdapter.MyListener() {
            @Override
            public void callback(final Project result) {
                final Dialog dialog = new Dialog(MProjectDetailsActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Kept non-cancelable while the layout is set up; it is made cancelable again
                // after show(), so back and outside taps close it in the end.
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.dialog);
                FrameLayout frame1= (FrameLayout) dialog.findViewById(R.id.frame1);
                RelativeLayout layout9= (RelativeLayout) dialog.findViewById(R.id.layout9);
                // The dialog layout holds several sections; hiding frame1 and showing layout9
                // leaves only the project fields visible.
                frame1.setVisibility(View.GONE);
                layout9.setVisibility(View.VISIBLE);
                final EditText edtprocname= (EditText) dialog.findViewById(R.id.edtprocname);
                final EditText edtprodesc= (EditText) dialog.findViewById(R.id.edtprodesc);
                final LinearLayout layout= (LinearLayout) dialog.findViewById(R.id.edtduration);
                final EditText edtduration1= (EditText) dialog.findViewById(R.id.edtduration1);
                final EditText edtduration2= (EditText) dialog.findViewById(R.id.edtduration2);
                Button cancel9= (Button) dialog.findViewById(R.id.cancel9);
                Button ok9= (Button) dialog.findViewById(R.id.ok9);

                // Fields start filled with the stored values, so pressing OK without changes
                // writes the same strings back.
                edtprocname.setText(result.getCname());
                edtprodesc.setText(result.getPdescription());
                edtduration1.setText(result.getPduration1());
                edtduration2.setText(result.getPduration2());

                // mindate holds the start date, stored or chosen, and becomes the end picker's
                // lower bound.
                final Calendar mindate = ProjectActivity.startOf(edtduration1);
                final Calendar currentdate = Calendar.getInstance();
                // Snapshot of now taken when the dialog opens; both pickers open on this date, not
                // on the date already in the field.
                Calendar c = Calendar.getInstance();

                // A one-element array lets the anonymous listener below store a value in a
                // variable that must be effectively final.
                final long []monthDiff = new long[1];
                edtduration1.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // Get Current Date
                        mYear = c.get(Calendar.YEAR);
                        mMonth = c.get(Calendar.MONTH);
                        mDay = c.get(Calendar.DAY_OF_MONTH);


                        DatePickerDialog datePickerDialog = new DatePickerDialog(MProjectDetailsActivity.this,
                                new DatePickerDialog.OnDateSetListener() {

                                    @Override
                                    public void onDateSet(DatePicker view, int year,
                                                          int monthOfYear, int dayOfMonth) {
                                        // Changing the shared mindate here moves the lower bound
                                        // the end-date picker uses next time it opens.
                                        mindate.set(year, monthOfYear, dayOfMonth);
                                        edtduration1.setError(null);
                                        // The text is day-month-year without zero padding, for
                                        // example 5-3-2021; the end-date handler parses text in
                                        // this same shape.
                                        edtduration1.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);



                                    }
                                }, mYear, mMonth, mDay);
                        // Dates after today cannot be selected.
                        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                        datePickerDialog.show();
                    }
                });

                edtduration2.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // Get Current Date

                        mYear = c.get(Calendar.YEAR);
                        mMonth = c.get(Calendar.MONTH);
                        mDay = c.get(Calendar.DAY_OF_MONTH);
                        // The end picker depends on a start date, so with an empty start field it
                        // only shows an error and opens nothing.
                        if (edtduration1.getText().toString().length() ==0 )
                        {
                            edtduration2.setError("please choose a starting date");
                        }
                        else {

                            DatePickerDialog datePickerDialog = new DatePickerDialog(MProjectDetailsActivity.this,new DatePickerDialog.OnDateSetListener() {
                                @Override
                                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {


                                    edtduration2.setError(null);
                                    edtduration2.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                                    // SimpleDateFormat reads the numbers regardless of pattern
                                    // width, so unpadded text like 5-3-2021 still parses to
                                    // midnight of that day.
                                    DateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
                                    Date endDate = new Date();
                                    // A start picked in this dialog keeps the time of day from
                                    // getInstance(), while the parsed end date is at midnight.
                                    // For example, a start at 15:00 and an end ten calendar days
                                    // later differ by 9 days 9 hours, which truncates to 9 days.
                                    Date startDate = mindate.getTime();

                                    try {
                                        String dateEnd = (dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                                        endDate = formatter.parse(dateEnd);

                                        // Milliseconds from start to end; the picker's minimum
                                        // keeps the end on or after the start day.
                                        long different = endDate.getTime() - startDate.getTime();

                                        long secondsInMilli = 1000;
                                        long minutesInMilli = secondsInMilli * 60;
                                        long hoursInMilli = minutesInMilli * 60;
                                        long daysInMilli = hoursInMilli * 24;

                                        // Integer division truncates to whole days; with the 9
                                        // days 9 hours case this gives 9.
                                        long elapsedDays_1 = different / daysInMilli;


                                        // Counts 30-day blocks, so 95 days gives 3 months and 400
                                        // days gives 1 year by the next line.
                                        monthDiff[0] = elapsedDays_1 / 30;
                                        long years = elapsedDays_1 / 365;

                                    } catch (Exception e) {
                                        // A parse failure is only logged; the end field already
                                        // shows the new text.
                                        e.printStackTrace();

                                    }
                                }
                            }, mYear, mMonth, mDay);

                            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                            // The end picker cannot go earlier than the start date held in
                            // mindate.
                            datePickerDialog.getDatePicker().setMinDate(mindate.getTimeInMillis());
                            datePickerDialog.show();

                        }
                    }
                });



                cancel9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                ok9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // No fields are checked here, unlike the add dialog, so the name or
                        // description may be saved empty.
                        String c1=edtprocname.getText().toString();
                        // Name, description and dates are written onto the tapped Project object
                        // itself. The adapter sees the change after notifyDataSetChanged.
                        result.setCname(c1);
                        String m=edtprodesc.getText().toString();
                        result.setPdescription(m);
                        result.setPduration1(edtduration1.getText().toString());
                        result.setPduration2(edtduration2.getText().toString());

                        SharedPreferences sharedpreferences =getSharedPreferences(mypreferences,MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedpreferences.edit();
                        editor.putString(MCname,c1);
                        editor.putString(MPdesc,m);


                        // Redraws the list so the edited card shows its new values; nothing is
                        // written to TinyDB until the user leaves the screen.
                        mProjectAdapter.notifyDataSetChanged();
                        editor.clear();
                        dialog.dismiss();
                    }
                });


                dialog.show();

                // Set after show() so the final state is cancelable; the earlier false only covers
                // setup.
                dialog.setCancelable(true);
            }
        }, new MProjectAdapter.MyListener1() {

            @Override
            public void callback(int position) {

                // position must be a valid index into projectList.
                projectList.remove(position);
                // A full refresh also updates the positions the adapter hands to later delete
                // callbacks.
                mProjectAdapter.notifyDataSetChanged();
            }
        });

        // Items are laid out in a vertical list with the default add and remove animations.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recycler_view.setLayoutManager(mLayoutManager);
        recycler_view.setItemAnimator(new DefaultItemAnimator());
        recycler_view.setAdapter(mProjectAdapter);

    }

    @Override
    public void onClick(View v) {
        // Dispatches on the id of the clicked view among the three views registered in onCreate.
        switch (v.getId())
        {
            case R.id.lin_back:

                // Saves before finishing so edits and deletions made on this screen survive.
                tinydb.putListObject2("Project_List",projectList);

                finish();
                break;
            case R.id.lin_next:

                // Saves before moving on; this screen is not finished, so returning to it shows
                // the same in-memory list.
                tinydb.putListObject2("Project_List",projectList);
                startActivity(new Intent(MProjectDetailsActivity.this,OthersActivity.class));
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
            case R.id.fab:

                // Builds the same dialog layout as the edit path, but with empty fields and a new
                // Project on OK.
                final Dialog dialog = new Dialog(MProjectDetailsActivity.this);

                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.dialog);
                FrameLayout frame1= (FrameLayout) dialog.findViewById(R.id.frame1);
                RelativeLayout layout9= (RelativeLayout) dialog.findViewById(R.id.layout9);
                frame1.setVisibility(View.GONE);
                layout9.setVisibility(View.VISIBLE);
                final EditText edtprocname= (EditText) dialog.findViewById(R.id.edtprocname);
                final EditText edtprodesc= (EditText) dialog.findViewById(R.id.edtprodesc);
                final LinearLayout layout= (LinearLayout) dialog.findViewById(R.id.edtduration);
                final EditText edtduration1= (EditText) dialog.findViewById(R.id.edtduration1);
                final EditText edtduration2= (EditText) dialog.findViewById(R.id.edtduration2);
                Button cancel9= (Button) dialog.findViewById(R.id.cancel9);
                Button ok9= (Button) dialog.findViewById(R.id.ok9);


                // Only this dialog capitalizes the first typed letter of the name and description.
                edtprocname.addTextChangedListener(new GenericTextWatcher(edtprocname));
                edtprodesc.addTextChangedListener(new GenericTextWatcher(edtprodesc));

                // Starts at the current moment; a start date picked below replaces the day but
                // keeps this time of day.
                final Calendar mindate = Calendar.getInstance();
                final Calendar currentdate = Calendar.getInstance();

                Calendar c = Calendar.getInstance();


                final long []monthDiff = new long[1];
                edtduration1.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // Get Current Date
                        mYear = c.get(Calendar.YEAR);
                        mMonth = c.get(Calendar.MONTH);
                        mDay = c.get(Calendar.DAY_OF_MONTH);


                        DatePickerDialog datePickerDialog = new DatePickerDialog(MProjectDetailsActivity.this,
                                new DatePickerDialog.OnDateSetListener() {

                                    @Override
                                    public void onDateSet(DatePicker view, int year,
                                                          int monthOfYear, int dayOfMonth) {
                                        // Updates the lower bound that the end-date picker reads
                                        // when it opens.
                                        mindate.set(year, monthOfYear, dayOfMonth);
                                        edtduration1.setError(null);
                                        edtduration1.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);


                                    }
                                }, mYear, mMonth, mDay);
                        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                        datePickerDialog.show();
                    }
                });

                edtduration2.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // Get Current Date

                        mYear = c.get(Calendar.YEAR);
                        mMonth = c.get(Calendar.MONTH);
                        mDay = c.get(Calendar.DAY_OF_MONTH);
                        // With no start date the end picker is not shown and the end field shows
                        // an error.
                        if (edtduration1.getText().toString().length() ==0 )
                        {
                            edtduration2.setError("please choose a starting date");
                        }
                        else {

                            DatePickerDialog datePickerDialog = new DatePickerDialog(MProjectDetailsActivity.this,new DatePickerDialog.OnDateSetListener() {
                                @Override
                                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {


                                    edtduration2.setError(null);
                                    edtduration2.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                                    DateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
                                    Date endDate = new Date();
                                    Date startDate = mindate.getTime();

                                    try {
                                        String dateEnd = (dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                                        endDate = formatter.parse(dateEnd);

                                        // Same whole-day arithmetic as the edit dialog: a start at
                                        // 15:00 and an end ten calendar days later yields 9 days.
                                        long different = endDate.getTime() - startDate.getTime();

                                        long secondsInMilli = 1000;
                                        long minutesInMilli = secondsInMilli * 60;
                                        long hoursInMilli = minutesInMilli * 60;
                                        long daysInMilli = hoursInMilli * 24;

                                        long elapsedDays_1 = different / daysInMilli;


                                        // 95 days gives 3 here and 0 years on the next line.
                                        monthDiff[0] = elapsedDays_1 / 30;
                                        long years = elapsedDays_1 / 365;


                                    } catch (Exception e) {
                                        e.printStackTrace();

                                    }
                                }
                            }, mYear, mMonth, mDay);

                            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                            // Keeps the end date on or after the start date.
                            datePickerDialog.getDatePicker().setMinDate(mindate.getTimeInMillis());
                            datePickerDialog.show();

                        }
                    }
                });

                cancel9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                ok9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Values are read once here and reused for both the preferences and the
                        // new Project.
                        String pcname = edtprocname.getText().toString();
                        String pdesc = edtprodesc.getText().toString();
                        String pduration1 = edtduration1.getText().toString();
                        String pduration2 = edtduration2.getText().toString();


                        // These preference and TinyDB writes run before the checks below, so they
                        // happen on every OK press, including ones that then fail the checks.
                        SharedPreferences sharedpreferences =getSharedPreferences(mypreferences,MODE_PRIVATE);
                        SharedPreferences.Editor editor =sharedpreferences.edit();
                        editor.putString(MCname,pcname);
                        editor.putString(MPdesc,pdesc);
                        editor.putString(MPduration1,pduration1);
                        editor.putString(MPduration2,pduration2);

                        // Appends the list size plus one to the stored "pvaluepref" list; with 2
                        // projects already listed, 3 is added.
                        ArrayList<Integer> pnewvalue = new ArrayList<>();
                        pnewvalue = tinydb.getListInt("pvaluepref");
                        pnewvalue.add(projectList.size()+1);
                        tinydb.putListInt("pvaluepref", pnewvalue);
                        ArrayList<Integer> pnewvalue1 = new ArrayList<>();
                        pnewvalue1 = tinydb.getListInt("pvaluepref");

                        // commit writes synchronously, so the four duration and name values are on
                        // disk before the dialog continues.
                        editor.commit();


                        // Name is checked first, then description; only the first empty one gets
                        // an error, and the dialog stays open.
                        if (edtprocname.getText().toString().length() == 0)
                        {
                            edtprocname.setError("enter company name");
                        }
                        else if (edtprodesc.getText().toString().length() == 0)
                        {
                            edtprodesc.setError("enter project description");
                        }
                        else {
                            // Only name, description and the two dates are filled; the remaining
                            // constructor arguments are empty strings, and the dates may also be
                            // empty.
                            projectList.add(new Project(pcname, "", pdesc, pduration1, pduration2,"","","","",""));
                            // Shows the new entry; TinyDB is updated only when the user leaves the
                            // screen.
                            mProjectAdapter.notifyDataSetChanged();
                            dialog.dismiss();
                        }
                    }
                });


                dialog.show();

                dialog.setCancelable(true);

                break;
        }

    }

    /**
     * One watcher class serves both text fields, choosing its action by the id of the EditText it
     * was built with.
     */
    private class GenericTextWatcher implements TextWatcher {
        private EditText view ;
        private GenericTextWatcher(EditText view)
        {
            this.view = view;
        }
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable)
        {
            String text = editable.toString();
            // Ids other than the two handled below pass through with no change.
            switch(view.getId()){

                case R.id.edtprocname:

                    // Acts only when exactly one character is present and it changes under
                    // toUpperCase, so typing "a" becomes "A" while digits and capitals are left as
                    // typed.
                    if (!text.equals(text.toUpperCase()) && text.length() == 1) {

                        text = text.toUpperCase();
                        // setText fires this watcher again, but the text is then already
                        // uppercase, so the check above stops the loop.
                        view.setText(text);
                        // setText puts the cursor at the start; moving it to 1 lets typing
                        // continue after the capital letter.
                        view.setSelection(1);

                    }
                    break;
                case R.id.edtprodesc:
                    if (!text.equals(text.toUpperCase()) && text.length() == 1) {

                        text = text.toUpperCase();
                        view.setText(text);
                        view.setSelection(1);

                    }

                    break;

            }
        }
    }



    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed starts closing the activity, saving the list on the way
        // out as lin_back does.
        tinydb.putListObject2("Project_List",projectList);

    }
}
