package paradva.nikunj.nikads.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

// Stand-in for the ad library's exit dialog: only asks whether to exit.
public class ExitDialog {

    public ExitDialog() {
    }

    public Dialog createRateDialog(final Activity activity) {
        return new AlertDialog.Builder(activity)
                .setMessage("Do you want to exit?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.finish();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
    }
}
