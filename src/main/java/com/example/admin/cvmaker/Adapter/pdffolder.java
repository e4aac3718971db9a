/*
 * Lists saved PDF entries, each row showing title, path, date and size text. Tapping a row opens
 * the file in a PDF viewer if it exists. The row's menu icon opens a popup with rename, delete,
 * detail, share and open. Rename and delete change both the file on disk and the shared list, then
 * call notifyDataSetChanged so every visible row rebinds. Each popup dialog uses the same dialog
 * layout, hiding frame1 and showing the panel for that action.
 */
package com.example.admin.cvmaker.Adapter;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.admin.cvmaker.R;

import java.io.File;
import java.util.List;

public class    pdffolder extends RecyclerView.Adapter<pdffolder.MyViewHolder> {

    /**
     * Shared by reference with the caller and changed in place by rename and delete.
     */
    private List<pdf> pdfList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title, genre, date, mb;
        public RelativeLayout relaylayout1;
        CardView pdflayout;
        ImageView pdfimage, menu;
        public MyViewHolder(View view) {
            super(view);
            relaylayout1 = (RelativeLayout) view.findViewById(R.id.relaylayout1);
            pdflayout = (CardView) view.findViewById(R.id.pdflayout);
            title= (TextView) view.findViewById(R.id.title);
            genre = (TextView) view.findViewById(R.id.genre);
            pdfimage = (ImageView)view.findViewById(R.id.pdfimage);
            menu= (ImageView)view.findViewById(R.id.menu);
            date=(TextView)view.findViewById(R.id.date);
            mb=(TextView)view.findViewById(R.id.mb);
            // relaylayout1 is hidden and pdflayout shown, so rows from the shared experience_list
            // layout display only the PDF card.
            relaylayout1.setVisibility(View.GONE);
            pdflayout.setVisibility(View.VISIBLE);
        }
    }


    public pdffolder(List<pdf> pdfList) {
        this.pdfList = pdfList;

    }

    public interface MyListener {

        void callback(pdf item);

    }
    public interface MyListener1{
        void callback(pdf item);
    }


    @NonNull
    @Override
    public pdffolder.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.experience_list, parent, false);
        return new MyViewHolder(itemView);    }

    @Override
    public void onBindViewHolder(@NonNull final pdffolder.MyViewHolder holder, final int position) {
        // The genre view shows the file path rather than a genre.
        final pdf item = pdfList.get(position);
        holder.title.setText(item.getTitle());
        holder.genre.setText(item.getPath());
        holder.date.setText(item.getDate());
        holder.mb.setText(item.getMb());
        holder.pdflayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final pdf item = pdfList.get(position);
                File file = new File(item.getPath());
                if (file.exists()) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Uri fileURI = Uri.fromFile(file);
                    intent.setDataAndType(fileURI, "application/pdf");
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    v.getContext().startActivity(intent);
                }
            }
        });

        holder.menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                final pdf item = pdfList.get(position);
                // The popup is anchored to this row's menu icon, and item is read from the list
                // when the icon is tapped.
                PopupMenu popup = new PopupMenu(v.getContext(), holder.menu);
                popup.getMenuInflater().inflate(R.menu.popupmenu, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        // Every handled action returns true to mark the click as consumed; any
                        // other menu id falls through to return false.
                        switch (menuItem.getItemId()) {
                            case R.id.rename:
                                final Dialog dialog=new Dialog(v.getContext());
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                // The dialog is non-cancelable while it is built, and
                                // setCancelable(true) after show() lets the back key dismiss it.
                                dialog.setCancelable(false);
                                dialog.setContentView(R.layout.dialog);
                                FrameLayout frame1=(FrameLayout)dialog.findViewById(R.id.frame1);
                                RelativeLayout renamelayout=(RelativeLayout)dialog.findViewById(R.id.renamelayout);
                                frame1.setVisibility(View.GONE);
                                renamelayout.setVisibility(View.VISIBLE);
                                TextView name=(TextView)dialog.findViewById(R.id.name);
                                final EditText edit=(EditText)dialog.findViewById(R.id.edit);
                                Button okbtn=(Button)dialog.findViewById(R.id.okbtn);
                                Button cancelbtn=(Button)dialog.findViewById(R.id.cancelbtn);
                                cancelbtn.setOnClickListener(new View.OnClickListener() {
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                                okbtn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The new name is the typed text plus ".pdf" in the same
                                        // directory. For example, a path of /dir/a.pdf with typed
                                        // text "cv" gives /dir/cv.pdf, and an empty entry gives a
                                        // file named ".pdf".
                                        File fileDir = new File(item.getPath());
                                        // from is the current file rebuilt from its parent and
                                        // name, so it names the same file as fileDir.
                                        File from = new File(fileDir.getParent(), fileDir.getName());
                                        File to = new File(fileDir.getParent(),edit.getText().toString()+".pdf");
                                        // A failed rename leaves the file and its list entry as
                                        // they were.
                                        if (!from.renameTo(to)) {
                                            dialog.dismiss();
                                            return;
                                        }
                                        // Only after a successful rename is the entry updated: its
                                        // path becomes the absolute new path and its title the
                                        // typed text without ".pdf", e.g. "cv".
                                        String path1 = to.getAbsolutePath();
                                        pdfList.get(position).setPath(path1);
                                        pdfList.get(position).setTitle(edit.getText().toString());
                                        // A full refresh redraws the renamed row and rebinds the
                                        // others.
                                        notifyDataSetChanged();
                                        dialog.dismiss();
                                    }
                                });
                                dialog.show();
                                dialog.setCancelable(true);

                                return true;
                            case R.id.delete:
                                final Dialog dialog1=new Dialog(v.getContext());
                                dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                // The delete confirmation uses the same build pattern as rename,
                                // with deletelayout as the visible panel.
                                dialog1.setCancelable(false);
                                dialog1.setContentView(R.layout.dialog);
                                FrameLayout frame11=(FrameLayout)dialog1.findViewById(R.id.frame1);
                                RelativeLayout deletelayout=(RelativeLayout)dialog1.findViewById(R.id.deletelayout);
                                frame11.setVisibility(View.GONE);
                                deletelayout.setVisibility(View.VISIBLE);
                                TextView deletetitle=(TextView)dialog1.findViewById(R.id.deletetitle);
                                Button nobtn=(Button)dialog1.findViewById(R.id.nobtn);
                                Button yesbtn=(Button)dialog1.findViewById(R.id.yesbtn);
                                yesbtn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // If the file is missing, deletion is skipped and the row
                                        // is removed. A failed delete is printed and keeps the row.
                                        File fdelete = new File(item.getPath());
                                        if (fdelete.exists()) {
                                            if (fdelete.delete()) {
                                                System.out.println("file Deleted :" + item.getPath());
                                            } else {
                                                System.out.println("file not Deleted :" + item.getPath());
                                                dialog1.dismiss();
                                                return;
                                            }
                                        }
                                        // Removes by the position captured at bind time.
                                        // notifyDataSetChanged then rebinds every visible row, so
                                        // the rows after it get listeners with their new
                                        // positions.
                                        pdfList.remove(position);
                                        notifyDataSetChanged();
                                        dialog1.dismiss();

                                    }
                                });
                                // Closing with "no" leaves both the file and the list untouched.
                                nobtn.setOnClickListener(new View.OnClickListener() {
                                    public void onClick(View v) {
                                        dialog1.dismiss();
                                    }
                                });
                                dialog1.show();
                                dialog1.setCancelable(true);
                                return true;
                            case R.id.detail:
                                // The detail dialog fills only txtpath, with the entry's path, and
                                // its ok button simply dismisses it.
                                final Dialog dialog2=new Dialog(v.getContext());
                                dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                dialog2.setCancelable(false);
                                dialog2.setContentView(R.layout.dialog);
                                FrameLayout frame111=(FrameLayout)dialog2.findViewById(R.id.frame1);
                                RelativeLayout detaillayout=(RelativeLayout)dialog2.findViewById(R.id.detaillayout);
                                TextView detail=(TextView)dialog2.findViewById(R.id.detail);
                                TextView path=(TextView)dialog2.findViewById(R.id.path);
                                TextView txtpath=(TextView)dialog2.findViewById(R.id.txtpath);
                                Button okbtn1=(Button)dialog2.findViewById(R.id.okbtn1);
                                File file = new File(item.getPath());
                                txtpath.setText(item.getPath());
                                okbtn1.setOnClickListener(new View.OnClickListener() {
                                    public void onClick(View v) {
                                        dialog2.dismiss();
                                    }
                                });
                                frame111.setVisibility(View.GONE);
                                detaillayout.setVisibility(View.VISIBLE);
                                dialog2.show();
                                dialog2.setCancelable(true);
                                return true;

                            case R.id.share:
                                Uri path11 = Uri.fromFile(new File(item.getPath()));
                                Intent pdfShare = new Intent();
                                pdfShare.setAction(Intent.ACTION_SEND);
                                pdfShare.setType("application/pdf");
                                pdfShare.putExtra(Intent.EXTRA_STREAM, path11);
                                v.getContext().startActivity(pdfShare);

                                return true;
                            case R.id.open:
                                // Open behaves like tapping the card: the viewer starts only if
                                // the file exists, and otherwise nothing happens.
                                File file1 = new File(item.getPath());
                                if (file1.exists()) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    Uri fileURI1 = Uri.fromFile(file1);
                                    intent.setDataAndType(fileURI1, "application/pdf");
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    v.getContext().startActivity(intent);
                                }

                                return true;

                            default:
                        }
                        return false;
                    }
                });
                popup.show();

            }
        });

    }

    @Override
    public int getItemCount() {
        // Counts the current list, so after a delete and notify there is one row fewer.
        return pdfList.size();
    }

}
