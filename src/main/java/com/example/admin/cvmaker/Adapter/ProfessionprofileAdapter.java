/*
 * Shows ProfessionalProfile entries in a RecyclerView, one row per entry, using the prlayout
 * section of the shared experience_list layout. Each bind puts the profile text into a TextView
 * and makes a tap on that text pass the entry back through the MyListener given at construction.
 * The list is held by reference and read on every bind, so changes need the usual adapter
 * notification.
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

public class ProfessionprofileAdapter extends RecyclerView.Adapter<ProfessionprofileAdapter.MyViewHolder> {

    private List<ProfessionalProfile> profileList;
    private final MyListener myListener;

    public interface MyListener {
        void callback(ProfessionalProfile item);
    }

    public ProfessionprofileAdapter(List<ProfessionalProfile> profileList, MyListener ml) {
        this.profileList = profileList;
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
        ProfessionalProfile professionalProfile = profileList.get(position);
        holder.profile.setText(professionalProfile.getProprofile());

        // On a tap the listener reads the list again at the bound position instead of reusing
        // professionalProfile, so it reports whichever entry sits at that index at that moment.
        holder.profile.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ProfessionalProfile professionalProfile = profileList.get(position);
                myListener.callback(professionalProfile);
            }
        });
    }

    @Override
    public int getItemCount() {
        return profileList.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView profile;
        public RelativeLayout relaylayout1, prlayout;
        public View view1;

        public MyViewHolder(View view) {
            super(view);
            profile =  (TextView) view.findViewById(R.id.profile);
            relaylayout1 = view.findViewById(R.id.relaylayout1);
            prlayout = view.findViewById(R.id.prlayout);
            view1 = view.findViewById(R.id.view1);
            // Hides relaylayout1 and shows prlayout, so the row displays only the profile section.
            relaylayout1.setVisibility(View.GONE);
            prlayout.setVisibility(View.VISIBLE);
        }
    }
}
