/*
 * Lets the user build and edit a list of project entries for a CV in one of three forms:
 * restaurant, hospital, or a general project form. The form is picked by the "marketing" string in
 * the mypref1 preferences. onCreate loads the list for that form from TinyDB under "Project_List"
 * and binds three adapters to three RecyclerViews. Each adapter gets an edit listener that opens a
 * dialog to rewrite the tapped Project, and a delete listener that removes an entry by position.
 * The floating button opens an add dialog for the current form, which checks required fields
 * before appending a new Project. The back arrow, the system back key and Next all write the
 * active list back under "Project_List", and Next then opens OthersActivity.
 */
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
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.admin.cvmaker.Adapter.HProjectAdapter;
import com.example.admin.cvmaker.Adapter.MProjectAdapter;
import com.example.admin.cvmaker.Adapter.Project;
import com.example.admin.cvmaker.Adapter.ProjectAdapter;
import com.example.admin.cvmaker.Adapter.RProjectAdapter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The same two-string test on "marketing" appears in onCreate, in the back and Next cases of
 * onClick, and in onBackPressed. The list that is saved is the list that was loaded only while
 * that value stays the same between load and save. Each dialog pairs a start date field with an
 * end date field. Picking the start date moves a Calendar named mindate, which the end picker
 * later uses as its lower bound.
 */
public class ProjectActivity extends AppCompatActivity implements View.OnClickListener{
    /**
     * General-form entries, shown in recycler_view through projectAdapter. This list is replaced
     * by the loaded list when "marketing" is neither "restraunt" nor "hospital".
     */
    private List<Project> projectList = new ArrayList<>();
    /**
     * Restaurant entries, loaded when "marketing" equals "restraunt" and shown in recycler_view1
     * through rprojectAdapter.
     */
    private List<Project> rprojectList = new ArrayList<>();
    /**
     * Hospital entries, loaded when "marketing" equals "hospital" and shown in recycler_view2
     * through hprojectAdapter.
     */
    private List<Project> hprojectList = new ArrayList<>();
    private List<Project> mprojectList = new ArrayList<>();

    FloatingActionButton fab;
    LinearLayout lin_back;
    TextView txt_next;
    /**
     * recycler_view, recycler_view1 and recycler_view2 each receive one adapter in onCreate. They
     * are matched in that order to the general, restaurant and hospital lists.
     */
    RecyclerView recycler_view,recycler_view1,recycler_view2,recycler_view3;
    private ProjectAdapter projectAdapter;
    private RProjectAdapter rprojectAdapter;
    private HProjectAdapter hprojectAdapter;
    private MProjectAdapter mProjectAdapter;
/**
 * Reads and writes the entry lists and the "pvaluepref" integer list. onCreate builds it before
 * any list is loaded, and every save path uses it.
 */
TinyDB tinydb;
    /**
     * Name of the preferences file that holds both the "marketing" choice and the per-field keys
     * below.
     */
    public static final String mypreferences = "mypref1";
    /**
     * Keys for the general project form's text fields, written by the general add dialog and
     * staged by the general edit dialog.
     */
    public static final String Proname = "proname";
    public static final String Prodetail = "prodetail";
    public static final String Produration1 = "produration1";
    public static final String Produration2 = "produration2";
    public static final String Promember = "promember";
    public static final String Prolink = "prolink";
    public static final String Prolanguage = "prolanguage";
    /**
     * Keys for the restaurant form's five fields: name, responsibility, description and two dates.
     */
    public static final String RRname = "rrname";
    public static final String RResponsibility = "rresponsibility";
    public static final String RDescription = "rdescription";
    public static final String RDuration1 = "rduration1";
    public static final String RDuration2 = "rduration2";
    /**
     * Keys for the hospital form's four fields: organization name, responsibility and two dates.
     */
    public static final String HOname = "honame";
    public static final String HPResponsibility = "hpresponsibility";
    public static final String HDuration1 = "hduration1";
    public static final String HDuration2 = "hduration2";
    public static final String MPtitle = "mptitle";
    public static final String MPdesc = "mpdesc";
    public static final String MCname = "mcname";
    public static final String MPduration = "mpduration";
    /**
     * Static, so every instance of this activity shares it. onClick and onBackPressed reassign it
     * from the same file before each read, so a read always sees the current file, whichever
     * instance last set it.
     */
    public static SharedPreferences sharedpreferences;
    /**
     * Date parts shared by every picker in this activity. Each date field's click handler
     * overwrites all three from its dialog's Calendar c just before building a DatePickerDialog.
     * No value carries over from one picker to the next.
     */
    public int mYear, mMonth, mDay;

    /**
     * Builds the screen in a fixed order: views and click listeners first, then the list load,
     * then one adapter per list. The adapters must be created after the load, because each is
     * handed whatever list object its field holds at that moment. The load assigns a new list to
     * one field, so building that adapter earlier would bind it to the empty initial list instead.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project);
        // Must exist before the load below and before any save in onClick or onBackPressed, since
        // all of them call it.
        tinydb=new TinyDB(this);
        lin_back = (LinearLayout) findViewById(R.id.lin_back);
        txt_next = (TextView) findViewById(R.id.txt_next);
        fab = (FloatingActionButton) findViewById(R.id.fab);
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
         recycler_view1 = (RecyclerView) findViewById(R.id.recycler_view1);
        recycler_view2 = (RecyclerView) findViewById(R.id.recycler_view2);
        recycler_view3 = (RecyclerView) findViewById(R.id.recycler_view3);
        // All three taps go to this activity's onClick, which switches on the view id.
        lin_back.setOnClickListener(this);
        txt_next.setOnClickListener(this);
        fab.setOnClickListener(this);
        // The "marketing" value decides which single list is loaded. The other two lists stay as
        // the empty ArrayLists from their field initializers, so their RecyclerViews show no rows.
        // A missing key yields "", which matches neither string and falls through to the general
        // list.
        sharedpreferences = getSharedPreferences(mypreferences, Context.MODE_PRIVATE);
        if (sharedpreferences.getString("marketing", "").equals("restraunt")) {
            rprojectList = tinydb.getListObject("Project_List", Project.class);
        }
        else if (sharedpreferences.getString("marketing", "").equals("hospital")) {
            hprojectList = tinydb.getListObject("Project_List", Project.class);
        }
        else
        {
            // The general list is the default case. Any value other than the two exact strings,
            // including a different letter case, ends up here.
            projectList = tinydb.getListObject("Project_List", Project.class);
        }

        // The first listener opens the edit dialog for a tapped entry, and the second deletes by
        // position. Both refer to the projectAdapter field, which is assigned as soon as this
        // constructor returns. Because both fire only on later user taps, the field is already set
        // when either runs.
        projectAdapter = new ProjectAdapter(projectList, new ProjectAdapter.MyListener() {
            @Override
            public void callback(final Project result) {
                // Every form lives in one shared layout, R.layout.dialog. Hiding frame1 and
                // showing layout3 leaves only the general project fields visible.
                final Dialog dialog=new Dialog(ProjectActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Not cancelable, so neither the back key nor a touch outside closes it. Only
                // cancel3 and ok3 dismiss it.
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.dialog);
                FrameLayout frame1 = (FrameLayout) dialog.findViewById(R.id.frame1);
                RelativeLayout layout3=(RelativeLayout)dialog.findViewById(R.id.layout3);
                frame1.setVisibility(View.GONE);
                layout3.setVisibility(View.VISIBLE);
                // All lookups here are on the dialog, not the activity, because these ids exist
                // only in R.layout.dialog's view tree.
                final EditText edtproname=(EditText)dialog.findViewById(R.id.edtproname);
                final EditText edtprodetail=(EditText)dialog.findViewById(R.id.edtprodetail);
                LinearLayout layout=(LinearLayout)dialog.findViewById(R.id.edtproduration);
                final EditText produration1=(EditText)dialog.findViewById(R.id.produration1);
                final EditText produration2=(EditText)dialog.findViewById(R.id.produration2);
                final EditText edtmember=(EditText)dialog.findViewById(R.id.edtmember);
                final EditText edtlink=(EditText)dialog.findViewById(R.id.edtlink);
                final TextView cancel3=(TextView)dialog.findViewById(R.id.cancel3);
                final TextView ok3=(TextView)dialog.findViewById(R.id.ok3);
                // Prefills every field from the tapped Project. OK rereads all six fields, so any
                // field the user leaves alone is written back with its old value.
                edtproname.setText(result.getProname());
                edtprodetail.setText(result.getProdetail());
                produration1.setText(result.getProduration1());
                produration2.setText(result.getProduration2());
                edtmember.setText(result.getMember());
                edtlink.setText(result.getLink());
                // The end picker's lower bound starts at the stored start date.
                final Calendar mindate = startOf(produration1);
                Calendar maxdate = Calendar.getInstance();
                // c is captured when the dialog is built. Both pickers therefore open on the day
                // the dialog appeared, not on the date already shown in the field.
                final Calendar c = Calendar.getInstance();
                // A start pick does two things: it shows the date and it moves mindate. The end
                // picker reads mindate as its minimum, so a later start pick changes the range for
                // any later end pick in this dialog. An end date that was already chosen is not
                // cleared.
                produration1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Get Current Date
                        mYear = c.get(Calendar.YEAR);
                        mMonth = c.get(Calendar.MONTH);
                        mDay = c.get(Calendar.DAY_OF_MONTH);

                        // mMonth is 0-based, as Calendar returns it, which is what the
                        // DatePickerDialog constructor expects. January is 0 here.
                        DatePickerDialog datePickerDialog = new DatePickerDialog(ProjectActivity.this,
                                new DatePickerDialog.OnDateSetListener() {

                                    @Override
                                    public void onDateSet(DatePicker view, int year,
                                                          int monthOfYear, int dayOfMonth) {

                                        // Calendar.set(year, month, day) changes only the date
                                        // fields, so mindate keeps its time of day.
                                        mindate.set(year,monthOfYear,dayOfMonth);
                                        produration1.setError(null);
                                        // monthOfYear is 0-based, so 1 is added for display, with
                                        // no zero padding. For example, 5 March 2020 arrives as
                                        // (2020, 2, 5) and is written as "5-3-2020", the form
                                        // startOf parses when the dialog is reopened.
                                        produration1.setText(dayOfMonth + "-"
                                                + (monthOfYear + 1) + "-" + year);

                                    }
                                }, mYear, mMonth, mDay);
                        // Caps the start picker at the current moment, so no future start date can
                        // be picked.
                        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                        // The picker is shown without waiting; its result arrives later through
                        // onDateSet, after this click handler has returned.
                        datePickerDialog.show();
                    }
                });


                // The end picker opens only once the start field has text, and offers dates from
                // mindate up to now.
                produration2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Get Current Date
                        mYear = c.get(Calendar.YEAR);
                        mMonth = c.get(Calendar.MONTH);
                        mDay = c.get(Calendar.DAY_OF_MONTH);
                        // The end picker does not open until the start field has text, because its
                        // minimum comes from mindate.
                        if (produration1.getText().toString().length() == 0) {
                            // Flags the end field and opens nothing. The user has to pick a start
                            // date and then tap the end field again.
                            produration2.setError("please choose a starting date");
                        }
                        else {
                            DatePickerDialog datePickerDialog = new DatePickerDialog(ProjectActivity.this,
                                    new DatePickerDialog.OnDateSetListener() {

                                        @Override
                                        public void onDateSet(DatePicker view, int year,
                                                              int monthOfYear, int dayOfMonth) {
                                            produration2.setError(null);
                                            // Written in the same d-M-yyyy form as the start date,
                                            // so both fields read alike and both can be parsed
                                            // with the "dd-MM-yyyy" pattern.
                                            produration2.setText(dayOfMonth + "-"
                                                    + (monthOfYear + 1) + "-" + year);

                                            DateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
                                            Date endDate;
                                            Date date1 = new Date();
                                            date1 = mindate.getTime();

                                            try {
                                                String somedate = dayOfMonth + "-" + (monthOfYear + 1) + "-" + year;
                                                endDate = formatter.parse(somedate);

                                                long diff = endDate.getTime() - date1.getTime();

                                                long days = diff / (24 * 60 * 60 * 1000);
                                                long month1 = days / 30;
                                                long years = days / 365;
                                            }
                                            catch (Exception e) {
                                                e.printStackTrace();
                                            }


                                        }
                                    }, mYear, mMonth, mDay);
                            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                            // Together with the maximum above, this keeps the end date between the
                            // start date and today.
                            datePickerDialog.getDatePicker().setMinDate(mindate.getTimeInMillis());
                            // If the start date is today, the minimum and maximum fall on the same
                            // day, and that day is the only end date on offer.
                            datePickerDialog.show();
                        }
                    }
                });



                // result is touched only in the OK handler, so closing here leaves the entry
                // exactly as it was.
                cancel3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                ok3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Copies every field back into the passed-in Project in place, blank ones
                        // included. Unlike the add dialog, this handler makes no empty-field
                        // checks, and no new object is added to the list.
                        String p = edtproname.getText().toString();
                        result.setProname(p);
                        String p1 = edtprodetail.getText().toString();
                        result.setProdetail(p1);
                        String p2 = produration1.getText().toString();
                        result.setProduration1(p2);
                        String p3 = produration2.getText().toString();
                        result.setProduration2(p3);
                        String m = edtmember.getText().toString();
                        result.setMember(m);

                        String l = edtlink.getText().toString();
                        result.setLink(l);

                        SharedPreferences.Editor editor=getSharedPreferences(mypreferences,Context.MODE_PRIVATE).edit();
                        editor.putString(Proname,p);
                        editor.putString(Prodetail,p1);
                        editor.putString(Produration1,p2);
                        editor.putString(Produration2,p3);
                        editor.putString(Promember,m);
                        editor.putString(Prolink,l);
                        // notifyDataSetChanged redraws every row. That is enough here, because
                        // this listener receives an object, not a position, so the changed row's
                        // index is not known.
                        projectAdapter.notifyDataSetChanged();

                        editor.clear();
                        dialog.dismiss();
                    }
                });
                // Shown only after all listeners are attached, so no tap can reach a field that
                // has no handler yet.
                dialog.show();
                dialog.setCancelable(false);
            }
        }, new ProjectAdapter.MyListener1() {
            // The delete listener receives a position from the adapter rather than an object.
            // After remove, every later entry shifts down by one, and the full redraw below shows
            // that shift.
            @Override
            public void callback(int position) {
                // The position to delete must be a valid index of projectList, or
                // remove throws IndexOutOfBoundsException.
                projectList.remove(position);
                projectAdapter.notifyDataSetChanged();
            }
        });

        // Each RecyclerView gets its own LinearLayoutManager, because RecyclerView does not accept
        // a layout manager that is already attached to another view.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recycler_view.setLayoutManager(mLayoutManager);
        recycler_view.setItemAnimator(new DefaultItemAnimator());
        recycler_view.setAdapter(projectAdapter);


        // Restaurant counterpart of the listener pair above, over rprojectList. Its dialog shows
        // layout17 and edits name, responsibility, description and two dates.
        rprojectAdapter = new RProjectAdapter(rprojectList, new RProjectAdapter.MyListener() {
            @Override
            public void callback(final Project result) {
                final Dialog dialog=new Dialog(ProjectActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCancelable(false);
                // Same shared layout; hiding frame1 and showing layout17 leaves only the
                // restaurant fields visible.
                dialog.setContentView(R.layout.dialog);
                FrameLayout frame1 = (FrameLayout) dialog.findViewById(R.id.frame1);
                RelativeLayout layout17=(RelativeLayout)dialog.findViewById(R.id.layout17);
                frame1.setVisibility(View.GONE);
                layout17.setVisibility(View.VISIBLE);
                final EditText edtrname=(EditText)dialog.findViewById(R.id.edtrname);
                final EditText edtrresp=(EditText)dialog.findViewById(R.id.edtrresp);
                final EditText edtrdesc=(EditText)dialog.findViewById(R.id.edtrdesc);
                LinearLayout layout=(LinearLayout)dialog.findViewById(R.id.edtrduration);
                final EditText edtrduration1=(EditText)dialog.findViewById(R.id.edtrduration1);
                final EditText edtrduration2=(EditText)dialog.findViewById(R.id.edtrduration2);

                final Button cancel17=(Button)dialog.findViewById(R.id.cancel17);
                final Button ok17=(Button)dialog.findViewById(R.id.ok17);
                // Prefills from the tapped Project's restaurant fields, so an OK without changes
                // writes the same five values back.
                edtrname.setText(result.getRname());
                edtrresp.setText(result.getRresponsibility());
                edtrdesc.setText(result.getRdescription());
                 edtrduration1.setText(result.getRduration1());
                 edtrduration2.setText(result.getRduration2());

                // The end picker's lower bound starts at the stored start date.
                final Calendar mindate = startOf(edtrduration1);
                Calendar maxdate = Calendar.getInstance();
                // Plays the same role as c in the general edit dialog: both pickers open on the
                // day this dialog was built.
                final Calendar c = Calendar.getInstance();
                // Start picker for the restaurant form. It sets mindate and the field together,
                // and it is capped at now.
                edtrduration1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Get Current Date
                        mYear = c.get(Calendar.YEAR);
                        mMonth = c.get(Calendar.MONTH);
                        mDay = c.get(Calendar.DAY_OF_MONTH);

                        DatePickerDialog datePickerDialog = new DatePickerDialog(ProjectActivity.this,
                                new DatePickerDialog.OnDateSetListener() {

                                    @Override
                                    public void onDateSet(DatePicker view, int year,
                                                          int monthOfYear, int dayOfMonth) {

                                        // Only the date fields change. mindate keeps the midnight
                                        // time startOf gave it, or the current time if the stored
                                        // start did not parse.
                                        mindate.set(year,monthOfYear,dayOfMonth);
                                        edtrduration1.setError(null);
                                        edtrduration1.setText(dayOfMonth + "-"
                                                + (monthOfYear + 1) + "-" + year);

                                    }
                                }, mYear, mMonth, mDay);
                        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                        datePickerDialog.show();
                    }
                });


                // Refuses to open and flags the end field while the start field is empty, the same
                // rule as in the general dialog.
                edtrduration2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Get Current Date
                        mYear = c.get(Calendar.YEAR);
                        mMonth = c.get(Calendar.MONTH);
                        mDay = c.get(Calendar.DAY_OF_MONTH);
                        if (edtrduration1.getText().toString().length() == 0) {
                            edtrduration2.setError("please choose a starting date");
                        }
                        else {
                            DatePickerDialog datePickerDialog = new DatePickerDialog(ProjectActivity.this,
                                    new DatePickerDialog.OnDateSetListener() {

                                        @Override
                                        public void onDateSet(DatePicker view, int year,
                                                              int monthOfYear, int dayOfMonth) {
                                            edtrduration2.setError(null);
                                            edtrduration2.setText(dayOfMonth + "-"
                                                    + (monthOfYear + 1) + "-" + year);

                                            DateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
                                            Date endDate;
                                            Date date1 = new Date();
                                            date1 = mindate.getTime();

                                            try {
                                                String somedate = dayOfMonth + "-" + (monthOfYear + 1) + "-" + year;
                                                endDate = formatter.parse(somedate);

                                                long diff = endDate.getTime() - date1.getTime();

                                                long days = diff / (24 * 60 * 60 * 1000);
                                                long month1 = days / 30;
                                                long years = days / 365;
                                            }
                                            catch (Exception e) {
                                                e.printStackTrace();
                                            }


                                        }
                                    }, mYear, mMonth, mDay);
                            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                            // The lower bound is whatever mindate holds now. That is the stored
                            // start date, or a start date picked since this dialog opened.
                            datePickerDialog.getDatePicker().setMinDate(mindate.getTimeInMillis());
                            datePickerDialog.show();
                        }
                    }
                });



                // Closes without touching result, so every unsaved edit is dropped.
                cancel17.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                ok17.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Writes all five fields back into the tapped Project in place, with no
                        // empty-field checks.
                        String rn = edtrname.getText().toString();
                        result.setRname(rn);
                        String rr = edtrresp.getText().toString();
                        result.setRresponsibility(rr);
                        String rd = edtrdesc.getText().toString();
                        result.setRdescription(rd);
                        String rd1 = edtrduration1.getText().toString();
                        result.setRduration1(rd1);
                        String rd2 = edtrduration2.getText().toString();
                        result.setRduration2(rd2);

                        ////Shared preference//////
                        SharedPreferences.Editor editor = getSharedPreferences(mypreferences, Context.MODE_PRIVATE).edit();
                        editor.putString(RRname, rn);
                        editor.putString(RResponsibility, rr);
                        editor.putString(RDescription, rd);
                        editor.putString(RDuration1, rd1);
                        editor.putString(RDuration2, rd2);
                        // Redraws every row of recycler_view1 so the edited row shows its new
                        // text.
                        rprojectAdapter.notifyDataSetChanged();

                        editor.clear();
                        dialog.dismiss();


                    }
                });
                dialog.show();
                dialog.setCancelable(false);
            }
        }, new RProjectAdapter.MyListener1() {
            // Deletes from rprojectList at the position the adapter reports, then redraws every
            // row.
            @Override
            public void callback(int position) {
                // position must be a valid index of rprojectList, or remove throws
                // IndexOutOfBoundsException.
                rprojectList.remove(position);
                rprojectAdapter.notifyDataSetChanged();
            }
        });

        // recycler_view1 needs its own LinearLayoutManager instance, like every RecyclerView.
        RecyclerView.LayoutManager mLayoutManager1
                = new LinearLayoutManager(getApplicationContext());
        recycler_view1.setLayoutManager(mLayoutManager1);
        recycler_view1.setItemAnimator(new DefaultItemAnimator());
        recycler_view1.setAdapter(rprojectAdapter);

        // Hospital counterpart over hprojectList. Its dialog shows layout20 with organization,
        // responsibility and two dates.
        hprojectAdapter = new HProjectAdapter(hprojectList, new HProjectAdapter.MyListener() {
            @Override
            public void callback(final Project result) {
                final Dialog dialog=new Dialog(ProjectActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.dialog);
                // Replaces the transparent ColorDrawable set two lines above with a drawable
                // resource. Of the three edit dialogs, only this one does so.
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_background);
                FrameLayout frame1 = (FrameLayout) dialog.findViewById(R.id.frame1);
                RelativeLayout layout20=(RelativeLayout)dialog.findViewById(R.id.layout20);
                frame1.setVisibility(View.GONE);
                layout20.setVisibility(View.VISIBLE);
                final EditText edthorgname=(EditText)dialog.findViewById(R.id.edthorgname);
                final EditText edthres=(EditText)dialog.findViewById(R.id.edthres);
                LinearLayout layout=(LinearLayout)dialog.findViewById(R.id.edthduration);
                final EditText edthduration1=(EditText)dialog.findViewById(R.id.edthduration1);
                final EditText edthduration2=(EditText)dialog.findViewById(R.id.edthduration2);
                final Button cance20=(Button)dialog.findViewById(R.id.cance20);
                final Button ok20=(Button)dialog.findViewById(R.id.ok20);
                // Prefills the four hospital fields from the tapped Project so unchanged fields
                // survive OK.
                edthorgname.setText(result.getHoname());
                edthres.setText(result.getHresponsibility());
                edthduration1.setText(result.getHduration1());
                edthduration2.setText(result.getHduration2());


                // The end picker's lower bound starts at the stored start date.
                final Calendar mindate = startOf(edthduration1);
                Calendar maxdate = Calendar.getInstance();
                final Calendar c = Calendar.getInstance();
                // Start picker for the hospital form. It shares mindate with the end picker below.
                edthduration1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Get Current Date
                        mYear = c.get(Calendar.YEAR);
                        mMonth = c.get(Calendar.MONTH);
                        mDay = c.get(Calendar.DAY_OF_MONTH);

                        DatePickerDialog datePickerDialog = new DatePickerDialog(ProjectActivity.this,
                                new DatePickerDialog.OnDateSetListener() {

                                    @Override
                                    public void onDateSet(DatePicker view, int year,
                                                          int monthOfYear, int dayOfMonth) {

                                        // As in the other dialogs, only the date fields of mindate
                                        // change, so its time of day stays as startOf set it.
                                        mindate.set(year,monthOfYear,dayOfMonth);
                                        edthduration1.setError(null);
                                        edthduration1.setText(dayOfMonth + "-"
                                                + (monthOfYear + 1) + "-" + year);

                                    }
                                }, mYear, mMonth, mDay);
                        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                        datePickerDialog.show();
                    }
                });


                // End picker for the hospital form; it stays closed while edthduration1 is empty.
                edthduration2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Get Current Date
                        mYear = c.get(Calendar.YEAR);
                        mMonth = c.get(Calendar.MONTH);
                        mDay = c.get(Calendar.DAY_OF_MONTH);
                        if (edthduration1.getText().toString().length() == 0) {
                            edthduration2.setError("please choose a starting date");
                        }
                        else {
                            DatePickerDialog datePickerDialog = new DatePickerDialog(ProjectActivity.this,
                                    new DatePickerDialog.OnDateSetListener() {

                                        @Override
                                        public void onDateSet(DatePicker view, int year,
                                                              int monthOfYear, int dayOfMonth) {
                                            edthduration2.setError(null);
                                            edthduration2.setText(dayOfMonth + "-"
                                                    + (monthOfYear + 1) + "-" + year);

                                            DateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
                                            Date endDate;
                                            Date date1 = new Date();
                                            date1 = mindate.getTime();

                                            try {
                                                String somedate = dayOfMonth + "-" + (monthOfYear + 1) + "-" + year;
                                                endDate = formatter.parse(somedate);

                                                long diff = endDate.getTime() - date1.getTime();

                                                long days = diff / (24 * 60 * 60 * 1000);
                                                long month1 = days / 30;
                                                long years = days / 365;
                                            }
                                            catch (Exception e) {
                                                e.printStackTrace();
                                            }


                                        }
                                    }, mYear, mMonth, mDay);
                            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                            // Keeps the hospital end date at or after the start held in mindate.
                            datePickerDialog.getDatePicker().setMinDate(mindate.getTimeInMillis());
                            datePickerDialog.show();
                        }
                    }
                });




                // Closes without touching result.
                cance20.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                ok20.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Copies the four fields into the tapped Project in place, with no checks.
                        String hn = edthorgname.getText().toString();
                        result.setHoname(hn);
                        String hr = edthres.getText().toString();
                        result.setHresponsibility(hr);
                        String hd = edthduration1.getText().toString();
                        result.setHduration1(hd);
                        String hd1 = edthduration2.getText().toString();
                        result.setHduration2(hd1);

                        SharedPreferences.Editor editor = getSharedPreferences(mypreferences, Context.MODE_PRIVATE).edit();
                        editor.putString(HOname, hn);
                        editor.putString(HPResponsibility, hr);
                        editor.putString(HDuration1, hd);
                        editor.putString(HDuration2, hd1);
                        // Redraws every row of recycler_view2.
                        hprojectAdapter.notifyDataSetChanged();

                        editor.clear();
                        dialog.dismiss();

                    }
                });


                dialog.show();
                dialog.setCancelable(false);
            }
        }, new HProjectAdapter.MyListener1() {
            // Deletes from hprojectList at the adapter's position, then redraws every row.
            @Override
            public void callback(int position) {
                // position must be a valid index of hprojectList, or remove throws
                // IndexOutOfBoundsException.
                hprojectList.remove(position);
                hprojectAdapter.notifyDataSetChanged();
            }
        });

        // recycler_view2 gets its own layout manager, which completes the three list views.
        RecyclerView.LayoutManager mLayoutManager2
                = new LinearLayoutManager(getApplicationContext());
        recycler_view2.setLayoutManager(mLayoutManager2);
        recycler_view2.setItemAnimator(new DefaultItemAnimator());
        recycler_view2.setAdapter(hprojectAdapter);


    }
    /**
     * Handles the three activity-level taps. The back arrow and Next both save the active list
     * under "Project_List" first. The floating button opens an add dialog for the form that the
     * "marketing" value selects at tap time.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.lin_back:
                // Reread at tap time and tested with the same two strings as onCreate. The list
                // saved is therefore the one that was loaded, unless the value changed in between.
                sharedpreferences = getSharedPreferences(mypreferences, Context.MODE_PRIVATE);
                if (sharedpreferences.getString("marketing", "").equals("restraunt")) {
            tinydb.putListObject2("Project_List", rprojectList);
          }
          else if (sharedpreferences.getString("marketing", "").equals("hospital")) {
            tinydb.putListObject2("Project_List", hprojectList);
        }
                else {

            tinydb.putListObject2("Project_List", projectList);
        }
            // finish runs after whichever branch did the save, so the list is stored before the
            // activity closes.
            finish();
                break;
            // Next saves without finishing, so this activity stays on the back stack below
            // OthersActivity.
            case R.id.txt_next:
                sharedpreferences = getSharedPreferences(mypreferences, Context.MODE_PRIVATE);
                if (sharedpreferences.getString("marketing", "").equals("restraunt")) {
                    tinydb.putListObject2("Project_List",rprojectList);
                    Intent i = new Intent(this, OthersActivity.class);
                    startActivity(i);
                    // Replaces the default window transition with a cross-fade for this start. It
                    // must follow startActivity to take effect.
                    overridePendingTransition( android.R.anim.fade_in,android.R.anim.fade_out );
                }
                else if (sharedpreferences.getString("marketing", "").equals("hospital")) {
                    tinydb.putListObject2("Project_List",hprojectList);
                    Intent i = new Intent(this, OthersActivity.class);
                    startActivity(i);
                    overridePendingTransition( android.R.anim.fade_in,android.R.anim.fade_out );
                }
                else {
                    tinydb.putListObject2("Project_List", projectList);
                    Intent i = new Intent(this, OthersActivity.class);
                    startActivity(i);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
               break;
            // Add dialogs start with empty fields, and a fresh Project is built only after the
            // checks pass. The three branches mirror the three edit dialogs, one per form.
            case R.id.fab:
                sharedpreferences = getSharedPreferences(mypreferences, Context.MODE_PRIVATE);
                // Re-reads "marketing" here too, so the add dialog matches the form in use now.
                if (sharedpreferences.getString("marketing", "").equals("restraunt")) {

                    final Dialog dialog=new Dialog(this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setCancelable(false);
                    dialog.setContentView(R.layout.dialog);
                    FrameLayout frame1 = (FrameLayout) dialog.findViewById(R.id.frame1);
                    RelativeLayout layout17=(RelativeLayout)dialog.findViewById(R.id.layout17);
                    frame1.setVisibility(View.GONE);
                    // Shows only the restaurant section of the shared dialog layout.
                    layout17.setVisibility(View.VISIBLE);
                    final EditText edtrname=(EditText)dialog.findViewById(R.id.edtrname);
                    final EditText edtrresp=(EditText)dialog.findViewById(R.id.edtrresp);
                    final EditText edtrdesc=(EditText)dialog.findViewById(R.id.edtrdesc);
                    LinearLayout layout=(LinearLayout)dialog.findViewById(R.id.edtrduration);
                    final EditText edtrduration1=(EditText)dialog.findViewById(R.id.edtrduration1);
                    final EditText edtrduration2=(EditText)dialog.findViewById(R.id.edtrduration2);

                    final Button cancel17=(Button)dialog.findViewById(R.id.cancel17);
                    final Button ok17=(Button)dialog.findViewById(R.id.ok17);

                    // Each watcher capitalizes the first letter typed into its field. The two date
                    // fields get no watcher because the pickers fill them.
                    edtrname.addTextChangedListener(new GenericTextWatcher( edtrname));
                    edtrresp.addTextChangedListener(new GenericTextWatcher(edtrresp));
                    edtrdesc.addTextChangedListener(new GenericTextWatcher(edtrdesc));
                    cancel17.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });

                    // Starts at the current moment rather than a stored date, because an add
                    // dialog has no start date yet. The end picker stays closed until the start
                    // field has text, and a start pick moves mindate.
                    final Calendar mindate = Calendar.getInstance();
                    Calendar maxdate = Calendar.getInstance();
                    final Calendar c = Calendar.getInstance();
                    edtrduration1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Get Current Date
                            mYear = c.get(Calendar.YEAR);
                            mMonth = c.get(Calendar.MONTH);
                            mDay = c.get(Calendar.DAY_OF_MONTH);

                            DatePickerDialog datePickerDialog = new DatePickerDialog(ProjectActivity.this,
                                    new DatePickerDialog.OnDateSetListener() {

                                        @Override
                                        public void onDateSet(DatePicker view, int year,
                                                              int monthOfYear, int dayOfMonth) {

                                            // Moves only the date fields, so mindate keeps the
                                            // time of day at which the dialog was built. For
                                            // example, a start of 5 March 2020 picked in a dialog
                                            // opened at 14:30 becomes 5 March 2020 14:30.
                                            mindate.set(year,monthOfYear,dayOfMonth);
                                            edtrduration1.setError(null);
                                            edtrduration1.setText(dayOfMonth + "-"
                                                    + (monthOfYear + 1) + "-" + year);

                                        }
                                    }, mYear, mMonth, mDay);
                            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                            datePickerDialog.show();
                        }



                    });


                    // The end picker stays closed until a start date is in place, and then offers
                    // dates from mindate up to now.
                    edtrduration2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Get Current Date
                            mYear = c.get(Calendar.YEAR);
                            mMonth = c.get(Calendar.MONTH);
                            mDay = c.get(Calendar.DAY_OF_MONTH);
                            if (edtrduration1.getText().toString().length() == 0) {
                                edtrduration2.setError("please choose a starting date");
                            }
                            else {
                                DatePickerDialog datePickerDialog = new DatePickerDialog(ProjectActivity.this,
                                        new DatePickerDialog.OnDateSetListener() {

                                            @Override
                                            public void onDateSet(DatePicker view, int year,
                                                                  int monthOfYear, int dayOfMonth) {
                                                edtrduration2.setError(null);
                                                edtrduration2.setText(dayOfMonth + "-"
                                                        + (monthOfYear + 1) + "-" + year);

                                                DateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
                                                Date endDate;
                                                Date date1 = new Date();
                                                date1 = mindate.getTime();

                                                try {
                                                    String somedate = dayOfMonth + "-" + (monthOfYear + 1) + "-" + year;
                                                    endDate = formatter.parse(somedate);

                                                    long diff = endDate.getTime() - date1.getTime();

                                                    long days = diff / (24 * 60 * 60 * 1000);
                                                    long month1 = days / 30;
                                                    long years = days / 365;
                                                }
                                                catch (Exception e) {
                                                    e.printStackTrace();
                                                }


                                            }
                                        }, mYear, mMonth, mDay);
                                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                                // An end date before the picked start is not offered, since
                                // mindate holds that start.
                                datePickerDialog.getDatePicker().setMinDate(mindate.getTimeInMillis());
                                datePickerDialog.show();
                            }
                        }
                    });

                    // OK on the restaurant add dialog. The field values are read and staged in the
                    // editor first, and an entry is appended to "pvaluepref" on each tap, before
                    // the checks below.
                    ok17.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String rn=edtrname.getText().toString();
                            String rr=edtrresp.getText().toString();
                            String rd=edtrdesc.getText().toString();
                            String rd1=edtrduration1.getText().toString();
                            String rd2=edtrduration2.getText().toString();
                            SharedPreferences.Editor editor;
                            editor=getSharedPreferences(mypreferences,Context.MODE_PRIVATE).edit();
                            editor.putString(RRname,rn);
                            editor.putString(RResponsibility,rr);
                            editor.putString(RDescription,rd);
                            editor.putString(RDuration1,rd1);
                            editor.putString(RDuration2,rd2);
                            Log.e("arraylist",rprojectList.size()+"...");
                            // Reads the stored integer list, appends the list size plus one and
                            // stores it back. For example, with two restaurant entries already
                            // listed, 3 is appended.
                            ArrayList<Integer> pnewvalue=tinydb.getListInt("pvaluepref");
                            pnewvalue.add(rprojectList.size()+1);
                            tinydb.putListInt("pvaluepref",pnewvalue);
                            Log.e("value",rprojectList.size()+1+"....");
                            // Checks run in field order and stop at the first empty field, which
                            // gets an error while the dialog stays open. The two dates are not
                            // required.
                            if (edtrname.getText().toString().length() == 0) {
                                edtrname.setError("enter restraunt name");
                            }
                            else if(edtrresp.getText().toString().length()==0)
                            {
                                edtrresp.setError("enter responsibility");
                            }
                            else if (edtrdesc.getText().toString().length() == 0) {
                                edtrdesc.setError("enter description");
                            }
                            else {

                                // The first five constructor arguments are passed empty, and the
                                // five restaurant values follow in the order the dialog shows
                                // them.
                                rprojectList.add(new Project("","","","","",rn,rr,rd,rd1,rd2));
                                rprojectAdapter.notifyDataSetChanged();
                                // The staged field values are committed only on this path, after
                                // the new entry has been added to the list.
                                editor.commit();
                                dialog.dismiss();
                            }
                        }
                    });

                    // Shown once its listeners are wired; it closes only through cancel17 or a
                    // successful OK.
                    dialog.show();
                    dialog.setCancelable(false);
                }

                else if (sharedpreferences.getString("marketing", "").equals("hospital")) {
                    // Hospital add dialog, built the same way as the restaurant one but with
                    // layout20 shown.
                    final Dialog dialog=new Dialog(this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setCancelable(false);
                    dialog.setContentView(R.layout.dialog);
                    FrameLayout frame1 = (FrameLayout) dialog.findViewById(R.id.frame1);
                    RelativeLayout layout20=(RelativeLayout)dialog.findViewById(R.id.layout20);
                    frame1.setVisibility(View.GONE);
                    layout20.setVisibility(View.VISIBLE);
                    final EditText edthorgname=(EditText)dialog.findViewById(R.id.edthorgname);
                    final EditText edthres=(EditText)dialog.findViewById(R.id.edthres);
                    LinearLayout layout=(LinearLayout)dialog.findViewById(R.id.edthduration);
                    final EditText edthduration1=(EditText)dialog.findViewById(R.id.edthduration1);
                    final EditText edthduration2=(EditText)dialog.findViewById(R.id.edthduration2);
                    final Button cance20=(Button)dialog.findViewById(R.id.cance20);
                    final Button ok20=(Button)dialog.findViewById(R.id.ok20);
                    // Capitalizes the first letter of the organization and responsibility fields.
                    edthorgname.addTextChangedListener(new GenericTextWatcher(edthorgname));
                    edthres.addTextChangedListener(new GenericTextWatcher(edthres));

                    // Starts at the current moment until a start date is picked, as in the
                    // restaurant add dialog.
                    final Calendar mindate = Calendar.getInstance();
                    Calendar maxdate = Calendar.getInstance();
                    final Calendar c = Calendar.getInstance();
                    edthduration1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Get Current Date
                            mYear = c.get(Calendar.YEAR);
                            mMonth = c.get(Calendar.MONTH);
                            mDay = c.get(Calendar.DAY_OF_MONTH);

                            DatePickerDialog datePickerDialog = new DatePickerDialog(ProjectActivity.this,
                                    new DatePickerDialog.OnDateSetListener() {

                                        @Override
                                        public void onDateSet(DatePicker view, int year,
                                                              int monthOfYear, int dayOfMonth) {

                                            // The picked start becomes the lower bound for the end
                                            // picker below, with the dialog's time of day kept.
                                            mindate.set(year,monthOfYear,dayOfMonth);
                                            edthduration1.setError(null);
                                            edthduration1.setText(dayOfMonth + "-"
                                                    + (monthOfYear + 1) + "-" + year);

                                        }
                                    }, mYear, mMonth, mDay);
                            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                            datePickerDialog.show();
                        }
                    });


                    // End picker; it flags the end field instead of opening while no start date is
                    // present.
                    edthduration2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Get Current Date
                            mYear = c.get(Calendar.YEAR);
                            mMonth = c.get(Calendar.MONTH);
                            mDay = c.get(Calendar.DAY_OF_MONTH);
                            if (edthduration1.getText().toString().length() == 0) {
                                edthduration2.setError("please choose a starting date");
                            }
                            else {
                                DatePickerDialog datePickerDialog = new DatePickerDialog(ProjectActivity.this,
                                        new DatePickerDialog.OnDateSetListener() {

                                            @Override
                                            public void onDateSet(DatePicker view, int year,
                                                                  int monthOfYear, int dayOfMonth) {
                                                edthduration2.setError(null);
                                                edthduration2.setText(dayOfMonth + "-"
                                                        + (monthOfYear + 1) + "-" + year);

                                                DateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
                                                Date endDate;
                                                Date date1 = new Date();
                                                date1 = mindate.getTime();

                                                try {
                                                    String somedate = dayOfMonth + "-" + (monthOfYear + 1) + "-" + year;
                                                    endDate = formatter.parse(somedate);

                                                    long diff = endDate.getTime() - date1.getTime();

                                                    long days = diff / (24 * 60 * 60 * 1000);
                                                    long month1 = days / 30;
                                                    long years = days / 365;
                                                }
                                                catch (Exception e) {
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

                    // In the hospital add OK, the preferences commit and the "pvaluepref" append
                    // both come before the checks below.
                    ok20.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String ho=edthorgname.getText().toString();
                            String hr=edthres.getText().toString();
                            String hd = edthduration1.getText().toString();
                            String hd1 = edthduration2.getText().toString();

                            SharedPreferences.Editor editor;
                            editor=getSharedPreferences(mypreferences,Context.MODE_PRIVATE).edit();
                            editor.putString(HOname,ho);
                            editor.putString(HPResponsibility,hr);
                            editor.putString(HDuration1,hd);
                            editor.putString(HDuration2,hd1);
                            // Appends the hospital list size plus one. With an empty list, 1 is
                            // appended.
                            ArrayList<Integer> pnewvalue=tinydb.getListInt("pvaluepref");
                            pnewvalue.add(hprojectList.size()+1);
                            tinydb.putListInt("pvaluepref",pnewvalue);
                            editor.commit();
                            // Organization name, then responsibility, are required. The first
                            // empty one gets an error and the dialog stays open.
                            if (edthorgname.getText().toString().length() == 0) {
                                edthorgname.setError("enter organization name");
                            }
                            else if(edthres.getText().toString().length()==0)
                            {
                                edthres.setError("enter responsibility");
                            }
                            else {
                                // The four-argument constructor takes the hospital values in the
                                // order the dialog shows them.
                                hprojectList.add(new Project(ho,hr,hd,hd1));
                                hprojectAdapter.notifyDataSetChanged();
                                dialog.dismiss();
                            }
                        }
                    });
                    // Closes the hospital add dialog without adding anything.
                    cance20.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });


                    dialog.setCancelable(false);
                    dialog.show();
                }
                else {
            // General add dialog, the default case when "marketing" matches neither string.
            final Dialog dialog=new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog);
            FrameLayout frame1 = (FrameLayout) dialog.findViewById(R.id.frame1);
            RelativeLayout layout3=(RelativeLayout)dialog.findViewById(R.id.layout3);
            frame1.setVisibility(View.GONE);
            // Shows only the general project section of the shared dialog layout.
            layout3.setVisibility(View.VISIBLE);
            final EditText edtproname=(EditText)dialog.findViewById(R.id.edtproname);
            final EditText edtprodetail=(EditText)dialog.findViewById(R.id.edtprodetail);
            LinearLayout layout=(LinearLayout)dialog.findViewById(R.id.edtproduration);
            final EditText produration1=(EditText)dialog.findViewById(R.id.produration1);
            final EditText produration2=(EditText)dialog.findViewById(R.id.produration2);
            final EditText edtmember=(EditText)dialog.findViewById(R.id.edtmember);
            final EditText edtlink=(EditText)dialog.findViewById(R.id.edtlink);
            final TextView cancel3=(TextView)dialog.findViewById(R.id.cancel3);
            final TextView ok3=(TextView)dialog.findViewById(R.id.ok3);
            // Capitalizes the first letter of the project name and detail fields.
            edtproname.addTextChangedListener(new GenericTextWatcher(edtproname));
            edtprodetail.addTextChangedListener(new GenericTextWatcher(edtprodetail));

            // Starts at the current moment until a start date is picked.
            final Calendar mindate = Calendar.getInstance();
            Calendar maxdate = Calendar.getInstance();
            final Calendar c = Calendar.getInstance();
            produration1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Get Current Date
                    mYear = c.get(Calendar.YEAR);
                    mMonth = c.get(Calendar.MONTH);
                    mDay = c.get(Calendar.DAY_OF_MONTH);

                    DatePickerDialog datePickerDialog = new DatePickerDialog(ProjectActivity.this,
                            new DatePickerDialog.OnDateSetListener() {

                                @Override
                                public void onDateSet(DatePicker view, int year,
                                                      int monthOfYear, int dayOfMonth) {

                                    // Moves mindate's date fields to the picked start and keeps
                                    // the time of day from when the dialog was built.
                                    mindate.set(year,monthOfYear,dayOfMonth);
                                    produration1.setError(null);
                                    produration1.setText(dayOfMonth + "-"
                                            + (monthOfYear + 1) + "-" + year);

                                }
                            }, mYear, mMonth, mDay);
                    datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                    datePickerDialog.show();
                }
            });


            // End picker; it stays closed while produration1 is empty.
            produration2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Get Current Date
                    mYear = c.get(Calendar.YEAR);
                    mMonth = c.get(Calendar.MONTH);
                    mDay = c.get(Calendar.DAY_OF_MONTH);
                    if (produration1.getText().toString().length() == 0) {
                        produration2.setError("please choose a starting date");
                    }
                    else {
                        DatePickerDialog datePickerDialog = new DatePickerDialog(ProjectActivity.this,
                                new DatePickerDialog.OnDateSetListener() {

                                    @Override
                                    public void onDateSet(DatePicker view, int year,
                                                          int monthOfYear, int dayOfMonth) {
                                        produration2.setError(null);
                                        produration2.setText(dayOfMonth + "-"
                                                + (monthOfYear + 1) + "-" + year);

                                        DateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
                                        Date endDate;
                                        Date date1 = new Date();
                                        date1 = mindate.getTime();

                                        try {
                                            String somedate = dayOfMonth + "-" + (monthOfYear + 1) + "-" + year;
                                            endDate = formatter.parse(somedate);

                                            long diff = endDate.getTime() - date1.getTime();

                                            long days = diff / (24 * 60 * 60 * 1000);
                                            long month1 = days / 30;
                                            long years = days / 365;
                                        }
                                        catch (Exception e) {
                                            e.printStackTrace();
                                        }


                                    }
                                }, mYear, mMonth, mDay);
                        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                        // Keeps the end date between the picked start and today.
                        datePickerDialog.getDatePicker().setMinDate(mindate.getTimeInMillis());
                        datePickerDialog.show();
                    }
                }
            });



            // Closes the general add dialog without adding anything.
            cancel3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // In the general add OK, the preferences commit and the "pvaluepref" append both come
            // before the checks below.
            ok3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String p=edtproname.getText().toString();
                    String p1=edtprodetail.getText().toString();
                    String p2=produration1.getText().toString();
                    String p3=produration2.getText().toString();
                    String m=edtmember.getText().toString();
                    String l=edtlink.getText().toString();

                    SharedPreferences.Editor editor;
                    editor=getSharedPreferences(mypreferences,Context.MODE_PRIVATE).edit();
                    editor.putString(Proname,p);
                    editor.putString(Prodetail,p1);
                    editor.putString(Produration1,p2);
                    editor.putString(Produration2,p3);
                    editor.putString(Promember,m);
                    editor.putString(Prolink,l);

                    ArrayList<Integer> pnewvalue=tinydb.getListInt("pvaluepref");
                    // Appends the general list size plus one; with four entries listed, 5 is
                    // appended.
                    pnewvalue.add(projectList.size()+1);
                    tinydb.putListInt("pvaluepref",pnewvalue);
                    editor.commit();
                    // Project name, detail and team member are required, checked in that order.
                    // The dates and the link may be empty.
                    if (edtproname.getText().toString().length() == 0) {
                        edtproname.setError("enter project name");
                    }

                    else if (edtprodetail.getText().toString().length() == 0) {
                        edtprodetail.setError("enter project detail");
                    }

                    else if (edtmember.getText().toString().length() == 0) {
                        edtmember.setError("enter team member");
                    }
                    else {

                        // The third argument is passed empty. Name and detail come before it, and
                        // the two dates, member and link come after.
                        projectList.add(new Project(p,p1, "",p2,p3,m,l));
                        projectAdapter.notifyDataSetChanged();
                        dialog.dismiss();
                    }
                }
            });
            dialog.show();
            dialog.setCancelable(false);
        }


  break;




        }}
    /**
     * The save after super.onBackPressed still runs, because returning from that call does not end
     * this method. The active list is stored under "Project_List" exactly as the back arrow in
     * onClick stores it.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        sharedpreferences = getSharedPreferences(mypreferences, Context.MODE_PRIVATE);
        // Same two-string test as onCreate, reread here so the save targets the form currently
        // selected.
        if (sharedpreferences.getString("marketing", "").equals("restraunt")) {

        tinydb.putListObject2("Project_List", rprojectList);}
        else if (sharedpreferences.getString("marketing", "").equals("hospital")) {
            tinydb.putListObject2("Project_List", hprojectList);
        }
        else
        {
            tinydb.putListObject2("Project_List", projectList);
        }
    }

    // Capitalizes the first typed letter of the watched field.
    private class GenericTextWatcher implements TextWatcher {
        /**
         * The field this watcher belongs to. Its id picks the case in afterTextChanged, and the
         * capitalized text is written back to it.
         */
        private EditText view;

        private GenericTextWatcher(EditText view) {
            this.view = view;
        }


        /**
         * Both of these callbacks do nothing; all the work is in afterTextChanged.
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
        /**
         * Only a one-character text that is not already uppercase is changed: typing "a" gives
         * "A". The setText call fires this method again, but "A" equals its own uppercase form, so
         * the second pass does nothing and the recursion stops. A longer text, such as a pasted
         * "ab", is left as it is, and a character with no case, such as "7", fails the first test
         * and is left unchanged.
         */
        @Override
        public void afterTextChanged(Editable editable) {

            String s = editable.toString();
            // Every case applies the same rule. An id that is not listed is ignored, but each
            // field given a watcher in onClick has a case here.
            switch (view.getId()) {
                case R.id.edtproname:
                    if (!s.equals(s.toUpperCase())) {
                        if ( s.length() == 1 )
                        {
                            s = s.toUpperCase();
                            // setText moves the cursor to the start, so setSelection(1) puts it
                            // back after the capital letter, ready for the next keystroke.
                            view.setText(s);
                            view.setSelection(1);
                        }
                    }
                    break;
                case R.id.edtprodetail:
                    if (!s.equals(s.toUpperCase())) {
                        if ( s.length() == 1 )
                        {
                            s = s.toUpperCase();
                            view.setText(s);
                            view.setSelection(1);
                        }
                    }
                    break;

                case R.id.edtrname:
                    if (!s.equals(s.toUpperCase())) {
                        if ( s.length() == 1 )
                        {
                            s = s.toUpperCase();
                            view.setText(s);
                            view.setSelection(1);
                        }
                    }
                    break;

                case R.id.edtrresp:
                    if (!s.equals(s.toUpperCase())) {
                        if ( s.length() == 1 )
                        {
                            s = s.toUpperCase();
                            view.setText(s);
                            view.setSelection(1);
                        }
                    }
                    break;
                case R.id.edtrdesc:
                    if (!s.equals(s.toUpperCase())) {
                        if ( s.length() == 1 )
                        {
                            s = s.toUpperCase();
                            view.setText(s);
                            view.setSelection(1);
                        }
                    }
                    break;
                case R.id.edthorgname:
                    if (!s.equals(s.toUpperCase())) {
                        if ( s.length() == 1 )
                        {
                            s = s.toUpperCase();
                            view.setText(s);
                            view.setSelection(1);
                        }
                    }
                    break;
                case R.id.edthres:
                    if (!s.equals(s.toUpperCase())) {
                        if ( s.length() == 1 )
                        {
                            s = s.toUpperCase();
                            view.setText(s);
                            view.setSelection(1);
                        }
                    }
                    break;
            }

        }
    }

    /**
     * The d-M-yyyy date in a start field, as the pickers write it, at midnight. A field that holds
     * no such date gives the current moment.
     */
    static Calendar startOf(EditText start) {
        // Starts at the current moment, and that moment is returned unchanged if parsing fails.
        Calendar mindate = Calendar.getInstance();
        try {
            // For example, "5-3-2020" becomes 5 March 2020. The two-letter day and month fields in
            // the pattern still accept the single digits the pickers write. An empty field makes
            // parse throw a ParseException, which is caught below.
            mindate.setTime(new SimpleDateFormat("dd-MM-yyyy").parse(start.getText().toString()));
        } catch (Exception e) {
            // The stack trace is printed and the method goes on to return mindate as first
            // created.
            e.printStackTrace();
        }
        return mindate;
    }
}
