package com.example.admin.cvmaker;

import android.app.DatePickerDialog;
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.admin.cvmaker.Adapter.CExperienceAdapter;
import com.example.admin.cvmaker.Adapter.ExperieceAdapter;
import com.example.admin.cvmaker.Adapter.Experience;
import com.example.admin.cvmaker.Adapter.GExperienceAdapter;
import com.example.admin.cvmaker.Adapter.HExperienceAdapter;
import com.example.admin.cvmaker.Adapter.RExperienceAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Registers itself as the click listener for the back row, the next text and the floating button,
 * so onClick below must switch on the view id to tell the three apart.
 */
public class ExperienceActivity extends AppCompatActivity implements View.OnClickListener {

/**
 * Shared by every date picker in every dialog. Each click that opens a picker first reloads them
 * from a fresh Calendar, so the picker always opens on today's date rather than on the date
 * already in the field.
 */
public int mYear,mMonth,mDay;
LinearLayout lin_back;
TextView txt_next;
FloatingActionButton fab;
private ExperieceAdapter experieceAdapter;
private GExperienceAdapter gExperienceAdapter;
private RExperienceAdapter rexperienceAdapter;
private HExperienceAdapter hexperienceAdapter;
private CExperienceAdapter cexperienceAdapter;
/**
 * Five parallel lists, one per category, each handed to its own adapter in onCreate. Only the list
 * matching the stored category is replaced from TinyDB; the other four stay as the empty lists
 * created here, so their RecyclerViews show no rows.
 */
private List<Experience> experienceList = new ArrayList<>();
private List<Experience> GExperienceList = new ArrayList<>();
private List<Experience> rexperienceList = new ArrayList<>();
private List<Experience> hexperienceList = new ArrayList<>();
private List<Experience> cexperienceList = new ArrayList<>();
RecyclerView recycler_view,recycler_view1,recycler_view2,recycler_view3,recycler_view4;
TinyDB tinydb;
/**
 * Static and reassigned from getSharedPreferences in onCreate and again in each click branch, so
 * every branch reads the category value as it is at that moment.
 */
public static SharedPreferences sharedpreferences;
/**
 * Name of the preferences file that holds both the "marketing" category value and the last saved
 * dialog values; every getSharedPreferences call in this class passes it with MODE_PRIVATE.
 */
public static final String mypreferences = "mypref1";
/**
 * Key names for the last saved dialog fields. The dialogs write string literals with the same
 * text, so a change to one of these values has to be made at the matching putString calls as well.
 */
public static final String Compname = "compname";
public static final String Jobtitle = "jobtitle";
public static final String Emonth = "emonth";
public static final String JobDesc = "jobdesc";
public static final String ConNumber = "connumber";
public static final String Exptime1 = "exptime1";
public static final String Exptime2 = "exptime2";
public static final String EAddress = "eaddress";
public static final String GCompname = "gcompname";
public static final String GDesignation = "gdesignation";
public static final String GDuration1 = "gduration1";
public static final String GDuration2 = "gduration2";
public static final String GWorkpro = "gworkpro";
public static final String Restname = "restname";
public static final String RPosition = "rposition";
public static final String RDuration1 = "rduration1";
public static final String RDuration2 = "rduration2";
public static final String RAddress = "raddress";
public static final String RDescription = "rdescription";
public static final String HOrganization = "horganization";
public static final String HDuration1 = "hduration1";
public static final String HDuration2 = "hduration2";
public static final String HDesignation = "hdesignation";
public static final String HResponsibility = "hresponsibility";
public static final String COrganization = "corganization";
public static final String CDuration1 = "cduration1";
public static final String CDuration2= "cduration2";
public static final String CCont = "ccont";
/**
 * The stored text is "cresponsibilty", and the classes dialogs write exactly that literal, so
 * anything reading this preference must use the same letters.
 */
public static final String CResponsibilty = "cresponsibilty";
boolean chk = false;

@Override
protected void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// The layout must be inflated before any findViewById below, or every lookup returns null and the
// setOnClickListener calls fail.
setContentView(R.layout.activity_experience);
// TinyDB must exist before the list loading a few lines down, and it is kept in a field because
// onClick and onBackPressed use it later to save the lists.
tinydb = new TinyDB(this);

lin_back = (LinearLayout) findViewById(R.id.lin_back);
txt_next = (TextView) findViewById(R.id.txt_next);
fab = (FloatingActionButton) findViewById(R.id.fab);
recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
recycler_view1 = (RecyclerView) findViewById(R.id.recycler_view1);
recycler_view2 = (RecyclerView) findViewById(R.id.recycler_view2);
recycler_view3 = (RecyclerView) findViewById(R.id.recycler_view3);
recycler_view4 = (RecyclerView) findViewById(R.id.recycler_view4);

// All three views share this activity as their listener; onClick tells them apart by
// R.id.lin_back, R.id.txt_next and R.id.fab.
lin_back.setOnClickListener(this);
txt_next.setOnClickListener(this);
fab.setOnClickListener(this);


// Opened here so the category check below can read the "marketing" key; the empty-string default
// means a missing key falls through to the final else.
sharedpreferences = getSharedPreferences(mypreferences,
      Context.MODE_PRIVATE);

// Picks which of the five lists receives the saved entries. For example a stored value of
// "hospital" fails the first three equals checks and fills hexperienceList, while "" or any
// unknown text lands in the last else and fills the marketing list.
if (sharedpreferences.getString("marketing","").equals("marketing")) {

  // The same "Experience_List" key is used for every category, so only one category's entries can
  // be kept at a time; whichever category is active on the next save overwrites it.
  experienceList = tinydb.getListObject("Experience_List", Experience.class);
} else if(sharedpreferences.getString("marketing","").equals("graphicdesigner")){
  GExperienceList = tinydb.getListObject("Experience_List", Experience.class);
} else if(sharedpreferences.getString("marketing","").equals("restraunt")){
  rexperienceList = tinydb.getListObject("Experience_List", Experience.class);
}else if(sharedpreferences.getString("marketing","").equals("hospital")){
  hexperienceList = tinydb.getListObject("Experience_List", Experience.class);
}else if(sharedpreferences.getString("marketing","").equals("classes")){
  cexperienceList = tinydb.getListObject("Experience_List", Experience.class);
} else{
  // Fallback for a missing or unrecognised category, the same list the "marketing" branch uses,
  // which keeps this chain in line with the else branches in onClick and onBackPressed.
  experienceList = tinydb.getListObject("Experience_List", Experience.class);
}

// The first listener opens an edit dialog for the tapped entry and the second removes an entry by
// position; both end with notifyDataSetChanged so the RecyclerView redraws from the changed list.
experieceAdapter = new ExperieceAdapter(experienceList, new ExperieceAdapter.MyListener() {
  @Override
  public void callback(final Experience result) {


    // Edit dialog for a marketing entry. It is built fresh on every tap, so the views, Calendars
    // and month array below belong to this one dialog and vanish when it is dismissed.
    final Dialog dialog = new Dialog(ExperienceActivity.this);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

    dialog.getWindow().setBackgroundDrawable(
          new ColorDrawable(Color.TRANSPARENT));

    // With cancelable false the back key and outside taps do nothing, so the dialog closes only
    // through the Cancel or OK button handlers set further down.
    dialog.setCancelable(false);
    // R.layout.dialog holds the form sections of all five categories; each flow hides frame1 and
    // shows only its own section, here layout2, and looks up the fields of that section.
    dialog.setContentView(R.layout.dialog);

    final FrameLayout frame1=(FrameLayout)dialog.findViewById(R.id.frame1);
    final RelativeLayout layout2 = (RelativeLayout) dialog.findViewById(R.id.layout2);

    final EditText cname = (EditText) dialog.findViewById(R.id.cname);
    final EditText jobtitle = (EditText) dialog.findViewById(R.id.jobtitle);
    final EditText jobdescription = (EditText) dialog.findViewById(R.id.jobdescription);
    final EditText conumber = (EditText) dialog.findViewById(R.id.conumber);
    final LinearLayout layout = (LinearLayout) dialog.findViewById(R.id.exptime);
    final EditText exptime1 = (EditText) dialog.findViewById(R.id.exptime1);
    final EditText exptime2 = (EditText) dialog.findViewById(R.id.exptime2);
    final EditText address = (EditText) dialog.findViewById(R.id.address);
                Button ok1 = (Button) dialog.findViewById(R.id.ok1);
                Button cancel1 = (Button) dialog.findViewById(R.id.cancel1);

    CheckBox checkBox1=(CheckBox)dialog.findViewById(R.id.checkBox1);


    frame1.setVisibility(View.GONE);
    layout2.setVisibility(View.VISIBLE);

    // Holds the entry's start date. It sets the lowest date the end-date picker accepts and is the
    // start point of every month count in this dialog, so it must be set before either picker or
    // OK is used.
    final Calendar mindate = Calendar.getInstance();

            cname.setText(result.getCompname());
            jobtitle.setText(result.getJobtitle());
            jobdescription.setText(result.getJobdesc());
            conumber.setText(result.getConnumber());
            exptime1.setText(result.getExptime());
    String mdate1=result.getExptime();
    final String[] dates = mdate1.split("-");
    // The stored start is expected as day-month-year numbers joined by dashes, the same shape the
    // pickers write. For "5-3-2021" the split gives ["5","3","2021"], so the Calendar is set to
    // year 2021, month index 2 (March, since Calendar months count from 0) and day 5. Any other
    // shape makes parseInt or the array index throw before the dialog is shown.
    mindate.set(Integer.parseInt(dates[2]), Integer.parseInt(dates[1]) - 1, Integer.parseInt(dates[0]));

            exptime2.setText(result.getExptime1());
            address.setText(result.getAddress());

           // An entry saved while the box was ticked carries "Still Working" as its end text, so
           // the box is re-ticked and the end field locked. This runs before the listener below is
           // attached, so setting the box here does not fire it.
           if (result.getExptime1().equals("Still Working")){
        checkBox1.setChecked(true);
        exptime2.setEnabled(false);
      }


    // Ticking writes "Still Working" into the locked end field and unticking reopens it with the
    // text "Experience". Whatever text the field holds is what OK saves as the end value.
    checkBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(isChecked){
          exptime2.setEnabled(false);
          exptime2.setText("Still Working");
        }else{
          exptime2.setEnabled(true);
          exptime2.setText("Experience");
        }
      }
    });

    final Calendar date = Calendar.getInstance();
    // Calendar for the current moment; each picker click copies its year, month and day into
    // mYear, mMonth and mDay so the picker opens on today.
    final Calendar c = Calendar.getInstance();

                // A one-element array so the anonymous listeners below can store the month count,
                // since captured locals must be effectively final. It starts from the entry's
                // stored count, which an end date pick or OK with the box ticked replaces.
                final long months[] = {Long.parseLong(result.getMonth())};
    // Picking a new start here moves mindate but leaves the month count alone; in this marketing
    // form the count changes only when an end date is picked or OK is pressed with the box ticked.
    exptime1.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        chk = true;
                        mYear = c.get(Calendar.YEAR);
                        mMonth = c.get(Calendar.MONTH);
                        mDay = c.get(Calendar.DAY_OF_MONTH);
                        // Launch Date Picker Dialog
                        DatePickerDialog datePickerDialog = new DatePickerDialog(ExperienceActivity.this,
            new DatePickerDialog.OnDateSetListener() {

              @Override
              public void onDateSet(DatePicker view, int year,
                                    int monthOfYear, int dayOfMonth) {

                // Updating mindate makes the next end-date picker refuse dates before the new
                // start, and gives any later month count its new starting point.
                mindate.set(year, monthOfYear, dayOfMonth);
                exptime1.setError(null);
                // DatePicker months count from 0, hence the + 1. The result is not zero-padded, so
                // 5 March 2021 becomes "5-3-2021", the shape the split at the top of the dialog
                // parses when the entry is opened again.
                exptime1.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);

              }
            }, mYear, mMonth, mDay);
                        // Capping the picker at the current time keeps a start date from being set
                        // in the future.
                        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());

                        datePickerDialog.show();
      }
    });

    // The end-date picker opens on today but only allows dates between the current start in
    // mindate and today, so an end date before the start cannot be picked.
    exptime2.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        // Launch Date Picker Dialog
        DatePickerDialog datePickerDialog = new DatePickerDialog(ExperienceActivity.this,
              new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {

                  exptime2.setError(null);
                  // The end text is written before the month count is worked out, so the field
                  // shows the new date even when the parse below fails.
                  exptime2.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                    // SimpleDateFormat's numeric fields also accept fewer digits than the pattern
                    // shows, so the unpadded "5-3-2021" built below parses with the "dd-MM-yyyy"
                    // pattern.
                    SimpleDateFormat dateFormat = new SimpleDateFormat(
                          "dd-MM-yyyy");
                    Date date = new Date();


                    Date start = mindate.getTime();
                    String endDate = (dayOfMonth) + "-" + (monthOfYear + 1) + "-" + year;

                  try {
                    Date d1 = dateFormat.parse(endDate);
                    // The parsed end date sits at midnight, while mindate keeps the time of day at
                    // which it was created, so the difference can fall just short of a whole day.
                    // For a start of 1-1-2020 taken at 15:00 and an end of 31-1-2020, diff is 29
                    // days and 9 hours, which the division truncates to 29 days and then to 0
                    // months.
                    long diff = d1.getTime() - start.getTime();
                    long diffDays = diff / (24 * 60 * 60 * 1000);
                    // Months are counted as whole 30-day blocks with truncating integer division.
                    // From 1-1-2020 to 1-7-2020 is 182 days, or 181 after the time-of-day effect
                    // above, and either gives 6 months.
                    months[0] = diffDays/30;
                    long years = diffDays / 365;

                  } catch (Exception e) {
                    e.printStackTrace();
                  }

                }



              }, mYear, mMonth, mDay);
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        // setMinDate receives mindate's full timestamp, so the earliest day offered is the start
        // date itself.
        datePickerDialog.getDatePicker().setMinDate(mindate.getTimeInMillis());
        datePickerDialog.show();

      }


    });


   // Cancel only dismisses the dialog. The entry is changed only in the OK handler, so the typed
   // text and any recomputed month count are dropped.
   cancel1.setOnClickListener(new View.OnClickListener() {
     @Override
     public void onClick(View v) {
       dialog.dismiss();
     }
   });



    // OK copies every field back into the entry passed to the callback, stores the month count,
    // saves the last values to preferences, refreshes the adapter and closes the dialog. No field
    // is checked here, so empty text is saved as it stands.
    ok1.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        // This local String c hides the Calendar c captured from the dialog inside this handler;
        // the handler does not need the Calendar, but renaming either one needs care.
        String c = cname.getText().toString();
        result.setCompname(c);
        String j = jobtitle.getText().toString();
        result.setJobtitle(j);
        String j1 = jobdescription.getText().toString();
        result.setJobdesc(j1);
        String c1 = conumber.getText().toString();
        result.setConnumber(c1);
        String e1 = exptime1.getText().toString();
        result.setExptime(e1);
        String e2 = exptime2.getText().toString();
                result.setExptime1(e2);
        String a = address.getText().toString();
        result.setAddress(a);

        // The last saved marketing values go under single keys, so each OK overwrites the values
        // of the previous save instead of adding to them.
        SharedPreferences sp = getSharedPreferences(mypreferences, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();



        // When the box is ticked, the text sent to preferences is forced to "Still Working" and
        // the month count is measured from the start to the current moment. The entry itself
        // already received the end field's text above, which the checkbox listener has set to
        // "Still Working".
        if(checkBox1.isChecked()){
          e2 = "Still Working";
          Date start = mindate.getTime();
          Date end1 = new Date();
          try {
            // Counts up to now rather than to a picked date. A start 400 days before now gives 400
            // / 30 = 13 months, and the same start 29 days back gives 0.
            long diff = end1.getTime() - start.getTime();
            long diffDays = diff / (24 * 60 * 60 * 1000);
            months[0] = diffDays/30;
            long years = diffDays / 365;

          } catch (Exception e) {
            e.printStackTrace();
          }
        }


        // Stored as a decimal string. This is the value Long.parseLong reads into the month array
        // when the entry is opened for editing again, so it must stay plain digits.
        result.setMonth(months[0] +"");
        editor.putString("compname", c);
        editor.putString("jobtitle", j);
        editor.putString("jobdesc", j1);
        editor.putString("connumber", c1);
        editor.putString("exptime1", e1);
        editor.putString("exptime2", e2);
        editor.putString("eaddress", a);

        // The refresh comes before commit, so the list redraws with the edited entry even though
        // the preference write happens afterwards; commit writes synchronously on the main thread.
        experieceAdapter.notifyDataSetChanged();
        editor.commit();

        dialog.dismiss();
      }
    });

    // Cancelable is set to false again after show; the call at the top has already done this, so
    // the dialog stays closable only by its buttons.
    dialog.show();
    dialog.setCancelable(false);



  }
}, new ExperieceAdapter.MyListener1() {
  @Override
  public void callback(int position) {

    // position is an int, so Java picks List.remove(int) and removes by position, not by value. The
    // position must be the entry's current index in experienceList. Later entries shift down by
    // one, and notifyDataSetChanged rebinds every row so the rows keep matching their new
    // positions.
    experienceList.remove(position);
    experieceAdapter.notifyDataSetChanged();
  }
});
// Each RecyclerView gets its own LinearLayoutManager, because a layout manager already attached to
// one RecyclerView cannot be attached to another.
RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
recycler_view.setLayoutManager(mLayoutManager);
recycler_view.setItemAnimator(new DefaultItemAnimator());
recycler_view.setAdapter(experieceAdapter);


// Edit flow for graphic designer entries. It uses the same dialog layout with the layout14 section
// and the G-prefixed getters and setters, and fills its fields from the tapped entry.
gExperienceAdapter = new GExperienceAdapter(GExperienceList, new GExperienceAdapter.MyListener() {
  @Override
  public void callback(final Experience result) {


    final Dialog dialog = new Dialog(ExperienceActivity.this);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

    dialog.getWindow().setBackgroundDrawable(
          new ColorDrawable(Color.TRANSPARENT));

    dialog.setCancelable(false);
    dialog.setContentView(R.layout.dialog);

    final FrameLayout frame1 = (FrameLayout) dialog.findViewById(R.id.frame1);
    final RelativeLayout layout14 = (RelativeLayout) dialog.findViewById(R.id.layout14);

    frame1.setVisibility(View.GONE);
    // Shows only the layout14 section, which holds the company, designation, two duration fields
    // and work profile of this category.
    layout14.setVisibility(View.VISIBLE);


    final EditText gcname = (EditText) dialog.findViewById(R.id.gcname);
    final EditText designation = (EditText) dialog.findViewById(R.id.designation);
    final LinearLayout layout = (LinearLayout) dialog.findViewById(R.id.duration);
    final EditText eduration1 = (EditText) dialog.findViewById(R.id.eduration1);
    final EditText eduration2 = (EditText) dialog.findViewById(R.id.eduration2);
    final EditText wprofile = (EditText) dialog.findViewById(R.id.wprofile);
                Button ok14 = (Button) dialog.findViewById(R.id.ok14);
                Button cancel14 = (Button) dialog.findViewById(R.id.cancel14);
    CheckBox checkBox4=(CheckBox)dialog.findViewById(R.id.checkBox4);


    final Calendar mindate = Calendar.getInstance();


            gcname.setText(result.getGcname());
            designation.setText(result.getGdesignation());
            eduration1.setText(result.getGduration1());
    String mdate1=result.getGduration1();
    final String[] dates = mdate1.split("-");
    // Same day-month-year split as the marketing dialog, read from the stored first duration; for
    // "12-8-2019" the start becomes 12 August 2019, month index 7.
    mindate.set(Integer.parseInt(dates[2]), Integer.parseInt(dates[1]) - 1, Integer.parseInt(dates[0]));
            eduration2.setText(result.getGduration2());
            wprofile.setText(result.getGworkpro());

            // A stored end text of "Still Working" re-ticks checkBox4 and locks the end field; the
            // listener is attached later, so this does not fire it.
            if (result.getGduration2().equals("Still Working")){
        checkBox4.setChecked(true);
        eduration2.setEnabled(false);
      }

    final Calendar date = Calendar.getInstance();
    final Calendar c = Calendar.getInstance();
                // Seeded from the entry's stored Gmonth so that OK keeps the old count when no
                // date is picked and the box is not ticked. A non-numeric stored value makes
                // parseLong throw before the dialog opens.
                final long months[] = {Long.parseLong(result.getGmonth())};
    eduration1.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
                        chk = true;
                        mYear = c.get(Calendar.YEAR);
                        mMonth = c.get(Calendar.MONTH);
                        mDay = c.get(Calendar.DAY_OF_MONTH);
                        // Launch Date Picker Dialog
                        DatePickerDialog datePickerDialog = new DatePickerDialog(ExperienceActivity.this,
            new DatePickerDialog.OnDateSetListener() {

              @Override
              public void onDateSet(DatePicker view, int year,
                                    int monthOfYear, int dayOfMonth) {

                // Unlike the marketing form, picking a new start here also recomputes the months,
                // so mindate and the start text are both set before the parse below reads them
                // back.
                mindate.set(year, monthOfYear, dayOfMonth);
                eduration1.setError(null);
                eduration1.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                SimpleDateFormat dateFormat = new SimpleDateFormat(
                      "dd-MM-yyyy");
                Date date = new Date();

                try {
                  // The end text is parsed as it stands. When it is "Still Working" or the
                  // placeholder "Duration", parse throws ParseException, the catch below swallows
                  // it, and the month count stays as it was.
                  Date d1 = dateFormat.parse(eduration2.getText().toString());
                  Date d2 = dateFormat.parse(eduration1.getText().toString());
                  String endDate = (dayOfMonth) + "-" + (monthOfYear + 1) + "-" + year;

                  // Both dates come from parsed text and sit at midnight, so the day count is
                  // exact. For a start of 1-1-2021 and an end of 1-4-2021 that is 90 days, which
                  // gives 3 months.
                  long diff = d1.getTime() - d2.getTime();
                  long diffDays = diff / (24 * 60 * 60 * 1000);
                  months[0] = diffDays/30;
                  long years = diffDays / 365;

                } catch (Exception e) {
                  e.printStackTrace();
                }

              }
            }, mYear, mMonth, mDay);
                        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());

                        datePickerDialog.show();
      }
    });

    eduration2.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        // Launch Date Picker Dialog
        DatePickerDialog datePickerDialog = new DatePickerDialog(ExperienceActivity.this,
              new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {

                  eduration2.setError(null);
                  eduration2.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);

                  //CaLCULATION OF MONTHHS AND DAYS
                  SimpleDateFormat dateFormat = new SimpleDateFormat(
                        "dd-MM-yyyy");
                  Date date = new Date();

                  // mindate may carry the current time of day when the start came from the picker,
                  // so the count can lose a day here, as in the marketing dialog.
                  Date start = mindate.getTime();
                  String endDate = (dayOfMonth) + "-" + (monthOfYear + 1) + "-" + year;

                  try {
                    Date d1 = dateFormat.parse(endDate);

                    long diff = d1.getTime() - start.getTime();
                    long diffDays = diff / (24 * 60 * 60 * 1000);
                    months[0] = diffDays/30;
                    long years = diffDays / 365;

                  } catch (Exception e) {
                    e.printStackTrace();
                  }
                }

              }, mYear, mMonth, mDay);
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        // As in the marketing dialog, the end picker allows only dates from the current start up
        // to today.
        datePickerDialog.getDatePicker().setMinDate(mindate.getTimeInMillis());
        datePickerDialog.show();

      }


    });
    // Ticking locks the end field and writes "Still Working"; unticking reopens it with
    // "Duration", text that parse rejects, so a later start pick keeps the month count unchanged.
    checkBox4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(isChecked){
          eduration2.setEnabled(false);
          eduration2.setText("Still Working");
        }else{
          eduration2.setEnabled(true);
          eduration2.setText("Duration");
        }
      }
    });
    cancel14.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
      }
    });

    // Writes all five fields back into the entry, recomputes the months to now when checkBox4 is
    // ticked, saves the last values under the "g" keys and refreshes the list. No field is
    // required.
    ok14.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        String gc = gcname.getText().toString();
        result.setGcname(gc);
        String gd = designation.getText().toString();
        result.setGdesignation(gd);
        String gd1 = eduration1.getText().toString();
        result.setGduration1(gd1);
        String gd2 = eduration2.getText().toString();
        result.setGduration2(gd2);
        String gw = wprofile.getText().toString();
        result.setGworkpro(gw);

        SharedPreferences sp = getSharedPreferences(mypreferences, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        // A ticked box measures from the start in mindate to the current moment. gd2 is changed
        // only for the preferences copy; the entry already took the end field's text.
        if(checkBox4.isChecked()){
          gd2 = "Still Working";
          Date start = mindate.getTime();
          Date end1 = new Date();
          try {
            long diff = end1.getTime() - start.getTime();
            long diffDays = diff / (24 * 60 * 60 * 1000);
            months[0] = diffDays/30;
            long years = diffDays / 365;

          } catch (Exception e) {
            e.printStackTrace();
          }
        }


        // Stores the month count, which stays the entry's own unless an end date was picked in
        // this dialog or the box is ticked.
        result.setGmonth(months[0] +"");
        editor.putString("gcompname", gc);
        editor.putString("gdesignation", gd);
        editor.putString("gduration1", gd1);
        editor.putString("gduration2", gd2);
        editor.putString("gworkpro", gw);


        // Refresh before commit as in the other forms; the dialog closes only after both.
        gExperienceAdapter.notifyDataSetChanged();

        editor.commit();
        dialog.dismiss();



      }
    });

    dialog.show();
    dialog.setCancelable(false);



  }
}, new GExperienceAdapter.MyListener1() {
  @Override
  public void callback(int position) {

    // position is an int, so List.remove(int) removes by position, as for the marketing list; later
    // entries move up one place.
    GExperienceList.remove(position);
    gExperienceAdapter.notifyDataSetChanged();
  }
});



// Separate layout manager for the graphic designer RecyclerView, for the same reason as the first
// one.
RecyclerView.LayoutManager mLayoutManager1 = new LinearLayoutManager(getApplicationContext());
recycler_view1.setLayoutManager(mLayoutManager1);
recycler_view1.setItemAnimator(new DefaultItemAnimator());
recycler_view1.setAdapter(gExperienceAdapter);



// Edit flow for restaurant entries, using the layout16 section with name, position, description,
// two durations and address.
rexperienceAdapter = new RExperienceAdapter(rexperienceList, new RExperienceAdapter.MyListener() {
  @Override
  public void callback(final Experience result) {

    final Dialog dialog = new Dialog(ExperienceActivity.this);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

    dialog.getWindow().setBackgroundDrawable(
          new ColorDrawable(Color.TRANSPARENT));

    dialog.setCancelable(false);
    dialog.setContentView(R.layout.dialog);

    final FrameLayout frame1 = (FrameLayout) dialog.findViewById(R.id.frame1);
    final RelativeLayout layout16 = (RelativeLayout) dialog.findViewById(R.id.layout16);

    frame1.setVisibility(View.GONE);
    layout16.setVisibility(View.VISIBLE);


    final EditText rrname = (EditText) dialog.findViewById(R.id.rrname);
    final EditText rrposition = (EditText) dialog.findViewById(R.id.rrposition);
    final EditText rrdesc = (EditText) dialog.findViewById(R.id.rrdesc);
    final LinearLayout layout = (LinearLayout) dialog.findViewById(R.id.rrduration);
    final EditText rrduration1 = (EditText) dialog.findViewById(R.id.rrduration1);
    final EditText rrduration2 = (EditText) dialog.findViewById(R.id.rrduration2);
    final EditText rraddress = (EditText) dialog.findViewById(R.id.rraddress);
                Button ok16 = (Button) dialog.findViewById(R.id.ok16);
    Button cancel16 = (Button) dialog.findViewById(R.id.cancel16);
    CheckBox checkBox5=(CheckBox)dialog.findViewById(R.id.checkBox5);


    final Calendar mindate = Calendar.getInstance();


            rrname.setText(result.getRname());
            rrposition.setText(result.getRpositon());
            rrdesc.setText(result.getRdescription());
            rrduration1.setText(result.getRduration1());

    String mdate1=result.getRduration1();
    final String[] dates = mdate1.split("-");
    // Reads the stored first duration as day-month-year; "1-10-2018" sets the start to 1 October
    // 2018, month index 9. Other shapes throw before the dialog shows.
    mindate.set(Integer.parseInt(dates[2]), Integer.parseInt(dates[1]) - 1, Integer.parseInt(dates[0]));

            rrduration2.setText(result.getRduration2());
            rraddress.setText(result.getRaddress());

            // Restores the ticked state for an entry saved as still working, before checkBox5's
            // listener exists, so no listener code runs here.
            if (result.getRduration2().equals("Still Working")){
        checkBox5.setChecked(true);
        rrduration2.setEnabled(false);
      }

    final Calendar date = Calendar.getInstance();
    final Calendar c = Calendar.getInstance();
                // Starts from the entry's stored Rmonth so OK without any date change keeps the
                // old count.
                final long months[] = {Long.parseLong(result.getRmonth())};
    rrduration1.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

                        chk = true;
                        mYear = c.get(Calendar.YEAR);
                        mMonth = c.get(Calendar.MONTH);
                        mDay = c.get(Calendar.DAY_OF_MONTH);
                        // Launch Date Picker Dialog
                        DatePickerDialog datePickerDialog = new DatePickerDialog(ExperienceActivity.this,
            new DatePickerDialog.OnDateSetListener() {

              @Override
              public void onDateSet(DatePicker view, int year,
                                    int monthOfYear, int dayOfMonth) {

                // As in the graphic designer form, a new start updates mindate and the field first
                // and then recomputes the months from the two field texts.
                mindate.set(year, monthOfYear, dayOfMonth);
                rrduration1.setError(null);
                rrduration1.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                SimpleDateFormat dateFormat = new SimpleDateFormat(
                      "dd-MM-yyyy");
                Date date = new Date();


                try {
                  // When the end field holds "Still Working" or "Duration", this parse throws and
                  // the month count keeps its previous value.
                  Date d1 = dateFormat.parse(rrduration2.getText().toString());
                  Date d2 = dateFormat.parse(rrduration1.getText().toString());
                  String endDate = (dayOfMonth) + "-" + (monthOfYear + 1) + "-" + year;

                  // Both values are midnight dates parsed from text. A start of 1-3-2022 and an
                  // end of 31-3-2022 give 30 days, which is exactly 1 month.
                  long diff = d1.getTime() - d2.getTime();
                  long diffDays = diff / (24 * 60 * 60 * 1000);
                  months[0] = diffDays/30;
                  long years = diffDays / 365;

                } catch (Exception e) {
                  e.printStackTrace();
                }

              }
            }, mYear, mMonth, mDay);
                        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());

                        datePickerDialog.show();
      }
    });

    rrduration2.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        // Launch Date Picker Dialog
        DatePickerDialog datePickerDialog = new DatePickerDialog(ExperienceActivity.this,
              new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {

                  rrduration2.setError(null);
                  rrduration2.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);

                  //CaLCULATION OF MONTHHS AND DAYS
                  SimpleDateFormat dateFormat = new SimpleDateFormat(
                        "dd-MM-yyyy");
                  Date date = new Date();

                  Date start = mindate.getTime();
                  String endDate = (dayOfMonth) + "-" + (monthOfYear + 1) + "-" + year;

                  try {
                    Date d1 = dateFormat.parse(endDate);

                    // Start from mindate and end parsed from text. For 10-1-2023 to 10-2-2023 that
                    // is 31 days, or 30 once the time of day of mindate is taken off, and either
                    // gives 1 month.
                    long diff = d1.getTime() - start.getTime();
                    long diffDays = diff / (24 * 60 * 60 * 1000);
                    months[0] = diffDays/30;
                    long years = diffDays / 365;

                  } catch (Exception e) {
                    e.printStackTrace();
                  }

                }


              }, mYear, mMonth, mDay);
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.getDatePicker().setMinDate(mindate.getTimeInMillis());
        datePickerDialog.show();
        chk = false;

        }


    });

    // Same toggle as the other forms: "Still Working" with the field locked, or "Duration" with it
    // editable.
    checkBox5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(isChecked){
          rrduration2.setEnabled(false);
          rrduration2.setText("Still Working");
        }else{
          rrduration2.setEnabled(true);
          rrduration2.setText("Duration");
        }
      }
    });
    // Copies the six fields into the entry, recomputes the months to now if checkBox5 is ticked,
    // stores the last values under the restaurant keys and refreshes the list.
    ok16.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        String rn = rrname.getText().toString();
        result.setRname(rn);
        String rp = rrposition.getText().toString();
        result.setRpositon(rp);
        String rd = rrdesc.getText().toString();
        result.setRdescription(rd);
        String rd1 = rrduration1.getText().toString();
        result.setRduration1(rd1);
        String rd2 = rrduration2.getText().toString();
        result.setRduration2(rd2);
        String ra = rraddress.getText().toString();
        result.setRaddress(ra);


        SharedPreferences sp = getSharedPreferences(mypreferences, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        // Only the preferences copy of the end text is forced to "Still Working"; the months count
        // from the start in mindate to the current moment.
        if(checkBox5.isChecked()){
          rd2 = "Still Working";
          Date start = mindate.getTime();
          Date end1 = new Date();
          try {
            long diff = end1.getTime() - start.getTime();
            long diffDays = diff / (24 * 60 * 60 * 1000);
            months[0] = diffDays/30;
            long years = diffDays / 365;

          } catch (Exception e) {
            e.printStackTrace();
          }
        }


        // Stored as digits so the next edit can parse it back with Long.parseLong.
        result.setRmonth(months[0]+"");
        editor.putString("restname", rn);
        editor.putString("rposition", rp);
        editor.putString("rdescription", rd);
        editor.putString("rduration1", rd1);
        editor.putString("rduration2", rd2);
        editor.putString("raddress", ra);


        rexperienceAdapter.notifyDataSetChanged();
        editor.commit();

        dialog.dismiss();


      }
    });

    cancel16.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
      }
    });
    dialog.show();
    dialog.setCancelable(false);



  }
}, new RExperienceAdapter.MyListener1() {
  @Override
  public void callback(int position) {

    // Positional removal as for the other lists: the int argument selects List.remove(int), and
    // entries after it move up by one.
    rexperienceList.remove(position);
    rexperienceAdapter.notifyDataSetChanged();
  }
});
// Layout manager for the restaurant RecyclerView, not shared with the others.
RecyclerView.LayoutManager mLayoutManager2 = new LinearLayoutManager(getApplicationContext());
recycler_view2.setLayoutManager(mLayoutManager2);
recycler_view2.setItemAnimator(new DefaultItemAnimator());
recycler_view2.setAdapter(rexperienceAdapter);


// Edit flow for hospital entries in the layout19 section, with organization, responsibility,
// designation and two durations, but no address or description.
hexperienceAdapter = new HExperienceAdapter(hexperienceList, new HExperienceAdapter.MyListener() {
  @Override
  public void callback(final Experience result) {

    final Dialog dialog = new Dialog(ExperienceActivity.this);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

    dialog.getWindow().setBackgroundDrawable(
          new ColorDrawable(Color.TRANSPARENT));

    dialog.setCancelable(false);
    dialog.setContentView(R.layout.dialog);

    final FrameLayout frame1 = (FrameLayout) dialog.findViewById(R.id.frame1);
    final RelativeLayout layout19 = (RelativeLayout) dialog.findViewById(R.id.layout19);

    frame1.setVisibility(View.GONE);
    layout19.setVisibility(View.VISIBLE);


    final EditText horganization = (EditText) dialog.findViewById(R.id.horganization);
    final EditText hrespo = (EditText) dialog.findViewById(R.id.hrespo);
    final EditText hdesignation = (EditText) dialog.findViewById(R.id.hdesignation);
    final LinearLayout layout = (LinearLayout) dialog.findViewById(R.id.hduration);
    final EditText hduration1 = (EditText) dialog.findViewById(R.id.hduration1);
    final EditText hduration2 = (EditText) dialog.findViewById(R.id.hduration2);
                Button ok19 = (Button) dialog.findViewById(R.id.ok19);
                Button cancel19 = (Button) dialog.findViewById(R.id.cancel19);
    CheckBox checkBox3=(CheckBox)dialog.findViewById(R.id.checkBox3);


    final Calendar mindate = Calendar.getInstance();


            horganization.setText(result.getHorganization());
            hrespo.setText(result.getHresponsibility());
            hdesignation.setText(result.getHdesignation());
            hduration1.setText(result.getHduration1());
    String mdate1=result.getHduration1();
    final String[] dates = mdate1.split("-");
    // Parses the stored first duration as day-month-year into mindate; "7-2-2020" becomes 7
    // February 2020, month index 1.
    mindate.set(Integer.parseInt(dates[2]), Integer.parseInt(dates[1]) - 1, Integer.parseInt(dates[0]));
            hduration2.setText(result.getHduration2());

            // Re-ticks checkBox3 for an entry saved as still working, before its listener is
            // attached.
            if (result.getHduration2().equals("Still Working")){
        checkBox3.setChecked(true);
        hduration2.setEnabled(false);
      }

    final Calendar date = Calendar.getInstance();
    final Calendar c = Calendar.getInstance();
                // Seeded from the stored Hmonth so the count is kept when nothing date-related
                // changes.
                final long months[] = {Long.parseLong(result.getHmonth())};
    hduration1.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

                        chk = true;
                        mYear = c.get(Calendar.YEAR);
                        mMonth = c.get(Calendar.MONTH);
                        mDay = c.get(Calendar.DAY_OF_MONTH);
                        // Launch Date Picker Dialog
                        DatePickerDialog datePickerDialog = new DatePickerDialog(ExperienceActivity.this,
            new DatePickerDialog.OnDateSetListener() {

              @Override
              public void onDateSet(DatePicker view, int year,
                                    int monthOfYear, int dayOfMonth) {

                // Sets the new start and then recomputes months from both field texts, in that
                // order, so the parse below reads the new start.
                mindate.set(year, monthOfYear, dayOfMonth);
                hduration1.setError(null);
                hduration1.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                SimpleDateFormat dateFormat = new SimpleDateFormat(
                      "dd-MM-yyyy");
                Date date = new Date();


                try {
                  // "Still Working" or "Duration" in the end field makes parse throw; the catch
                  // keeps the old month count.
                  Date d1 = dateFormat.parse(hduration2.getText().toString());
                  Date d2 = dateFormat.parse(hduration1.getText().toString());
                  String endDate = (dayOfMonth) + "-" + (monthOfYear + 1) + "-" + year;

                  // Difference of two midnight dates. 15-6-2020 to 15-12-2020 is 183 days, which
                  // truncates to 6 months.
                  long diff = d1.getTime() - d2.getTime();
                  long diffDays = diff / (24 * 60 * 60 * 1000);
                  months[0] = diffDays/30;
                  long years = diffDays / 365;

                } catch (Exception e) {
                  e.printStackTrace();
                }

              }
            }, mYear, mMonth, mDay);
                        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());

                        datePickerDialog.show();
      }
    });

    hduration2.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        // Launch Date Picker Dialog
        DatePickerDialog datePickerDialog = new DatePickerDialog(ExperienceActivity.this,
              new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {

                  hduration2.setError(null);
                  hduration2.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);

                  //CaLCULATION OF MONTHHS AND DAYS
                  SimpleDateFormat dateFormat = new SimpleDateFormat(
                        "dd-MM-yyyy");
                  Date date = new Date();

                  Date start = mindate.getTime();
                  String endDate = (dayOfMonth) + "-" + (monthOfYear + 1) + "-" + year;

                  try {
                    Date d1 = dateFormat.parse(endDate);

                    // mindate start against a parsed midnight end, so a time-of-day shortfall can
                    // drop one day before the division by 30.
                    long diff = d1.getTime() - start.getTime();
                    long diffDays = diff / (24 * 60 * 60 * 1000);
                    months[0] = diffDays/30;
                    long years = diffDays / 365;

                  } catch (Exception e) {
                    e.printStackTrace();
                  }
                }


              }, mYear, mMonth, mDay);
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.getDatePicker().setMinDate(mindate.getTimeInMillis());
        datePickerDialog.show();

      }


    });

    // Ticking sets "Still Working" and locks the field; unticking reopens it with "Duration".
    checkBox3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(isChecked){
          hduration2.setEnabled(false);
          hduration2.setText("Still Working");
        }else{
          hduration2.setEnabled(true);
          hduration2.setText("Duration");
        }
      }
    });
    cancel19.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
      }
    });
    // Writes the five hospital fields back into the entry, recomputes months to now when ticked,
    // and saves the last values under the "h" keys.
    ok19.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        String ho = horganization.getText().toString();
        result.setHorganization(ho);
        String hr = hrespo.getText().toString();
        result.setHresponsibility(hr);
        String hd = hdesignation.getText().toString();
        result.setHdesignation(hd);
        String hd1 = hduration1.getText().toString();
        result.setHduration1(hd1);
        String hd2 = hduration2.getText().toString();
        result.setHduration2(hd2);


        SharedPreferences sp = getSharedPreferences(mypreferences, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        // When ticked, the preference copy of the end text is "Still Working" and months run from
        // mindate to now; the entry keeps the end field's text.
        if(checkBox3.isChecked()){
          hd2 = "Still Working";
          Date start = mindate.getTime();
          Date end1 = new Date();
          try {
            long diff = end1.getTime() - start.getTime();
            long diffDays = diff / (24 * 60 * 60 * 1000);
            months[0] = diffDays/30;
            long years = diffDays / 365;

          } catch (Exception e) {
            e.printStackTrace();
          }
        }


        // Decimal string, read back with parseLong on the next edit.
        result.setHmonth(months[0] + "");
        editor.putString("horganization", ho);
        editor.putString("hresponsibility", hr);
        editor.putString("hdesignation", hd);
        editor.putString("hduration1", hd1);
        editor.putString("hduration2", hd2);

        hexperienceAdapter.notifyDataSetChanged();

        editor.commit();
        dialog.dismiss();

      }
    });

    dialog.show();
    dialog.setCancelable(false);



  }
}, new HExperienceAdapter.MyListener1() {
  @Override
  public void callback(int position) {

    // Removes by index from the hospital list; later entries shift one place towards the front.
    hexperienceList.remove(position);
    hexperienceAdapter.notifyDataSetChanged();
  }
});
// Own layout manager for the hospital RecyclerView.
RecyclerView.LayoutManager mLayoutManager3 = new LinearLayoutManager(getApplicationContext());
recycler_view3.setLayoutManager(mLayoutManager3);
recycler_view3.setItemAnimator(new DefaultItemAnimator());
recycler_view3.setAdapter(hexperienceAdapter);

// Edit flow for classes entries in the layout23 section, with organization, responsibility, two
// durations and the ccont field.
cexperienceAdapter = new CExperienceAdapter(cexperienceList, new CExperienceAdapter.MyListener() {
  @Override
  public void callback(final Experience result) {

    final Dialog dialog = new Dialog(ExperienceActivity.this);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

    dialog.getWindow().setBackgroundDrawable(
          new ColorDrawable(Color.TRANSPARENT));

    dialog.setCancelable(false);
    dialog.setContentView(R.layout.dialog);

    final FrameLayout frame1 = (FrameLayout) dialog.findViewById(R.id.frame1);
    final RelativeLayout layout23 = (RelativeLayout) dialog.findViewById(R.id.layout23);

    frame1.setVisibility(View.GONE);
    layout23.setVisibility(View.VISIBLE);


    final EditText corganization = (EditText) dialog.findViewById(R.id.corganization);
    final EditText crespo = (EditText) dialog.findViewById(R.id.crespo);
    final LinearLayout layout = (LinearLayout) dialog.findViewById(R.id.cduration);
    final EditText cduration1 = (EditText) dialog.findViewById(R.id.cduration1);
    final EditText cduration2 = (EditText) dialog.findViewById(R.id.cduration2);
    final EditText ccont = (EditText) dialog.findViewById(R.id.ccont);
                Button ok23 = (Button) dialog.findViewById(R.id.ok23);
                Button cancel23 = (Button) dialog.findViewById(R.id.cancel23);
    CheckBox checkBox2=(CheckBox)dialog.findViewById(R.id.checkBox2);



    final Calendar mindate = Calendar.getInstance();


            corganization.setText(result.getCorganization());
            crespo.setText(result.getCresponsibility());
            cduration1.setText(result.getCduration1());
    String mdate1=result.getCduration1();
    final String[] dates = mdate1.split("-");
    // Turns the stored first duration "20-11-2019" into 20 November 2019 (month index 10); text in
    // any other shape throws here.
    mindate.set(Integer.parseInt(dates[2]), Integer.parseInt(dates[1]) - 1, Integer.parseInt(dates[0]));


            cduration2.setText(result.getCduration2());
            ccont.setText(result.getCcont());


            // Restores the ticked box for an entry saved as still working, before checkBox2's
            // listener is set.
            if (result.getCduration2().equals("Still Working")){
        checkBox2.setChecked(true);
        cduration2.setEnabled(false);
      }

    final Calendar date = Calendar.getInstance();
    final Calendar c = Calendar.getInstance();
                // Starts from the stored Cmonth, kept unless a date pick or a ticked OK replaces
                // it.
                final long months[] = {Long.parseLong(result.getCmonth())};
    cduration1.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
                        chk = true;
                        mYear = c.get(Calendar.YEAR);
                        mMonth = c.get(Calendar.MONTH);
                        mDay = c.get(Calendar.DAY_OF_MONTH);
                        // Launch Date Picker Dialog
                        DatePickerDialog datePickerDialog = new DatePickerDialog(ExperienceActivity.this,
            new DatePickerDialog.OnDateSetListener() {

              @Override
              public void onDateSet(DatePicker view, int year,
                                    int monthOfYear, int dayOfMonth) {

                // Sets mindate and the start text first, then recomputes months from the field
                // texts, as in the other non-marketing forms.
                mindate.set(year, monthOfYear, dayOfMonth);
                cduration1.setError(null);
                cduration1.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                SimpleDateFormat dateFormat = new SimpleDateFormat(
                      "dd-MM-yyyy");
                Date date = new Date();


                try {
                  // A non-date end text makes parse throw; the catch leaves the month count
                  // unchanged.
                  Date d1 = dateFormat.parse(cduration2.getText().toString());
                  Date d2 = dateFormat.parse(cduration1.getText().toString());
                  String endDate = (dayOfMonth) + "-" + (monthOfYear + 1) + "-" + year;

                  // Two midnight dates: 1-1-2019 to 1-1-2020 is 365 days, which gives 12 months,
                  // since 365 / 30 truncates to 12.
                  long diff = d1.getTime() - d2.getTime();
                  long diffDays = diff / (24 * 60 * 60 * 1000);
                  months[0] = diffDays/30;
                  long years = diffDays / 365;

                } catch (Exception e) {
                  e.printStackTrace();
                }

              }
            }, mYear, mMonth, mDay);
                        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());

                        datePickerDialog.show();
      }
    });

    cduration2.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        // Launch Date Picker Dialog
        DatePickerDialog datePickerDialog = new DatePickerDialog(ExperienceActivity.this,
              new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {

                  cduration2.setError(null);
                  cduration2.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);

                  //CaLCULATION OF MONTHHS AND DAYS
                  SimpleDateFormat dateFormat = new SimpleDateFormat(
                        "dd-MM-yyyy");
                  Date date = new Date();

                  Date start = mindate.getTime();
                  String endDate = (dayOfMonth) + "-" + (monthOfYear + 1) + "-" + year;

                  try {
                    Date d1 = dateFormat.parse(endDate);

                    // mindate may hold a time of day after a picker start, so the day count can be
                    // one short before the 30-day division.
                    long diff = d1.getTime() - start.getTime();
                    long diffDays = diff / (24 * 60 * 60 * 1000);
                    months[0] = diffDays/30;
                    long years = diffDays / 365;

                  } catch (Exception e) {
                    e.printStackTrace();
                  }
                }


              }, mYear, mMonth, mDay);
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.getDatePicker().setMinDate(mindate.getTimeInMillis());
        datePickerDialog.show();

      }


    });    checkBox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      // Same toggle as the other forms, with "Duration" as the reopened text.
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(isChecked){
          cduration2.setEnabled(false);
          cduration2.setText("Still Working");
        }else{
          cduration2.setEnabled(true);
          cduration2.setText("Duration");
        }
      }
    });
    cancel23.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
      }
    });

    // Writes the five classes fields back into the entry, recomputes months to now when ticked,
    // saves under the "c" keys and refreshes the list.
    ok23.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        String co = corganization.getText().toString();
        result.setCorganization(co);
        String cr = crespo.getText().toString();
        result.setCresponsibility(cr);
        String cd = cduration1.getText().toString();
        result.setCduration1(cd);
        String cd1 = cduration2.getText().toString();
        result.setCduration2(cd1);
        String cc = ccont.getText().toString();
        result.setCcont(cc);


        SharedPreferences sp = getSharedPreferences(mypreferences, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        // Ticked: preferences get "Still Working" as the end text and months run from mindate to
        // the current moment.
        if(checkBox2.isChecked()){
          cd1 = "Still Working";
          Date start = mindate.getTime();
          Date end1 = new Date();
          try {
            long diff = end1.getTime() - start.getTime();
            long diffDays = diff / (24 * 60 * 60 * 1000);
            months[0] = diffDays/30;
            long years = diffDays / 365;

          } catch (Exception e) {
            e.printStackTrace();
          }
        }
        result.setCmonth(months[0]+"");
        editor.putString("corganization", co);
        // Written with the same spelling as the CResponsibilty constant, so readers must use
        // "cresponsibilty".
        editor.putString("cresponsibilty", cr);
        editor.putString("cduration1", cd);
        editor.putString("cduration2", cd1);
        editor.putString("ccont", cc);

        cexperienceAdapter.notifyDataSetChanged();

        editor.commit();
        dialog.dismiss();

      }
    });

    dialog.show();
    dialog.setCancelable(false);



  }
}, new CExperienceAdapter.MyListener1() {
  @Override
  public void callback(int position) {

    // Index-based removal from the classes list, followed by a full refresh so rows match their
    // new positions.
    cexperienceList.remove(position);
    cexperienceAdapter.notifyDataSetChanged();
  }
});


// Layout manager for the classes RecyclerView, the last of the five.
RecyclerView.LayoutManager mLayoutManager4 = new LinearLayoutManager(getApplicationContext());
recycler_view4.setLayoutManager(mLayoutManager4);
recycler_view4.setItemAnimator(new DefaultItemAnimator());
recycler_view4.setAdapter(cexperienceAdapter);


}



/**
 * Handles the back row, the next text and the floating button. The first two save the current
 * category's list; the third opens an add dialog for that category.
 */
@Override
public void onClick(final View v) {

  // The view id decides the action; ids not matched below reach the default case and do nothing.
  switch (v.getId()) {
    case R.id.lin_back:
      sharedpreferences = getSharedPreferences(mypreferences,
            Context.MODE_PRIVATE);

      // Saves the list of the current category under "Experience_List", following the same
      // category chain as onCreate so the list that was loaded is the one written back.
      if (sharedpreferences.getString("marketing","").equals("marketing")) {
        tinydb.putListObject1("Experience_List", experienceList);
      }else if(sharedpreferences.getString("marketing","").equals("graphicdesigner")){
        tinydb.putListObject1("Experience_List", GExperienceList);
      }else if(sharedpreferences.getString("marketing","").equals("restraunt")){
        tinydb.putListObject1("Experience_List", rexperienceList);
      }else if(sharedpreferences.getString("marketing","").equals("hospital")){
        tinydb.putListObject1("Experience_List", hexperienceList);
      }else if(sharedpreferences.getString("marketing","").equals("classes")){
        tinydb.putListObject1("Experience_List", cexperienceList);
      } else{
        tinydb.putListObject1("Experience_List", experienceList);
      }
      // Finishes only after the save above, so the list is written before this screen goes away.
      finish();

      break;

    // Saves like the back row, then starts a follow-up screen without finishing, so returning from
    // it shows this screen again.
    case R.id.txt_next:
      sharedpreferences = getSharedPreferences(mypreferences,
            Context.MODE_PRIVATE);
      // "marketing" goes to MProjectDetailsActivity, "graphicdesigner" and "classes" go to
      // OthersActivity, and "restraunt", "hospital" and any other value go to ProjectActivity.
      if (sharedpreferences.getString("marketing","").equals("marketing")) {

        tinydb.putListObject1("Experience_List", experienceList);
        Intent intent=new Intent(this,MProjectDetailsActivity.class);
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in,
              android.R.anim.fade_out);
      } else if(sharedpreferences.getString("marketing", "").equals("graphicdesigner")){
        tinydb.putListObject1("Experience_List", GExperienceList);
        Intent intent=new Intent(this, OthersActivity.class);
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in,
              android.R.anim.fade_out);
      } else if(sharedpreferences.getString("marketing", "").equals("restraunt")){
        // The restaurant branch starts ProjectActivity without overridePendingTransition, so it
        // uses the default transition instead of the fade the other branches set.
        tinydb.putListObject1("Experience_List", rexperienceList);
        Intent intent=new Intent(this, ProjectActivity.class);
        startActivity(intent);
      }else if(sharedpreferences.getString("marketing", "").equals("hospital")){
        tinydb.putListObject1("Experience_List", hexperienceList);
        Intent intent=new Intent(this, ProjectActivity.class);
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in,
              android.R.anim.fade_out);
      } else if(sharedpreferences.getString("marketing", "").equals("classes")){
        tinydb.putListObject1("Experience_List", cexperienceList);
        Intent intent=new Intent(this, OthersActivity.class);
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in,
              android.R.anim.fade_out);
      } else{
        tinydb.putListObject1("Experience_List", experienceList);
        Intent intent=new Intent(this, ProjectActivity.class);
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in,
              android.R.anim.fade_out);
      }
      break;
    // Opens an empty add dialog whose form section matches the stored category; any category not
    // named falls to the marketing form in the last else.
    case R.id.fab:

      sharedpreferences = getSharedPreferences(mypreferences,
            Context.MODE_PRIVATE);
      // Add dialog for a restaurant entry, built on the same layout as the edit dialog but
      // starting empty and with a zero month count.
      if (sharedpreferences.getString("marketing","").equals("restraunt")) {
        final Dialog dialog = new Dialog(ExperienceActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.getWindow().setBackgroundDrawable(
              new ColorDrawable(Color.TRANSPARENT));

        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog);

        final FrameLayout frame1 = (FrameLayout) dialog.findViewById(R.id.frame1);
        final RelativeLayout layout16 = (RelativeLayout) dialog.findViewById(R.id.layout16);

        frame1.setVisibility(View.GONE);
        layout16.setVisibility(View.VISIBLE);


        final EditText rrname = (EditText) dialog.findViewById(R.id.rrname);
        final EditText rrposition = (EditText) dialog.findViewById(R.id.rrposition);
        final EditText rrdesc = (EditText) dialog.findViewById(R.id.rrdesc);
        final LinearLayout layout = (LinearLayout) dialog.findViewById(R.id.rrduration);
        final EditText rrduration1 = (EditText) dialog.findViewById(R.id.rrduration1);
        final EditText rrduration2 = (EditText) dialog.findViewById(R.id.rrduration2);
        final EditText rraddress = (EditText) dialog.findViewById(R.id.rraddress);
                    Button ok16 = (Button) dialog.findViewById(R.id.ok16);
        Button cancel16 = (Button) dialog.findViewById(R.id.cancel16);
        CheckBox checkBox5=(CheckBox)dialog.findViewById(R.id.checkBox5);

        // Each watcher capitalises the first letter typed into its field; the edit dialogs attach
        // no watchers, so this only happens when adding.
        rrname.addTextChangedListener(new GenericTextWatcher(rrname));
        rrposition.addTextChangedListener(new GenericTextWatcher(rrposition));
        rrdesc.addTextChangedListener(new GenericTextWatcher(rrdesc));
        rraddress.addTextChangedListener(new GenericTextWatcher(rraddress));

        // Here the box only locks or unlocks the end field and leaves its text alone; the "Still
        // Working" text is put in at OK instead.
        checkBox5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if(isChecked){
              rrduration2.setEnabled(false);
            }else{
              rrduration2.setEnabled(true);
            }
          }
        });

        final Calendar mindate = Calendar.getInstance();
        final Calendar date1 = Calendar.getInstance();
        final Calendar c = Calendar.getInstance();
        // Starts at 0, so an entry added with no end date and no ticked box is saved with "0"
        // months.
        final long months[] = new long[1];
        rrduration1.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            mYear = c.get(Calendar.YEAR);
            mMonth = c.get(Calendar.MONTH);
            mDay = c.get(Calendar.DAY_OF_MONTH);
            // Launch Date Picker Dialog
            DatePickerDialog datePickerDialog = new DatePickerDialog(ExperienceActivity.this,
                  new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {

                      // The start pick only records the date; months are computed by the end pick
                      // or by OK with the box ticked.
                      mindate.set(year, monthOfYear, dayOfMonth);
                      rrduration1.setError(null);
                      rrduration1.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);




                    }
                  }, mYear, mMonth, mDay);
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());

            datePickerDialog.show();
          }
        });

        rrduration2.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {

            mYear = c.get(Calendar.YEAR);
            mMonth = c.get(Calendar.MONTH);
            mDay = c.get(Calendar.DAY_OF_MONTH);
            // The end picker opens only after a start has been chosen, so mindate already holds
            // the picked start when its minimum date is set; an empty start shows an error on the
            // end field instead.
            if (rrduration1.getText().toString().length() == 0) {
              rrduration2.setError("please choose a starting date");
            } else {
              // Launch Date Picker Dialog
              DatePickerDialog datePickerDialog = new DatePickerDialog(ExperienceActivity.this,
                    new DatePickerDialog.OnDateSetListener() {

                      @Override
                      public void onDateSet(DatePicker view, int year,
                                            int monthOfYear, int dayOfMonth) {

                        rrduration2.setError(null);
                        rrduration2.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);

                        //CaLCULATION OF MONTHHS AND DAYS
                        SimpleDateFormat dateFormat = new SimpleDateFormat(
                              "dd-MM-yyyy");
                        Date date = new Date();

                        Date start = mindate.getTime();
                        String endDate = (dayOfMonth) + "-" + (monthOfYear + 1) + "-" + year;

                        try {
                          Date d1 = dateFormat.parse(endDate);

                          // mindate keeps the time of day at which the dialog was created, the end
                          // date is midnight, so for instance 1-1-2022 to 1-4-2022 gives 89 full
                          // days, which truncates to 2 months.
                          long diff = d1.getTime() - start.getTime();
                          long diffDays = diff / (24 * 60 * 60 * 1000);
                          months[0] = diffDays / 30;
                          long years = diffDays / 365;

                        } catch (Exception e) {
                          e.printStackTrace();
                        }

                      }


                    }, mYear, mMonth, mDay);
              datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
              datePickerDialog.getDatePicker().setMinDate(mindate.getTimeInMillis());
              datePickerDialog.show();

            }
          }


        });
        // OK stores the typed values in preferences and the "evaluepref" list, then checks the
        // required fields and, if they pass, appends a new entry and closes the dialog.
        ok16.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {


            String rn = rrname.getText().toString();
            String rp = rrposition.getText().toString();
            String rd = rrdesc.getText().toString();
            String rd1 = rrduration1.getText().toString();
            String rd2 = rrduration2.getText().toString();
            String ra = rraddress.getText().toString();


            SharedPreferences sp = getSharedPreferences(mypreferences, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("restname", rn);
            editor.putString("rposition", rp);
            editor.putString("rdescription", rd);
            editor.putString("rduration1", rd1);
            editor.putString("rduration2", rd2);
            editor.putString("raddress", ra);
            // Reads the stored int list, appends the list size plus one and writes it back; with
            // two restaurant entries present it appends 3.
            ArrayList<Integer> newvalue = new ArrayList<Integer>();
            ArrayList<Integer> cnewvalue = tinydb.getListInt1("evaluepref");
            cnewvalue.add(rexperienceList.size() + 1 );
            tinydb.putListInt1("evaluepref", cnewvalue);
            ArrayList<Integer> cnewvalue1 = tinydb.getListInt1("evaluepref");
            editor.commit();
            // Name, position and start are required, checked in that order; the first empty one
            // gets an error message and the dialog stays open without adding anything.
            if (rrname.getText().toString().length() == 0) {
              rrname.setError("enter restraunt name");
            } else if (rrposition.getText().toString().length() == 0) {
              rrposition.setError("enter position");
            } else if (rrduration1.getText().toString().length() == 0) {
              rrduration1.setError("enter duration");
            } else {
              // A ticked box replaces the end text with "Still Working" and counts months from the
              // start to the current moment; a start 100 days back gives 3.
              if (checkBox5.isChecked()) {
                rd2 = "Still Working";
                Date start = mindate.getTime();
                Date end1 = new Date();
                try {
                  long diff = end1.getTime() - start.getTime();
                  long diffDays = diff / (24 * 60 * 60 * 1000);
                  months[0] = diffDays / 30;
                  long years = diffDays / 365;

                } catch (Exception e) {
                  e.printStackTrace();
                }
              }
              // Seven-argument Experience built from name, position, description, start, end,
              // address and the month count as a string, in that order.
              rexperienceList.add(new Experience(rn, rp, rd, rd1, rd2,ra,months[0] + ""));
              rexperienceAdapter.notifyDataSetChanged();
              dialog.dismiss();
            }

          }
        });

        cancel16.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            dialog.dismiss();
          }
        });
        dialog.show();
        dialog.setCancelable(false);
      }else if(sharedpreferences.getString("marketing", "").equals("graphicdesigner")){
        final Dialog dialog = new Dialog(ExperienceActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.getWindow().setBackgroundDrawable(
              new ColorDrawable(Color.TRANSPARENT));

        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog);

        final FrameLayout frame1 = (FrameLayout) dialog.findViewById(R.id.frame1);
        final RelativeLayout layout14 = (RelativeLayout) dialog.findViewById(R.id.layout14);

        frame1.setVisibility(View.GONE);
        layout14.setVisibility(View.VISIBLE);


        final EditText gcname = (EditText) dialog.findViewById(R.id.gcname);
        final EditText designation = (EditText) dialog.findViewById(R.id.designation);
        final LinearLayout layout = (LinearLayout) dialog.findViewById(R.id.duration);
        final EditText eduration1 = (EditText) dialog.findViewById(R.id.eduration1);
        final EditText eduration2 = (EditText) dialog.findViewById(R.id.eduration2);
        final EditText wprofile = (EditText) dialog.findViewById(R.id.wprofile);
                    Button ok14 = (Button) dialog.findViewById(R.id.ok14);
        Button cancel14 = (Button) dialog.findViewById(R.id.cancel14);
        CheckBox checkBox4=(CheckBox)dialog.findViewById(R.id.checkBox4);

        // The company, designation and work-profile fields are given a watcher that capitalises
        // their first letter.
        gcname.addTextChangedListener(new GenericTextWatcher(gcname));
        designation.addTextChangedListener(new GenericTextWatcher(designation));
        wprofile.addTextChangedListener(new GenericTextWatcher(wprofile));

        // Only toggles whether the end field can be used; OK substitutes "Still Working" when the
        // box is ticked.
        checkBox4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if(isChecked){
              eduration2.setEnabled(false);
            }else{
              eduration2.setEnabled(true);
            }
          }
        });


        final Calendar mindate = Calendar.getInstance();
        final Calendar date1 = Calendar.getInstance();
        final Calendar c = Calendar.getInstance();
        // Zero until an end date is picked or OK is pressed with the box ticked.
        final long months[] = new long[1];

        eduration1.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            mYear = c.get(Calendar.YEAR);
            mMonth = c.get(Calendar.MONTH);
            mDay = c.get(Calendar.DAY_OF_MONTH);
            // Launch Date Picker Dialog
            DatePickerDialog datePickerDialog = new DatePickerDialog(ExperienceActivity.this,
                  new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {

                      mindate.set(year, monthOfYear, dayOfMonth);
                      eduration1.setError(null);
                      eduration1.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);



                    }
                  }, mYear, mMonth, mDay);
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());

            datePickerDialog.show();
          }
        });

        eduration2.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {

            mYear = c.get(Calendar.YEAR);
            mMonth = c.get(Calendar.MONTH);
            mDay = c.get(Calendar.DAY_OF_MONTH);
            // Refuses to open the end picker until a start is set, so the picker's minimum comes
            // from a picked start in mindate.
            if (eduration1.getText().toString().length() == 0) {
              eduration2.setError("please choose a starting date");
            } else {
              // Launch Date Picker Dialog
              DatePickerDialog datePickerDialog = new DatePickerDialog(ExperienceActivity.this,
                    new DatePickerDialog.OnDateSetListener() {

                      @Override
                      public void onDateSet(DatePicker view, int year,
                                            int monthOfYear, int dayOfMonth) {

                        eduration2.setError(null);
                        eduration2.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);

                        //CaLCULATION OF MONTHHS AND DAYS
                        SimpleDateFormat dateFormat = new SimpleDateFormat(
                              "dd-MM-yyyy");
                        Date date = new Date();

                        Date start = mindate.getTime();
                        String endDate = (dayOfMonth) + "-" + (monthOfYear + 1) + "-" + year;

                        try {
                          Date d1 = dateFormat.parse(endDate);

                          // Start in mindate against a midnight end; the whole-day count is
                          // divided by 30 with truncation.
                          long diff = d1.getTime() - start.getTime();
                          long diffDays = diff / (24 * 60 * 60 * 1000);
                          months[0] = diffDays / 30;
                          long years = diffDays / 365;

                        } catch (Exception e) {
                          e.printStackTrace();
                        }

                      }


                    }, mYear, mMonth, mDay);
              datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
              datePickerDialog.getDatePicker().setMinDate(mindate.getTimeInMillis());
              datePickerDialog.show();

            }
          }


        });


        // Reads the five fields, stores them under the "g" keys, records "evaluepref", then
        // validates and on success appends a new entry.
        ok14.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {

            String gc = gcname.getText().toString();
            String gd = designation.getText().toString();
            String gd1 = eduration1.getText().toString();
            String gd2 = eduration2.getText().toString();
            String gw = wprofile.getText().toString();

            SharedPreferences sp = getSharedPreferences(mypreferences, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();


            editor.putString("gcompname", gc);
            editor.putString("gdesignation", gd);
            editor.putString("gduration1", gd1);
            editor.putString("gduration2", gd2);
            editor.putString("gworkpro", gw);



            // Appends the graphic designer list size plus one to the stored int list; with an
            // empty list it appends 1.
            ArrayList<Integer> newvalue = new ArrayList<Integer>();
            ArrayList<Integer> cnewvalue = tinydb.getListInt1("evaluepref");
            cnewvalue.add(GExperienceList.size() + 1 );
            tinydb.putListInt1("evaluepref", cnewvalue);
            ArrayList<Integer> cnewvalue1 = tinydb.getListInt1("evaluepref");



            // Company name and start are the required fields here; designation and work profile
            // may be empty.
            if (gcname.getText().toString().length() == 0) {
              gcname.setError("enter company name");
            } else if (eduration1.getText().toString().length() == 0) {
              eduration1.setError("enter duration");
            } else {
              if (checkBox4.isChecked()) {
                gd2 = "Still Working";
                Date start = mindate.getTime();
                Date end1 = new Date();
                try {
                  long diff = end1.getTime() - start.getTime();
                  long diffDays = diff / (24 * 60 * 60 * 1000);
                  months[0] = diffDays / 30;
                  long years = diffDays / 365;

                } catch (Exception e) {
                  e.printStackTrace();
                }
              }
              // Twelve-argument Experience: company, designation, start, end, work profile and the
              // month count first, then six empty strings.
              GExperienceList.add(new Experience(gc, gd, gd1, gd2, gw,months[0] + "","","","","","",""));
              gExperienceAdapter.notifyDataSetChanged();
              // In this branch the preference commit comes only after validation has passed.
              editor.commit();
              dialog.dismiss();
            }

          }
        });
        cancel14.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            dialog.dismiss();
          }
        });

        dialog.show();
        dialog.setCancelable(false);
      }else if(sharedpreferences.getString("marketing", "").equals("hospital")){
        final Dialog dialog = new Dialog(ExperienceActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.getWindow().setBackgroundDrawable(
              new ColorDrawable(Color.TRANSPARENT));

        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog);

        final FrameLayout frame1 = (FrameLayout) dialog.findViewById(R.id.frame1);
        final RelativeLayout layout19 = (RelativeLayout) dialog.findViewById(R.id.layout19);

        frame1.setVisibility(View.GONE);
        layout19.setVisibility(View.VISIBLE);

        final EditText horganization = (EditText) dialog.findViewById(R.id.horganization);
        final EditText hrespo = (EditText) dialog.findViewById(R.id.hrespo);
        final EditText hdesignation = (EditText) dialog.findViewById(R.id.hdesignation);
        final LinearLayout layout = (LinearLayout) dialog.findViewById(R.id.hduration);
        final EditText hduration1 = (EditText) dialog.findViewById(R.id.hduration1);
        final EditText hduration2 = (EditText) dialog.findViewById(R.id.hduration2);
                    Button ok19 = (Button) dialog.findViewById(R.id.ok19);
                    Button cancel19 = (Button) dialog.findViewById(R.id.cancel19);
        CheckBox checkBox3=(CheckBox)dialog.findViewById(R.id.checkBox3);


        // The organization, responsibility and designation fields get the first-letter
        // capitalising watcher.
        horganization.addTextChangedListener(new GenericTextWatcher(horganization));
        hrespo.addTextChangedListener(new GenericTextWatcher(hrespo));
        hdesignation.addTextChangedListener(new GenericTextWatcher(hdesignation));

        final Calendar mindate = Calendar.getInstance();
        final Calendar date1 = Calendar.getInstance();
        final Calendar c = Calendar.getInstance();
        // Month count starts at 0 for a new hospital entry.
        final long months[] = new long[1];
        hduration1.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            mYear = c.get(Calendar.YEAR);
            mMonth = c.get(Calendar.MONTH);
            mDay = c.get(Calendar.DAY_OF_MONTH);
            // Launch Date Picker Dialog
            DatePickerDialog datePickerDialog = new DatePickerDialog(ExperienceActivity.this,
                  new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {

                      mindate.set(year, monthOfYear, dayOfMonth);
                      hduration1.setError(null);
                      hduration1.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);




                    }
                  }, mYear, mMonth, mDay);
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());

            datePickerDialog.show();
          }
        });

        hduration2.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {

            mYear = c.get(Calendar.YEAR);
            mMonth = c.get(Calendar.MONTH);
            mDay = c.get(Calendar.DAY_OF_MONTH);
            // Blocks the end picker while the start field is empty and puts the error on the end
            // field.
            if (hduration1.getText().toString().length() == 0) {
              hduration2.setError("please choose a starting date");
            } else {
              // Launch Date Picker Dialog
              DatePickerDialog datePickerDialog = new DatePickerDialog(ExperienceActivity.this,
                    new DatePickerDialog.OnDateSetListener() {

                      @Override
                      public void onDateSet(DatePicker view, int year,
                                            int monthOfYear, int dayOfMonth) {

                        hduration2.setError(null);
                        hduration2.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);

                        //CaLCULATION OF MONTHHS AND DAYS
                        SimpleDateFormat dateFormat = new SimpleDateFormat(
                              "dd-MM-yyyy");
                        Date date = new Date();

                        Date start = mindate.getTime();
                        String endDate = (dayOfMonth) + "-" + (monthOfYear + 1) + "-" + year;

                        try {
                          Date d1 = dateFormat.parse(endDate);

                          // Same day difference from mindate to the picked end, divided into whole
                          // 30-day months.
                          long diff = d1.getTime() - start.getTime();
                          long diffDays = diff / (24 * 60 * 60 * 1000);
                          months[0] = diffDays / 30;
                          long years = diffDays / 365;

                        } catch (Exception e) {
                          e.printStackTrace();
                        }

                      }


                    }, mYear, mMonth, mDay);
              datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
              datePickerDialog.getDatePicker().setMinDate(mindate.getTimeInMillis());
              datePickerDialog.show();
            }
          }


        });

        // Toggles only the enabled state of the end field; OK supplies the "Still Working" text.
        checkBox3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if(isChecked){
              hduration2.setEnabled(false);
            }else{
              hduration2.setEnabled(true);
            }
          }
        });
        cancel19.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            dialog.dismiss();
          }
        });
        // Stores the hospital values in preferences and "evaluepref", then validates and on
        // success appends a new entry.
        ok19.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {

            String ho = horganization.getText().toString();
            String hr = hrespo.getText().toString();
            String hd = hdesignation.getText().toString();
            String hd1 = hduration1.getText().toString();
            String hd2 = hduration2.getText().toString();


            SharedPreferences sp = getSharedPreferences(mypreferences, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();

            editor.putString("horganization", ho);
            editor.putString("hresponsibility", hr);
            editor.putString("hdesignation", hd);
            editor.putString("hduration1", hd1);
            editor.putString("hduration2", hd2);




            // Appends the hospital list size plus one to the stored int list.
            ArrayList<Integer> newvalue = new ArrayList<Integer>();
            ArrayList<Integer> cnewvalue = tinydb.getListInt1("evaluepref");
            cnewvalue.add(hexperienceList.size() + 1 );
            tinydb.putListInt1("evaluepref", cnewvalue);
            ArrayList<Integer> cnewvalue1 = tinydb.getListInt1("evaluepref");

            editor.commit();


            // Organization and start are required here; the first empty one gets the error and
            // nothing is added.
            if (horganization.getText().toString().length() == 0) {
              horganization.setError("enter organization");
            } else if (hduration1.getText().toString().length() == 0) {
              hduration1.setError("enter duration");
            } else {
              if (checkBox3.isChecked()) {
                hd2 = "Still Working";
                Date start = mindate.getTime();
                Date end1 = new Date();
                try {
                  long diff = end1.getTime() - start.getTime();
                  long diffDays = diff / (24 * 60 * 60 * 1000);
                  months[0] = diffDays / 30;
                  long years = diffDays / 365;

                } catch (Exception e) {
                  e.printStackTrace();
                }
              }
              // Twelve-argument Experience with six empty strings first, then organization,
              // responsibility, designation, start, end and the month count.
              hexperienceList.add(new Experience("","","","","","",ho, hr, hd, hd1, hd2,months[0] + ""));
              hexperienceAdapter.notifyDataSetChanged();
              dialog.dismiss();
            }

          }
        });

        dialog.show();
        dialog.setCancelable(false);
      }else if(sharedpreferences.getString("marketing", "").equals("classes")){
        final Dialog dialog = new Dialog(ExperienceActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.getWindow().setBackgroundDrawable(
              new ColorDrawable(Color.TRANSPARENT));

        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog);

        final FrameLayout frame1 = (FrameLayout) dialog.findViewById(R.id.frame1);
        final RelativeLayout layout23 = (RelativeLayout) dialog.findViewById(R.id.layout23);

        frame1.setVisibility(View.GONE);
        layout23.setVisibility(View.VISIBLE);

        final EditText corganization = (EditText) dialog.findViewById(R.id.corganization);
        final EditText crespo = (EditText) dialog.findViewById(R.id.crespo);
        final LinearLayout layout = (LinearLayout) dialog.findViewById(R.id.cduration);
        final EditText cduration1 = (EditText) dialog.findViewById(R.id.cduration1);
        final EditText cduration2 = (EditText) dialog.findViewById(R.id.cduration2);
        final EditText ccont = (EditText) dialog.findViewById(R.id.ccont);
                    Button ok23 = (Button) dialog.findViewById(R.id.ok23);
                    Button cancel23 = (Button) dialog.findViewById(R.id.cancel23);
        CheckBox checkBox2=(CheckBox)dialog.findViewById(R.id.checkBox2);

        // The organization and responsibility fields get the capitalising watcher; ccont does not.
        corganization.addTextChangedListener(new GenericTextWatcher(corganization));
        crespo.addTextChangedListener(new GenericTextWatcher(crespo));

        final Calendar mindate = Calendar.getInstance();
        final Calendar date1 = Calendar.getInstance();
        final Calendar c = Calendar.getInstance();
        // Month count for the new classes entry, 0 until a date pick or a ticked OK sets it.
        final long months[] = new long[1];
        cduration1
              .setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  mYear = c.get(Calendar.YEAR);
                  mMonth = c.get(Calendar.MONTH);
                  mDay = c.get(Calendar.DAY_OF_MONTH);
                  // Launch Date Picker Dialog
                  DatePickerDialog datePickerDialog = new DatePickerDialog(ExperienceActivity.this,
                        new DatePickerDialog.OnDateSetListener() {

                          @Override
                          public void onDateSet(DatePicker view, int year,
                                                int monthOfYear, int dayOfMonth) {

                            mindate.set(year, monthOfYear, dayOfMonth);
                            cduration1.setError(null);
                            cduration1.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);


                          }
                        }, mYear, mMonth, mDay);
                  datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());

                  datePickerDialog.show();
                }
              });

        cduration2.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {

            mYear = c.get(Calendar.YEAR);
            mMonth = c.get(Calendar.MONTH);
            mDay = c.get(Calendar.DAY_OF_MONTH);
            // The end picker needs a start first; otherwise the end field shows an error and no
            // picker opens.
            if (cduration1.getText().toString().length() == 0) {
              cduration2.setError("please choose a starting date");
            } else {
              // Launch Date Picker Dialog
              DatePickerDialog datePickerDialog = new DatePickerDialog(ExperienceActivity.this,
                    new DatePickerDialog.OnDateSetListener() {

                      @Override
                      public void onDateSet(DatePicker view, int year,
                                            int monthOfYear, int dayOfMonth) {

                        cduration2.setError(null);
                        cduration2.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);

                        //CaLCULATION OF MONTHHS AND DAYS
                        SimpleDateFormat dateFormat = new SimpleDateFormat(
                              "dd-MM-yyyy");
                        Date date = new Date();

                        Date start = mindate.getTime();
                        String endDate = (dayOfMonth) + "-" + (monthOfYear + 1) + "-" + year;

                        try {
                          Date d1 = dateFormat.parse(endDate);

                          // Difference between the start in mindate and the picked end, turned
                          // into whole days and then 30-day months.
                          long diff = d1.getTime() - start.getTime();
                          long diffDays = diff / (24 * 60 * 60 * 1000);
                          months[0] = diffDays / 30;
                          long years = diffDays / 365;

                        } catch (Exception e) {
                          e.printStackTrace();
                        }
                      }


                    }, mYear, mMonth, mDay);
              datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
              datePickerDialog.getDatePicker().setMinDate(mindate.getTimeInMillis());
              datePickerDialog.show();

            }
          }


        });
        checkBox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if(isChecked){
              cduration2.setEnabled(false);
            }else{
              cduration2.setEnabled(true);
            }
          }
        });
        cancel23.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            dialog.dismiss();
          }
        });

        // Stores the classes values in preferences and "evaluepref", then validates organization,
        // responsibility and start before adding.
        ok23.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {

            String o = corganization.getText().toString();
            String r = crespo.getText().toString();
            String d = cduration1.getText().toString();
            String d1 = cduration2.getText().toString();
            // This String c hides the captured Calendar c inside the handler.
            String c = ccont.getText().toString();

            SharedPreferences sp = getSharedPreferences(mypreferences, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();

            editor.putString("corganization", o);
            editor.putString("cresponsibilty", r);
            editor.putString("cduration1", d);
            editor.putString("cduration2", d1);
            editor.putString("ccont", c);

            // Appends the classes list size plus one to the stored int list.
            ArrayList<Integer> newvalue = new ArrayList<Integer>();
            ArrayList<Integer> cnewvalue = tinydb.getListInt1("evaluepref");
            cnewvalue.add(cexperienceList.size() + 1 );
            tinydb.putListInt1("evaluepref", cnewvalue);

            ArrayList<Integer> cnewvalue1 = tinydb.getListInt1("evaluepref");

            // Organization, responsibility and start are required; a missing start also moves
            // focus to its field.
            if (corganization.getText().toString().length() == 0) {
              corganization.setError("enter organization");
            } else if (crespo.getText().toString().length() == 0) {
              crespo.setError("enter Responsibility");
            } else if (cduration1.getText().toString().length() <= 0) {
              cduration1.setError("enter duration");
              cduration1.requestFocus();
            }else {
              if (checkBox2.isChecked()) {
                d1 = "Still Working";
                Date start = mindate.getTime();
                Date end1 = new Date();
                try {
                  long diff = end1.getTime() - start.getTime();
                  long diffDays = diff / (24 * 60 * 60 * 1000);
                  months[0] = diffDays / 30;
                  long years = diffDays / 365;

                } catch (Exception e) {
                  e.printStackTrace();
                }
              }
              // Six-argument Experience: organization, responsibility, start, end, the ccont text
              // and the month count.
              cexperienceList.add(new Experience(o, r, d, d1, c,months[0] + ""));
              cexperienceAdapter.notifyDataSetChanged();
              editor.commit();
              dialog.dismiss();
            }

          }
        });

        dialog.show();
        // The last call wins, so unlike the other dialogs this one can be closed with the back key
        // or an outside tap, dropping its input.
        dialog.setCancelable(true);
      } else {
        // Add dialog for the marketing form, used for "marketing" and for any category not named
        // above.
        final Dialog dialog = new Dialog(ExperienceActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.getWindow().setBackgroundDrawable(
              new ColorDrawable(Color.TRANSPARENT));

        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog);

        final FrameLayout frame1 = (FrameLayout) dialog.findViewById(R.id.frame1);
        final RelativeLayout layout2 = (RelativeLayout) dialog.findViewById(R.id.layout2);

        final EditText cname = (EditText) dialog.findViewById(R.id.cname);
        final EditText jobtitle = (EditText) dialog.findViewById(R.id.jobtitle);
        final EditText jobdescription = (EditText) dialog.findViewById(R.id.jobdescription);
        final EditText conumber = (EditText) dialog.findViewById(R.id.conumber);
        final LinearLayout layout = (LinearLayout) dialog.findViewById(R.id.exptime);
        final EditText address = (EditText) dialog.findViewById(R.id.address);
        final EditText exptime1 = (EditText) dialog.findViewById(R.id.exptime1);
        final EditText exptime2 = (EditText) dialog.findViewById(R.id.exptime2);
        CheckBox checkBox1=(CheckBox)dialog.findViewById(R.id.checkBox1);
                    Button ok1 = (Button) dialog.findViewById(R.id.ok1);
                    Button cancel1 = (Button) dialog.findViewById(R.id.cancel1);


        frame1.setVisibility(View.GONE);
        layout2.setVisibility(View.VISIBLE);

        // Company, job title, description and address get the capitalising watcher; the contact
        // number field does not.
        cname.addTextChangedListener(new GenericTextWatcher(cname));
        jobtitle.addTextChangedListener(new GenericTextWatcher(jobtitle));
        jobdescription.addTextChangedListener(new GenericTextWatcher(jobdescription));
        address.addTextChangedListener(new GenericTextWatcher(address));

        final Calendar mindate = Calendar.getInstance();
        final Calendar date1 = Calendar.getInstance();
        final Calendar c = Calendar.getInstance();
        // Starts at 0 for a new entry, as in the other add dialogs.
        final long[] months = new long[1];

        exptime1
              .setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  mYear = c.get(Calendar.YEAR);
                  mMonth = c.get(Calendar.MONTH);
                  mDay = c.get(Calendar.DAY_OF_MONTH);
                  // Launch Date Picker Dialog
                  DatePickerDialog datePickerDialog = new DatePickerDialog(ExperienceActivity.this,
                        new DatePickerDialog.OnDateSetListener() {

                          @Override
                          public void onDateSet(DatePicker view, int year,
                                                int monthOfYear, int dayOfMonth) {

                            mindate.set(year, monthOfYear, dayOfMonth);
                            exptime1.setError(null);
                            exptime1.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);


                          }
                        }, mYear, mMonth, mDay);
                  datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());

                  datePickerDialog.show();
                }
              });

        exptime2.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {

            mYear = c.get(Calendar.YEAR);
            mMonth = c.get(Calendar.MONTH);
            mDay = c.get(Calendar.DAY_OF_MONTH);
            // As in the other add forms, the end picker waits for a start date and shows an error
            // otherwise.
            if (exptime1.getText().toString().length() == 0) {
              exptime2.setError("please choose a starting date");
            } else {
              // Launch Date Picker Dialog
              DatePickerDialog datePickerDialog = new DatePickerDialog(ExperienceActivity.this,
                    new DatePickerDialog.OnDateSetListener() {

                      @Override
                      public void onDateSet(DatePicker view, int year,
                                            int monthOfYear, int dayOfMonth) {

                        exptime2.setError(null);
                        exptime2.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);

                        //CaLCULATION OF MONTHHS AND DAYS
                        SimpleDateFormat dateFormat = new SimpleDateFormat(
                              "dd-MM-yyyy");
                        Date date = new Date();

                        Date start = mindate.getTime();
                        String endDate = (dayOfMonth) + "-" + (monthOfYear + 1) + "-" + year;

                        try {
                          Date d1 = dateFormat.parse(endDate);

                          // Day count from mindate to the picked midnight end, then whole 30-day
                          // months.
                          long diff = d1.getTime() - start.getTime();
                          long diffDays = diff / (24 * 60 * 60 * 1000);
                          months[0] = diffDays / 30;
                          long years = diffDays / 365;

                        } catch (Exception e) {
                          e.printStackTrace();
                        }
                      }


                    }, mYear, mMonth, mDay);
              datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
              datePickerDialog.getDatePicker().setMinDate(mindate.getTimeInMillis());
              datePickerDialog.show();

            }
          }


        });
        checkBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if(isChecked){
              exptime2.setEnabled(false);
            }else{
              exptime2.setEnabled(true);
            }
          }
        });
        cancel1.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            dialog.dismiss();
          }
        });

        // Stores the seven marketing values in preferences and "evaluepref", then checks the
        // required fields and adds the entry.
        ok1.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {

            // Local String c hides the captured Calendar c in this handler.
            String c = cname.getText().toString();
            String j = jobtitle.getText().toString();
            String j1 = jobdescription.getText().toString();
            String c1 = conumber.getText().toString();
            String e = exptime1.getText().toString();
            String e1 = exptime2.getText().toString();
            String a = address.getText().toString();


            SharedPreferences sp = getSharedPreferences(mypreferences, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();

            editor.putString("compname", c);
            editor.putString("jobtitle", j);
            editor.putString("jobdesc", j1);
            editor.putString("connumber", c1);
            editor.putString("exptime1", e);
            editor.putString("exptime2", e1);
            editor.putString("eaddress", a);

            ArrayList<Integer> newvalue = new ArrayList<Integer>();
            ArrayList<Integer> cnewvalue = tinydb.getListInt1("evaluepref");
            // Appends the marketing list size plus one to the stored int list.
            cnewvalue.add(experienceList.size() + 1);
            tinydb.putListInt1("evaluepref", cnewvalue);
            ArrayList<Integer> cnewvalue1 = tinydb.getListInt1("evaluepref");


            // Company, job title, description and start are required, in that order; contact
            // number and address may be empty.
            if (cname.getText().toString().length() == 0) {
              cname.setError("enter company name");
            } else if (jobtitle.getText().toString().length() == 0) {
              jobtitle.setError("enter job title");
            } else if (jobdescription.getText().toString().length() == 0) {
              jobdescription.setError("enter job description");
            } else if (exptime1.getText().toString().length() == 0) {
              exptime1.setError("enter exptime");
            } else {
              if(checkBox1.isChecked()){
                e1 = "Still Working";
                Date start = mindate.getTime();
                Date end1 = new Date();
                try {
                  long diff = end1.getTime() - start.getTime();
                  long diffDays = diff / (24 * 60 * 60 * 1000);
                  months[0] = diffDays/30;
                  long years = diffDays / 365;

                } catch (Exception e2) {
                  e2.printStackTrace();
                }
              }

              // Eight-argument Experience: company, title, description, contact number, start,
              // end, address and the month count.
              experienceList.add(new Experience(c, j, j1, c1, e, e1,a, months[0] + ""));
              experieceAdapter.notifyDataSetChanged();
              editor.commit();

              dialog.dismiss();
            }

          }
        });

        dialog.show();
        dialog.setCancelable(false);
      }
      break;






    // Ids other than the three registered views reach this case and are ignored.
    default:
      break;
  }
}

/**
 * Lets the system finish the activity first; the method still runs to the end, so the save below
 * happens as the screen closes.
 */
@Override
public void onBackPressed() {
  super.onBackPressed();

  // Same category chain as the back row, writing the current category's list under
  // "Experience_List".
  sharedpreferences = getSharedPreferences(mypreferences, Context.MODE_PRIVATE);
  if (sharedpreferences.getString("marketing", "").equals("marketing")) {
    tinydb.putListObject1("Experience_List", experienceList);
  } else if (sharedpreferences.getString("marketing", "").equals("graphicdesigner")) {
    tinydb.putListObject1("Experience_List", GExperienceList);
  } else if (sharedpreferences.getString("marketing", "").equals("restraunt")) {
    tinydb.putListObject1("Experience_List", rexperienceList);
  } else if (sharedpreferences.getString("marketing", "").equals("hospital")) {
    tinydb.putListObject1("Experience_List", hexperienceList);
  }else if (sharedpreferences.getString("marketing", "").equals("classes")) {
    tinydb.putListObject1("Experience_List", cexperienceList);
  }
  else {
    // Unknown or missing category saves the marketing list, matching the load in onCreate.
    tinydb.putListObject1("Experience_List", experienceList);
  }
}

// Capitalises the first letter typed into the watched field
private class GenericTextWatcher implements TextWatcher
{

  /**
   * The EditText this watcher was attached to; afterTextChanged switches on its id, since the
   * Editable passed in does not identify the field.
   */
  private EditText view;
  private GenericTextWatcher(EditText view)
  {
    this.view = view;
  }

  public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  /**
   * Every case applies the same rule: when the text is exactly one character and differs from its
   * upper-case form, the field is replaced with the upper-case character and the cursor is put
   * after it.
   */
  public void afterTextChanged(Editable editable) {
    String s = editable.toString();
    switch(view.getId())
    {
      case R.id.cname:
        // Typing "a" into an empty field gives "A". The setText call fires this watcher again, but
        // "A" already equals its upper case, so it stops there. "ab", a digit "1" or pasted longer
        // text are left as they are.
        if(!s.equals(s.toUpperCase()) && s.length()==1)
        {
          s=s.toUpperCase();
          view.setText(s);
          // setText moves the cursor to the start, so it is put back after the single character to
          // let typing continue in order.
          view.setSelection(1);
        }
        break;
      case R.id.jobtitle:
        if(!s.equals(s.toUpperCase())&& s.length()==1)
        {
          s=s.toUpperCase();
          view.setText(s);
          view.setSelection(1);
        }
        break;
      case R.id.jobdescription:
        if(!s.equals(s.toUpperCase())&& s.length()==1)
        {
          s=s.toUpperCase();
          view.setText(s);
          view.setSelection(1);
        }
        break;
      case R.id.address:
        if(!s.equals(s.toUpperCase())&& s.length()==1)
        {
          s=s.toUpperCase();
          view.setText(s);
          view.setSelection(1);
        }
        break;
      case R.id.gcname:
        if(!s.equals(s.toUpperCase()) && s.length()==1)
        {
          s=s.toUpperCase();
          view.setText(s);
          view.setSelection(1);
        }
        break;
      case R.id.designation:
        if(!s.equals(s.toUpperCase())&& s.length()==1)
        {
          s=s.toUpperCase();
          view.setText(s);
          view.setSelection(1);
        }
        break;
      case R.id.wprofile:
        if(!s.equals(s.toUpperCase())&& s.length()==1)
        {
          s=s.toUpperCase();
          view.setText(s);
          view.setSelection(1);
        }
        break;
      case R.id.rrname:
        if(!s.equals(s.toUpperCase())&& s.length()==1)
        {
          s=s.toUpperCase();
          view.setText(s);
          view.setSelection(1);
        }
        break;
      case R.id.rrposition:
        if(!s.equals(s.toUpperCase())&& s.length()==1)
        {
          s=s.toUpperCase();
          view.setText(s);
          view.setSelection(1);
        }
        break;
      case R.id.rrdesc:
        if(!s.equals(s.toUpperCase())&& s.length()==1)
        {
          s=s.toUpperCase();
          view.setText(s);
          view.setSelection(1);
        }
        break;
      case R.id.rraddress:
        if(!s.equals(s.toUpperCase())&& s.length()==1)
        {
          s=s.toUpperCase();
          view.setText(s);
          view.setSelection(1);
        }
        break;
      case R.id.horganization:
        if(!s.equals(s.toUpperCase()) && s.length()==1)
        {
          s=s.toUpperCase();
          view.setText(s);
          view.setSelection(1);
        }
        break;


      case R.id.hrespo:
        if(!s.equals(s.toUpperCase())&& s.length()==1)
        {
          s=s.toUpperCase();
          view.setText(s);
          view.setSelection(1);
        }
        break;

      case R.id.hdesignation:
        if(!s.equals(s.toUpperCase())&& s.length()==1)
        {
          s=s.toUpperCase();
          view.setText(s);
          view.setSelection(1);
        }
        break;
      case R.id.corganization:
        if(!s.equals(s.toUpperCase())&& s.length()==1)
        {
          s=s.toUpperCase();
          view.setText(s);
          view.setSelection(1);
        }
        break;
      case R.id.crespo:
        if(!s.equals(s.toUpperCase())&& s.length()==1)
        {
          s=s.toUpperCase();
          view.setText(s);
          view.setSelection(1);
        }
        break;
      // All sixteen fields given this watcher in the add dialogs have their own case, so only
      // fields outside that set reach here and are left unchanged.
      default:
        break;

    }
  }
}

}
