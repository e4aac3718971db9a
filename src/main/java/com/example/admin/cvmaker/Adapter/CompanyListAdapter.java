/*
 * Lists Companylist entries and, when a row's send-resume button is tapped, opens a dialog listing
 * the files in the public CVMaker folder so one can be emailed to that company. onBindViewHolder
 * fills in the name, address, email and website. The button handler clears and refills the shared
 * pdfList through preparePdfData and shows either the list or a no-record message. It then wires
 * up a ListAdapter whose callback builds the email intent. Each tap creates a new dialog and a new
 * ListAdapter, but pdfList is one field reused across taps.
 */
package com.example.admin.cvmaker.Adapter;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.admin.cvmaker.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CompanyListAdapter extends RecyclerView.Adapter<CompanyListAdapter.MyViewHolder> {
    /**
     * Filled by preparePdfData and cleared at the start of each tap. The open dialog's ListAdapter
     * holds this same list object.
     */
    private List<pdf> pdfList = new ArrayList<>();
    /**
     * Replaced on every send-resume tap, so it refers only to the most recent dialog's adapter.
     */
    private ListAdapter listAdapter;
    private List<Companylist> companyList;

    public CompanyListAdapter(List<Companylist> educationList) {
        this.companyList = educationList;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView edtcomname, edtcomaddress, edtcomemail, edtcomwebsite, edtcomphone;
        public Button sendresume;
        public CardView card_view18;

        public MyViewHolder(View view) {
            super(view);
            // Kept local because it is only hidden. Hiding it and showing card_view18 selects the
            // company section of the shared experience_list layout.
            RelativeLayout relaylayout1 = (RelativeLayout) view.findViewById(R.id.relaylayout1);

            card_view18 = (CardView) view.findViewById(R.id.card_view18);
            edtcomname = (TextView) view.findViewById(R.id.edtcomname);
            edtcomaddress = (TextView) view.findViewById(R.id.edtcomaddress);
            edtcomemail = (TextView) view.findViewById(R.id.edtcomemail);
            edtcomwebsite = (TextView) view.findViewById(R.id.edtcomwebsite);
            sendresume = (Button) view.findViewById(R.id.sendresume);

            relaylayout1.setVisibility(View.GONE);
            card_view18.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.experience_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // Final so that the email callback, created later inside the click handler, can read this
        // row's entry.
        final Companylist companylist = companyList.get(position);
        holder.edtcomname.setText(companylist.getCname());
        holder.edtcomaddress.setText(companylist.getCaddress());
        holder.edtcomemail.setText(companylist.getCemail());
        holder.edtcomwebsite.setText(companylist.getCwebsite());

        holder.sendresume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                Dialog dialog = new Dialog(v.getContext());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The dialog starts non-cancelable and is made cancelable only after show(), at
                // the end of the handler.
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.dialog);
                final FrameLayout frame1 = (FrameLayout) dialog.findViewById(R.id.frame1);
                RelativeLayout listlayout = (RelativeLayout) dialog.findViewById(R.id.listlayout);
                RecyclerView listrecycler_view = (RecyclerView) dialog.findViewById(R.id.listrecycler_view);
                final TextView listtitle = (TextView) dialog.findViewById(R.id.listtitle);
                final TextView norecord = (TextView) dialog.findViewById(R.id.norecord);

                // Hiding frame1 and showing listlayout makes the dialog layout present only the
                // file list.
                frame1.setVisibility(View.GONE);
                listlayout.setVisibility(View.VISIBLE);

                // Clearing first keeps files from earlier taps from being listed twice, because
                // preparePdfData only appends.
                pdfList.clear();
                preparePdfData();
                // With no files, the title is hidden and the message shown. The RecyclerView is
                // still set up, with an empty list.
                if (pdfList.size() == 0) {
                    norecord.setVisibility(View.VISIBLE);
                    listtitle.setVisibility(View.GONE);
                } else {
                    norecord.setVisibility(View.GONE);
                }

                listAdapter = new ListAdapter(pdfList, new ListAdapter.MyListener() {
                    @Override
                    public void callback(pdf result) {

                        // The file is attached as a file Uri built from its absolute path, with
                        // ACTION_SEND, which carries an attachment. The address comes from the
                        // final companylist captured for this row.
                        File outputFile = new File(result.getPath1());
                        Uri uri = Uri.fromFile(outputFile);

                        Intent emailIntent = new Intent(Intent.ACTION_SEND);
                        emailIntent.setType("application/pdf");
                        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{companylist.getCemail()});
                        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject");
                        emailIntent.putExtra(Intent.EXTRA_STREAM, uri);
                        // createChooser lets the user pick the app that sends the message, started
                        // from the tapped view's context.
                        v.getContext().startActivity(Intent.createChooser(emailIntent, "Send email..."));
                    }
                });
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(v.getContext());
                listrecycler_view.setLayoutManager(mLayoutManager);
                listrecycler_view.setItemAnimator(new DefaultItemAnimator());
                listrecycler_view.setAdapter(listAdapter);
                dialog.show();
                dialog.setCancelable(true);

            }
        });

    }

    /**
     * Appends one pdf, holding its name and absolute path, for each entry in the public CVMaker
     * external directory, without checking type or extension. listFiles returns null when the
     * folder is missing or not a directory. In that case nothing is added and the dialog shows its
     * no-record message.
     */
    private void preparePdfData() {
        File folder = Environment.getExternalStoragePublicDirectory("/CVMaker/");
        File[] list_files = folder.listFiles();
        if (list_files != null) {
            for (int i = 0; i < list_files.length; i++) {
                pdf pdf1 = new pdf(list_files[i].getName(), list_files[i].getAbsolutePath());
                pdfList.add(pdf1);
            }

        }

    }


    @Override
    public int getItemCount() {
        return companyList.size();
    }

    /**
     * Callback type that takes a Companylist. The constructor accepts no listener of this type.
     */
    public interface MyListener {
        public void callback(Companylist companylist);
    }
}
