/*
 * Lists Experience entries through their h fields, each in card_view13 of the shared
 * experience_list layout. The edit icon passes the Experience to MyListener, and the delete icon
 * passes only the row index to MyListener1, leaving removal to the caller that owns the list. An
 * empty end value is shown as Still Working, and empty responsibility or designation text hides
 * its section. These h fields are the ones filled by Experience's twelve-argument constructor.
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

public class HExperienceAdapter extends RecyclerView.Adapter<HExperienceAdapter.MyViewHolder> {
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
     * Delete callback; it receives an index into hexperienceList.
     */
    private final MyListener1 myListener1;
    private List<Experience> hexperienceList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txthorga, txthres, txthdesignation, txthduration1, txthduration2;
        public TextView txthto;
        LinearLayout hlayout2,hlayout3;

        public ImageView edit12;
        public ImageView delete12;

        public MyViewHolder(View view) {
            super(view);

            txthorga = (TextView) view.findViewById(R.id.txthorga);
            txthres = (TextView) view.findViewById(R.id.txthres);
            txthdesignation = (TextView) view.findViewById(R.id.txthdesignation);
            txthduration1 = (TextView) view.findViewById(R.id.txthduration1);
            txthduration2 = (TextView) view.findViewById(R.id.txthduration2);
            txthto = (TextView) view.findViewById(R.id.txthto);
            hlayout2=(LinearLayout) view.findViewById(R.id.hlayout2);
            hlayout3=(LinearLayout) view.findViewById(R.id.hlayout3);
            edit12 = (ImageView) view.findViewById(R.id.edit12);
            delete12 = (ImageView) view.findViewById(R.id.delete12);

            // Hides card_view1 and shows card_view13 so only this adapter's card appears; this
            // runs once per created holder.
            final CardView card_view1 = (CardView) view.findViewById(R.id.card_view1);
            final CardView card_view13 = (CardView) view.findViewById(R.id.card_view13);
            card_view1.setVisibility(View.GONE);
            card_view13.setVisibility(View.VISIBLE);

        }
        }
    public HExperienceAdapter(List<Experience> experienceList, MyListener ml, MyListener1 m2) {
        this.hexperienceList = experienceList;
        myListener = ml;
        myListener1 = m2;

    }

    @Override
    public HExperienceAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.experience_list, parent, false);

        return new HExperienceAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(HExperienceAdapter.MyViewHolder holder, final int  position) {
        final Experience experience =hexperienceList.get(position);

        holder.txthorga.setText(experience.getHorganization());
        holder.txthres.setText(experience.getHresponsibility());
        holder.txthdesignation.setText(experience.getHdesignation());
        holder.txthduration1.setText(experience.getHduration1());
        holder.txthduration2.setText(experience.getHduration2());

        // For example, hduration2 "" is shown as Still Working, while hduration1 stays as stored.
        if (holder.txthduration2.getText().toString().length() == 0)
        {
            holder.txthduration2.setText("Still Working");
        }

        // Responsibility text controls hlayout2. Both branches set visibility because recycled
        // holders keep the state of an earlier row.
        if (holder.txthres.getText().toString().length() == 0)
        {
            holder.hlayout2.setVisibility(View.GONE);
        }
        else
        {
            holder.hlayout2.setVisibility(View.VISIBLE);
        }

        // Designation text controls hlayout3 in the same way.
        if (holder.txthdesignation.getText().toString().length() == 0)
        {
            holder.hlayout3.setVisibility(View.GONE);
        }
        else
        {
            holder.hlayout3.setVisibility(View.VISIBLE);
        }

        holder.edit12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fetches the entry at the position captured when the row was bound.
                Experience exp = hexperienceList.get(position);
                myListener.callback(exp);
            }
        });

        holder.delete12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Experience experience4 = hexperienceList.get(position);
                // Passes the bound index, so the listener must remove the item from this same list
                // and notify the adapter.
                myListener1.callback(position);

            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count follows the current size of the shared list.
        return hexperienceList.size();
    }

}
