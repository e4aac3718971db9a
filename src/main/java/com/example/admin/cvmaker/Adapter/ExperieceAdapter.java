/*
 * Lists Experience entries with company, job title, description, contact number, start and end
 * time and address. Edit taps are passed to one owner callback as the Experience, and delete taps
 * to another as the position. onBindViewHolder sets all the texts and then reads them back to
 * decide what to show: an empty end time becomes "Still Working", and an empty address or contact
 * number hides its row. The holder changes no card visibility, so the experience_list layout is
 * used as inflated.
 */
package com.example.admin.cvmaker.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.admin.cvmaker.R;

import java.util.List;

public class ExperieceAdapter extends RecyclerView.Adapter<ExperieceAdapter.MyViewHolder> {
  private final MyListener myListener;
  /**
   * Receives only the position on delete, so the owner looks up the entry in its own list.
   */
  private final MyListener1 myListener1;

  private List<Experience> experienceList;


  public interface MyListener {
    public void callback(Experience experience);
  }

  public interface MyListener1 {
    public void callback(int position);
  }


  public class MyViewHolder extends RecyclerView.ViewHolder {
    public TextView txtcomp, txtjobtitle, txtjobdesc, txtconnumber, txtexptime, txtexptime1, txtto, txtaddress;
    public ImageView edit, delete;
    /**
     * layout4 wraps the contact number and layaddress wraps the address, and their visibility
     * follows whether that text is empty.
     */
    LinearLayout layout4, layout5, layaddress;

    public MyViewHolder(View view) {
      super(view);

      txtcomp = (TextView) view.findViewById(R.id.txtcomp);
      txtjobtitle = (TextView) view.findViewById(R.id.txtjobtitle);
      txtjobdesc = (TextView) view.findViewById(R.id.txtjobdesc);
      txtconnumber = (TextView) view.findViewById(R.id.txtconnumber);
      txtexptime = (TextView) view.findViewById(R.id.txtexptime);
      txtexptime1 = (TextView) view.findViewById(R.id.txtexptime1);
      txtto = (TextView) view.findViewById(R.id.txtto);
      txtaddress = (TextView) view.findViewById(R.id.txtaddress);
      layout4 = (LinearLayout) view.findViewById(R.id.layout4);
      layaddress = (LinearLayout) view.findViewById(R.id.layaddress);
      layout5 = (LinearLayout) view.findViewById(R.id.layout5);
      edit = (ImageView) view.findViewById(R.id.edit);
      delete = (ImageView) view.findViewById(R.id.delete);
    }
  }

  public ExperieceAdapter(List<Experience> experienceList, MyListener ml, MyListener1 m2) {
    this.experienceList = experienceList;
    this.myListener = ml;
    this.myListener1 = m2;
  }

  @Override
  public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.experience_list, parent, false);
    return new MyViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(MyViewHolder holder, final int position) {
    Experience experience = experienceList.get(position);
    holder.txtcomp.setText(experience.getCompname());
    holder.txtjobtitle.setText(experience.getJobtitle());
    holder.txtjobdesc.setText(experience.getJobdesc());
    holder.txtconnumber.setText(experience.getConnumber());
    holder.txtexptime.setText(experience.getExptime());
    holder.txtexptime1.setText(experience.getExptime1());
    holder.txtaddress.setText(experience.getAddress());
    // For example, exptime "2018" with exptime1 "" shows "2018" and "Still Working". A non-empty
    // exptime1 is shown as it is.
    if (holder.txtexptime1.getText().toString().length() == 0) {
      holder.txtexptime1.setText("Still Working");
    }
    // Both branches set visibility because a recycled holder keeps whatever its previous entry
    // set. The same holds for layout4 below.
    if (holder.txtaddress.getText().toString().length() == 0) {
      holder.layaddress.setVisibility(View.GONE);
    } else {
      holder.layaddress.setVisibility(View.VISIBLE);
    }

    if (holder.txtconnumber.getText().toString().length() == 0) {
      holder.layout4.setVisibility(View.GONE);
    } else {
      holder.layout4.setVisibility(View.VISIBLE);
    }

    // Rebound on every bind, so the entry handed over is the one at this bind's position when the
    // tap happens.
    holder.edit.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Experience experience1 = experienceList.get(position);
        myListener.callback(experience1);
      }
    });


    // Reports only the position captured at bind. The entry read just before is not passed to the
    // callback.
    holder.delete.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        Experience experience1 = experienceList.get(position);
        myListener1.callback(position);

      }
    });
  }

  @Override
  public int getItemCount() {
    return experienceList.size();
  }
}
