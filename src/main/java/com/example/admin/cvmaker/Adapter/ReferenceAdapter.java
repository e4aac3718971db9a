/*
 * Shows a list of Reference entries (name, designation, email, phone number) in a RecyclerView,
 * using the shared experience_list layout with only the reference card visible. The caller passes
 * the list plus two callbacks. The edit icon reports the Reference at the row, and the delete icon
 * reports the row index. The adapter only reads the list, so removal and refresh are the caller's
 * job.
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

public class ReferenceAdapter extends RecyclerView.Adapter<ReferenceAdapter.MyViewHolder>{

    /**
     * Kept by reference; the caller's later edits to this list are what the adapter shows after a
     * notify.
     */
    private List<Reference>referenceList;
    private final MyListener myListener;
    private final MyListener1 myListener1;

    /**
     * Receives the Reference whose edit icon was tapped.
     */
    public interface MyListener {

        void callback(Reference item);

    }

    /**
     * Receives the position whose delete icon was tapped; nothing is removed here.
     */
    public interface MyListener1{
        void callback(int position);
    }

    public ReferenceAdapter(List<Reference> referenceList, MyListener ml, MyListener1 m2){
        this.referenceList=referenceList;
        this.myListener=ml;
        this.myListener1=m2;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txtname, txtdesign, txtemail, txtphnumber;
        public CardView card_view5;
        LinearLayout rlayout4;
        ImageView redit,rdelete;

        public MyViewHolder(View view) {
            super(view);
            txtname = (TextView) view.findViewById(R.id.txtname);
            txtdesign = (TextView) view.findViewById(R.id.txtdesign);
            txtemail = (TextView) view.findViewById(R.id.txtemail);
            txtphnumber = (TextView) view.findViewById(R.id.txtphnumber);
            rdelete=(ImageView)view.findViewById(R.id.rdelete);
            redit=(ImageView)view.findViewById(R.id.redit);
            // card_view1 is hidden and card_view5 shown, so rows from the shared layout display
            // only reference data.
            CardView card_view1 = (CardView) view.findViewById(R.id.card_view1);
            card_view5 = (CardView) view.findViewById(R.id.card_view5);
            rlayout4 = (LinearLayout) view.findViewById(R.id.rlayout4);
            card_view1.setVisibility(View.GONE);
            card_view5.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ReferenceAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.experience_list, parent, false);

        return new ReferenceAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ReferenceAdapter.MyViewHolder holder, final int position) {
        // Each bind rewrites every field, since the holder may still carry text from an earlier
        // row.
        Reference reference=referenceList.get(position);
        holder.txtname.setText(reference.getName());
        holder.txtdesign.setText(reference.getDesignation());
        holder.txtemail.setText(reference.getEmail());
        holder.txtphnumber.setText(reference.getPhonenumber());

        // rlayout4 is shown only when the phone number text is non-empty, e.g. a reference with
        // phone number "" gets it hidden. The else branch restores visibility on a reused holder
        // that an earlier row had hidden.
        if (holder.txtphnumber.getText().toString().length() == 0) {
            holder.rlayout4.setVisibility(View.GONE);
        } else {
            holder.rlayout4.setVisibility(View.VISIBLE);
        }

       // Captures this bind's position and fetches the Reference from the list when the edit icon
       // is clicked.
       holder.redit.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               Reference reference=referenceList.get(position);
               myListener.callback(reference);
           }
       });

       holder.rdelete.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               Reference reference=referenceList.get(position);
               myListener1.callback(position);
           }
       });
    }

    @Override
    public int getItemCount() {
        // Row count follows the list size directly.
        return referenceList.size();
    }
}
