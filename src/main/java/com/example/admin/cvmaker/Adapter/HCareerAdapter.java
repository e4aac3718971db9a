/*
 * Shows a list of Career items as single clickable text rows built from the shared experience_list
 * layout, switched to its h career form. A tap hands the row's Career to the MyListener given at
 * construction. The list is held by reference, so a caller that changes it must notify the
 * adapter.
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

public class HCareerAdapter extends RecyclerView.Adapter<HCareerAdapter.MyViewHolder> {

    public interface MyListener {
        void callback(Career data);
    }
    /**
     * Receives the Career of a tapped row; set once in the constructor.
     */
    private final HCareerAdapter.MyListener myListener;
    private List<Career> hcareerList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView hcareer;

        public RelativeLayout relaylayout1;
        public RelativeLayout hlayout;
        public View hview;

        public MyViewHolder(View view) {
            super(view);

            hcareer= (TextView)view.findViewById(R.id.hcareer);
            relaylayout1 = (RelativeLayout) view.findViewById(R.id.relaylayout1);
            hlayout = (RelativeLayout) view.findViewById(R.id.hlayout);
            hview = view.findViewById(R.id.hview);

            // Hiding relaylayout1 and showing hlayout selects this adapter's row form inside the
            // shared layout, once per created holder.
            relaylayout1.setVisibility(View.GONE);
            hlayout.setVisibility(View.VISIBLE);

        }
    }
    public HCareerAdapter(List<Career> hcareerList, MyListener ml) {
        this.hcareerList = hcareerList;
        myListener = ml;
    }

    @Override
    public HCareerAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.experience_list, parent, false);

        return new HCareerAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(HCareerAdapter.MyViewHolder holder, int position) {
        final Career career = hcareerList.get(position);

        // The row text is getHcareer of the Career at this position.
        holder.hcareer.setText(career.getHcareer());

        holder.hcareer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads hcareerList again at the position captured when the row was bound, then
                // passes that Career on.
                Career career = hcareerList.get(position);
                myListener.callback(career);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the current size of the caller's list.
        return hcareerList.size();
    }
}
