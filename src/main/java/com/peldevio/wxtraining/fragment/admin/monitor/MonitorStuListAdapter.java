/*
 * Binds each student row, showing the total time formatted by getTimeStr and a completion
 * percentage of sumTime measured against speed, capped at 100%.
 */
package com.peldevio.wxtraining.fragment.admin.monitor;

import android.content.Context;

import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.wxtraining.databinding.MonitorStudentListItemBinding;
import com.peldevio.wxtraining.model.result.MonitorStudent;

import java.util.ArrayList;

/**
 * 监测
 *
 */
public class MonitorStuListAdapter extends CommonDataBindingBaseAdapter<MonitorStudent.MonitorStudentItem, MonitorStudentListItemBinding> {

    /**
     * Divisor for the percentage, set through setSpeed; a value of 0 or less is shown as 100%.
     */
    private int speed = 1;

    public MonitorStuListAdapter(Context context, ArrayList<MonitorStudent.MonitorStudentItem> list) {
        super(R.layout.monitor_student_list_item, context, list);
    }

    @Override
    public void initContentView(MonitorStudentListItemBinding v, final int position, MonitorStudent.MonitorStudentItem item) {
        v.tvR.setText(item.getR());
        v.tvName.setText(item.getUserName());
        int sumTime = 0;
        // A sumTime that does not parse as an integer is treated as 0.
        try {
            sumTime = Integer.valueOf(item.getSumTime());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        v.tvStudyTime.setText(getTimeStr(sumTime));
        float per;
        if (speed > 0) {
            // For example, sumTime 90 with speed 120 gives 75.00%, while 200 against 120 gives
            // 166.7, which is capped at 100.
            per = sumTime * 100f / speed;
        } else {
            per = 100f;
        }
        if (per > 100)
            per = 100f;
        v.tvSpeed.setText(String.format("%.2f", per) + "%");
        // Shows only the text before the first space of the creation date.
        v.tvDate.setText(item.getCreateDate().split(" ")[0]);
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    /**
     * Splits seconds into the largest units needed: 59 gives "59秒", 125 gives "2分5秒", and 3725
     * gives hours 1 with 125 seconds left, so "1时2分5秒".
     */
    public String getTimeStr(int mTimeInSeconds) {
        int minutes = mTimeInSeconds / 60;
        int hours = mTimeInSeconds / 3600;
        int restOfHour = mTimeInSeconds % 3600;
        String strTime;
        if (minutes < 1) {
            strTime = mTimeInSeconds + "秒";
        } else if (minutes < 60) {
            strTime = minutes + "分" + mTimeInSeconds % 60 + "秒";
        } else {
            strTime = hours + "时" + restOfHour / 60 + "分" + restOfHour % 60 + "秒";
        }
        return strTime;
    }
}
