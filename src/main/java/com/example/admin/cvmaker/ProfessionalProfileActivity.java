/*
 * Edits the career-objective text of the CV and offers a dialog of nine ready-made objectives to
 * pick from. The text lives in the "mypref1" shared preferences under "career_obj". onCreate loads
 * it, and it is written back whenever the user leaves by the back layout, the next layout or the
 * system back key. Picking a template in the dialog copies it into the field and closes the
 * dialog. The next layout opens EducationQualification only when the field is non-empty, but the
 * text is saved either way.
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

import com.example.admin.cvmaker.Adapter.ProfessionalProfile;
import com.example.admin.cvmaker.Adapter.ProfessionprofileAdapter;

import java.util.ArrayList;
import java.util.List;

public class ProfessionalProfileActivity extends AppCompatActivity implements View.OnClickListener {

    LinearLayout lin_next,lin_back;
    EditText career_obj;
    FloatingActionButton btn_add_new;
    /**
     * A new instance is created each time the dialog opens, and it works over the activity's own
     * profileList rather than a copy made here.
     */
    public ProfessionprofileAdapter professionprofileAdapter;
    private RecyclerView recycler_view1;
    /**
     * Holds the template objectives shown in the dialog. It lives as long as the activity and is
     * reused each time the dialog opens.
     */
    public List<ProfessionalProfile> profileList = new ArrayList<>();

    /**
     * The methods below repeat these names as literals ("mypref1", "career_obj"), so any rename
     * has to change those uses too.
     */
    public static final String mypreferences = "mypref1";
    public static final String Career_obj = "career_obj";

    /**
     * Static and reassigned on every onCreate and save, so the last activity to write these fields
     * wins.
     */
    public static SharedPreferences sharedpreferences;
    public static SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_professional_profile);

        lin_next = (LinearLayout) findViewById(R.id.lin_next);
        lin_back = (LinearLayout) findViewById(R.id.lin_back);

        career_obj = (EditText) findViewById(R.id.career_obj);

        btn_add_new = (FloatingActionButton) findViewById(R.id.btn_add_new);

        lin_next.setOnClickListener(this);
        lin_back.setOnClickListener(this);
        btn_add_new.setOnClickListener(this);

        sharedpreferences = getSharedPreferences("mypref1", MODE_PRIVATE);

        // The contains check leaves the field as the layout defines it until something has been
        // saved.
        if (sharedpreferences.contains(Career_obj))
        {
            career_obj.setText(sharedpreferences.getString(Career_obj, ""));
        }

        career_obj.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int arg1, int arg2,
                                          int arg3) {

            }

            @Override
            public void afterTextChanged(Editable et) {
                // Capitalises only a text that is exactly one character long. Typing "a" into an
                // empty field gives "A". setText then fires this watcher again, but "A" equals its
                // upper case, so the loop stops. A paste such as "ab" is left unchanged.
                String s=et.toString();
                if(!s.equals(s.toUpperCase()))
                {
                    if (s.length() == 1) {
                        s = s.toUpperCase();
                        career_obj.setText(s);
                        // setText moves the cursor back to the start, so it is placed after the
                        // single letter here.
                        career_obj.setSelection(1);

                    }
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId())
        {
            case R.id.lin_back:
                String c1 = career_obj.getText().toString();
                // commit writes synchronously, so the value is stored before finish closes the
                // screen.
                editor = getSharedPreferences("mypref1", MODE_PRIVATE).edit();
                editor.putString("career_obj",c1);
                editor.commit();
                finish();
                break;

            case R.id.lin_next:
                String c = career_obj.getText().toString();
                editor = getSharedPreferences("mypref1", MODE_PRIVATE).edit();
                editor.putString("career_obj",c);
                editor.commit();
                // The check runs after the save, so an empty field still overwrites any earlier
                // stored objective.
                if (career_obj.getText().toString().length() == 0) {
                    career_obj.setError("enter career objective");
                }else {
                    Intent intent = new Intent(ProfessionalProfileActivity.this, EducationQualification.class);
                    startActivity(intent);
                    // Replaces the default activity transition with a fade in both directions.
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
                break;

            case R.id.btn_add_new:
                final Dialog dialog = new Dialog(ProfessionalProfileActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.dialog);

                FrameLayout frame1 = (FrameLayout) dialog.findViewById(R.id.frame1);
                RelativeLayout layout8 = (RelativeLayout) dialog.findViewById(R.id.layout8);
                RecyclerView recycler_view1 = (RecyclerView) dialog.findViewById(R.id.recycler_view1);

                // In this dialog layout only layout8 is shown and frame1 is hidden.
                frame1.setVisibility(View.GONE);
                layout8.setVisibility(View.VISIBLE);

                professionprofileAdapter = new ProfessionprofileAdapter(profileList, new ProfessionprofileAdapter.MyListener() {
                    @Override
                    public void callback(ProfessionalProfile result) {

                        // The template goes into the field but is not saved here. It reaches
                        // preferences only when the user leaves through one of the save paths.
                        career_obj.setText(result.getProprofile());
                        dialog.dismiss();
                    }
                });
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                recycler_view1.setLayoutManager(mLayoutManager);
                recycler_view1.setItemAnimator(new DefaultItemAnimator());
                recycler_view1.setAdapter(professionprofileAdapter);

                // Cleared before refilling so that opening the dialog again does not add the nine
                // templates a second time. The adapter must already be assigned, because
                // prepareProfileData calls notifyDataSetChanged on it.
                profileList.clear();
                // Notifying straight after the clear keeps the adapter's item count in step with
                // the emptied list before the refill.
                professionprofileAdapter.notifyDataSetChanged();
                prepareProfileData();

                // Shown only after the list is filled, so the dialog opens with all nine
                // templates.
                dialog.show();
                dialog.setCancelable(true);
                break;

        }
    }

    /**
     * Appends nine fixed objectives in display order and then refreshes the adapter once. Callers
     * must clear the list first, or each call adds nine more rows.
     */
    private void prepareProfileData() {
        ProfessionalProfile professionalProfile = new ProfessionalProfile("Looking for a position in sales and marketing to start my career by using my sales and negotiation skills for achieving the company’s target.");
        profileList.add(professionalProfile);

        professionalProfile = new ProfessionalProfile("To begin as an executive position in the Human Resource department and gain experience in the functions in the field and also utilize my organizational and customer service skills, in order to increase productivity of organization.");
        profileList.add(professionalProfile);

        professionalProfile = new ProfessionalProfile("To start a management career by joining a well settled and highly professional organization that provides good career advancement through large efforts and innovative work techniques.");
        profileList.add(professionalProfile);

        professionalProfile = new ProfessionalProfile("To attain the post of “Marketing Executive” where I can utilize my communication skills to impress and convince potential customers and clients, thereby generating revenue for the organization.");
        profileList.add(professionalProfile);

        professionalProfile = new ProfessionalProfile("Seeking for a job to start career in a well-settled and highly professional organization. Ability to grab career advancement through large efforts and innovative work techniques.");
        profileList.add(professionalProfile);

        professionalProfile = new ProfessionalProfile("To secure an entry level position in marketing where I can utilize my superior understanding, prospecting and selling abilities in the business to business field.");
        profileList.add(professionalProfile);

        professionalProfile = new ProfessionalProfile("Objective to work in an organization which provides opportunities for growth, learning and scope for the implementation of my skills and hence give my best to the organization. I am looking for Assignments in Sales & Marketing/Business Development/Distribution Management/ Channel Sales/Corporate Sales.");
        profileList.add(professionalProfile);

        professionalProfile = new ProfessionalProfile("To work in highly professional environment that requires innovation and dedication leading to achievement of organizational goals and objectives.");
        profileList.add(professionalProfile);

        professionalProfile = new ProfessionalProfile("To find a situable position in the organization and strive to achieve more professional resposibilities utilizing my attitude and skills in an effective manner working towards excellence in delivery of service in an environment that promotes continual upgrading of knowledge & skills. ");
        profileList.add(professionalProfile);

        professionprofileAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity, but the EditText still holds its text, so
        // saving afterwards still stores the current value.
        super.onBackPressed();

        String c = career_obj.getText().toString();
        editor = getSharedPreferences("mypref1", MODE_PRIVATE).edit();
        editor.putString("career_obj",c);
        editor.commit();
    }
}
