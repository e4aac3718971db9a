/*
 * Lets the user write a career objective for a CV and keeps that text in a private
 * shared-preferences file, with a dialog of eleven ready-made objectives to choose from. onCreate
 * puts any saved text back into the field and adds a watcher that capitalizes a lone first letter.
 * onClick saves the text and then either closes the screen, moves on to EducationQualification, or
 * opens the picker dialog. The dialog's adapter reads careerList, which prepareCareerData fills.
 * Picking an entry copies its text into the field and closes the dialog.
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

import com.example.admin.cvmaker.Adapter.Career;
import com.example.admin.cvmaker.Adapter.GCareerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the single click listener for the back, next and add buttons and tells them apart by
 * view id in onClick.
 */
public class GraphicCareerObjectiveActivity extends AppCompatActivity implements View.OnClickListener {

    LinearLayout lin_back,lin_next;
    EditText career_obj;
    FloatingActionButton btn_add_new;
    /**
     * Assigned in onCreate and read only there to restore the saved text; the save paths get a
     * fresh preferences object each time.
     */
    public static SharedPreferences sharedpreferences;
    public static final String mypreferences = "mypref1";
    /**
     * Key for the objective text; the back button, the next button and the system back key all
     * write under it, so each path overwrites the last.
     */
    public static final String Career_obj = "career_obj";
    /**
     * Reassigned before every save, so it holds whatever editor the last save created.
     */
    public static SharedPreferences.Editor editor;
    public GCareerAdapter gCareerAdapter;
    /**
     * List behind the picker's adapter; it lives as long as the activity and is emptied and
     * refilled each time the dialog opens.
     */
    public List<Career> careerList = new ArrayList<>();
    private RecyclerView recycler_view13;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_graphic_career_objective);

        lin_back = findViewById(R.id.lin_back);
        lin_next= findViewById(R.id.lin_next);
        btn_add_new= findViewById(R.id.btn_add_new);
        recycler_view13= findViewById(R.id.recycler_view13);

        career_obj=findViewById(R.id.career_obj);

        lin_back.setOnClickListener(this);
        lin_next.setOnClickListener(this);
        btn_add_new.setOnClickListener(this);

        sharedpreferences = getSharedPreferences(mypreferences,
                Context.MODE_PRIVATE);

        // Only fills the field when a value was stored earlier; otherwise the field keeps whatever
        // the layout gives it.
        if (sharedpreferences.contains(Career_obj)) {
            career_obj.setText(sharedpreferences.getString(Career_obj, ""));
        }

        // Capitalize the first character typed
        career_obj.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void afterTextChanged(Editable et)
            {
                String s=et.toString();
                // Typing "a" into an empty field gives "a", which differs from "A" and has length
                // 1, so the field becomes "A". That setText calls this method again with "A",
                // which already equals its upper case, so the loop stops. Text longer than one
                // character, digits and symbols are left as typed.
                if(!s.equals(s.toUpperCase()))
                {
                    if(s.length()==1) {
                        s=s.toUpperCase();
                        career_obj.setText(s);
                        // setText resets the cursor, so it is moved back to just after the single
                        // character so typing can continue.
                        career_obj.setSelection(1);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            // Saves before finishing, so the text survives even when it is empty, and no check is
            // made.
            case R.id.lin_back:
                String c1 = career_obj.getText().toString();
                editor = getSharedPreferences(mypreferences,
                        Context.MODE_PRIVATE).edit();
                editor.putString(Career_obj, c1);
                editor.commit();
                finish();
                break;

            case R.id.lin_next:

                // The save happens before the empty check, so an empty field still overwrites any
                // earlier saved objective.
                String c = career_obj.getText().toString();
                editor = getSharedPreferences(mypreferences,
                        Context.MODE_PRIVATE).edit();
                editor.putString(Career_obj, c);
                editor.commit();

                // Only a length of zero is blocked; text made only of spaces has a nonzero length
                // and moves on to the next screen.
                if(career_obj.getText().toString().length()==0)
                {
                    career_obj.setError("enter career objective");
                }

                else {

                    startActivity(new Intent(GraphicCareerObjectiveActivity.this,EducationQualification.class));
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
                break;

            case R.id.btn_add_new:

                final Dialog dialog = new Dialog(this);

                // Title removal has to be requested before setContentView, or the window rejects
                // the request.
                dialog.requestWindowFeature( Window.FEATURE_NO_TITLE );
                dialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable( Color.TRANSPARENT));
                // Kept non-cancelable while the content is set up, then made cancelable after
                // show, so back or an outside touch can close it once it is visible.
                dialog.setCancelable(false);

                dialog.setContentView(R.layout.dialog);

                final FrameLayout frame1 = dialog.findViewById(R.id.frame1);
                final RelativeLayout layout13 =  dialog.findViewById(R.id.layout13);
                final RecyclerView recycler_view13 =  dialog.findViewById(R.id.recycler_view13);

                // The dialog layout holds more than one panel; hiding frame1 and showing layout13
                // leaves only the objective list on screen.
                frame1.setVisibility(View.GONE);
                layout13.setVisibility(View.VISIBLE);

                // A new adapter is made on each opening. Its callback closes over this dialog, so
                // a choice always dismisses the dialog that is currently showing.
                gCareerAdapter = new GCareerAdapter(careerList, new GCareerAdapter.MyListener() {
                    @Override
                    public void callback(Career result) {

                        // This setText also fires the capitalizing watcher, but a preset has more
                        // than one character, so it is left unchanged.
                        career_obj.setText(result.getGcareer());
                        dialog.dismiss();
                    }
                });

                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                recycler_view13.setLayoutManager(mLayoutManager);
                recycler_view13.setItemAnimator(new DefaultItemAnimator());
                recycler_view13.setAdapter(gCareerAdapter);

                // Without clearing, each opening would append another eleven entries, so the
                // second opening would show twenty-two.
                careerList.clear();
                gCareerAdapter.notifyDataSetChanged();

                // Must run after gCareerAdapter is assigned, because prepareCareerData calls
                // notifyDataSetChanged on it.
                prepareCareerData();

                dialog.show();
                dialog.setCancelable(true);


                break;
        }
    }

    /**
     * Appends eleven Career items in display order. Only the second constructor argument holds
     * text, which is what getGcareer returns to the selection callback. The other three arguments
     * are empty strings.
     */
    private void prepareCareerData() {
        Career career = new Career("", "A highly creative individual with five years print design and packaging experience, as well as advanced skills in latest Adobe Creative Suite, including Photoshop, Acrobat, Illuminator, and InDesign seeks the position of Graphic Designer at YYY Inc. to help in developing and implementing creative designs for packaging and other materials for effective communication.","","");
        careerList.add(career);

        Career career1 = new Career("", "Seeking the job of a Graphic Arts Designer at ArrowPath Inc. To utilize two years experience in commercial art work and the ability to be effective in an intense political environment managing competing deadlines and priorities, in developing the strategic designs to assist the execution of the firm’s programs.","","");
        careerList.add(career1);

        Career career2 = new Career("", "Profoundly gifted individual with the ability to deliver clean and high-quality design following brand guideline and existing style guides desires the job of a Graphic Designer in a face-paced production environment, creating visual language, guidelines, and concepts for the company’s brand.","","");
        careerList.add(career2);

        Career career3 = new Career("", "To obtain the job of a Graphic Designer with XYZ Company where proficiency in digital design, basic knowledge of e-mail design, HTML, and CSS, and three years experience in a collaborative environment performing graphic designing duties will be maximally applied in creating, presenting, and producing creative solutions to achieve the company’s communications goals.","","");
        careerList.add(career3);

        Career career4 = new Career("", "Highly gifted graphic expert seeks the job of a graphic designer with XYZ Inc. Coming with Adobe Creative Suite proficiency and two years working experience in a design role in a publishing company; to be involved in conceptualizing, designing, and creating visuals for company’s advertising partners based on their visual brand guidelines.","","");
        careerList.add(career4);

        Career career5 = new Career("", "Seeking to work as a Graphic Designer in a fast paced, growing company where five years visual, web, and mobile devices designing experience will be applied in creating awesome print pieces.","","");
        careerList.add(career5);

        Career career6 = new Career("", "Exceptionally talented design thinker with enormous ability to create compelling design solutions across various media platforms to meet company brand objectives and consumer engagement seeks the position of Senior Graphic Designer with Hith & Tith Inc.","","");
        careerList.add(career6);

        Career career7 = new Career("", "Desiring to work as a Graphic Designer at TT&W Inc. where three years experience conceptualizing and implementing a wide variety of marketing materials, brand identity, promotional campaigns, advertising, and sales collateral for medium to large corporations will be effectively applied.","","");
        careerList.add(career7);

        Career career8 = new Career("", "Desires the role of Graphic Designer at XYM Company where advanced skills and knowledge of Microsoft Office Suite, as well as five years experience in A/E/C industry will be used in effectively working with the proposal team, including developing and streamlining visual strategy and creative design such as mood boards and logos.","","");
        careerList.add(career8);

        Career career9 = new Career("", "To work as a Digital Graphic Designer at MAYA Inc. Bringing solid knowledge of design principles, marketing practices and procedures, and media industries in creating effective design strategies and packages perfectly tailored to customer needs.","","");
        careerList.add(career9);

        Career career10 = new Career("", "A proven expert designer with creative and conceptual skills, exceptional attention to detail, and strong ability to collaborate with the marketing and other departments desires employment with AZ Company to provide effective support to marketing efforts by promoting company’s product value and brand attributes.","","");
        careerList.add(career10);

        // A single refresh after all eleven adds is enough, since the list is only shown once the
        // dialog appears.
        gCareerAdapter.notifyDataSetChanged();

    }

    @Override
    public void onBackPressed() {
        // The superclass call finishes the activity first, but the views are still readable, so
        // the text can still be saved afterwards.
        super.onBackPressed();

        String c = career_obj.getText().toString();
        editor = getSharedPreferences(mypreferences,
                Context.MODE_PRIVATE).edit();
        editor.putString(Career_obj, c);
        // commit writes synchronously and returns a success flag that is ignored here, so a failed
        // write goes unnoticed.
        editor.commit();
    }
}
