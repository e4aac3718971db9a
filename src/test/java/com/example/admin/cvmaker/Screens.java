package com.example.admin.cvmaker;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the screen tests do on a screen: pick a date, read a list row, a text, an error. */
class Screens {
    static void pick(Dialog d, int field, int year, int month, int day) {
        d.findViewById(field).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View row(Activity a, int list, int i) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return ((RecyclerView) a.findViewById(list)).getChildAt(i);
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static CharSequence error(Dialog d, int id) {
        return ((EditText) d.findViewById(id)).getError();
    }

    /** The end date wants a start first; then OK flags each required field in turn, stays open, and the field gets "Acme". */
    static void requiredInTurn(Dialog d, int end, int ok, int[] fields, String cat) {
        d.findViewById(end).performClick();
        assertSame(d, ShadowDialog.getLatestDialog());
        assertEquals("please choose a starting date", error(d, end));
        for (int f : fields) {
            assertNull(error(d, f));
            d.findViewById(ok).performClick();
            assertNotNull(cat, error(d, f));
            assertTrue(d.isShowing());
            ((EditText) d.findViewById(f)).setText("Acme");
        }
    }
}
