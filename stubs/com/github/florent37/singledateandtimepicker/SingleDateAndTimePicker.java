/*
 * Setters store the bounds and minute step and pass non-null date bounds to the date picker;
 * getDate() rebuilds a moment from both pickers on each call, so the view keeps no picked value of
 * its own.
 */
package com.github.florent37.singledateandtimepicker;

import android.content.Context;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

/**
 * Stand-in for the florent37 SingleDateAndTimePicker view (not served by any registry): the
 * platform date and time pickers side by side. getDate() gives the picked moment with minutes
 * rounded down to the step, kept within the min and max dates.
 */
public class SingleDateAndTimePicker extends LinearLayout {

    private final DatePicker datePicker;
    private final TimePicker timePicker;
    private Date minDate;
    private Date maxDate;
    private int stepMinutes = 1;

    public SingleDateAndTimePicker(Context context) {
        super(context);
        setOrientation(VERTICAL);
        datePicker = new DatePicker(context);
        timePicker = new TimePicker(context);
        timePicker.setIs24HourView(true);
        addView(datePicker);
        addView(timePicker);
    }

    public void setDefaultDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(calendar.get(Calendar.MINUTE));
    }

    public void setMinDate(Date minDate) {
        this.minDate = minDate;
        if (minDate != null) datePicker.setMinDate(minDate.getTime());
    }

    public void setMaxDate(Date maxDate) {
        this.maxDate = maxDate;
        if (maxDate != null) datePicker.setMaxDate(maxDate.getTime());
    }

    public void setStepMinutes(int stepMinutes) {
        this.stepMinutes = Math.max(1, stepMinutes);
    }

    public Date getDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        int minute = timePicker.getMinute() / stepMinutes * stepMinutes;
        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                timePicker.getHour(), minute, 0);
        Date date = calendar.getTime();
        if (minDate != null && date.before(minDate)) return minDate;
        if (maxDate != null && date.after(maxDate)) return maxDate;
        return date;
    }
}
