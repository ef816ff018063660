/*
 * Caches an item view's children by id so repeated lookups skip findViewById; setTextById reads
 * through the same cache.
 */
package com.ixleria.clean;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class CommonViewHolder extends RecyclerView.ViewHolder {
    public SparseArray<View> views;

    public CommonViewHolder(View itemView){
        super(itemView);
        this.views = new SparseArray<>();
    }

    public CommonViewHolder setTextById(int viewId, String text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        // A null from findViewById is stored too, but it still reads as a miss next time, so the
        // search repeats.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // Unchecked cast: if the caller expects the wrong view type, it fails at the caller's
        // assignment.
        return (T) view;
    }
}
