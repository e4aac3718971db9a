/*
 * Lists Career entries by their ccareer text and reports a tap on that text as the whole Career
 * through one callback. It inflates the experience_list layout shared with other adapters, and
 * each holder hides relaylayout1 and shows clayout1 so only the career section appears. Rows are
 * filled in onBindViewHolder from the list, which is held by reference, and getItemCount follows
 * its size.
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

public class CCareerAdapter extends RecyclerView.Adapter<CCareerAdapter.MyViewHolder> {


    private final MyListener myListener;


    private List<Career> ccareerList;

    public interface MyListener {
        public void callback(Career career);
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView ccareer;
        public RelativeLayout relaylayout1, clayout1;
        public View cview;


        public MyViewHolder(View view) {
            super(view);
            ccareer = (TextView) view.findViewById(R.id.ccareer);
            relaylayout1 = (RelativeLayout) view.findViewById(R.id.relaylayout1);
            clayout1 = (RelativeLayout) view.findViewById(R.id.clayout1);
            cview = view.findViewById(R.id.cview);
            // Visibility is set once per holder rather than per bind, because it is the same for
            // every row of this adapter.
            relaylayout1.setVisibility(View.GONE);
            clayout1.setVisibility(View.VISIBLE);

        }
    }

    public CCareerAdapter(List<Career> ccareerList, MyListener ml) {
        this.ccareerList = ccareerList;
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

        Career career = ccareerList.get(position);
        // Only the one-argument Career constructor sets ccareer, so entries built with the
        // four-argument one show no text here.
        holder.ccareer.setText(career.getCcareer());

        // Only the text view takes taps, not the whole row. The entry is read again at click time
        // at the position captured during this bind.
        holder.ccareer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Career career1 = ccareerList.get(position);
                myListener.callback(career1);
            }
        });


    }

    @Override
    public int getItemCount() {
        return ccareerList.size();
    }
}
