/*
 * Collects the free-text "others" entries of a CV, such as descriptions, achievements, hobbies,
 * languages, activities, conferences and certifications, as deletable chips in seven TagView rows.
 * Each "add" image opens a dialog built from one shared layout. A confirmed, non-blank entry is
 * written to the "mypref1" preferences under a per-row key and appended as a styled chip. A
 * "marketing" preference chooses which optional rows are visible and which of the add4, add5 and
 * add6 dialogs open at all. The chips outlive the activity in static lists: onCreate loads them
 * into the views, and the back button and the back layout copy the views' tags into them.
 */
package com.example.admin.cvmaker;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.kaede.tagview.OnTagDeleteListener;
import me.kaede.tagview.Tag;
import me.kaede.tagview.TagView;

/**
 * Handles every click itself: onClick switches on the clicked view's id, and each branch builds
 * and shows its own dialog or navigates.
 */
public class OthersActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Each of add to add6 opens the dialog for the TagView with the same suffix (add for tagView,
     * add1 for tagView1, and so on).
     */
    ImageView add,add1,add2,add3,add4,add5,add6;
    LinearLayout lin_back,actilayout,conflayout,cerlayout;
    TextView txt_next;
    /**
     * Static, so the references stay reachable after this instance finishes. Each onCreate
     * replaces them with the newest layout's views.
     */
    public static TagView tagView,tagView1,tagview2,tagview3,tagview4,tagview5,tagview6;
    ImageView txt_add_skills,txt_add_achievements;
    /**
     * Shared static handle to the "mypref1" file. onCreate and several click branches assign it
     * again before reading the "marketing" value.
     */
    public static SharedPreferences sharedpreferences;
    TinyDB tinydb;

    /**
     * Static chip lists, one per TagView, that survive while the process lives. onCreate pours
     * them into fresh views. They are refreshed only on the two back paths, so chips added before
     * tapping "next" are not copied here.
     */
    public static List<Tag> stags=new ArrayList<>();
    public static List<Tag> stags1=new ArrayList<>();
    public static List<Tag> stags2=new ArrayList<>();
    public static List<Tag> stags3=new ArrayList<>();
    public static List<Tag> stags4=new ArrayList<>();
    public static List<Tag> stags5=new ArrayList<>();
    public static List<Tag> stags6=new ArrayList<>();

    /**
     * Name of the private preferences file that holds every key defined below and the "marketing"
     * profile value.
     */
    public static final String mypreferences = "mypref1";
    /**
     * Preference keys. Each confirming dialog writes the latest entry of its row under one of
     * these (SDescription, SAchievement, OHobby, OLanguage, OEActivity, OHConfactivity, OHCerty).
     */
    public static final String SDescription = "sdescription";
    public static final String SAchievement = "sachievement";
    public static final String OEActivity = "oeactivity";
    public static final String CSkill  = "cskill";
    public static final String OHCerty="ohcerty";
    public static final String OHConfactivity="ohconfactivity";
    public static final String HLicense = "hlicense";
    public static final String STitle = "stitle";
    public static final String OLanguage  = "olanguage";
    public static final String HSkill  = "hskill";
    public static final String OHobby  = "ohobby";
    public static final String HConference="hconference";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_others);
        tinydb = new TinyDB(this);

        add= (ImageView) findViewById(R.id.add);
        add1= (ImageView) findViewById(R.id.add1);
        add2= (ImageView) findViewById(R.id.add2);
        add3= (ImageView) findViewById(R.id.add3);
        add4= (ImageView) findViewById(R.id.add4);
        add5= (ImageView) findViewById(R.id.add5);
        add6= (ImageView) findViewById(R.id.add6);
        actilayout= (LinearLayout) findViewById(R.id.actilayout);
        conflayout= (LinearLayout) findViewById(R.id.conflayout);
        cerlayout= (LinearLayout) findViewById(R.id.cerlayout);
        lin_back= (LinearLayout) findViewById(R.id.lin_back);
        txt_next= (TextView) findViewById(R.id.txt_next);

        tagView= (TagView) findViewById(R.id.tagview);
        tagView1= (TagView) findViewById(R.id.tagview1);
        tagview2= (TagView) findViewById(R.id.tagview2);
        tagview3= (TagView) findViewById(R.id.tagview3);
        tagview4=(TagView)findViewById(R.id.tagview4);
        tagview5=(TagView)findViewById(R.id.tagview5);
        tagview6=(TagView)findViewById(R.id.tagview6);

        // Restores chips kept from an earlier visit, because each new activity instance starts
        // with empty views. On the first visit the lists are empty, so the rows stay empty.
        tagView.addTags(stags);
        tagView1.addTags(stags1);
        tagview2.addTags(stags2);
        tagview3.addTags(stags3);
        tagview4.addTags(stags4);
        tagview5.addTags(stags5);
        tagview6.addTags(stags6);

        // All add buttons, the back layout and "next" share this activity as their listener, so
        // their ids must stay in the onClick switch.
        add.setOnClickListener(this);
        add1.setOnClickListener(this);
        add2.setOnClickListener(this);
        add3.setOnClickListener(this);
        add4.setOnClickListener(this);
        add5.setOnClickListener(this);
        add6.setOnClickListener(this);
        lin_back.setOnClickListener(this);

        txt_next.setOnClickListener(this);

        // The three optional sections start hidden. The profile checks below reveal them.
        actilayout.setVisibility(View.GONE);
        conflayout.setVisibility(View.GONE);
        cerlayout.setVisibility(View.GONE);

        // Every delete listener is empty, so a deleted chip leaves only the view. The stored
        // preference string is not touched, and the static list changes only when a back path
        // copies the view's tags.
        tagView.setOnTagDeleteListener(new OnTagDeleteListener() {
            @Override
            public void onTagDeleted(int i, Tag tag) {

            }
        });
        tagView1.setOnTagDeleteListener(new OnTagDeleteListener() {
            @Override
            public void onTagDeleted(int i, Tag tag) {

            }
        });
        tagview2.setOnTagDeleteListener(new OnTagDeleteListener() {
            @Override
            public void onTagDeleted(int i, Tag tag) {

            }
        });
        tagview3.setOnTagDeleteListener(new OnTagDeleteListener() {
            @Override
            public void onTagDeleted(int i, Tag tag) {

            }
        });
        tagview4.setOnTagDeleteListener(new OnTagDeleteListener() {
            @Override
            public void onTagDeleted(int i, Tag tag) {

            }
        });
        tagview5.setOnTagDeleteListener(new OnTagDeleteListener() {
            @Override
            public void onTagDeleted(int i, Tag tag) {

            }
        });
        tagview6.setOnTagDeleteListener(new OnTagDeleteListener() {
            @Override
            public void onTagDeleted(int i, Tag tag) {

            }
        });
        // Must run before the checks below, which read from this handle.
        sharedpreferences = getSharedPreferences(mypreferences, Context.MODE_PRIVATE);

        // Runs only when a description has been saved before. Otherwise the view is left as it is.
        if(sharedpreferences.contains(SDescription))
        {
            tagView.setTag(sharedpreferences.getString(SDescription,""));
        }
        // The "marketing" value picks the profile. "hospital" shows the conference and
        // certification sections, and "marketing" shows the activities section. A missing key
        // reads as "" and matches neither, so all three stay hidden.
        if(sharedpreferences.getString("marketing","").equals("hospital"))
        {
            conflayout.setVisibility(View.VISIBLE);
            cerlayout.setVisibility(View.VISIBLE);
        }
        if(sharedpreferences.getString("marketing","").equals("marketing"))
        {
            actilayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        // Each add branch follows the same steps: inflate R.layout.dialog, hide frame1, show the
        // one panel for this row, then wire its cancel and OK buttons.
        switch (view.getId())
        {
            case R.id.add:
                // Reloads the handle, although this branch writes through a new editor and never
                // reads from it.
                sharedpreferences = getSharedPreferences(mypreferences, Context.MODE_PRIVATE);
                final Dialog dialog=new Dialog(OthersActivity.this);
                // Removing the title and making the window background transparent leaves only the
                // layout's own panel visible.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Cancelable is set false here and true after show(). The last call wins, so the
                // shown dialog can be dismissed with the back key.
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.dialog);
                // frame1 and the other panels share R.layout.dialog. Hiding frame1 and showing
                // layout4 leaves only the description input on screen.
                FrameLayout frame1=(FrameLayout)dialog.findViewById(R.id.frame1);
                RelativeLayout layout4=(RelativeLayout)dialog.findViewById(R.id.layout4);
                frame1.setVisibility(View.GONE);
                layout4.setVisibility(View.VISIBLE);
                final EditText edtdesc=(EditText)dialog.findViewById(R.id.edtdesc);
                Button cancel4=(Button)dialog.findViewById(R.id.cancel4);
                Button ok4=(Button)dialog.findViewById(R.id.ok4);
                // Attaches the capitalising watcher. Its switch includes edtdesc, so the first
                // typed letter is upper-cased.
                edtdesc.addTextChangedListener(new GenericTextWatcher(edtdesc));

                cancel4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                ok4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Text is trimmed only for this test. An entry of "   " trims to length 0,
                        // so nothing is stored or shown.
                        if(edtdesc.getText().toString().trim().length()==0)
                        {
                            dialog.dismiss();
                        }
                        else
                        {
                            // The untrimmed text is kept. " Java " is stored and shown with its
                            // spaces.
                            String d=edtdesc.getText().toString();
                            // putString overwrites one key. After chips "A" and "B" are added, the
                            // preference holds only "B" while the view shows both chips.
                            SharedPreferences.Editor editor3 = getSharedPreferences(mypreferences, MODE_PRIVATE).edit();
                            editor3.putString(SDescription, d);
                            Tag tag=new Tag(d);
                            // The chip styling, with its colours, radius 20, text size 14 and
                            // border width 1, is repeated identically in every dialog, so rows
                            // look alike only while all copies match.
                            tag.tagTextColor=Color.parseColor("#61a8b0");
                            tag.layoutColor=Color.parseColor("#FFFFFF");
                            tag.radius=20f;
                            tag.tagTextSize=14f;
                            tag.layoutBorderSize=1f;
                            tag.layoutBorderColor=Color.parseColor("#a8a8a8");
                            // Lets the user remove the chip. Removal goes to the empty delete
                            // listener above.
                            tag.isDeletable=true;
                            tag.deleteIndicatorColor=Color.parseColor("#61a8b0");
                            tagView.addTag(tag);
                            // The commit comes after the chip is added. commit() writes
                            // synchronously, so the value is on disk before the dialog closes.
                            editor3.commit();
                       }
                        // Runs for both branches, so the dialog closes whether or not anything was
                        // added.
                        dialog.dismiss();
                    }
                });
                dialog.show();
                dialog.setCancelable(true);
                break;
            case R.id.add1:
                final Dialog dialog1=new Dialog(OthersActivity.this);
                dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog1.setCancelable(false);
                dialog1.setContentView(R.layout.dialog);
                FrameLayout frame11=(FrameLayout)dialog1.findViewById(R.id.frame1);
                // layout5 holds the achievement/title input inside the shared dialog layout.
                RelativeLayout layout5=(RelativeLayout)dialog1.findViewById(R.id.layout5);
                frame11.setVisibility(View.GONE);
                layout5.setVisibility(View.VISIBLE);
                final EditText edttitle1=(EditText)dialog1.findViewById(R.id.edttitle1);
                Button cancel5=(Button)dialog1.findViewById(R.id.cancel5);
                Button ok5=(Button)dialog1.findViewById(R.id.ok5);
                edttitle1.addTextChangedListener(new GenericTextWatcher(edttitle1));
                cancel5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog1.dismiss();
                    }
                });
                ok5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Blank input closes the dialog with no write. Otherwise the value is
                        // committed before the chip is built, and the dialog closes in that branch
                        // itself.
                        if(edttitle1.getText().toString().trim().length()==0)
                        {
                            dialog1.dismiss();
                        }
                        else
                        {
                            String t=edttitle1.getText().toString();
                            SharedPreferences.Editor editor5 = getSharedPreferences(mypreferences, MODE_PRIVATE).edit();
                            // Only the newest achievement is kept under SAchievement, overwriting
                            // any earlier one.
                            editor5.putString(SAchievement, t);
                            editor5.commit();

                            Tag tag=new Tag(t);
                            tag.tagTextColor=Color.parseColor("#61a8b0");
                            tag.layoutColor=Color.parseColor("#FFFFFF");
                            tag.radius=20f;
                            tag.tagTextSize=14f;
                            tag.layoutBorderSize=1f;
                            tag.layoutBorderColor=Color.parseColor("#a8a8a8");
                            tag.isDeletable=true;
                            tag.deleteIndicatorColor=Color.parseColor("#61a8b0");
                            tagView1.addTag(tag);
                            dialog1.dismiss();
                        }
                    }
                });
                dialog1.show();
                dialog1.setCancelable(true);
                break;
            case R.id.add2:
                final Dialog dialog2=new Dialog(OthersActivity.this);
                dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog2.setCancelable(false);
                dialog2.setContentView(R.layout.dialog);
                FrameLayout frame111=(FrameLayout)dialog2.findViewById(R.id.frame1);
                // hlayout is the hobby panel. Its cancel and OK ids (hcance, hok) differ from the
                // numbered pattern of the other panels.
                RelativeLayout hlayout=(RelativeLayout)dialog2.findViewById(R.id.hlayout);
                frame111.setVisibility(View.GONE);
                hlayout.setVisibility(View.VISIBLE);
                final EditText edthobby=(EditText)dialog2.findViewById(R.id.edthobby);
                Button hcance=(Button)dialog2.findViewById(R.id.hcance);
                Button hok=(Button)dialog2.findViewById(R.id.hok);
                edthobby.addTextChangedListener(new GenericTextWatcher(edthobby));
                hcance.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog2.dismiss();
                    }
                });
                hok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(edthobby.getText().toString().trim().length()==0)
                        {
                            dialog2.dismiss();
                        }
                        else
                        {
                            // Stored under OHobby. A second hobby replaces the first in
                            // preferences while both stay as chips in tagview2.
                            String h=edthobby.getText().toString();

                            SharedPreferences.Editor editor4 = getSharedPreferences(mypreferences, MODE_PRIVATE).edit();
                            editor4.putString(OHobby, h);
                            editor4.commit();
                            Tag tag=new Tag(h);
                            tag.tagTextColor=Color.parseColor("#61a8b0");
                            tag.layoutColor=Color.parseColor("#FFFFFF");
                            tag.radius=20f;
                            tag.tagTextSize=14f;
                            tag.layoutBorderSize=1f;
                            tag.layoutBorderColor=Color.parseColor("#a8a8a8");
                            tag.isDeletable=true;
                            tag.deleteIndicatorColor=Color.parseColor("#61a8b0");
                            tagview2.addTag(tag);
                            dialog2.dismiss();
                        }
                    }
                });
                dialog2.show();
                dialog2.setCancelable(true);
                break;
            case R.id.add3:
                final Dialog dialog3=new Dialog(OthersActivity.this);
                dialog3.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog3.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog3.setCancelable(false);
                dialog3.setContentView(R.layout.dialog);
                FrameLayout frame1111=(FrameLayout)dialog3.findViewById(R.id.frame1);
                // llayout is the language panel. Its input edtlan is one of the ids the
                // capitalising watcher handles.
                RelativeLayout llayout=(RelativeLayout)dialog3.findViewById(R.id.llayout);
                frame1111.setVisibility(View.GONE);
                llayout.setVisibility(View.VISIBLE);
                final EditText edtlan=(EditText)dialog3.findViewById(R.id.edtlan);
                Button lcancel=(Button)dialog3.findViewById(R.id.lcancel);
                Button lok=(Button)dialog3.findViewById(R.id.lok);
                edtlan.addTextChangedListener(new GenericTextWatcher(edtlan));
                lcancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog3.dismiss();
                    }
                });
                lok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(edtlan.getText().toString().trim().length()==0)
                        {
                            dialog3.dismiss();
                        }
                        else
                        {
                            // Saved under OLanguage and shown in tagview3. The same single-key
                            // overwrite applies as in the other rows.
                            String l=edtlan.getText().toString();
                            SharedPreferences.Editor editor3 = getSharedPreferences(mypreferences, MODE_PRIVATE).edit();
                            editor3.putString(OLanguage, l);
                            editor3.commit();
                            Tag tag=new Tag(l);
                            tag.tagTextColor=Color.parseColor("#61a8b0");
                            tag.layoutColor=Color.parseColor("#FFFFFF");
                            tag.radius=20f;
                            tag.tagTextSize=14f;
                            tag.layoutBorderSize=1f;
                            tag.layoutBorderColor=Color.parseColor("#a8a8a8");
                            tag.isDeletable=true;
                            tag.deleteIndicatorColor=Color.parseColor("#61a8b0");
                            tagview3.addTag(tag);
                            dialog3.dismiss();
                        }
                    }
                });
                dialog3.show();
                dialog3.setCancelable(true);
                break;
            case R.id.add4:
                sharedpreferences = getSharedPreferences(mypreferences, Context.MODE_PRIVATE);

                // The activities dialog opens only for the "marketing" profile. Under any other
                // value the click falls through to break and does nothing.
                if(sharedpreferences.getString("marketing","").equals("marketing"))
                {
                    final Dialog dialog4=new Dialog(OthersActivity.this);
                    dialog4.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog4.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog4.setCancelable(false);
                    dialog4.setContentView(R.layout.dialog);
                    FrameLayout frame12=(FrameLayout)dialog4.findViewById(R.id.frame1);
                    RelativeLayout layout12=(RelativeLayout)dialog4.findViewById(R.id.layout12);
                    frame12.setVisibility(View.GONE);
                    layout12.setVisibility(View.VISIBLE);
                    // edtmactivities is in the watcher's switch, so its first letter is
                    // capitalised like the other handled inputs.
                    final EditText edtmactivities=(EditText)dialog4.findViewById(R.id.edtmactivities);
                    Button cancel12=(Button)dialog4.findViewById(R.id.cancel12);
                    Button ok12=(Button)dialog4.findViewById(R.id.ok12);
                    edtmactivities.addTextChangedListener(new GenericTextWatcher(edtmactivities));
                    cancel12.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog4.dismiss();
                        }
                    });
                    ok12.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(edtmactivities.getText().toString().trim().length()==0)
                            {
                                dialog4.dismiss();
                            }
                            else
                            {
                                String ma1=edtmactivities.getText().toString();
                                SharedPreferences.Editor editor5 = getSharedPreferences(mypreferences, MODE_PRIVATE).edit();
                                // Saved under OEActivity and shown in tagview4.
                                editor5.putString(OEActivity, ma1);
                                editor5.commit();
                                Tag tag=new Tag(ma1);
                                tag.tagTextColor=Color.parseColor("#61a8b0");
                                tag.layoutColor=Color.parseColor("#FFFFFF");
                                tag.radius=20f;
                                tag.tagTextSize=14f;
                                tag.layoutBorderSize=1f;
                                tag.layoutBorderColor=Color.parseColor("#a8a8a8");
                                tag.isDeletable=true;
                                tag.deleteIndicatorColor=Color.parseColor("#61a8b0");
                                tagview4.addTag(tag);
                                dialog4.dismiss();
                            }
                        }
                    });
                    dialog4.show();
                    dialog4.setCancelable(true);

                }
                break;
            case R.id.add6:
                sharedpreferences = getSharedPreferences(mypreferences, Context.MODE_PRIVATE);
                // The certification dialog opens only for the "hospital" profile, which is also
                // the profile that shows cerlayout in onCreate.
                if(sharedpreferences.getString("marketing","").equals("hospital"))
                {
                    final Dialog dialog4=new Dialog(OthersActivity.this);
                    dialog4.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog4.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog4.setCancelable(false);
                    dialog4.setContentView(R.layout.dialog);
                    FrameLayout frame12=(FrameLayout)dialog4.findViewById(R.id.frame1);
                    RelativeLayout layoutcerty=(RelativeLayout)dialog4.findViewById(R.id.layoutcerty);
                    frame12.setVisibility(View.GONE);
                    layoutcerty.setVisibility(View.VISIBLE);
                    // No text watcher is attached to edtcerty, so its first letter is not
                    // capitalised, unlike the earlier dialogs.
                    final EditText edtcerty=(EditText)dialog4.findViewById(R.id.edtcerty);
                    Button cancelcerty=(Button)dialog4.findViewById(R.id.cancelcerty);
                    Button okcerty=(Button)dialog4.findViewById(R.id.okcerty);
                    cancelcerty.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog4.dismiss();
                        }
                    });
                    okcerty.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(edtcerty.getText().toString().trim().length()==0)
                            {
                                dialog4.dismiss();
                            }
                            else
                            {
                                String certy=edtcerty.getText().toString();
                                SharedPreferences.Editor editor5 = getSharedPreferences(mypreferences, MODE_PRIVATE).edit();
                                // Saved under OHCerty and shown in tagview6, the row revealed with
                                // cerlayout.
                                editor5.putString(OHCerty, certy);
                                editor5.commit();
                                Tag tag=new Tag(certy);
                                tag.tagTextColor=Color.parseColor("#61a8b0");
                                tag.layoutColor=Color.parseColor("#FFFFFF");
                                tag.radius=20f;
                                tag.tagTextSize=14f;
                                tag.layoutBorderSize=1f;
                                tag.layoutBorderColor=Color.parseColor("#a8a8a8");
                                tag.isDeletable=true;
                                tag.deleteIndicatorColor=Color.parseColor("#61a8b0");
                                tagview6.addTag(tag);
                                dialog4.dismiss();
                            }
                        }
                    });
                    dialog4.show();
                    dialog4.setCancelable(true);
                }
                break;
            case R.id.add5:
                sharedpreferences = getSharedPreferences(mypreferences, Context.MODE_PRIVATE);
                // The conference dialog is gated on "hospital" like add6. Any other profile
                // ignores the click.
                if(sharedpreferences.getString("marketing","").equals("hospital"))
                {
                    final Dialog dialog4=new Dialog(OthersActivity.this);
                    dialog4.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog4.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog4.setCancelable(false);
                    dialog4.setContentView(R.layout.dialog);
                    FrameLayout frame12=(FrameLayout)dialog4.findViewById(R.id.frame1);
                    RelativeLayout layoutconf=(RelativeLayout)dialog4.findViewById(R.id.layoutconf);
                    frame12.setVisibility(View.GONE);
                    layoutconf.setVisibility(View.VISIBLE);
                    // Like edtcerty, edtconf gets no watcher and keeps the case the user types.
                    final EditText edtconf=(EditText)dialog4.findViewById(R.id.edtconf);
                    Button canceconf=(Button)dialog4.findViewById(R.id.canceconf);
                    Button okconf=(Button)dialog4.findViewById(R.id.okconf);
                    canceconf.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog4.dismiss();
                        }
                    });
                    okconf.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(edtconf.getText().toString().trim().length()==0)
                            {
                                dialog4.dismiss();
                            }
                            else
                            {
                                String c=edtconf.getText().toString();
                                SharedPreferences.Editor editor5 = getSharedPreferences(mypreferences, MODE_PRIVATE).edit();
                                // Saved under OHConfactivity and shown in tagview5.
                                editor5.putString(OHConfactivity, c);
                                editor5.commit();
                                Tag tag=new Tag(c);
                                tag.tagTextColor=Color.parseColor("#61a8b0");
                                tag.layoutColor=Color.parseColor("#FFFFFF");
                                tag.radius=20f;
                                tag.tagTextSize=14f;
                                tag.layoutBorderSize=1f;
                                tag.layoutBorderColor=Color.parseColor("#a8a8a8");
                                tag.isDeletable=true;
                                tag.deleteIndicatorColor=Color.parseColor("#61a8b0");
                                tagview5.addTag(tag);
                                dialog4.dismiss();
                            }
                        }
                    });
                    dialog4.show();
                    dialog4.setCancelable(true);
                }
                break;
            case R.id.lin_back:
                // Copies every row's current chips into the static lists before finishing, so
                // reopening the screen restores them, including deletions made here.
                stags=tagView.getTags();
                stags1=tagView1.getTags();
                stags2=tagview2.getTags();
                stags3=tagview3.getTags();
                stags4=tagview4.getTags();
                stags5=tagview5.getTags();
                stags6=tagview6.getTags();
                finish();
                break;
            case R.id.txt_next:
                sharedpreferences = getSharedPreferences(mypreferences, Context.MODE_PRIVATE);

                // Every branch, "hospital", "classes" and any other value, starts
                // RefrencesActivity with the same fade transition. The tag lists are not copied on
                // this path.
                if(sharedpreferences.getString("marketing","").equals("hospital"))
                {
                    startActivity(new Intent(OthersActivity.this,RefrencesActivity.class));
                    overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                }
                else if(sharedpreferences.getString("marketing","").equals("classes"))
                {
                    startActivity(new Intent(OthersActivity.this,RefrencesActivity.class));
                    overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                }
                else
                {
                    startActivity(new Intent(OthersActivity.this,RefrencesActivity.class));
                    overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                }
                break;
        }
    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed() finishes the activity first. The views are still readable
        // afterwards, so copying their tags into the static lists afterwards still works.
        super.onBackPressed();
        stags=tagView.getTags();
        stags1=tagView1.getTags();
        stags2=tagview2.getTags();
        stags3=tagview3.getTags();
        stags4=tagview4.getTags();
        stags5=tagview5.getTags();
        stags6=tagview6.getTags();
    }

    // Capitalises the first letter typed into the dialog inputs.
    private class GenericTextWatcher implements TextWatcher {

        /**
         * The input this watcher belongs to. Its id selects the branch in afterTextChanged, so one
         * class serves several dialogs.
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
            // Reads the whole current text after each edit, not only the changed part.
            String s = editable.toString();

            // Only the ids listed here are handled. Any other input passed in falls through
            // unchanged.
            switch (view.getId()) {

                case R.id.edtdesc:
                    // Text already equal to its upper-case form needs no change. This covers "",
                    // "A" and "5", since digits have no case.
                    if (s.equals(s.toUpperCase())) {

                    } else {
                        // Only single-character text is changed. Typing "a" becomes "A", but
                        // pasting "ab" in one go is left as "ab".
                        if (s.length() == 1) {
                            s = s.toUpperCase();
                            // setText fires afterTextChanged again. The new text "A" equals its
                            // upper-case form, so the second call stops at the first check instead
                            // of looping.
                            view.setText(s);
                            // setText moves the caret back to the start. Placing it at 1, after
                            // the single character, lets typing continue in order.
                            view.setSelection(1);
                        }
                    }
                    break;

                case R.id.edttitle1:
                    if (s.equals(s.toUpperCase())) {

                    } else {
                        // Same single-letter rule for the achievement input. "w" becomes "W" with
                        // the caret after it.
                        if (s.length() == 1) {
                            s = s.toUpperCase();
                            view.setText(s);
                            view.setSelection(1);
                        }
                    }
                    break;
                case R.id.edtmactivities:
                    if (s.equals(s.toUpperCase())) {

                    } else {
                        // Same rule for the activities input. Only a lone first lower-case letter
                        // is changed.
                        if (s.length() == 1) {
                            s = s.toUpperCase();
                            view.setText(s);
                            view.setSelection(1);
                        }
                    }
                    break;
                case R.id.edthobby:
                    if (s.equals(s.toUpperCase())) {

                    } else {
                        // Same rule for the hobby input. The recursive call ends at the equality
                        // check as above.
                        if (s.length() == 1) {
                            s = s.toUpperCase();
                            view.setText(s);
                            view.setSelection(1);
                        }
                    }
                    break;
                case R.id.edtlan:
                    if (s.equals(s.toUpperCase())) {

                    } else {
                        // Same rule for the language input. "e" becomes "E" and the caret is kept
                        // at index 1.
                        if (s.length() == 1) {
                            s = s.toUpperCase();
                            view.setText(s);
                            view.setSelection(1);
                        }
                    }
                    break;
            }
        }

    }
}
