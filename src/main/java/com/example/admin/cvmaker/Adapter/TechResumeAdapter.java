/*
 * Shows a list of images given as Integer values, which Glide loads into each row's ImageView.
 * When the static flag CategoryActivity.nikunj is false at bind time, tapping an image reports its
 * value and position to the caller's listener. Creating each view holder also opens the "mypref1"
 * SharedPreferences with the adapter's context and stores them in the adapter field.
 */
package com.example.admin.cvmaker.Adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.admin.cvmaker.CategoryActivity;
import com.example.admin.cvmaker.R;

import java.util.Collections;
import java.util.List;

public class TechResumeAdapter extends RecyclerView.Adapter<TechResumeAdapter.MyViewHolder> {

    SharedPreferences sharedPreferences;
    /**
     * Starts as an empty list; the constructor replaces it with the caller's list, which is kept
     * by reference.
     */
    List<Integer> imageList = Collections.emptyList();
    Context context;
    private MyListener myListener;

    public TechResumeAdapter(List<Integer> imageList, Context context, MyListener ml) {
        this.imageList = imageList;
        // Needed both by Glide in binding and by each holder's constructor.
        this.context = context;
        this.myListener = ml;
    }

    public interface MyListener {
        /**
         * item is the Integer stored at position in imageList.
         */
        void callback(int item,int position);
    }

    @NonNull
    @Override
    public TechResumeAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.experience_list, parent, false);
        return new TechResumeAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull TechResumeAdapter.MyViewHolder holder, final int position) {
        // Glide first shows a thumbnail at half the full size, cross-fades to the full image, and
        // caches both the source and the transformed result on disk.
        Glide.with(context)
                .load(imageList.get(position))
                .thumbnail(.5f)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.img);

        // The click listener is attached only while the flag is false; when it is true, this bind
        // sets no listener on the image.
        if (CategoryActivity.nikunj == false) {
            holder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The image value is read from the list at click time using the position
                    // captured by this bind.
                    final Integer list = imageList.get(position);
                    myListener.callback(list, position);
                }


            });

        }
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
         RelativeLayout techresumelist;
         CardView card_view1;
         ImageView img;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Uses the adapter's context field, so the constructor must have set it before any
            // holder is created.
            sharedPreferences = context.getSharedPreferences("mypref1", Context.MODE_PRIVATE);
            card_view1 = (CardView) itemView.findViewById(R.id.card_view1);
            techresumelist = (RelativeLayout) itemView.findViewById(R.id.techresumelist);
            img = itemView.findViewById(R.id.img);
            // techresumelist is shown and card_view1 hidden, so rows from the shared
            // experience_list layout show only the image panel.
            techresumelist.setVisibility(View.VISIBLE);
            card_view1.setVisibility(View.GONE);
        }

    }
}
