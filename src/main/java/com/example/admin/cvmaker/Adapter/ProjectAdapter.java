/*
 * Lists Project entries built with the seven-argument constructor, one row each, using the
 * card_view4 section of the shared experience_list layout. Binding writes the name, detail, both
 * durations, member and link into the row. It then hides the duration and link rows when their
 * text is empty. The edit icon passes the Project at the row's index to MyListener, and the delete
 * icon passes only the index to MyListener1, leaving removal and adapter notification to the
 * caller. The list is the caller's own, read on every bind and count.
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

public class ProjectAdapter extends RecyclerView.Adapter<ProjectAdapter.MyViewHolder>{

    private List<Project> projectlist;
    private final MyListener myListener;
    private final MyListener1 myListener1;

    public interface MyListener {
        void callback(Project item);
    }

    /**
     * Gets the row index of a delete tap rather than the item, so the caller can remove the entry
     * by position.
     */
    public interface MyListener1 {
        void callback(int position);
    }
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txtproname, txtprodetail, txtlanguage, txtproduration1, txtproduration2,txtproto,txtmember,txtlink;
        public ImageView edit1,delete1;
        LinearLayout playout6,playout4;

        public MyViewHolder(View view) {
            super(view);
            txtproname =  (TextView) view.findViewById(R.id.txtproname);
            txtprodetail =  (TextView) view.findViewById(R.id.txtprodetail);
            txtproduration1 =  (TextView) view.findViewById(R.id.txtproduration1);
            txtproduration2 =  (TextView) view.findViewById(R.id.txtproduration2);
            txtproto =  (TextView) view.findViewById(R.id.txtproto);
            txtmember =  (TextView) view.findViewById(R.id.txtmember);
            txtlink =  (TextView) view.findViewById(R.id.txtlink);
            playout6 = view.findViewById(R.id.playout6);
            playout4 = view.findViewById(R.id.playout4);

            CardView card_view1 = (CardView) view.findViewById(R.id.card_view1);
            CardView card_view4 = (CardView) view.findViewById(R.id.card_view4);
            // Swaps the visible section of the shared layout: card_view1 is hidden and card_view4
            // shown, so rows display project fields only.
            card_view1.setVisibility(View.GONE);
            card_view4.setVisibility(View.VISIBLE);

            edit1 = view.findViewById(R.id.edit1);
            delete1 = view.findViewById(R.id.delete1);
        }
    }

    public ProjectAdapter(List<Project> projectlist, MyListener ml, MyListener1 m2) {
        this.projectlist = projectlist;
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
        Project project = projectlist.get(position);
        holder.txtproname.setText(project.getProname());
        holder.txtprodetail.setText(project.getProdetail());
        holder.txtproduration1.setText(project.getProduration1());
        holder.txtproduration2.setText(project.getProduration2());
        holder.txtmember.setText(project.getMember());
        holder.txtlink.setText(project.getLink());
        // Both checks read the TextView rather than the Project, so null and empty strings are
        // treated alike. For example, a Project with produration1 "" and link "x" hides playout4
        // but shows playout6. Each branch sets visibility both ways because a recycled holder
        // keeps the state of the row it last showed.
        if (holder.txtproduration1.getText().toString().length() == 0) {
            holder.playout4.setVisibility(View.GONE);
        } else {
            holder.playout4.setVisibility(View.VISIBLE);
        }
        if (holder.txtlink.getText().toString().length() == 0) {
            holder.playout6.setVisibility(View.GONE);
        } else {
            holder.playout6.setVisibility(View.VISIBLE);
        }

        // Each bind installs a fresh listener, replacing the one a recycled holder kept from its
        // previous row.
        holder.edit1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Project project = projectlist.get(position);
                myListener.callback(project);
            }
        });

        holder.delete1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Project project = projectlist.get(position);
                myListener1.callback(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return projectlist.size();
    }

}
