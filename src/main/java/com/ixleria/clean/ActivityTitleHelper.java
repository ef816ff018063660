package com.ixleria.clean;

import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Sets a screen's title on its action bar, optionally with an up arrow that runs a listener.
 */
public class ActivityTitleHelper {

    public static void setTitle(AppCompatActivity activity, int titleRes) {
        activity.getSupportActionBar().setTitle(titleRes);
    }

    public static void setTitleWithBack(AppCompatActivity activity, int titleRes, View.OnClickListener backListener) {
        ActionBar actionBar = activity.getSupportActionBar();
        actionBar.setTitle(titleRes);
        actionBar.setDisplayHomeAsUpEnabled(true);
        Toolbar toolbar = activity.findViewById(androidx.appcompat.R.id.action_bar);
        toolbar.setNavigationOnClickListener(backListener);
    }
}
