/*
 * Shows a fixed, hard-coded directory of companies in a RecyclerView and offers a dialog for
 * e-mailing a saved résumé as an attachment. onCreate attaches CompanyListAdapter to the shared
 * companyList before that list has rows, then fills it in prepareCompanyData and refreshes the
 * adapter. Tapping resumebtn builds a new Dialog each time, rebuilds pdfList from the entries of a
 * CVMaker folder on shared external storage, and lists them through ListAdapter. Picking an entry
 * sends an ACTION_SEND intent carrying that file through a chooser. Both lists are fields, so
 * their contents persist between clicks for the life of the activity.
 */
package com.example.admin.cvmaker;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.admin.cvmaker.Adapter.CompanyListAdapter;
import com.example.admin.cvmaker.Adapter.Companylist;
import com.example.admin.cvmaker.Adapter.ListAdapter;
import com.example.admin.cvmaker.Adapter.pdf;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import paradva.nikunj.nikads.view.handling.Banner;

public class CompanyListActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Main list of companies. The dialog uses its own RecyclerView.
     */
    RecyclerView recycler_view;
    public CompanyListAdapter companyListAdapter;
    /**
     * Replaced with a new adapter on every resumebtn tap.
     */
    public ListAdapter listAdapter;
    /**
     * This list is filled after the adapter is created. New rows appear only through the
     * notifyDataSetChanged call at the end of prepareCompanyData.
     */
    public List<Companylist> companyList = new ArrayList<>();
    /**
     * Reused across dialog openings, so it has to be cleared before each rescan.
     */
    public List<pdf> pdfList = new ArrayList<>();
    Button resumebtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_list);
        Banner.Admob(this,((RelativeLayout) findViewById(R.id.adsbanner)));

        resumebtn=(Button)findViewById(R.id.resumebtn);
        resumebtn.setOnClickListener(this);
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        // The adapter gets the companyList reference itself, so rows added to that list later
        // reach it without a new adapter.
        companyListAdapter = new CompanyListAdapter(companyList);
        // getApplicationContext() is enough here because a LinearLayoutManager needs no themed
        // context.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recycler_view.setLayoutManager(mLayoutManager);
        recycler_view.setItemAnimator(new DefaultItemAnimator());
        recycler_view.setAdapter(companyListAdapter);
        // Runs after setAdapter, so the adapter is already attached when the data arrives and has
        // to be told about the change.
        prepareCompanyData();

    }

    /**
     * Appends 52 hard-coded entries in the order shown, which is the display order. No duplicate
     * check is made, so calling it a second time would list every company twice.
     */
    private void prepareCompanyData() {
        // Each constructor takes four strings. Some of them are empty or a single space, and many
        // carry leading or trailing spaces, and all reach the adapter unchanged.
        Companylist companylist = new Companylist("IBM","IBM India, Golden Towers Airport Road, Bangalore-560 017","response@in.ibm.com ","http://www.ibm.com/in-en/");
        companyList.add(companylist);
        // The one local is reused: each assignment points it at a new object, and the list keeps
        // the earlier ones.
        companylist = new Companylist("WIPRO","Corporate Office,Wipro Technologies,Doddakannelli Sarjapur Road,Bangalore-560 035","","www.wipro.com");
        companyList.add(companylist);
        companylist = new Companylist("INFOSYS","No.138,Old Mahabalipuram Road,Sholinganallur,Chennai-600 119"," ", " www.infosys.com");
        companyList.add(companylist);
        companylist = new Companylist("TCS","Air India Building,11th Floor,Nariman Point,Mumbai-400 021","careers@tcs.com", " www.tcs.com");
        companyList.add(companylist);
        companylist = new Companylist("HCL","HCL Technologies Ltd. A-10/11,Sector 3 Noida-201 301,UP,India ","hcltouch.reg@hcl.com"," www.hcltech.com");
        companyList.add(companylist);
        companylist = new Companylist("HEXAWARE","Hexaware Technologies,Hexaware Towers,51/3,G.N Chetty Road,T.Nagar,Chennai-600 017","", " www.hexaware.com");
        companyList.add(companylist);
        companylist = new Companylist("INFODESK MANIPAL LTD","Bangalore","contact01@mail.example", "www.infodeskmanipal.com ");
        companyList.add(companylist);
        companylist = new Companylist("ISEVA SYSTEMS PVT LTD","Bangalore","contact02@mail.example", "www.iseva.com ");
        companyList.add(companylist);
        companylist = new Companylist("IONIDEA INTERACTIVE PVT LTD","Bangalore","contact03@mail.example", "www.ionideainteractive.com ");
        companyList.add(companylist);
        companylist = new Companylist("I-FLEX SOLUTIONS LTD","Bangalore","contact04@mail.example", "www.iflexsolutions.com ");
        companyList.add(companylist);
        companylist = new Companylist("IBM GLOBAL SERVICES INDIA PVT LTD","Bangalore"," ", "www.ibm.com ");
        companyList.add(companylist);
        companylist = new Companylist("IMRGLOBAL LTD","Bangalore","contact05@mail.example", "www.imrglobal.com ");
        companyList.add(companylist);
        companylist = new Companylist("INFINITI INFOTECH INDIA PVT LTD","Bangalore","contact06@mail.example", "www.i-three.com ");
        companyList.add(companylist);
        companylist = new Companylist("INFOSYS TECHNOLOGIES LTD","Bangalore","infosys@inf.com", "www.itlinfosys.com ");
        companyList.add(companylist);
        companylist = new Companylist("INTEL ASIA ELECTRONICS,INC.","Bangalore","", "www.intel.com ");
        companyList.add(companylist);
        companylist = new Companylist("ITTI LIMITED","Bangalore","itti.blr@itti.co.in", "www.tttp.com ");
        companyList.add(companylist);
        companylist = new Companylist("IT SOLUTIONS(INDIA)PVT.LTD.","Bangalore","contact07@mail.example", "www.itsindia.com ");
        companyList.add(companylist);
        companylist = new Companylist("IVEGA CORPORATION","Bangalore","contact08@mail.example", "www.otpl.com ");
        companyList.add(companylist);
        companylist = new Companylist("INFORMATION TECHNOLOGY PARK LTD","Bangalore","", "www.intltechpark.com ");
        companyList.add(companylist);
        companylist = new Companylist("ILI TECHNOLOGIES (P) LTD","Bangalore","contact09@mail.example", "www.ilitec.com ");
        companyList.add(companylist);
        companylist = new Companylist("INTEGRA MICRO SYSTEMS (P) LTD","Bangalore","info@integramicro.com", "www.integramicro.com ");
        companyList.add(companylist);
        companylist = new Companylist("ICELEBRATE TECHNOLOGIES PVT LTD","Bangalore","contact10@mail.example", "www.imergent.net ");
        companyList.add(companylist);
        companylist = new Companylist("ICOPE TECHNOLOGIES PVT LTD","Bangalore","icope@icope.com", "www.icope.com ");
        companyList.add(companylist);
        companylist = new Companylist("IONIDEA ENTERPRISE SOLUTIONS PVT LTD","Bangalore","contact11@mail.example", "www.ionideasolutions.com ");
        companyList.add(companylist);
        companylist = new Companylist("KALS INFORMATION SYSTEMS LTD","Bangalore","contact12@mail.example", "www.kalsinfo.com ");
        companyList.add(companylist);
        companylist = new Companylist("KHODAYSS SYSTEMS LTD","Bangalore","contact13@mail.example", "www.khodayss.com ");
        companyList.add(companylist);
        companylist = new Companylist("KIRLOSKAR COMPUTER SERVICES LTD","Bangalore","contact14@mail.example", "www.kcsl.com ");
        companyList.add(companylist);
        companylist = new Companylist("KMG INFOTECH PVT LTD","Bangalore","contact15@mail.example", "www.kmgus.com ");
        companyList.add(companylist);
        companylist = new Companylist("LEC INDIA SOFTWARE CENTRE LTD","Bangalore","lecindia@lec.dk", "www.lecindia.com ");
        companyList.add(companylist);
        companylist = new Companylist("LG SOFT INDIA PVT LTD","Bangalore","lgsi@stpb.soft.net", "www.lg-soft.com ");
        companyList.add(companylist);
        companylist = new Companylist("LINC SOFTWARE SERVICES PVT LTD","Bangalore","lincindia@lincsoftware.soft.net", "www.lincsoftware.com ");
        companyList.add(companylist);
        companylist = new Companylist("LUCENT TECHNOLOGIES INDIA (P) LTD","Bangalore","contact16@mail.example", "www.lucent.com ");
        companyList.add(companylist);
        // The fourth argument is empty here, so this row gets an empty string rather than null in
        // that position.
        companylist = new Companylist("LOGIN INFOTECH PVT LTD","Bangalore","login@vsnl.com", "");
        companyList.add(companylist);
        companylist = new Companylist("LEO INFOTECH (P) LTD","Bangalore","leoinfo@vsnl.com", "www.leoinfo.com");
        companyList.add(companylist);
        companylist = new Companylist("LOGICA PVT LTD","Bangalore","info-in@Logica.com", "www.logica.com");
        companyList.add(companylist);
        companylist = new Companylist("MAJORIS SYSTEMS PVT LTD","Bangalore","contact17@mail.example", "www.majoris.com");
        companyList.add(companylist);
        companylist = new Companylist("MANJUSHREE INFOTECH","Bangalore","info@manjushreeinfotech.com", "www.manjushreeinfotech.com");
        companyList.add(companylist);
        companylist = new Companylist("MICROLAND LTD","Bangalore","contact18@mail.example", "www.microlandsw.com");
        companyList.add(companylist);
        companylist = new Companylist("MASCOT SYSTEMS PVT LTD","Bangalore","contact19@mail.example", "www.mascotsystems.com");
        companyList.add(companylist);
        companylist = new Companylist("MINDTREE CONSLUTING PVT LTD","Bangalore","contact20@mail.example", "www.mindtree.com");
        companyList.add(companylist);
        companylist = new Companylist("MOTOROLA INDIA ELECTRONICS PVT LTD","Bangalore","contact21@mail.example", " ");
        companyList.add(companylist);
        companylist = new Companylist("MEDICOM SOLUTIONS (P) LTD","Bangalore","bangalore@medicomsoft.com", "www.medicomsoft.com ");
        companyList.add(companylist);
        companylist = new Companylist("MINDTECK (INDIA) LTD","Bangalore","contact22@mail.example", "www.mindteck.com ");
        companyList.add(companylist);
        companylist = new Companylist("TALLY SOLUTIONS PVT LTD","Bangalore","contact23@mail.example", "www.tallysolutions.com ");
        companyList.add(companylist);
        companylist = new Companylist("TRAVELANZA.COM PVT LTD","Bangalore","mail@travelanza.com", "www.travelanza.com ");
        companyList.add(companylist);
        companylist = new Companylist("TATA ELXSI (INDIA) LTD","Bangalore","dev@elxsi.ernet.in", "www.tataelxsi.com ");
        companyList.add(companylist);
        // The entries from here to the end give a different second argument from the run before
        // them. The list is not grouped or sorted by code, only by the order of the calls.
        companylist = new Companylist("INDCHEM SOFTWARE TECHNOLOGIES LTD","Chennai","contact24@mail.example", "www.sanmargroup.com ");
        companyList.add(companylist);
        companylist = new Companylist("INDIA SOFTWARE GROUP-ISG","Chennai","indsoft@vsnl.com"," ");
        companyList.add(companylist);
        companylist = new Companylist("INSOFT.COM PVT LTD","Chennai","admin@insoft.com"," www.insoft.com");
        companyList.add(companylist);
        companylist = new Companylist("KUMARAN SYSTEMS (P) LTD","Chennai","contact25@mail.example"," www.kumaran.com");
        companyList.add(companylist);
        companylist = new Companylist("LATERAL SOFTWARE TECHNOLOGY PVT LTD","Chennai","lateral@md4.vsnl.net.in"," www.lateralsoftware.com");
        companyList.add(companylist);
        companylist = new Companylist("LISTER TECHNOLOGIES PVT LTD","Chennai","contact26@mail.example"," www.listertechnologies.com");
        companyList.add(companylist);

        // A full refresh rather than range notifications. With 52 rows added at once before the
        // first layout, nothing per item would be gained.
        companyListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // resumebtn is the only registered listener, so every other id is ignored.
        switch (v.getId()) {
            case R.id.resumebtn:

                // A new Dialog per tap, so its views and adapter never carry state from an earlier
                // opening.
                final Dialog dialog = new Dialog(this);
                // requestWindowFeature must come before setContentView or the framework throws, so
                // these two calls cannot swap order.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // A transparent window background leaves only the dialog layout's own drawing
                // visible.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.dialog);

                FrameLayout frame1 = (FrameLayout) dialog.findViewById(R.id.frame1);
                final RelativeLayout listlayout = (RelativeLayout) dialog.findViewById(R.id.listlayout);
                TextView listtitle = (TextView) dialog.findViewById(R.id.listtitle);
                RecyclerView listrecycler_view = (RecyclerView) dialog.findViewById(R.id.listrecycler_view);
                TextView norecord = (TextView) dialog.findViewById(R.id.norecord);

                // The dialog layout holds both frame1 and listlayout. This path hides frame1 and
                // shows only the list part.
                frame1.setVisibility(View.GONE);
                listlayout.setVisibility(View.VISIBLE);
                // Without this clear, each tap would append the folder's files again after the
                // previous scan.
                pdfList.clear();
                preparePdfData();
                // For an empty folder, or a missing one, the norecord text replaces the title. An
                // adapter is still attached, with zero rows.
                if (pdfList.size() == 0) {
                    norecord.setVisibility(View.VISIBLE);
                    listtitle.setVisibility(View.GONE);
                } else {
                    norecord.setVisibility(View.GONE);
                }
                // The callback is created per dialog and captures this activity, so startActivity
                // inside it launches from the activity, not the dialog.
                listAdapter = new ListAdapter(pdfList, new ListAdapter.MyListener() {
                    @Override
                    public void callback(pdf result) {
                        // The Uri is built from the path reported by the tapped item, as a file:
                        // Uri pointing straight at that path.
                        File outputFile = new File(result.getPath1());
                        Uri uri = Uri.fromFile(outputFile);

                        // ACTION_SEND carries the attachment. No company is chosen here, so the
                        // user fills in the address.
                        Intent emailIntent = new Intent(Intent.ACTION_SEND);
                        // The MIME type limits the chooser to apps that accept application/pdf
                        // content.
                        emailIntent.setType("application/pdf");
                        // The subject is the fixed literal "Subject", and no body or recipient
                        // extras are set.
                        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject");
                        emailIntent.putExtra(Intent.EXTRA_STREAM, uri);
                        // createChooser shows the picker on every send, even if the user has
                        // chosen a default app for this action.
                        startActivity(Intent.createChooser(emailIntent, "Send email..."));
                    }
                });

                // Each dialog opening gets a fresh layout manager, since a LayoutManager cannot be
                // shared between RecyclerViews.
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
                listrecycler_view.setLayoutManager(mLayoutManager);
                listrecycler_view.setItemAnimator(new DefaultItemAnimator());
                listrecycler_view.setAdapter(listAdapter);

                dialog.show();
                // Back and outside-touch dismissal are turned on only once the dialog is showing.
                dialog.setCancelable(true);
                break;

        }
    }

    /**
     * Adds one pdf row per entry that listFiles returns, using the entry's name and absolute path.
     * No filter on type or extension is applied, so every entry in the folder is listed, whatever
     * its type. For example, a folder with two entries yields two rows in the order listFiles
     * gives, which is not guaranteed to be alphabetical.
     */
    private void preparePdfData() {

        // The argument names a top-level CVMaker folder under shared external storage. The call
        // returns a File whether or not that folder exists.
        File dir = Environment.getExternalStoragePublicDirectory("/CVMaker/");
        File[] files = dir.listFiles();
        // listFiles returns null when the path is missing, is not a directory, or cannot be read.
        // In each of those cases pdfList stays empty and the dialog shows norecord.
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                pdf pdf = new pdf(files[i].getName(), files[i].getAbsolutePath());
                pdfList.add(pdf);
            }
        }
    }
}
