/*
 * Shows a list of Project entries in a RecyclerView, filling each row from the shared
 * experience_list layout with only the project card visible. The caller supplies the list and two
 * callbacks. Tapping a row's edit icon hands back the Project at that row, and tapping its delete
 * icon hands back the row index. The adapter never changes the list itself, so any edit or removal
 * is done by the caller, who must then notify the adapter.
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

public class RProjectAdapter extends RecyclerView.Adapter<RProjectAdapter.MyViewHolder> {

    /**
     * Held by reference, not copied, so changes the caller makes to the list appear once the
     * adapter is notified.
     */
    private List<Project> rprojectlist;
    private final MyListener myListener;
    private final MyListener1 myListener1;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txtrrname, txtrpres, txtrpdesc, txtrpduration1, txtrpduration2, txtrpto;
        public ImageView edit11,delete11;
        LinearLayout rplayout4;

        public MyViewHolder(View view) {
            super(view);

            txtrrname = (TextView) view.findViewById(R.id.txtrrname);
            txtrpres = (TextView) view.findViewById(R.id.txtrpres);
            txtrpdesc = (TextView) view.findViewById(R.id.txtrpdesc);
            txtrpduration1 = (TextView) view.findViewById(R.id.txtrpduration1);
            txtrpduration2 = (TextView) view.findViewById(R.id.txtrpduration2);
            txtrpto=(TextView)view.findViewById(R.id.txtrpto);
            rplayout4 = (LinearLayout) view.findViewById(R.id.rplayout4);

            // experience_list holds several cards: card_view1 is hidden and card_view12 shown, so
            // every row built here displays only the project fields.
            CardView card_view1 = (CardView) view.findViewById(R.id.card_view1);
            CardView card_view12 = (CardView) view.findViewById(R.id.card_view12);
            card_view1.setVisibility(View.GONE);
            card_view12.setVisibility(View.VISIBLE);

            edit11=(ImageView)view.findViewById(R.id.edit11);
            delete11=(ImageView)view.findViewById(R.id.delete11);
        }
    }

    public RProjectAdapter(List<Project> projectlist, RProjectAdapter.MyListener ml,RProjectAdapter.MyListener1 m2) {
        this.rprojectlist = projectlist;
        this.myListener = ml;
        this.myListener1=m2;
    }

    /**
     * Implemented by the caller to receive the Project behind a tapped edit icon.
     */
    public interface MyListener {

        void callback(Project item);

    }
    /**
     * Receives only the row index of a tapped delete icon; removing the entry and notifying the
     * adapter is left to the implementer.
     */
    public interface MyListener1{
        void callback(int position);
    }

    @Override
    public RProjectAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.experience_list, parent, false);

        return new RProjectAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final RProjectAdapter.MyViewHolder holder, final int position) {
        // Holders are reused, so every bound field and the visibility below are set again on each
        // bind.
        Project project = rprojectlist.get(position);
        holder.txtrrname.setText(project.getRname());
        holder.txtrpres.setText(project.getRresponsibility());
        holder.txtrpdesc.setText(project.getRdescription());
        holder.txtrpduration1.setText(project.getRduration1());
        holder.txtrpduration2.setText(project.getRduration2());

        // The duration row rplayout4 is shown only when the first duration text is non-empty. For
        // example, a project whose getRduration1() is "" gets rplayout4 hidden. Both branches are
        // needed because a recycled holder keeps the visibility its previous row set.
        if (holder.txtrpduration1.getText().toString().length() == 0) {
            holder. rplayout4.setVisibility(View.GONE);
        } else {
            holder. rplayout4.setVisibility(View.VISIBLE);
        }

        // The handler captures the position of this bind and looks the Project up again at click
        // time.
        holder.edit11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Project project = rprojectlist.get(position);
                myListener.callback(project);
            }
        });

       holder.delete11.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               Project project = rprojectlist.get(position);
               myListener1.callback(position);
           }
       });
    }

    @Override
    public int getItemCount() {
        // One row per list entry; an empty list shows no rows.
        return rprojectlist.size();
    }

}
