/*
 * Lists Career entries by their career field and returns a tapped entry through one callback. It
 * shares the experience_list layout with the other adapters: each holder hides relaylayout1 and
 * shows clayout so only this section is visible. The list is kept by reference and read on each
 * bind and on each tap.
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

public class CareerAdapter extends RecyclerView.Adapter<CareerAdapter.MyViewHolder> {


    private final MyListener myListener;


    private List<Career> careerList;

    public interface MyListener {
        public void callback(Career career);
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView career;
        public RelativeLayout relaylayout1, clayout;
        public View view;


        /**
         * The visibility choice is the same for every row, so it is made once per holder.
         */
        public MyViewHolder(View view) {
            super(view);
            career = (TextView) view.findViewById(R.id.career);
            relaylayout1 = (RelativeLayout) view.findViewById(R.id.relaylayout1);
            clayout = (RelativeLayout) view.findViewById(R.id.clayout);
            view = view.findViewById(R.id.view);
            relaylayout1.setVisibility(View.GONE);
            clayout.setVisibility(View.VISIBLE);

        }
    }

    public CareerAdapter(List<Career> careerList, MyListener ml) {
        this.careerList = careerList;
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

        Career career = careerList.get(position);
        // Entries built with the one-argument Career constructor have a null career field, so
        // their row shows no text.
        holder.career.setText(career.getCareer());

        // Only the career TextView takes taps. The listener is rebound on each bind with that
        // bind's position, and the entry is fetched from careerList at click time.
        holder.career.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Career career1 = careerList.get(position);
                myListener.callback(career1);
            }
        });


    }

    @Override
    public int getItemCount() {
        return careerList.size();
    }
}
