/*
 * Keeps two static stacks of activities, a main one and a secondary one, behind a singleton that
 * is created on first use. Each stack is created on its first add, and each remove drops the first
 * element equal to the given activity.
 */
package com.ixleria.clean;

import android.app.Activity;

import java.util.Stack;

public class ActivityStackManager {
    public static Stack<Activity> activities;
    public static ActivityStackManager instance;
    public static Stack<Activity> secondaryActivities;

    public static ActivityStackManager getInstance() {
        if (instance == null) {
            instance = new ActivityStackManager();
        }
        return instance;
    }

    public void addActivity(Activity act) {
        if (activities == null) {
            activities = new Stack();
        }
        activities.add(act);
    }

    public void removeActivity(Activity act) {
        if (act != null) {
            // A null activity is ignored here, although the add methods accept null and store it.
            activities.remove(act);
        }
    }

    public void addSecondaryActivity(Activity act) {
        if (secondaryActivities == null) {
            secondaryActivities = new Stack();
        }
        secondaryActivities.add(act);
    }

    public void removeSecondaryActivity(Activity act) {
        if (act != null) {
            secondaryActivities.remove(act);
        }
    }

}
