/*
 * Shows a list of pdf items in a RecyclerView, one row per item, each row built from the shared
 * experience_list layout. The constructor stores the caller's list and a MyListener. Binding
 * copies an item's title and path into the row, and a tap on the title hands that item back
 * through the listener. The list is read directly on every bind and count, so the caller must
 * notify the adapter after changing it.
 */
package com.example.admin.cvmaker.Adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.admin.cvmaker.R;

import java.util.List;

public class ListAdapter extends RecyclerView.Adapter<ListAdapter.MyViewHolder> {

    private List<pdf> pdfList;
    private MyListener myListener;

    /**
     * Receives the item whose title was tapped; the adapter itself never changes the list.
     */
    public interface MyListener {
        void callback(pdf item);
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title1, genre1;
        ImageView pdfimage1;
        public RelativeLayout relaylayout1;
        CardView pdflistlayout;

        public MyViewHolder(View view) {
            super(view);
            relaylayout1 = view.findViewById(R.id.relaylayout1);
            pdflistlayout = view.findViewById(R.id.pdflistlayout);
            title1 = view.findViewById(R.id.title1);
            genre1 = view.findViewById(R.id.genre1);
            pdfimage1 = view.findViewById(R.id.pdfimage1);
            // The layout holds sections for several lists, so the holder hides relaylayout1 and
            // shows only the pdf card. Both ids must exist in experience_list, or these calls
            // throw a NullPointerException.
            relaylayout1.setVisibility(View.GONE);
            pdflistlayout.setVisibility(View.VISIBLE);
        }
    }


    public ListAdapter(List<pdf> pdfList, MyListener ml) {
        this.pdfList = pdfList;
        this.myListener = ml;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.experience_list, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        pdf item = pdfList.get(position);
        holder.title1.setText(item.getTitle1());
        holder.genre1.setText(item.getPath1());
        holder.title1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                pdf pdf = pdfList.get(position);
                myListener.callback(pdf);
            }
        });
    }

    @Override
    public int getItemCount() {
        return pdfList.size();
    }
}
