/*
 * Lists Experience entries using their C-prefixed fields (organization, responsibility, two
 * durations, cont), with an edit callback that gets the entry and a delete callback that gets the
 * position. Each holder hides card_view1 and shows card_view16, which selects this adapter's
 * section of the shared experience_list layout. onBindViewHolder copies the fields into the text
 * views and then reads those views back to pick display defaults. An empty end duration shows
 * "Still Working", and an empty cont hides its row.
 */
package com.example.admin.cvmaker.Adapter;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.admin.cvmaker.R;

import java.util.List;

public class CExperienceAdapter extends RecyclerView.Adapter<CExperienceAdapter.MyViewHolder> {
    private final MyListener myListener;
    /**
     * Delete passes only the position, while edit passes the Experience object itself.
     */
    private final MyListener1 myListener1;

    private List<Experience> cexperienceList;


    public interface MyListener {
        public void callback(Experience experience);
    }

    public interface MyListener1 {
        public void callback(int position);
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txtorga, txtceresp, txtceduration1, txtceduration2, txtceto, txtcecont;
        public ImageView cedit, cdelete;
        /**
         * Holds the cont line and is shown or hidden on every bind, depending on whether that text
         * is empty.
         */
        LinearLayout celayout4;

        public MyViewHolder(View view) {
            super(view);

            txtorga = (TextView) view.findViewById(R.id.txtorga);
            txtceresp = (TextView) view.findViewById(R.id.txtceresp);
            txtceduration1 = (TextView) view.findViewById(R.id.txtceduration1);
            txtceduration2 = (TextView) view.findViewById(R.id.txtceduration2);
            txtceto = (TextView) view.findViewById(R.id.txtceto);
            txtcecont = (TextView) view.findViewById(R.id.txtcecont);
            celayout4 = (LinearLayout) view.findViewById(R.id.celayout4);
            cedit = (ImageView) view.findViewById(R.id.cedit);
            cdelete = (ImageView) view.findViewById(R.id.cdelete);
            CardView card_view1= (CardView) view.findViewById(R.id.card_view1);
            CardView card_view16= (CardView) view.findViewById(R.id.card_view16);
            // This visibility is fixed for the holder's whole life, so it is set here instead of
            // in onBindViewHolder.
            card_view1.setVisibility(View.GONE);
            card_view16.setVisibility(View.VISIBLE);

        }
    }

    public CExperienceAdapter(List<Experience> experienceList, MyListener ml,MyListener1 m2) {
        this.cexperienceList = experienceList;
        this.myListener = ml;
        this.myListener1 = m2;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.experience_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        Experience experience = cexperienceList.get(position);
        holder.txtorga.setText(experience.getCorganization());
        holder.txtceresp.setText(experience.getCresponsibility());
        holder.txtceduration1.setText(experience.getCduration1());
        holder.txtceduration2.setText(experience.getCduration2());
        holder.txtcecont.setText(experience.getCcont());
        // The check reads the TextView back after setText, so any value that displays as empty
        // gets the fallback. For example, cduration1 "2019" with cduration2 "" shows "2019" and
        // "Still Working".
        if (holder.txtceduration2.getText().toString().length() == 0) {
            holder.txtceduration2.setText("Still Working");
        }

        // Both branches set visibility because holders are recycled. Setting only GONE would leave
        // the row hidden when the holder is later bound to an entry that has cont text.
        if (holder.txtcecont.getText().toString().length() == 0) {
            holder.celayout4.setVisibility(View.GONE);
        } else {
            holder.celayout4.setVisibility(View.VISIBLE);
        }

        holder.cedit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Experience experience1 = cexperienceList.get(position);
                myListener.callback(experience1);
            }
        });


        holder.cdelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Experience experience1 = cexperienceList.get(position);
                myListener1.callback(position);

            }
        });
    }

    @Override
    public int getItemCount() {
        return cexperienceList.size();
    }
}
