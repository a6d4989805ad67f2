/*
 * Generic RecyclerView adapter that holds a list of T, can wrap it with a header and footer view,
 * and leaves each row's layout and binding to subclasses through getLayoutId and bindItem.
 * RecyclerView first asks getItemViewType; onCreateViewHolder then either wraps the stored header
 * or footer view or inflates the subclass layout. onBindViewHolder shifts the adapter position to
 * a list index before calling bindItem. Every row uses a BaseViewHolder that caches its
 * findViewById lookups. Subclasses read the shared items field directly, and replaceItems and
 * appendItems change it and then refresh the whole list.
 */
package com.mirarel.p2papp.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * RecycleView适配器
 */

public abstract class BaseRecycleAdapter<T> extends RecyclerView.Adapter {

    /**
     * View-type codes returned by getItemViewType and checked in createBaseViewHolder; they only
     * need to be distinct from one another.
     */
    protected static final int ITEM_VIEW_TYPE_HEADER = 0x1112;
    protected static final int ITEM_VIEW_TYPE_FOOTER = 0x1113;
    private static final int ITEM_VIEW_TYPE_COMMON = 0x1111;

    /**
     * These flags decide both the extra rows counted in getItemCount and the position shift in
     * bindViewHolder and getItemViewType, so all three must agree.
     */
    protected boolean hasHeader = false;
    protected boolean hasFooter = false;

    /**
     * The list passed to the constructor is kept, not copied, so the caller and the adapter share
     * the same list object.
     */
    protected List<T> items;
    protected OnItemClickListener itemClickListener;

    private View headerView;
    private View footerView;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, viewType);
    }

    public BaseRecycleAdapter(List<T> data) {
        items = data;
    }

    /**
     * Header and footer rows reuse the single stored view instead of inflating one; only common
     * rows inflate getLayoutId() with attachToRoot false so RecyclerView can attach them itself.
     */
    public BaseViewHolder createBaseViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder;
        if (viewType == ITEM_VIEW_TYPE_FOOTER) {
            viewHolder = new BaseViewHolder(footerView);
        } else {
            if (viewType == ITEM_VIEW_TYPE_HEADER) {
                viewHolder = new BaseViewHolder(headerView);
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(),
                        parent, false);
                viewHolder = new BaseViewHolder(view);
            }
        }
        return viewHolder;
    }

    /**
     * Turns an adapter position into a list index. Example with a footer only and 5 items:
     * positions 0 to 4 bind items 0 to 4, and position 5 is the footer and returns without
     * binding.
     */
    public void bindViewHolder(BaseViewHolder holder, int position) {
        if (hasHeader && hasFooter) {
            if (position == items.size() + 1) {
                return;
            }
            bindItem(holder, position - 1);
        }
        if (hasHeader && !hasFooter) {
            bindItem(holder, position - 1);
        }
        if (!hasHeader && hasFooter) {
            if (position == items.size()) {
                return;
            }
            bindItem(holder, position);
        }
        if (!hasHeader && !hasFooter) {
            bindItem(holder, position);
        }
    }

    /**
     * Only one footer is kept; calling this again replaces the view, and the full refresh adds the
     * extra row at the end.
     */
    public void addFooterView(View footer) {
        this.footerView = footer;
        hasFooter = true;
        notifyDataSetChanged();
    }

    /**
     * With a footer and no header, the footer sits at position items.size(); with both, it sits
     * one later because the header takes position 0.
     */
    @Override
    public int getItemViewType(int position) {
        int itemType = ITEM_VIEW_TYPE_FOOTER;
        if (hasHeader && position == 0) {
            itemType = ITEM_VIEW_TYPE_HEADER;
        } else {
            if ((hasHeader && hasFooter && position == items.size() + 1) ||
                    (!hasHeader && hasFooter && position == items.size())) {
                itemType = ITEM_VIEW_TYPE_FOOTER;
            } else {
                itemType = ITEM_VIEW_TYPE_COMMON;
            }
        }
        return itemType;
    }

    /**
     * The rows are copied into the adapter's own list. The argument must not be that same list,
     * because it is cleared before the copy.
     */
    public void replaceItems(List<T> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void appendItems(List<T> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Example: 5 items with a footer and a header gives 7 rows.
     */
    @Override
    public int getItemCount() {
        int count = items.size();
        if (hasFooter) {
            count++;
        }
        if (hasHeader) {
            count++;
        }
        return count;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
    }

    protected abstract void bindItem(BaseViewHolder holder, int position);

    public abstract int getLayoutId();


    /**
     * The cache maps a view ID to the view found under itemView on first request. A missing ID
     * stores null and is looked up again on the next call.
     */
    public class BaseViewHolder extends RecyclerView.ViewHolder {

        private Map<Integer, View> viewCache = new HashMap<Integer, View>();

        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        public View getView(int viewID) {
            View targetView = viewCache.get(viewID);
            if (targetView == null) {
                targetView = itemView.findViewById(viewID);
                viewCache.put(viewID, targetView);
            }

            return targetView;
        }
    }

    /**
     * Views that are not TextViews are ignored without an error.
     */
    public void setViewText(View view, String text) {
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }
}
