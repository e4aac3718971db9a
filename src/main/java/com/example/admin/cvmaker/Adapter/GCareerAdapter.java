/*
 * Shows a list of Career items as single clickable text rows and hands the tapped item to a
 * MyListener supplied by the creator. Rows are inflated from the shared experience_list layout,
 * and each holder switches that layout to its g career form. The list is held by reference, so a
 * caller that changes it must also notify the adapter.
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

public class GCareerAdapter extends RecyclerView.Adapter<GCareerAdapter.MyViewHolder> {

    public interface MyListener {
        void callback(Career data);
    }
    /**
     * Receives the Career of a tapped row; set once in the constructor.
     */
    private final MyListener myListener;
    private List<Career> careerList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView gcareer;
        public RelativeLayout relaylayout1;
        public RelativeLayout gclayout;
        public View gview;

        public MyViewHolder(View view) {
            super(view);

            gcareer= (TextView)view.findViewById(R.id.gcareer);
            relaylayout1 = (RelativeLayout) view.findViewById(R.id.relaylayout1);
            gclayout = (RelativeLayout) view.findViewById(R.id.gclayout);
            gview = view.findViewById(R.id.gview);

            // experience_list holds several row forms. Hiding relaylayout1 and showing gclayout
            // picks this adapter's form once, when the holder is created, rather than on every
            // bind.
            relaylayout1.setVisibility(View.GONE);
            gclayout.setVisibility(View.VISIBLE);

        }
    }
    public GCareerAdapter(List<Career> careerList,MyListener ml) {
        this.careerList = careerList;
        myListener = ml;
    }

    @Override
    public GCareerAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.experience_list, parent, false);

        return new GCareerAdapter.MyViewHolder(itemView);
    }
@Override
    public void onBindViewHolder(GCareerAdapter.MyViewHolder holder, int position) {
        // The row text is getGcareer of the Career at this position.
        final Career career = careerList.get(position);

        holder.gcareer.setText(career.getGcareer());

        holder.gcareer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the list again at the position captured when the row was bound.
                Career career = careerList.get(position);
                myListener.callback(career);
            }
        });
    }

    @Override
    public int getItemCount() {
        return careerList.size();
    }
}
