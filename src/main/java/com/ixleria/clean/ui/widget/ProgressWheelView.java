package com.ixleria.clean.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The busy wheel of the file screens; they only show and hide it.
 */
public class ProgressWheelView extends View {

    public ProgressWheelView(Context context) {
        super(context);
    }

    public ProgressWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
