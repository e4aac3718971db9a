/*
 * Lists Project entries in a RecyclerView using the shared experience_list layout, where each row
 * shows the card_view9 section with a name, a description and two duration fields. The constructor
 * takes the caller's list plus two listeners. MyListener gets the tapped Project from the edit
 * icon, while MyListener1 gets only the row index from the delete icon, so removing the item and
 * notifying the adapter is left to the caller. The fields read here (cname, pdescription,
 * pduration1, pduration2) are the ones the ten-argument Project constructor fills.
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

public class MProjectAdapter extends RecyclerView.Adapter<MProjectAdapter.MyViewHolder> {

    private List<Project> mprojectlist;
    private final MyListener myListener;
    private final MyListener1 myListener1;

    public MProjectAdapter(List<Project> projectlist, MyListener ml, MyListener1 m2) {
        this.mprojectlist = projectlist;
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
        Project project = mprojectlist.get(position);
        holder.txtpcname.setText(project.getCname());
        holder.txtmpdesc.setText(project.getPdescription());
        holder.txtmpduration1.setText(project.getPduration1());
        holder.txtmpduration2.setText(project.getPduration2());
        // The first duration decides whether the mplayout4 row is shown. An empty pduration1 hides
        // it, and so does a null one, since setText(null) leaves the TextView empty. The else
        // branch restores the row because a recycled holder may still carry GONE from an earlier
        // row.
        if (holder.txtmpduration1.getText().toString().length() == 0) {
            holder.mplayout4.setVisibility(View.GONE);
        } else {
            holder.mplayout4.setVisibility(View.VISIBLE);
        }

        holder.edit5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Project project = mprojectlist.get(position);
                myListener.callback(project);
            }
        });

        holder.delete5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Project project = mprojectlist.get(position);
                // Only the index is passed on; the caller decides how to remove the item.
                myListener1.callback(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mprojectlist.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txtmptitle, txtpcname, txtmpdesc, txtmpduration1, txtmpduration2, txtmpid;
        public ImageView edit5, delete5;
        LinearLayout mplayout4;

        public MyViewHolder(View view) {
            super(view);
            txtpcname = (TextView) view.findViewById(R.id.txtpcname);
            txtmpdesc = (TextView) view.findViewById(R.id.txtmpdesc);
            txtmpduration1 = (TextView) view.findViewById(R.id.txtmpduration1);
            txtmpduration2 = (TextView) view.findViewById(R.id.txtmpduration2);
            txtmpid = (TextView) view.findViewById(R.id.txtmpid);
            mplayout4 = view.findViewById(R.id.mplayout4);

            CardView card_view1 = (CardView) view.findViewById(R.id.card_view1);
            CardView card_view9 = (CardView) view.findViewById(R.id.card_view9);
            // Hides the default card_view1 section of the shared layout, so only this adapter's
            // card shows.
            card_view1.setVisibility(View.GONE);
            card_view9.setVisibility(View.VISIBLE);

            edit5 = view.findViewById(R.id.edit5);
            delete5 = view.findViewById(R.id.delete5);
        }
    }

    public interface MyListener {
        void callback(Project item);
    }

    public interface MyListener1 {
        void callback(int position);
    }
}
