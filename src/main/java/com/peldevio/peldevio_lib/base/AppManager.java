/*
 * Keeps a process-wide list of open activities so callers can finish all of them, finish all but
 * one class, or end the process. BaseActivity adds itself on create and removes itself on destroy.
 * The kill methods remove an activity and also finish it.
 */
package com.peldevio.peldevio_lib.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class AppManager {

    private static AppManager instance;
    private final List<Activity> activityStack = new ArrayList<>();

    public static AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public void killActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            activity.finish();
        }
    }

    public void killExceptActivity(Class<?> cls) {
        // Iterates over a copy because killActivity removes from the list being walked.
        for (Activity activity : new ArrayList<>(activityStack)) {
            // Exact class match, so subclasses of cls are finished too.
            if (!activity.getClass().equals(cls)) {
                killActivity(activity);
            }
        }
    }

    public void killAllActivity() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            killActivity(activity);
        }
    }

    public void AppExit() {
        killAllActivity();
        // Ends the process after every tracked activity has been asked to finish.
        System.exit(0);
    }
}
