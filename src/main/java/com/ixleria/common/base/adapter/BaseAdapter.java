/*
 * A RecyclerView adapter base that keeps its rows in mDataList and leaves holder creation and view
 * types to subclasses through creatViewHolder and getItemType. Each bind is handed to the holder
 * together with the whole list.
 */
package com.ixleria.common.base.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over mDataList: subclasses make the holders, each holder binds its row.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Activity mActivity;
    protected List<T> mDataList = new ArrayList<>();

    public BaseAdapter(Activity activity) {
        mActivity = activity;
    }

    /**
     * Keeps the caller's list object itself, so changes made to it later show only after another
     * notify; null is allowed.
     */
    public void setDataList(List<T> dataList) {
        mDataList = dataList;
        notifyDataSetChanged();
    }

    public abstract RecyclerView.ViewHolder creatViewHolder(ViewGroup parent, int viewType);

    public abstract int getItemType(int position);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return creatViewHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        return getItemType(position);
    }

    /**
     * Every holder from creatViewHolder must be a BaseViewHolder of the same item type, or the
     * cast fails here.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder<T>) holder).bind(position, mDataList);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mDataList == null ? 0 : mDataList.size();
    }
}
