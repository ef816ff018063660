package com.ixleria.common.base.adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A row of a BaseAdapter: bind shows the item at the position.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    protected Activity mActivity;
    protected View mRootView;

    public BaseViewHolder(Activity activity, View itemView) {
        super(itemView);
        mActivity = activity;
        mRootView = itemView;
    }

    public abstract void bind(int position, List<T> list);
}
