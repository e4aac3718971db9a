/*
 * Screen for entering a career objective, either typed or picked from lists of ready-made
 * objectives. onCreate restores any saved text from a private SharedPreferences file and wires the
 * controls. The back control, the next control and the system back key each write the current text
 * back under one key; next also blocks on an empty field before opening EducationQualification.
 * The floating button runs onClick, which reads the "marketing" value from the same file and opens
 * a dialog with one of four lists. Each list is cleared, filled by its prepare method and shown;
 * picking an entry copies its text into the field and closes the dialog.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.example.admin.cvmaker.Adapter.CCareerAdapter;
import com.example.admin.cvmaker.Adapter.Career;
import com.example.admin.cvmaker.Adapter.CareerAdapter;
import com.example.admin.cvmaker.Adapter.HCareerAdapter;
import com.example.admin.cvmaker.Adapter.RCareerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity itself is the click listener for the floating add button, which goes through
 * onClick(View). The back and next controls get their own anonymous listeners in onCreate.
 */
public class CareerObjectiveActivity extends AppCompatActivity implements View.OnClickListener{
    TinyDB tinydb;
    /**
     * Navigation controls. Both save the field before acting, so leaving in either direction keeps
     * the text.
     */
    LinearLayout lin_back,lin_next;
    /**
     * Name of the private preferences file. The saved objective and the "marketing" category read
     * in onClick both live in this one file.
     */
    public static final String mypreferences = "mypref1";
    /**
     * Key under which the objective text is stored. onCreate reads it, and lin_back, lin_next and
     * onBackPressed write it.
     */
    public static  final String Career_obj="career_obj";

    /**
     * Static, so one reference is shared by every instance of this activity. onCreate, the next
     * listener and onClick each reassign it from getSharedPreferences before use, so none of them
     * depends on an earlier assignment.
     */
    public static SharedPreferences sharedpreferences;
    /**
     * Static editor that is replaced with a fresh one before each save and then committed, so no
     * edits carry over between saves.
     */
    public static SharedPreferences.Editor editor;
    /**
     * The text watcher and all four dialog listeners write through it.
     */
    public EditText career_obj;

    String female,male,single,married,name1,dob,phone,email,address,city,state,country,pincode,txt_import_sign;
    /**
     * The only view whose clicks are routed to onClick(View); its id is the single case handled
     * there.
     */
    FloatingActionButton btn_add_new;

    /**
     * Generic objectives for the default dialog. The list object lives as long as the activity,
     * and each dialog open clears it and refills it with 28 entries instead of replacing it.
     */
    public List<Career> careerList = new ArrayList<>();
    /**
     * Replaced by a new adapter each time the default dialog opens. prepareCareerData() notifies
     * whichever adapter is current, so it is null until the first default dialog is built.
     */
    public CareerAdapter careerAdapter;

    /**
     * Restaurant objectives; cleared and refilled with 11 entries whenever the "restraunt" dialog
     * opens.
     */
    public List<Career> rcareerList = new ArrayList<>();
    /**
     * Rebuilt at each "restraunt" dialog open and notified by rprepareCareerData().
     */
    public RCareerAdapter rCareerAdapter;

    /**
     * Hospital objectives; cleared and refilled with 42 entries whenever the "hospital" dialog
     * opens.
     */
    public List<Career> hcareerList = new ArrayList<>();
    /**
     * Rebuilt at each "hospital" dialog open and notified by hprepareCareerData().
     */
    public HCareerAdapter hcareerAdapter;
    /**
     * Objectives for the "classes" category; cleared and refilled with 13 entries per dialog open.
     * The adapter below is rebuilt on each open and notified by cprepareCareerData().
     */
    public List<Career> ccareerList = new ArrayList<>();
    public CCareerAdapter ccareerAdapter;

    private RecyclerView recycler_view;
    /**
     * Inflates the layout, finds the views, restores the saved objective, then attaches the
     * capitalizing watcher and the two navigation listeners. The restore has to come before the
     * watcher is attached for the reason given at the restore check.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_career_objective);


        tinydb = new TinyDB(CareerObjectiveActivity.this);
        lin_back=(LinearLayout)findViewById(R.id.lin_back);
        lin_next=(LinearLayout)findViewById(R.id.lin_next);

        career_obj=(EditText)findViewById(R.id.career_obj);

        btn_add_new=(FloatingActionButton)findViewById(R.id.btn_add_new);
        btn_add_new.setOnClickListener(this);

        // MODE_PRIVATE keeps the file to this app. The later writes open the same name, so they
        // land in the file read here.
        sharedpreferences=getSharedPreferences(mypreferences,
                Context.MODE_PRIVATE);
        // Only restores when a value has been stored, so on first run the field keeps whatever the
        // layout gives it. The restore runs before the TextWatcher is added, so a stored
        // one-letter lowercase value such as "t" is shown as "t" and is not capitalized.
        if(sharedpreferences.contains(Career_obj))
        {
            career_obj.setText(sharedpreferences.getString(Career_obj, ""));

        }

        // Only afterTextChanged does any work; the other two callbacks are empty because the
        // interface requires them.
        career_obj.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Capitalizes the first character typed.
            public void afterTextChanged(Editable et) {
                String s = et.toString();
                // Capitalizes only when the whole text is a single character that changes under
                // toUpperCase(). Typing "t" gives "T". Typing "5" is left alone because "5" equals
                // its uppercase form. Text of two or more characters is never touched, but
                // deleting "ab" down to "a" turns it into "A". The setText call re-enters this
                // method with "T", which now equals its uppercase form, so the recursion stops
                // after one round.
                if (!s.equals(s.toUpperCase()))
                {
                    if(s.length()==1){
                        s = s.toUpperCase();
                        // setText puts the cursor back at the start of the field. Moving it to 1
                        // places it after the new capital, so the next typed character follows it
                        // instead of landing before it.
                        career_obj.setText(s); career_obj.setSelection(1);
                    }

                }
            }

        });

        // Saves the field and closes the screen. commit() writes synchronously, so the value is on
        // disk before finish() runs. Leaving through this control does not go through
        // onBackPressed, so the save here is separate from that one.
        lin_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Reads the text as it is, including any leading or trailing spaces and an empty
                // value.
                String c=career_obj.getText().toString();
                editor=getSharedPreferences(mypreferences,MODE_PRIVATE).edit();

                editor.putString(Career_obj,c);
                editor.commit();
                finish();
            }
        });

        // Saves the text first and then checks it, so an empty field still overwrites the stored
        // objective with "" even though navigation is refused.
        lin_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharedpreferences = getSharedPreferences(mypreferences,
                        Context.MODE_PRIVATE);

                String c=career_obj.getText().toString();
                editor=getSharedPreferences(mypreferences,MODE_PRIVATE).edit();

                // Example: the user clears the field and taps next. "" is committed under
                // career_obj and the error is shown, so reopening this screen later restores an
                // empty field.
                editor.putString(Career_obj,c);
                editor.commit();

                // Only a length of zero is refused. A field holding only spaces, such as "  ", has
                // length 2 and goes on to the next screen.
                if(career_obj.getText().toString().length()==0){
                    // Shows the error on the field and stays here, leaving the field unchanged.
                    career_obj.setError("enter career objective");
                }
                else {
                    // This screen is not finished, so it stays on the back stack and coming back
                    // from EducationQualification shows the field as it was left.
                    startActivity(new Intent(CareerObjectiveActivity.this,EducationQualification.class));
                    // Swaps the default transition for the platform fade animations in both
                    // directions.
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
            }
        });

    }

    /**
     * Handles only the floating add button. The four branches differ only in which section of the
     * shared dialog layout they reveal, which list and adapter they use, which prepare method
     * fills the list and which Career getter the pick callback reads.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add_new:

                // Reloads the preferences so the category is read fresh on each tap.
                sharedpreferences=getSharedPreferences(mypreferences,
                        Context.MODE_PRIVATE);
                // Exact, case-sensitive comparison against the stored "marketing" string. A
                // missing key yields "" and, like any unmatched value (for example "Restraunt"
                // with a capital R), falls through to the generic list in the last branch.
                if (sharedpreferences.getString("marketing", "").equals("restraunt")) {
                    // A new dialog is built on every tap. With no title and a transparent window
                    // background, only the inflated layout's own drawing is visible.
                    final Dialog dialog = new Dialog(CareerObjectiveActivity.this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // Kept non-cancelable while the dialog is being set up and made cancelable
                    // again once it is shown.
                    dialog.setCancelable(false);
                    dialog.setContentView(R.layout.dialog);

                    // R.layout.dialog holds several sections. Each branch hides frame1 and reveals
                    // only its own section and RecyclerView, so one layout serves all four
                    // categories.
                    FrameLayout frame1=(FrameLayout)dialog.findViewById(R.id.frame1);

                    RelativeLayout layout15=(RelativeLayout)dialog.findViewById(R.id.layout15);
                    RecyclerView recycler_view15 = (RecyclerView)dialog.findViewById(R.id.recycler_view15);

                    frame1.setVisibility(View.GONE);
                    layout15.setVisibility(View.VISIBLE);

                    // The callback copies the picked entry's restaurant text into the field and
                    // closes the dialog. That setText also passes through the capitalizing
                    // watcher, but the entries are longer than one character, so the watcher
                    // leaves them as they are.
                    rCareerAdapter = new RCareerAdapter(rcareerList, new RCareerAdapter.MyListener() {
                        @Override
                        public void callback(Career result) {
                            career_obj.setText(result.getRcareer());
                            dialog.dismiss();
                        }
                    });



                    // A vertical linear list with default item animations.
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                    recycler_view15.setLayoutManager(mLayoutManager);
                    recycler_view15.setItemAnimator(new DefaultItemAnimator());
                    recycler_view15.setAdapter(rCareerAdapter);
                    // Clearing before refilling stops repeated taps from stacking copies. Without
                    // it, a second open of this dialog would show 22 entries, a third 33, because
                    // rcareerList outlives each dialog.
                    rcareerList.clear();
                    rCareerAdapter.notifyDataSetChanged();
                    // This must run after setAdapter and after rCareerAdapter is assigned above,
                    // because rprepareCareerData() ends by notifying that adapter.
                    rprepareCareerData();

                    // show() comes after the list is filled, so the dialog opens with all 11
                    // entries already in the adapter.
                    dialog.show();
                    // After show, back or a touch outside closes the dialog without changing the
                    // field.
                    dialog.setCancelable(true);
                }
                else if (sharedpreferences.getString("marketing", "").equals("hospital")) {
                    // Same construction as the restaurant branch, but reveals layout18 and
                    // recycler_view18 for the hospital list.
                    final Dialog dialog = new Dialog(CareerObjectiveActivity.this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setCancelable(false);
                    dialog.setContentView(R.layout.dialog);

                    FrameLayout frame1=(FrameLayout)dialog.findViewById(R.id.frame1);

                    RelativeLayout layout18=(RelativeLayout)dialog.findViewById(R.id.layout18);
                    RecyclerView recycler_view18 = (RecyclerView)dialog.findViewById(R.id.recycler_view18);

                    frame1.setVisibility(View.GONE);
                    layout18.setVisibility(View.VISIBLE);

                    // The pick callback fills the field from the hospital getter and closes the
                    // dialog.
                    hcareerAdapter = new HCareerAdapter(hcareerList, new HCareerAdapter.MyListener() {
                        @Override
                        public void callback(Career result) {
                            // The list shows usable text only if getHcareer() returns the slot
                            // that hprepareCareerData() fills, which is the fourth constructor
                            // argument.
                            career_obj.setText(result.getHcareer());
                            dialog.dismiss();
                        }
                    });

                    // A vertical list with default item animations.
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                    recycler_view18.setLayoutManager(mLayoutManager);
                    recycler_view18.setItemAnimator(new DefaultItemAnimator());
                    recycler_view18.setAdapter(hcareerAdapter);
                    // Clearing keeps the hospital list at 42 entries however often the dialog is
                    // reopened.
                    hcareerList.clear();
                    hcareerAdapter.notifyDataSetChanged();
                    // This must follow the assignment of hcareerAdapter, which hprepareCareerData()
                    // notifies.
                    hprepareCareerData();

                    // Shown after the fill and made cancelable afterwards, as in the other
                    // branches.
                    dialog.show();
                    dialog.setCancelable(true);
                }
                else if (sharedpreferences.getString("marketing", "").equals("classes")) {
                    // Same construction again, revealing layout22 and recycler_view22 for the
                    // "classes" list.
                    final Dialog dialog = new Dialog(CareerObjectiveActivity.this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setCancelable(false);
                    dialog.setContentView(R.layout.dialog);

                    FrameLayout frame1=(FrameLayout)dialog.findViewById(R.id.frame1);

                    RelativeLayout layout22=(RelativeLayout)dialog.findViewById(R.id.layout22);
                    RecyclerView recycler_view22 = (RecyclerView)dialog.findViewById(R.id.recycler_view22);

                    frame1.setVisibility(View.GONE);
                    layout22.setVisibility(View.VISIBLE);

                    // The pick callback copies the text returned by getCcareer() into the field
                    // and closes the dialog.
                    ccareerAdapter = new CCareerAdapter(ccareerList, new CCareerAdapter.MyListener() {
                        @Override
                        public void callback(Career result) {
                            // The entries in this list are built with Career's single-argument
                            // constructor, unlike the other three lists.
                            career_obj.setText(result.getCcareer());
                            dialog.dismiss();
                        }
                    });

                    // A vertical list with default item animations.
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                    recycler_view22.setLayoutManager(mLayoutManager);
                    recycler_view22.setItemAnimator(new DefaultItemAnimator());
                    recycler_view22.setAdapter(ccareerAdapter);
                    // Clearing keeps the list at 13 entries on repeated opens.
                    ccareerList.clear();
                    ccareerAdapter.notifyDataSetChanged();
                    // This must follow the assignment of ccareerAdapter, which cprepareCareerData()
                    // notifies.
                    cprepareCareerData();

                    // Shown after filling, then made cancelable.
                    dialog.show();
                    dialog.setCancelable(true);
                }
                else {
                    // Default branch, taken for any "marketing" value not matched above, including
                    // none at all; it reveals layout7 and recycler_view.
                    final Dialog dialog = new Dialog(CareerObjectiveActivity.this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setCancelable(false);
                    dialog.setContentView(R.layout.dialog);

                    FrameLayout frame1=(FrameLayout)dialog.findViewById(R.id.frame1);

                    RelativeLayout layout7=(RelativeLayout)dialog.findViewById(R.id.layout7);
                    // This local RecyclerView is the one used in the steps below.
                    RecyclerView recycler_view = (RecyclerView)dialog.findViewById(R.id.recycler_view);

                    frame1.setVisibility(View.GONE);
                    layout7.setVisibility(View.VISIBLE);

                    // The pick callback copies the generic text from getCareer() into the field
                    // and closes the dialog.
                    careerAdapter = new CareerAdapter(careerList, new CareerAdapter.MyListener() {
                        @Override
                        public void callback(Career result) {
                            career_obj.setText(result.getCareer());
                            dialog.dismiss();
                        }
                    });

                    // A vertical list with default item animations.
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                    recycler_view.setLayoutManager(mLayoutManager);
                    recycler_view.setItemAnimator(new DefaultItemAnimator());
                    recycler_view.setAdapter(careerAdapter);
                    // Clearing keeps the generic list at 28 entries however many times the dialog
                    // is opened.
                    careerList.clear();
                    careerAdapter.notifyDataSetChanged();
                    // This must follow the assignment of careerAdapter, which prepareCareerData()
                    // notifies.
                    prepareCareerData();

                    // Shown after filling, then made cancelable.
                    dialog.show();
                    dialog.setCancelable(true);
                }

                break;}
    }

    /**
     * super.onBackPressed() runs first and finishes the activity. The field is then read and
     * committed, which still captures the on-screen text because the view's contents are
     * unaffected by that call. This is the save path for the system back key, separate from the
     * lin_back control.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        String c=career_obj.getText().toString();
        editor=getSharedPreferences(mypreferences,MODE_PRIVATE).edit();

        editor.putString(Career_obj,c);
        editor.commit();
    }

    /**
     * Appends 28 generic objectives to careerList and notifies careerAdapter once at the end. Each
     * Career gets the text as the first of its four strings, with the other three empty, and the
     * default callback reads it back with getCareer(). careerAdapter must already be assigned or
     * the final notify throws a NullPointerException, which is why onClick calls this only after
     * building the adapter.
     */
    private void prepareCareerData() {
        // Entries appear in the dialog in the order they are added here.
        Career career = new Career(
                "To secure a position where I can efficiently contribute my skills and abilities to the growth of the organization and build my professional career.",
                "",
                ""
                ,"");
        careerList.add(career);
        career = new Career(
                "To utilize my potential in designing new software and technology with latest requirement and advancements in the field of technology, thereby adding up to the reputation of the organization.",
                "",
               ""
                , "");
        careerList.add(career);

        career = new Career(
                "To take a challenging and high performance oriented role in the field of Computer engineering and implement the expertise and experience gained in this field to develop complex project with efficiency and quality.",
                "",
                ""
                , "");
        careerList.add(career);

        career = new Career(
                "I am looking for an opportunity in a reputed organization which will help me deliver my best and upgrade my skills in engineering and meet the demands of the organization.",
                "",
                ""
                , "");
        careerList.add(career);

        career = new Career(
                "To utilize my technical skills for achieving the target and developing the best performance in the organization. I would like to implement my innovative ideas, skills and creativity for accomplishing the projects.",
                "",
                ""
                , "");
        careerList.add(career);

        career = new Career(
                "To obtain a challenging position in a high quality engineering environment where my resourceful experience and academic skills will add value to organizational operations.",
                "",
                ""
                , "");
        careerList.add(career);

        career = new Career(
                "To work and succeed in a stimulating and challenging environment,building the success of the company while i experience advancement opportunities.",
                "",
                ""
                , "");
        careerList.add(career);

        career = new Career(
                "Seeking employment with a company where i can use my talents and skill to grow the company",
                "",
                ""
                , "");
        careerList.add(career);

        career = new Career(
                "To work in high-grown organization with a competitive and challenging environment that creates an ideal condition for delivering high quality services.",
                "",
                ""
                , "");
        careerList.add(career);

        career = new Career(
                "To make a sound position in corporate world and work enthusiastically in team to achieve goal of the organization with devotion and hard work",
                "",
                ""
                , "");
        careerList.add(career);

        career = new Career(
                "To reach the highest echelons in an organization with hard work,dedication constant endeavor to perform better and give results.",
                "",
                ""
                , "");
        careerList.add(career);

        career = new Career(
                "To obtain an entry-level position within an organization that offers security and professional growth which requires strong analytical and technical skills",
                "",
                ""
                , "");
        careerList.add(career);

        career = new Career(
                "To serve the organization as a hard worker in this competitive environment discharging all my professional skills.",
                "",
                ""
                , "");
        careerList.add(career);

        career = new Career(
                "To create value and recognition on work place by producing the best result for the organization through synchronize and hard work",
                "",
                ""
                , "");
        careerList.add(career);

        // From this entry on, many texts start with a space, and some also end with one. The field
        // receives that spacing unchanged when an entry is picked.
        career = new Career(
                " Looking for a challenging role so that i can use my skills and capabilities through sincere dedication and hard work for successful career.",
                "",
                ""
                , "");
        careerList.add(career);

        career = new Career(
                " To make contribution to the organization to the best of my ability and to develop new skills and share my knowledge while interacting with others and achieve new height.",
                "",
                ""
                , "");
        careerList.add(career);

        career = new Career(
                " To work hard with full dedication for the achievement of organization objective under satisfying job contact,hence enhancing my skill and knowledge and ready to learn new things.",
                "",
                ""
                , "");
        careerList.add(career);

        career = new Career(
                " I am seeking an opportunity in a company where i can use my experience and education to help the company meet and surpass its goals.",
                "",
                ""
                , "");
        careerList.add(career);

        career = new Career(
                " To be a part of Organization that provides an atmosphere of mutual growth and benefits, where I can show my talent and potential.",
                "",
                ""
                , "");
        careerList.add(career);

        career = new Career(
                " To work in tandem with a team in a challenging and competitive environment where i could improve my knowledge, capabilities and put them to use for the development of the organization.",
                "",
                ""
                , "");
        careerList.add(career);

        career = new Career(
                " To be a professional and to utilize my skill and knowledge to full fill the requirement of the organization in customer service.",
                "",
                ""
                , "");
        careerList.add(career);

        career = new Career(
                " A challenging Career which offers an opportunity to apply my skills knowledge with continuous learning and growth. ",
                "",
                ""
                , "");
        careerList.add(career);

        // Text is kept exactly as written; picking an entry copies it verbatim into the field.
        career = new Career(
                " To obain professional and financial heights,both for the organization and self,through skill and knowledge and learn from presents as well as establishment also. ",
                "",
                ""
                , "");
        careerList.add(career);

        career = new Career(
                " To seek challenging assignment and responsibility with an opportunity for growth and career advancement as a successfully achievement. ",
                "",
                ""
                , "");
        careerList.add(career);

        career = new Career(
                " To work in a challenging environment that provides generous opportunities for learning. ",
                "",
                ""
                , "");
        careerList.add(career);

        career = new Career(
                " Work and learn that contribute best for the growth the organization by continue developing and sharing my skill ability. ",
                "",
                ""
                , "");
        careerList.add(career);

        career = new Career(
                " To enhance my working capacities,professional skills, business efficiences and to serve my organization in the best possible way with sheer determination and commitment.",
                "",
                ""
                , "");
        careerList.add(career);

        career = new Career(
                " To succeed in an environment of growth and excellence and earn a job which provides me satisfaction and self development and help me to achieve organizational goal. ",
                "",
                ""
                , "");
        careerList.add(career);

        // A single notify after all additions refreshes the whole list at once instead of once per
        // entry.
        careerAdapter.notifyDataSetChanged();
    }

    /**
     * Appends 11 restaurant objectives. The text goes in the third of Career's four strings, and
     * the others are empty. The preconditions are the same as for prepareCareerData(), applied to
     * rcareerList and rCareerAdapter.
     */
    private void rprepareCareerData() {
        Career career = new Career(
                "","",
                 "Seeking a Restaurant Manager position with the Marriott. Offering diverse experience in hospitality management along with exceptional customer care skills to bring excellence in daily operations.",
                "");
        rcareerList.add(career);

        career = new Career(
                "","",
                "To secure a position as a Restaurant Manager at XYZ Restaurant. Offering effectiveness in managing guests, staff members and patrons utilizing strong customer service, leadership, communication, conflict resolution and mediation skills.",
                "");
        rcareerList.add(career);

        career = new Career(
                "","",
                " An achievement-oriented leader, seeking a Restaurant Manager position at ABC Hospitality with the aim of developing healthy and long-lasting relations with the guests. Offers over a decade of progressively responsible restaurant management experience.",
                "");
        rcareerList.add(career);

        career = new Career(
                "","",
                "  Eager to work as a Restaurant Manager for Domino\u2019s Pizza. Bringing a solid track record of managing and motivating staff members and providing exceptional customer service to ensure smooth operations and maximize customer base.",
                "");
        rcareerList.add(career);

        career = new Career(
                "","",
                " A highly motivated individual looking for an entry-level Server position with XYZ Company to enable use of friendly personality and multitasking skills.",
                "");
        rcareerList.add(career);

        career = new Career(
                "","",
                "Obtain employment as a Server with XYZ Company that can use an outgoing demeanor and even temperament to give customers excellent service.",
                "");
        rcareerList.add(career);

        career = new Career(
                "","",
                "Seeking a position of Server with XYZ Company to utilize extensive knowledge of fine wine and food as well as proper etiquette.",
                "");
        rcareerList.add(career);

        career = new Career(
                "","",
                "Looking for employment as a Server with the special events coordinator or banquet manager of XYZ Company.",
                "");
        rcareerList.add(career);

        career = new Career(
                "","",
                "An achievement-oriented leader, seeking a Restaurant Manager position at ABC Hospitality with the aim of developing healthy and long-lasting relations with the guests. Offers over a decade of progressively responsible restaurant management experience.",
                "");
        rcareerList.add(career);

        career = new Career(
                "","",
                "Seeking a full-time Restaurant Manager position at XYZ Restaurant contributing exceptional organizational skills and innovative ideas to improve restaurant\u2019s overall performance.",
                "");
        rcareerList.add(career);

        career = new Career(
                "","",
                "To establish a career in the restaurant industry by addressing the two components of profit: cost and revenues through consistency in food quality, customer service, store cleanliness and smart money management.",
                "");
        rcareerList.add(career);

        // Refreshes rCareerAdapter once after all 11 entries are appended; rCareerAdapter must be
        // assigned before this call.
        rCareerAdapter.notifyDataSetChanged();
    }

    /**
     * Appends 42 hospital objectives to hcareerList and notifies hcareerAdapter once at the end.
     * Each Career gets "" and "" as its first two strings, a single space as the third and the
     * objective as the fourth. hcareerAdapter must already be assigned or the final notify throws
     * a NullPointerException.
     */
    private void hprepareCareerData() {
        Career career = new Career(
                "",""," ",
                "Seeking a position to start my career in hospitality sector for the mutual growth and profit where I could get learning environment.");
        hcareerList.add(career);

        career = new Career(
                "",""," ",
                "Looking for position of Jr.Doctor in reputed hospital to learn about new skills and to gain more knowledge to enhance my personal growth.");
        hcareerList.add(career);

        career = new Career(
                "",""," ",
                "Well-experienced, decorated and highly-recommended Nursing Supervisor who has provided care for patients with various levels of need is committed to build a long-term career with a reputable health care institution.");
        hcareerList.add(career);

        career = new Career(
                "",""," ",
                "To demonstrate my skills as an expert anesthesiologist for various types of surgeries and deliver excellent care to patients in one of the highest-caliber medical institutions in the state of California.");
        hcareerList.add(career);

        career = new Career(
                "",""," ",
                "To continue my career as a Cardiologist at a topnotch facility considered as one of the world\u2019s leading cardiology hospitals and to devote my skills in the treatment of patients with cardiovascular disorders.");
        hcareerList.add(career);

        career = new Career(
                "",""," ",
                "DANB-Certified dental assistant with more than 10 years experience, valuable customer service skills and organizational ability seeks to advance within the industry by building a career with an established hospital or clinic.");

        hcareerList.add(career);

        career = new Career(
                "",""," ",
                "To apply my expertise as a dental doctor to the patients in the state of Maryland; to be employed as a senior dental doctor at the respectable Piney Orchard Dental Clinic");

        hcareerList.add(career);

        career = new Career(
                "",""," ",
                "To seek employment as a gynecologist at one of the largest and most prestigious health facilities in the United States; to hone my skills and devote my time to women with gynecologic health issues.");

        hcareerList.add(career);

        career = new Career(
                "",""," ",
                "To demonstrate my expertise as an orthopedist so as to provide the best services and contribute to the speedy recovery of the patients in one of the most reputable medical centers in North Carolina.");

        hcareerList.add(career);

        career = new Career(
                "",""," ",
                "A Pharmacist with more than 10 years of work experience, high level of accuracy, excellent communication and management skills seeks an opportunity to apply my skills and advanced knowledge to the Pharmaceutical Department Head position at South Ridge Hospital.");

        hcareerList.add(career);

        career = new Career(
                "",""," ",
                "To seek a position in a company where I can grow, nurture my experience and skills and ably assist the Pharmacy in its daily operations.");

        hcareerList.add(career);

        career = new Career(
                "",""," ",
                "To continue practicing as a Psychiatrist, rendering my time and skills in the diagnosis and treatment of mental health disorders at one of the country\u2019s best medical and mental health establishments.");

        hcareerList.add(career);

        career = new Career(
                "",""," ",
                "To apply my skills and expertise in diagnosing, handling, counseling, and providing support to patients who are going through emotional, intra-and inter-personal, and psychological struggles.");

        hcareerList.add(career);

        career = new Career(
                "",""," ",
                "To find a hospital in which to grow as a radiologist and to surround me with professionals who are in the upper echelon of their respective fields.");

        hcareerList.add(career);

        // The two literals joined by + form a single string at compile time. The two spaces ending
        // the first piece leave a double space between its sentences.
        career = new Career(
                "",""," ",
                "To demonstrate my surgical proficiency and ensure the best possible pre and post-surgical care to the patients confined in your esteemed hospital.  " +
                        "It is my objective to also take on more responsibilities as a surgeon by fulfilling a head surgeon vacancy.");

        hcareerList.add(career);

        career = new Career(
                "",""," ",
                "To obtain employment, take on more responsibilities, and expand my knowledge as an Urologist at a hospital with a great track record for treating and diagnosing urological disorders.");

        hcareerList.add(career);

        career = new Career(
                "",""," ",
                "Aim to implement my expertise in the field of medicine to cure the sick community and regain the state of health and well-being, along with spreading awareness amongst the masses for the various ways to maintain hygiene and good health, thereby providing name, fame and money to the hospital.");

        hcareerList.add(career);

        career = new Career(
                "",""," ",
                "Seeking a position at a level-two trauma center, where I can use 3 years of general surgery experience to provide the best possible surgical care to trauma victims while maintaining a clear malpractice record.");

        hcareerList.add(career);

        career = new Career(
                "",""," ",
                "Looking for a position in an established hospital where I could serve people with my experience, knowledge and skills for better growth and reputation of the firm.");

        hcareerList.add(career);

        career = new Career(
                "",""," ",
                "To secure the position of a junior doctor and provide healthcare services to the patients, using my knowledge in medicine science and acute sense of medical analysis. To gain experience and enhance my abilities in meeting the ever-growing healthcare needs.");

        hcareerList.add(career);

        // Also a joined literal; the first piece ends with a space, so the sentences are separated
        // by one space.
        career = new Career(
                "",""," ",
                "To attain a state of physical perfection at work, providing mental satisfaction to patients, adding to the kitty of organization, and maintaining peace and harmony at work with my expertise and hard work. " +
                        "Keen towards a calm working environment with good technological equipment to assist the daily dental procedures.");

        hcareerList.add(career);

        career = new Career(
                "",""," ",
                "Looking to secure the role of a Senior Dentist in mnb Hospital. " +
                        "Possess hands-on experience with dental procedures as well as sound knowledge of the latest technologies and techniques for curing patient.");

        hcareerList.add(career);

        career = new Career(
                "",""," ",
                "Pharmacy graduate seeks to apply knowledge of medication to improve patient health as a pharmacist at ABC pharmacy.");

        hcareerList.add(career);

        career = new Career(
                "",""," ",
                " Seeking a pharmacist position at ABC pharmacy that requires strong customer service and counseling skills in a high-volume setting.");

        hcareerList.add(career);

        career = new Career(
                "",""," ",
                "Pharmacy graduate looking to apply knowledge of medication and its dispensation to improve patient health as a pharmacist at Green Pharmacy.");

        hcareerList.add(career);

        career = new Career(
                "",""," ",
                "Seeking a pharmacist position at Rex Pharmaceutical. Bringing strong customer service skills and good knowledge of various types of prescription drugs.");

        hcareerList.add(career);

        career = new Career(
                "",""," ",
                " Looking for a fulfilling position as a clinical pharmacist in a reputable organization where ability to provide information regarding drug effect and dosage will be fully utilized.");

        hcareerList.add(career);

        career = new Career(
                "",""," ",
                " A certified pharmacist with extensive experience in the preparation of IV fluid and oral medications. Currently looking to join Virginia Health as a Pharmacist. ");

        hcareerList.add(career);

        career = new Career(
                "",""," ",
                "Looking to secure employment as pharmacist at Stanford pharmaceuticals to utilize 5 years of experience as a clinical pharmacist to improve company efficiency.");

        hcareerList.add(career);

        career = new Career(
                "",""," ",
                "Hopeful for a pharmacist job at Wiley Pharmaceutical Co. a reputable organization where experience in drug therapy and research will be useful in the discovery of new treatment methods.");

        hcareerList.add(career);

        career = new Career(
                "",""," ",
                "Looking to secure an entry-level pharmacist position at Sterling to assist senior pharmacists with various functions, including research, customer service, and administrative tasks as assigned.");

        hcareerList.add(career);

        career = new Career(
                "",""," ",
                "An enthusiastic individual looking to occupy a pharmacist position in an organization where concern for patients\u2019 health as well as experience in dispensing and maintaining inventory medication will be reflected.");

        hcareerList.add(career);

        career = new Career(
                "",""," ",
                "A dedicated Orthopedic Doctor seeking employment where I can serve the patients with the best of my abilities.");

        hcareerList.add(career);

        career = new Career(
                "",""," ",
                " Newly graduated medical student seeks a cardiology residency with ABC General as a starting point for surgeon career and a way to learn more about advanced surgical equipment and techniques");

        hcareerList.add(career);

        career = new Career(
                "",""," ",
                " Looking to begin internship as a dermatologic surgeon with ABC General and supplement my passion for helping patients feel good in their skin and learn more about minimally invasive surgeries.");

        hcareerList.add(career);

        career = new Career(
                "",""," ",
                "Searching for employment with ABC Medical as a gastroenterological surgeon with a desire to discover and create surgical breakthroughs at a cutting edge facility.");

        hcareerList.add(career);

        career = new Career(
                "",""," ",
                "To work for XYZ Hospital as a Nursing Student Extern utilizing nursing education and hands-on training to provide basic patient care and maintain clinical competency.");

        hcareerList.add(career);

        career = new Career(
                "",""," ",
                "Deeply committed to become an effective instrument in providing better health care services through a position of a Nursing Intern at Parkview Medical Center. Devoted to provide comfort and peace to the patients with the best of my abilities.");

        hcareerList.add(career);

        career = new Career(
                "",""," ",
                "Interested in obtaining a Nursing Student position. Offers extensive nursing training and familiarity with the functioning of all essential medical tools and terminology.");

        hcareerList.add(career);

        career = new Career(
                "",""," ",
                "A position as a Registered Nurse in a Health Care facility where I can make the most of my nursing education and training, in addition to my interpersonal skills to provide the highest level of patient care.");

        hcareerList.add(career);

        career = new Career(
                "",""," ",
                "To obtain a position in a Health Care Facility where I can utilize my skills, knowledge and experience to provide quality health care.");

        hcareerList.add(career);

        career = new Career(
                "",""," ",
                "To secure a position with a well established organization with advancement opportunities utilizing my skills in the field of medical billing and coding.");

        hcareerList.add(career);


        // One notify for the whole batch of 42 entries.
        hcareerAdapter.notifyDataSetChanged();
    }

    /**
     * Appends 13 objectives to ccareerList using Career's single-argument constructor and notifies
     * ccareerAdapter once at the end. As with the other prepare methods, ccareerAdapter has to be
     * assigned first or the final notify throws a NullPointerException.
     */
    private void cprepareCareerData() {
        Career career = new Career(
                "To gain employment as a visual and studio art teacher at one of the country\u2019s most outstanding high school institutions and to continue growing as an educator while encouraging and inspiring students to discover and hone their artistic abilities.");
        ccareerList.add(career);

        career = new Career(
                "To work as an art teacher with \u201cGlory High School,\u201d and develop interests for art and creative expression in students.");
        ccareerList.add(career);

        career = new Career(
                "Looking for a dance teacher job with \u201cDiamond Public School,\u201d and teach students various style of ballet.");
        ccareerList.add(career);

        career = new Career(
                "To inspire and serve as a role model to children in achieving fitness and good health; to become a part of the pool of esteemed educators at a well-known university; to promote physical fitness in the school and the community; to mentor obese children and get them into fitness and healthy living.");
        ccareerList.add(career);

        career = new Career(
                "Creative Elementary Art Teacher who has a strong passion for introducing children to the interactive world of art. Adept at teaching art without a computer making an instant connection with students and creating lesson plans that are entertaining to students. Specializes in younger elementary school children and children with special needs.");
        ccareerList.add(career);

        career = new Career(
                "Seeking a position as an Art Teacher at the Michigan College of Arts using expertise in providing a climate conducive to learning the different facets of art through positive instruction.");
        ccareerList.add(career);

        career = new Career(
                "To obtain a position as an Art Teacher with Union County Public School. Offering creative techniques in drawing and painting activities to assist students in understanding elements of design.");
        ccareerList.add(career);

        career = new Career(
                "To work as an Art Teacher for Woodhouse Elementary School imparting students with knowledge in sync with modern principles of art and design.");
        ccareerList.add(career);

        career = new Career(
                "Looking for an Art Teacher position with Sava Public School using knowledge of fundamental approaches to drawing and painting to assist students with their coursework.");
        ccareerList.add(career);

        career = new Career(
                "A trained and experienced dance instructor with mastery over 20 dance forms is seeking a dance instructor position in your dance school to teach children and adults the art of dancing.");
        ccareerList.add(career);

        career = new Career(
                "A trained dance teacher with impressive motivational skills and exert in educating traditional dances to students and interested to work with an esteemed dance institution to explore new dancing techniques and concepts to build up a long term career.");
        ccareerList.add(career);

        career = new Career(
                "To seek a career position as a dance teacher in a reputed academy, where I can implement my dancing strategies and execute creative platform to initiate innovative dance concerts by utilizing the best knowledge and skills.");
        ccareerList.add(career);

        // Last entry; the list ends with 13 items, shown in the order added.
        career = new Career(
                "A dedicated journalist who is keen on exploring unexpected angles and equipped with 7 years of prolific writing experience in different avenues seeks to join Blank Page\u2019s pool of writers in producing factual, ethical and impactful investigative articles.");
        ccareerList.add(career);

        // Single refresh of ccareerAdapter after all 13 entries are in place.
        ccareerAdapter.notifyDataSetChanged();
    }
}
