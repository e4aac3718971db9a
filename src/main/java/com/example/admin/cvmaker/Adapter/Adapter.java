/*
 * Shows a list of Education entries in a RecyclerView, one education_list row per entry, and hands
 * edit and delete taps back to the owner through two callbacks given to the constructor.
 * onCreateViewHolder inflates a row, and MyViewHolder looks up its views once. onBindViewHolder
 * fills those views from the entry at the bound position and sets the click listeners. The list is
 * held by reference, so size and contents always follow the owner's list.
 */
package com.example.admin.cvmaker.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.admin.cvmaker.R;

import java.util.List;

public class Adapter extends RecyclerView.Adapter<Adapter.MyViewHolder> {
    /**
     * Receives the whole Education object when a row's edit icon is tapped.
     */
    private final MyListener myListener;
    /**
     * Receives only the row position when a delete icon is tapped, so the owner has to work out
     * which entry that is in its own list.
     */
    private final MyListener1 myListener1;


    private List<Education> educationList;

    public interface MyListener {
        public void callback(Education education);
    }

    public interface MyListener1 {
        public void callback(int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txtuniver, txtins, txtdegree, txtcgpa, txtyear;
        public ImageView edit,delete;

        public MyViewHolder(View view) {
            super(view);

            txtins = (TextView) view.findViewById(R.id.txtins);
            txtdegree = (TextView) view.findViewById(R.id.txtdegree);
            txtcgpa = (TextView) view.findViewById(R.id.txtcgpa);
            txtyear = (TextView) view.findViewById(R.id.txtyear);
            edit = (ImageView) view.findViewById(R.id.edit);
            delete = (ImageView) view.findViewById(R.id.delete);

        }
    }

    /**
     * Both listeners are stored as given and called on each tap with no null check, so a null
     * listener makes the matching tap throw.
     */
    public Adapter(List<Education> educationList, MyListener ml,MyListener1 m2) {
        this.educationList = educationList;
        this.myListener = ml;
        this.myListener1 = m2;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.education_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        Education education = educationList.get(position);
        holder.txtins.setText(education.getInstitute());
        holder.txtdegree.setText(education.getDegree());
        holder.txtcgpa.setText(education.getCgpa());
        holder.txtyear.setText(education.getYear());

        // Listeners are replaced on every bind. A recycled row therefore reports the position of
        // its latest bind, and the entry is read from the list again at click time.
        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Education education1 = educationList.get(position);
                myListener.callback(education1);
            }
        });

        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Education education1 = educationList.get(position);
                myListener1.callback(position);

            }
        });


    }

    @Override
    public int getItemCount() {
        return educationList.size();
    }
}
