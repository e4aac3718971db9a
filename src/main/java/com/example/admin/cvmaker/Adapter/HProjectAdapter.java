/*
 * Lists Project entries through their h fields in card_view14 of the shared experience_list
 * layout. Edit and delete icons are wired to two caller-supplied listeners: edit passes the
 * Project and delete passes its row index, so the caller that owns the list does the removal.
 * Unlike the experience adapters, this one never replaces an empty end value with Still Working.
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

public class HProjectAdapter extends RecyclerView.Adapter<HProjectAdapter.MyViewHolder> {
    /**
     * Edit callback; it receives the Project itself.
     */
    private final MyListener myListener;

    public interface MyListener {
        void callback(Project data);
    }
    public interface MyListener1 {
        void callback(int data);
    }
    /**
     * Delete callback; it receives an index into hprojectlist.
     */
    private final MyListener1 myListener1;
    private List<Project> hprojectlist;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txthoname, txthresposibility, txthhduration1, txthhduration2;
        public TextView txthhto;
        public CardView card_view1, card_view14;
        LinearLayout hhlayout3;
        public ImageView edit14;
        public ImageView delete14;

        public MyViewHolder(View view) {
            super(view);

            txthoname = (TextView) view.findViewById(R.id.txthoname);
            txthresposibility = (TextView) view.findViewById(R.id.txthresposibility);
            txthhduration1 = (TextView) view.findViewById(R.id.txthhduration1);
            txthhduration2 = (TextView) view.findViewById(R.id.txthhduration2);
            txthhto = (TextView) view.findViewById(R.id.txthhto);
            hhlayout3 = (LinearLayout) view.findViewById(R.id.hhlayout3);
            // The card views are kept as holder fields, and only card_view14 is left visible in
            // the shared layout.
            card_view1 = (CardView) view.findViewById(R.id.card_view1);
            card_view14 = (CardView) view.findViewById(R.id.card_view14);
            card_view1.setVisibility(View.GONE);
            card_view14.setVisibility(View.VISIBLE);
            edit14 = (ImageView) view.findViewById(R.id.edit14);
            delete14 = (ImageView) view.findViewById(R.id.delete14);

        }
  }
        public HProjectAdapter(List<Project> projectlist, MyListener ml, MyListener1 m2){
        this.hprojectlist = projectlist;
        myListener = ml;
        myListener1 = m2;
        }

        @Override
        public HProjectAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent,int viewType){
        View itemView = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.experience_list,parent,false);

        return new HProjectAdapter.MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(HProjectAdapter.MyViewHolder holder,final int  position){
        final Project projectlist=hprojectlist.get(position);

        holder.txthoname.setText(projectlist.getHoname());
        holder.txthresposibility.setText(projectlist.getHresponsibility());
        holder.txthhduration1.setText(projectlist.getHduration1());
        holder.txthhduration2.setText(projectlist.getHduration2());

        // hhlayout3 depends on the start value in txthhduration1, not on the end value. Both
        // branches set visibility because a recycled holder keeps earlier state.
        if (holder.txthhduration1.getText().toString().length() == 0)
        {
            holder.hhlayout3.setVisibility(View.GONE);
        }
        else
        {
            holder.hhlayout3.setVisibility(View.VISIBLE);
        }

        holder.edit14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fetches the Project at the position captured when the row was bound.
                Project project = hprojectlist.get(position);
                myListener.callback(project);
            }
        });

        holder.delete14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Project project = hprojectlist.get(position);
                // Passes the bound index, so the listener must remove the item from this same list
                // and notify the adapter.
                myListener1.callback(position);

            }
        });

        }

        @Override
        public int getItemCount(){
        // The row count follows the current size of the caller's list.
        return hprojectlist.size();
        }
        }
