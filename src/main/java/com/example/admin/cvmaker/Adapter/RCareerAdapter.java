/*
 * Shows Career entries in a RecyclerView, one row per entry, using the rlayout section of the
 * shared experience_list layout. Each bind sets the rcareer text from the entry and makes a tap on
 * that text report the entry at that position to the MyListener given at construction. The
 * caller's list is held by reference and read on each bind and count.
 */
package com.example.admin.cvmaker.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.admin.cvmaker.R;

import java.util.List;

public class RCareerAdapter extends RecyclerView.Adapter<RCareerAdapter.MyViewHolder> {

    private List<Career> rcareerList;
    private final MyListener myListener;

    public interface MyListener {
        void callback(Career item);
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView rcareer;
        public RelativeLayout relaylayout1, rlayout;
        public View rview;

        public MyViewHolder(View view) {
            super(view);
            rcareer =  (TextView) view.findViewById(R.id.rcareer);
            relaylayout1 = view.findViewById(R.id.relaylayout1);
            rlayout = view.findViewById(R.id.rlayout);
            rview = view.findViewById(R.id.rview);
            // Only rlayout stays visible in the shared layout and relaylayout1 is hidden. Both ids
            // must exist in it, or these calls throw.
            relaylayout1.setVisibility(View.GONE);
            rlayout.setVisibility(View.VISIBLE);
        }
    }

    public RCareerAdapter(List<Career> rcareerList, MyListener ml) {
        this.rcareerList = rcareerList;
        this.myListener = ml;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.experience_list, parent, false);

        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        Career career = rcareerList.get(position);
        holder.rcareer.setText(career.getRcareer());

        // A new listener replaces any listener left on a recycled holder, so a tap reports the
        // position this holder was last bound to.
        holder.rcareer.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Career career = rcareerList.get(position);
                myListener.callback(career);
            }
        });
    }

    @Override
    public int getItemCount() {
        return rcareerList.size();
    }
}
