package com.whiteelephant.monthpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Arrays;

// Stand-in for the month picker library: a dialog with month and year wheels.
public class MonthPickerDialog extends AlertDialog {

    public interface OnDateSetListener {
        void onDateSet(int selectedMonth, int selectedYear);
    }

    private MonthPickerDialog(Context context, final OnDateSetListener listener, int year, int month,
                              int minYear, int maxYear, boolean yearOnly) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER);
        final NumberPicker monthPicker = new NumberPicker(context);
        monthPicker.setMinValue(0);
        monthPicker.setMaxValue(11);
        monthPicker.setDisplayedValues(Arrays.copyOf(new DateFormatSymbols().getShortMonths(), 12));
        monthPicker.setValue(month);
        monthPicker.setVisibility(yearOnly ? View.GONE : View.VISIBLE);
        final NumberPicker yearPicker = new NumberPicker(context);
        yearPicker.setMinValue(minYear);
        yearPicker.setMaxValue(maxYear);
        yearPicker.setValue(Math.max(minYear, Math.min(maxYear, year)));
        layout.addView(monthPicker);
        layout.addView(yearPicker);
        setView(layout);
        setButton(BUTTON_POSITIVE, "OK", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onDateSet(monthPicker.getValue(), yearPicker.getValue());
            }
        });
        setButton(BUTTON_NEGATIVE, "Cancel", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

    public static class Builder {
        private Context context;
        private OnDateSetListener listener;
        private int year;
        private int month;
        private int minYear = 1900;
        private int maxYear = 2100;
        private boolean yearOnly;

        public Builder(Context context, OnDateSetListener listener, int year, int month) {
            this.context = context;
            this.listener = listener;
            this.year = year;
            this.month = month;
        }

        public Builder showYearOnly() {
            yearOnly = true;
            return this;
        }

        public Builder setYearRange(int minYear, int maxYear) {
            this.minYear = minYear;
            this.maxYear = maxYear;
            return this;
        }

        public MonthPickerDialog build() {
            return new MonthPickerDialog(context, listener, year, month, minYear, maxYear, yearOnly);
        }
    }
}
