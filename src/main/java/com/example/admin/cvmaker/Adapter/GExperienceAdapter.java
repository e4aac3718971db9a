/*
 * Lists Experience entries through their g fields, each in card_view10 of the shared
 * experience_list layout. Each row has an edit icon that passes the Experience to MyListener and a
 * delete icon that passes only the row index to MyListener1. Removal is therefore left to the
 * caller, which owns the list this adapter reads by reference. Empty designation or work text
 * hides its row section instead of showing a blank label.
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

public class GExperienceAdapter extends RecyclerView.Adapter<GExperienceAdapter.MyViewHolder> {

    /**
     * Edit callback; it receives the Experience itself.
     */
    private final MyListener myListener;

    public interface MyListener {
        void callback(Experience data);
    }
    public interface MyListener1 {
        void callback(int data);
    }
    /**
     * Delete callback; it receives an index into GExperienceList rather than the item.
     */
    private final MyListener1 myListener1;

    private List<Experience> GExperienceList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txtgcomp, txtgdesign, txtgduration1, txtgduration2, txtgworkpro,txtgto;
        LinearLayout glayout2,glayout4;
        public ImageView edit9;
        public ImageView delete9;

        public MyViewHolder(View view) {
            super(view);

            txtgcomp = (TextView) view.findViewById(R.id.txtgcomp);
            txtgdesign = (TextView) view.findViewById(R.id.txtgdesign);
            txtgduration1 = (TextView) view.findViewById(R.id.txtgduration1);
            txtgduration2 = (TextView) view.findViewById(R.id.txtgduration2);
            txtgworkpro = (TextView) view.findViewById(R.id.txtgworkpro);
            txtgto = (TextView) view.findViewById(R.id.txtgto);
            glayout2= (LinearLayout) view.findViewById(R.id.glayout2);
            glayout4= (LinearLayout) view.findViewById(R.id.glayout4);
            edit9 = (ImageView) view.findViewById(R.id.edit9);
            delete9 = (ImageView) view.findViewById(R.id.delete9);

            // Hides card_view1 and shows card_view10 so the shared layout shows only this
            // adapter's card; this runs once per created holder.
            final CardView card_view1 = (CardView) view.findViewById(R.id.card_view1);
            final CardView card_view10 = (CardView) view.findViewById(R.id.card_view10);
            card_view1.setVisibility(View.GONE);
            card_view10.setVisibility(View.VISIBLE);


        }
    }

    public GExperienceAdapter(List<Experience> experienceList, MyListener ml, MyListener1 m2) {
        this.GExperienceList = experienceList;
        myListener = ml;
        myListener1 = m2;
    }

    @Override
    public GExperienceAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.experience_list, parent, false);

        return new GExperienceAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(GExperienceAdapter.MyViewHolder holder, final int position) {
        final Experience experience = GExperienceList.get(position);
        holder.txtgcomp.setText(experience.getGcname());
        holder.txtgdesign.setText(experience.getGdesignation());
        holder.txtgduration1.setText(experience.getGduration1());
        holder.txtgduration2.setText(experience.getGduration2());
        holder.txtgworkpro.setText(experience.getGworkpro());

        // An empty end value is read as an ongoing entry. For example, gduration2 "" shows as
        // Still Working, while gduration1 is shown as stored.
        if (holder.txtgduration2.getText().toString().length() == 0)
        {
            holder.txtgduration2.setText("Still Working");
        }
        // The check reads the TextView after setText. Both branches set visibility because a
        // recycled holder keeps whatever state an earlier row left it in.
        if (holder.txtgdesign.getText().toString().length() == 0)
        {
            holder.glayout2.setVisibility(View.GONE);
        }
        else
        {
            holder.glayout2.setVisibility(View.VISIBLE);
        }

        // The same rule applies to the work text and its section glayout4.
        if (holder.txtgworkpro.getText().toString().length() == 0)
        {
            holder.glayout4.setVisibility(View.GONE);
        }
        else
        {
            holder.glayout4.setVisibility(View.VISIBLE);
        }

        holder.edit9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured at bind time to fetch the entry to edit.
                Experience experience = GExperienceList.get(position);
                myListener.callback(experience);
            }
        });

        holder.delete9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Experience experience = GExperienceList.get(position);
                // The listener receives the bound position, so it must remove the item from the
                // same list and notify the adapter for the rows to stay in step.
                myListener1.callback(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count always follows the current size of the shared list.
        return GExperienceList.size();
    }

}
