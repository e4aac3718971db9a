/*
 * Shows resume templates for one job category in a two-column grid, with a banner ad. The category
 * is read from the "mypref1" preferences, turned into a number by getcategory_id, and then into a
 * list of drawable ids by images. Tapping a template shows an interstitial ad. When the ad is
 * closed or fails, FinalActivity opens with the tapped position and the category number. The
 * preferences handle and the image list are static fields reassigned on each onCreate.
 */
package com.example.admin.cvmaker;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import com.example.admin.cvmaker.Adapter.TechResumeAdapter;

import java.util.ArrayList;
import java.util.List;

import paradva.nikunj.nikads.view.handling.Banner;
import paradva.nikunj.nikads.view.handling.Base_am_interstial_new;
import paradva.nikunj.nikads.view.i.InterstialListner;

public class TechnicallistActivity extends AppCompatActivity {
    /**
     * Static, so it holds the ids of the templates last shown in this grid. The adapter is built
     * from this list.
     */
    public static List<Integer> imageList;
    TechResumeAdapter techResumeAdapter;
    RecyclerView recycler_view;
    public static SharedPreferences sharedpreferences;
    Base_am_interstial_new base_am_interstial_new;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_technicallist);

        base_am_interstial_new = new Base_am_interstial_new(this);
        Banner.Admob(this, (RelativeLayout) findViewById(R.id.adsbanner));

        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        // Must be assigned before getcategory_id is first called on the next line, because that
        // method reads this field.
        sharedpreferences = getSharedPreferences("mypref1", MODE_PRIVATE);

        imageList = images(getcategory_id());
        techResumeAdapter = new TechResumeAdapter(imageList, getApplication(), new TechResumeAdapter.MyListener() {
            @Override
            public void callback(int result, final int position) {
                // The next screen opens only from the close and failed callbacks. onAdInstallClick
                // does nothing, so that outcome leaves the user on this grid.
                base_am_interstial_new.ShowInterstial(new InterstialListner() {
                    @Override
                    public void onAdInstallClick() {

                    }

                    @Override
                    public void onAdCloseClick() {
                        Intent intent = new Intent(TechnicallistActivity.this, FinalActivity.class);
                        intent.putExtra("position", position);
                        // getcategory_id runs again here, so the extra reflects the preference
                        // value at the moment of the tap.
                        intent.putExtra("category", getcategory_id());
                        startActivity(intent);
                    }

                    @Override
                    public void onAdFailedClick() {
                        Intent intent = new Intent(TechnicallistActivity.this, FinalActivity.class);
                        intent.putExtra("position", position);
                        intent.putExtra("category", getcategory_id());
                        startActivity(intent);
                    }
                });
            }
        });
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        recycler_view.setLayoutManager(mLayoutManager);
        recycler_view.setAdapter(techResumeAdapter);
    }

    /**
     * Maps a category number to its drawable ids. Every case from 1 to 6 adds the same ten images,
     * resume1 to resume10, in the same order. Any other number, including the 0 from
     * getcategory_id's default, returns an empty list and so an empty grid.
     */
    public List<Integer> images(int resume) {
        List<Integer> image = new ArrayList<>();
        switch (resume) {
            case 1:
                image.add(R.drawable.resume1);
                image.add(R.drawable.resume2);
                image.add(R.drawable.resume3);
                image.add(R.drawable.resume4);
                image.add(R.drawable.resume5);
                image.add(R.drawable.resume6);
                image.add(R.drawable.resume7);
                image.add(R.drawable.resume8);
                image.add(R.drawable.resume9);
                image.add(R.drawable.resume10);
                break;
            case 2:
                image.add(R.drawable.resume1);
                image.add(R.drawable.resume2);
                image.add(R.drawable.resume3);
                image.add(R.drawable.resume4);
                image.add(R.drawable.resume5);
                image.add(R.drawable.resume6);
                image.add(R.drawable.resume7);
                image.add(R.drawable.resume8);
                image.add(R.drawable.resume9);
                image.add(R.drawable.resume10);
                break;
            case 3:
                image.add(R.drawable.resume1);
                image.add(R.drawable.resume2);
                image.add(R.drawable.resume3);
                image.add(R.drawable.resume4);
                image.add(R.drawable.resume5);
                image.add(R.drawable.resume6);
                image.add(R.drawable.resume7);
                image.add(R.drawable.resume8);
                image.add(R.drawable.resume9);
                image.add(R.drawable.resume10);
                break;
            case 4:
                image.add(R.drawable.resume1);
                image.add(R.drawable.resume2);
                image.add(R.drawable.resume3);
                image.add(R.drawable.resume4);
                image.add(R.drawable.resume5);
                image.add(R.drawable.resume6);
                image.add(R.drawable.resume7);
                image.add(R.drawable.resume8);
                image.add(R.drawable.resume9);
                image.add(R.drawable.resume10);
                break;
            case 5:
                image.add(R.drawable.resume1);
                image.add(R.drawable.resume2);
                image.add(R.drawable.resume3);
                image.add(R.drawable.resume4);
                image.add(R.drawable.resume5);
                image.add(R.drawable.resume6);
                image.add(R.drawable.resume7);
                image.add(R.drawable.resume8);
                image.add(R.drawable.resume9);
                image.add(R.drawable.resume10);
                break;
            case 6:
                image.add(R.drawable.resume1);
                image.add(R.drawable.resume2);
                image.add(R.drawable.resume3);
                image.add(R.drawable.resume4);
                image.add(R.drawable.resume5);
                image.add(R.drawable.resume6);
                image.add(R.drawable.resume7);
                image.add(R.drawable.resume8);
                image.add(R.drawable.resume9);
                image.add(R.drawable.resume10);
                break;
        }
        return image;
    }

    public int getcategory_id() {
        // The key is always "marketing", and the stored value names the category. A missing key
        // gives "", which falls to the default of 0. For example, "technical" gives 1 and
        // "marketing" gives 2.
        String m = sharedpreferences.getString("marketing", "");
        switch (m) {
            case "marketing":
                return 2;
            case "technical":
                return 1;
            case "graphicdesigner":
                return 3;
            case "restraunt":
                return 4;
            case "hospital":
                return 5;
            case "classes":
                return 6;
            default:
                return 0;
        }
    }
}
