/*
 * Lists Experience entries in a RecyclerView using the card_view11 section of the shared
 * experience_list layout. Binding copies the name, position, description, both durations and
 * address into the row, then adjusts the row from the displayed text. An empty end duration
 * becomes "Still Working", and the address and description rows are hidden when empty. The edit
 * icon passes the tapped Experience to MyListener, while the delete icon passes only the row index
 * to MyListener1, so removal and notification rest with the caller.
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

public class RExperienceAdapter extends RecyclerView.Adapter<RExperienceAdapter.MyViewHolder> {

    private List<Experience> rexperienceList;
    private final MyListener myListener;
    private final MyListener1 myListener1;

    public interface MyListener {
        void callback(Experience item);
    }

    /**
     * Receives the index of the row whose delete icon was tapped.
     */
    public interface MyListener1 {
        void callback(int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txtrname, txtrposition, txtrdesc, txtrduration1, txtrduration2,txtrid,txtraddress;
        public ImageView edit10,delete10;
        LinearLayout relayout5,relayout3;

        public MyViewHolder(View view) {
            super(view);
            txtrname =  (TextView) view.findViewById(R.id.txtrname);
            txtrposition =  (TextView) view.findViewById(R.id.txtrposition);
            txtrdesc =  (TextView) view.findViewById(R.id.txtrdesc);
            txtrduration1 =  (TextView) view.findViewById(R.id.txtrduration1);
            txtrduration2 =  (TextView) view.findViewById(R.id.txtrduration2);
            txtrid =  (TextView) view.findViewById(R.id.txtrid);
            txtraddress =  (TextView) view.findViewById(R.id.txtraddress);
            relayout5 = view.findViewById(R.id.relayout5);
            relayout3 = view.findViewById(R.id.relayout3);

            edit10 = view.findViewById(R.id.edit10);
            delete10 = view.findViewById(R.id.delete10);

            CardView card_view1 = (CardView) view.findViewById(R.id.card_view1);
            CardView card_view11 = (CardView) view.findViewById(R.id.card_view11);
            // Hides the default card_view1 section, so the row shows only the experience card.
            card_view1.setVisibility(View.GONE);
            card_view11.setVisibility(View.VISIBLE);
        }
    }

    public RExperienceAdapter(List<Experience> experienceList, MyListener ml, MyListener1 m2) {
        this.rexperienceList = experienceList;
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
        Experience experience = rexperienceList.get(position);
        holder.txtrname.setText(experience.getRname());
        holder.txtrposition.setText(experience.getRpositon());
        holder.txtrdesc.setText(experience.getRdescription());
        holder.txtrduration1.setText(experience.getRduration1());
        holder.txtrduration2.setText(experience.getRduration2());
        holder.txtraddress.setText(experience.getRaddress());
        // This check must follow the setText of the end duration, since it tests the displayed
        // text. For example, an entry with rduration1 set and rduration2 empty or null shows
        // "Still Working" as its end. The stored Experience is not changed.
        if (holder.txtrduration2.getText().toString().length() == 0) {
            holder.txtrduration2.setText("Still Working");
        }

        // The address and description rows are hidden when their text is empty and shown
        // explicitly otherwise, because a recycled holder may still be GONE from an earlier row.
        // For example, an entry with a description but no address shows relayout3 and hides
        // relayout5.
        if (holder.txtraddress.getText().toString().length() == 0) {
            holder.relayout5.setVisibility(View.GONE);
        } else {
            holder.relayout5.setVisibility(View.VISIBLE);
        }

        if (holder.txtrdesc.getText().toString().length() == 0) {
            holder.relayout3.setVisibility(View.GONE);
        } else {
            holder.relayout3.setVisibility(View.VISIBLE);
        }

        // Edit hands back the Experience found at the bound index, read from the list when the tap
        // happens.
        holder.edit10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Experience experience = rexperienceList.get(position);
                myListener.callback(experience);
            }
        });

        holder.delete10.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Experience experience = rexperienceList.get(position);
                myListener1.callback(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return rexperienceList.size();
    }
}
