/*
 * Flattens several sections into one RecyclerView list, one section per view type index from 0 up
 * to getViewTypeCount() minus 1. Each section has an optional header row, getItemCount(type) item
 * rows and an optional footer row. locate walks the sections in order to turn an adapter position
 * into a section, part and row index. getItemViewType packs section and part into one int, which
 * onCreateViewHolder unpacks to pick a layout, and onBindViewHolder dispatches to the matching
 * bind method.
 */
package com.ixleria.clean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list made of one section per view type: an optional header, the type's rows, an optional
 * footer. Subclasses give the counts and layouts and bind each part.
 */
public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<CommonViewHolder> {

    private static final int HEADER = 0;
    private static final int ITEM = 1;
    private static final int FOOTER = 2;

    public Context mContext;

    public BaseRecyclerAdapter(Context context) {
        mContext = context;
    }

    public abstract int getViewTypeCount();

    public abstract int getItemCount(int viewType);

    public abstract int getItemLayoutId(int viewType);

    public abstract void bindItem(CommonViewHolder holder, int viewType, int position);

    public abstract boolean isHeaderEnabled(int viewType);

    public abstract int getHeaderLayoutId(int viewType);

    public abstract void updateHeader(CommonViewHolder holder, int position);

    public abstract boolean isFooterEnabled(int viewType);

    public abstract int getFooterLayoutId(int viewType);

    public abstract void bindFooter(CommonViewHolder holder, int position);

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    /**
     * {view type, part (header, row or footer), row index} of an adapter position.
     */
    private int[] locate(int position) {
        // Example: section 0 has a header, 2 items and no footer, and section 1 has a header.
        // Position 3 fails the header test and becomes 2, is not below 2, and drops to 0. The
        // disabled footer short-circuits without a decrement, so section 1's header matches and
        // the result is {1, HEADER, 0}.
        for (int type = 0; type < getViewTypeCount(); type++) {
            if (isHeaderEnabled(type) && position-- == 0) {
                return new int[]{type, HEADER, 0};
            }
            int count = getItemCount(type);
            if (position < count) {
                return new int[]{type, ITEM, position};
            }
            position -= count;
            if (isFooterEnabled(type) && position-- == 0) {
                return new int[]{type, FOOTER, 0};
            }
        }
        // This is reached when the position is at or past the total that getItemCount() sums over
        // all sections.
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int type = 0; type < getViewTypeCount(); type++) {
            count += (isHeaderEnabled(type) ? 1 : 0) + getItemCount(type) + (isFooterEnabled(type) ? 1 : 0);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int[] place = locate(position);
        // Packs section and part as type * 3 + part, so section 1's footer gives 5, and
        // onCreateViewHolder recovers 1 and 2 with / 3 and % 3.
        return place[0] * 3 + place[1];
    }

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int type = viewType / 3;
        int part = viewType % 3;
        int layoutId = part == HEADER ? getHeaderLayoutId(type) : part == ITEM ? getItemLayoutId(type) : getFooterLayoutId(type);
        return new CommonViewHolder(LayoutInflater.from(mContext).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, int position) {
        int[] place = locate(position);
        if (place[1] == HEADER) {
            // Headers and footers receive the raw adapter position, while items receive their
            // section and their index within that section.
            updateHeader(holder, position);
        } else if (place[1] == ITEM) {
            bindItem(holder, place[0], place[2]);
        } else {
            bindFooter(holder, position);
        }
    }
}
