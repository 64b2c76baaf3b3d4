/*
 * Builder setters only record values. The dialog's display() makes a fresh picker and AlertDialog
 * from them on each run, and the builder's display() builds a new dialog per call, keeping only
 * the latest for close(). OK reads the picker's date at the moment of the tap. Cancel reaches only
 * onClosed, which also runs after OK, since AlertDialog dismisses itself once a button's listener
 * returns.
 */
package com.github.florent37.singledateandtimepicker.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.TextView;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;

import java.util.Date;

/**
 * Stand-in for the florent37 date-and-time picker dialog (not served by any registry): an
 * AlertDialog holding a SingleDateAndTimePicker. OK hands the picked date to the listener; the
 * display listener hears when the dialog is shown and closed.
 */
public class SingleDateAndTimePickerDialog {

    public interface Listener {
        void onDateSelected(Date date);
    }

    public interface DisplayListener {
        void onDisplayed(SingleDateAndTimePicker picker);

        void onClosed(SingleDateAndTimePicker picker);
    }

    private final Builder builder;
    private AlertDialog dialog;
    private SingleDateAndTimePicker picker;

    private SingleDateAndTimePickerDialog(Builder builder) {
        this.builder = builder;
    }

    public void display() {
        Context context = builder.context;
        picker = new SingleDateAndTimePicker(context);
        picker.setMinDate(builder.minDate);
        picker.setMaxDate(builder.maxDate);
        picker.setStepMinutes(builder.minutesStep);
        if (builder.defaultDate != null) picker.setDefaultDate(builder.defaultDate);
        if (builder.backgroundColor != null) picker.setBackgroundColor(builder.backgroundColor);

        AlertDialog.Builder alert = new AlertDialog.Builder(context).setView(picker);
        if (builder.title != null) {
            TextView titleView = new TextView(context);
            titleView.setText(builder.title);
            if (builder.titleTextColor != null) titleView.setTextColor(builder.titleTextColor);
            alert.setCustomTitle(titleView);
        }
        alert.setPositiveButton(android.R.string.ok, (d, which) -> {
            if (builder.listener != null) builder.listener.onDateSelected(picker.getDate());
        });
        alert.setNegativeButton(android.R.string.cancel, null);
        alert.setOnDismissListener((DialogInterface d) -> {
            if (builder.displayListener != null) builder.displayListener.onClosed(picker);
        });
        dialog = alert.show();
        if (builder.mainColor != null) {
            Button ok = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            if (ok != null) ok.setTextColor(builder.mainColor);
        }
        if (builder.displayListener != null) builder.displayListener.onDisplayed(picker);
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    public static class Builder {
        private final Context context;
        private Date defaultDate;
        private Date minDate;
        private Date maxDate;
        private int minutesStep = 1;
        private String title;
        private Integer mainColor;
        private Integer titleTextColor;
        private Integer backgroundColor;
        private Listener listener;
        private DisplayListener displayListener;
        private SingleDateAndTimePickerDialog dialog;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder defaultDate(Date defaultDate) {
            this.defaultDate = defaultDate;
            return this;
        }

        public Builder minDateRange(Date minDate) {
            this.minDate = minDate;
            return this;
        }

        public Builder maxDateRange(Date maxDate) {
            this.maxDate = maxDate;
            return this;
        }

        public Builder minutesStep(int minutesStep) {
            this.minutesStep = minutesStep;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder mainColor(int mainColor) {
            this.mainColor = mainColor;
            return this;
        }

        public Builder titleTextColor(int titleTextColor) {
            this.titleTextColor = titleTextColor;
            return this;
        }

        public Builder backgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder listener(Listener listener) {
            this.listener = listener;
            return this;
        }

        public Builder displayListener(DisplayListener displayListener) {
            this.displayListener = displayListener;
            return this;
        }

        public SingleDateAndTimePickerDialog build() {
            return new SingleDateAndTimePickerDialog(this);
        }

        /** Builds a dialog from the current settings and shows it. */
        public void display() {
            dialog = build();
            dialog.display();
        }

        /** Closes the dialog last shown by display(). */
        public void close() {
            if (dialog != null) dialog.dismiss();
        }
    }
}
