/*
 * Edits the personal-details step of the CV. onCreate fills the form from "mypref1", and save()
 * writes every field back on back, on next and on the system back press. Gender and marital status
 * are stored as "Male"/"Female" and "Single"/"Married", or as an empty string when neither button
 * is checked. A photo passes through two results: the picked URI goes to "Uimg" for
 * CropImageActivity, and that screen's static bitmap is then written to photo.png. Next opens one
 * of three objective screens, chosen by the "marketing" value.
 */
package com.example.admin.cvmaker;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;

/**
 * Personal details of the CV, kept in "mypref1". The photo goes through CropImageActivity and is
 * kept as a private file whose URI is imagecode; the signature is stored as Base64 under "sign".
 */
public class InfoActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Static and reassigned in each onCreate; restore() reads through it, so it must be set before
     * the restore calls.
     */
    public static SharedPreferences sharedpreferences;
    /**
     * File URI string of the last saved cropped photo. save() never writes it, so it lasts only as
     * long as the process, and onCreate shows the photo only when it is non-null.
     */
    public static String imagecode;
    public static final String mypreferences = "mypref1";

    private static final int PICK_PHOTO = 1;
    private static final int CROP = 2;
    private static final int PICK_SIGN = 3;

    EditText name1, email, phone, address, dob, city, state, country, pincode;
    RadioButton male, female, single, married;
    ImageView photo, sign_image;
    TextView txt_import_sign;
    LinearLayout lin_back, lin_next;
    /**
     * Base64 text of the signature image, or empty when none is kept. save() writes it back
     * unchanged, so a signature the user leaves alone is kept.
     */
    String sign;
    int mYear, mMonth, mDay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);

        name1 = (EditText) findViewById(R.id.name1);
        email = (EditText) findViewById(R.id.email);
        phone = (EditText) findViewById(R.id.phone);
        address = (EditText) findViewById(R.id.address);
        dob = (EditText) findViewById(R.id.dob);
        city = (EditText) findViewById(R.id.city);
        state = (EditText) findViewById(R.id.state);
        country = (EditText) findViewById(R.id.country);
        pincode = (EditText) findViewById(R.id.pincode);
        male = (RadioButton) findViewById(R.id.male);
        female = (RadioButton) findViewById(R.id.female);
        single = (RadioButton) findViewById(R.id.single);
        married = (RadioButton) findViewById(R.id.married);
        photo = (ImageView) findViewById(R.id.photo);
        sign_image = (ImageView) findViewById(R.id.sign_image);
        txt_import_sign = (TextView) findViewById(R.id.txt_import_sign);
        lin_back = (LinearLayout) findViewById(R.id.lin_back);
        lin_next = (LinearLayout) findViewById(R.id.lin_next);

        dob.setOnClickListener(this);
        photo.setOnClickListener(this);
        txt_import_sign.setOnClickListener(this);
        lin_back.setOnClickListener(this);
        lin_next.setOnClickListener(this);

        sharedpreferences = getSharedPreferences(mypreferences, Context.MODE_PRIVATE);
        restore(name1, "nameKey");
        restore(email, "emailKey");
        restore(phone, "phonenumber");
        restore(address, "address");
        restore(dob, "dob");
        restore(city, "city");
        restore(state, "state");
        restore(country, "country");
        restore(pincode, "pincode");

        // Only the exact strings that save() writes check a button; the empty default or any other
        // value leaves both buttons unchecked.
        String gender = sharedpreferences.getString("gender", "");
        if (gender.equals("Male")) {
            male.setChecked(true);
        } else if (gender.equals("Female")) {
            female.setChecked(true);
        }
        String status = sharedpreferences.getString("maritalstatus", "");
        if (status.equals("Single")) {
            single.setChecked(true);
        } else if (status.equals("Married")) {
            married.setChecked(true);
        }

        sign = sharedpreferences.getString("sign", "");
        if (sign.length() > 0) {
            byte[] b = Base64.decode(sign, Base64.DEFAULT);
            sign_image.setImageBitmap(BitmapFactory.decodeByteArray(b, 0, b.length));
        }
        if (imagecode != null) {
            photo.setImageURI(Uri.parse(imagecode));
        }
    }

    /**
     * Leaves the layout's text in place when the key was never saved, instead of clearing the
     * field to the empty default.
     */
    private void restore(EditText edit, String key) {
        if (sharedpreferences.contains(key)) {
            edit.setText(sharedpreferences.getString(key, ""));
        }
    }

    /**
     * Writes all fields with commit(), which finishes before it returns, so the next screen or the
     * next onCreate reads the values just typed.
     */
    private void save() {
        SharedPreferences.Editor editor = getSharedPreferences(mypreferences, MODE_PRIVATE).edit();
        editor.putString("nameKey", name1.getText().toString());
        editor.putString("emailKey", email.getText().toString());
        editor.putString("phonenumber", phone.getText().toString());
        editor.putString("address", address.getText().toString());
        editor.putString("dob", dob.getText().toString());
        editor.putString("city", city.getText().toString());
        editor.putString("state", state.getText().toString());
        editor.putString("country", country.getText().toString());
        editor.putString("pincode", pincode.getText().toString());
        // Male if male is checked, else Female if female is, else an empty string; onCreate maps
        // these strings back to the buttons.
        editor.putString("gender", male.isChecked() ? "Male" : female.isChecked() ? "Female" : "");
        editor.putString("maritalstatus", single.isChecked() ? "Single" : married.isChecked() ? "Married" : "");
        editor.putString("sign", sign);
        editor.commit();
    }

    private void pickImage(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dob:
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog = new DatePickerDialog(InfoActivity.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // monthOfYear counts from zero, so 5 March 1990 arrives as (1990,
                                // 2, 5) and is shown as 5-3-1990.
                                dob.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.show();
                break;
            case R.id.photo:
                pickImage(PICK_PHOTO);
                break;
            case R.id.txt_import_sign:
                pickImage(PICK_SIGN);
                break;
            case R.id.lin_back:
                save();
                finish();
                break;
            case R.id.lin_next:
                // save() runs before the name check, so the fields are stored even when an empty
                // name keeps the step from moving on.
                save();
                if (name1.getText().toString().length() == 0) {
                    name1.setError("enter name");
                } else {
                    // The "marketing" key holds the CV category. "marketing" leads to the
                    // professional profile, "graphicdesigner" to the graphic career objective, and
                    // any other value, including none, to the plain career objective.
                    String category = getSharedPreferences(mypreferences, MODE_PRIVATE).getString("marketing", "");
                    Intent i;
                    if (category.equals("marketing")) {
                        i = new Intent(InfoActivity.this, ProfessionalProfileActivity.class);
                    } else if (category.equals("graphicdesigner")) {
                        i = new Intent(InfoActivity.this, GraphicCareerObjectiveActivity.class);
                    } else {
                        i = new Intent(InfoActivity.this, CareerObjectiveActivity.class);
                    }
                    startActivity(i);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // First half of the photo flow: the picked URI is committed as "Uimg" before the crop
        // screen starts, because CropImageActivity loads the picture from that key.
        if (requestCode == PICK_PHOTO && resultCode == RESULT_OK && data != null) {
            SharedPreferences.Editor editor = getSharedPreferences(mypreferences, MODE_PRIVATE).edit();
            editor.putString("Uimg", data.getData().toString());
            editor.commit();
            startActivityForResult(new Intent(InfoActivity.this, CropImageActivity.class), CROP);
        } else if (requestCode == CROP && resultCode == CropImageActivity.OK && CropImageActivity.bitmap != null) {
            photo.setImageBitmap(CropImageActivity.bitmap);
            try {
                // photo.png is overwritten on every crop. imagecode is set only after the write
                // and close succeed, so an IOException leaves it at the earlier file or null.
                File file = new File(getFilesDir(), "photo.png");
                FileOutputStream out = new FileOutputStream(file);
                CropImageActivity.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.close();
                imagecode = Uri.fromFile(file).toString();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (requestCode == PICK_SIGN && resultCode == RESULT_OK && data != null) {
            try {
                InputStream in = getContentResolver().openInputStream(data.getData());
                Bitmap bmp = BitmapFactory.decodeStream(in);
                in.close();
                // sign changes only in memory here and reaches preferences at the next save(); a
                // failed read leaves the old value.
                sign = FinalActivity.encodeTobase64(bmp);
                sign_image.setImageBitmap(bmp);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        save();
    }
}
