// Stand-in for Android-PickerView's TimePickerView: hands on to the framework's DatePickerDialog and TimePickerDialog.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final Calendar initial;
    private final String title;
    private final String submitText;
    private final String cancelText;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, Calendar initial,
                          String title, String submitText, String cancelText) {
        this.context = context;
        this.listener = listener;
        this.type = type;
        this.initial = initial;
        this.title = title;
        this.submitText = submitText;
        this.cancelText = cancelText;
    }

    /**
     * Opens the framework's date dialog and then, if hours or minutes are asked for, its 24-hour
     * time dialog, instead of the library's single wheel picker; the seconds flag type[5] is never
     * read.
     */
    public void show() {
        final Calendar c = Calendar.getInstance();
        if (initial != null) {
            c.setTimeInMillis(initial.getTimeInMillis());
        }
        if (type[0] || type[1] || type[2]) {
            DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, day) -> {
                c.set(year, month, day);
                pickTime(c, view);
            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            open(dialog, dialog);
        } else {
            pickTime(c, null);
        }
    }

    private void pickTime(final Calendar c, View view) {
        if (type[3] || type[4]) {
            TimePickerDialog dialog = new TimePickerDialog(context, (v, hour, minute) -> {
                c.set(Calendar.HOUR_OF_DAY, hour);
                c.set(Calendar.MINUTE, minute);
                listener.onTimeSelect(c.getTime(), v);
            }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true);
            open(dialog, dialog);
        } else {
            listener.onTimeSelect(c.getTime(), view);
        }
    }

    private void open(AlertDialog dialog, DialogInterface.OnClickListener onSubmit) {
        dialog.setTitle(title);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, submitText, onSubmit);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, cancelText, (d, which) -> d.cancel());
        dialog.show();
    }
}
