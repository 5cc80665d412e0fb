/*
 * A base RecyclerView adapter that binds an optional header row and then content rows through data
 * binding. A header exists when headerResId is nonzero: position 0 then gets HEADER_TYPE and every
 * other position gets CONTENT. Each holder binds its inflated layout with DataBindingUtil.
 * onBindViewHolder passes that binding to the subclass's initHeadView or initContentView, then
 * runs executePendingBindings so the row shows its new values right away. Subclasses supply
 * getItemCount, and it must count the header row.
 */
package com.peldevio.wxtraining.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CommonDataBindingRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int HEADER_TYPE = 0;
    private static final int CONTENT = 1;
    /**
     * 0 means no header. getItemViewType then never returns HEADER_TYPE.
     */
    private int headerResId;
    private LayoutInflater inflater;
    private int contentResId;

    public CommonDataBindingRecyclerAdapter(Context context, int headerResId, int contentResId) {
        this.headerResId = headerResId;
        this.contentResId = contentResId;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View itemView = null;
        if (viewType == HEADER_TYPE) {
            itemView = inflater.inflate(headerResId, parent, false);
            viewHolder = new HeaderHolder(itemView);
        } else {
            itemView = inflater.inflate(contentResId, parent, false);
            viewHolder = new ContentHolder(itemView);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderHolder) {
            HeaderHolder viewHolder = (HeaderHolder) holder;
            initHeadView((ViewDataBinding) viewHolder.dataBinding);
            viewHolder.dataBinding.executePendingBindings();
        } else {
            ContentHolder viewHolder = (ContentHolder) holder;
            if (headerResId > 0) {
                // Shifts adapter positions to data indexes. With a header, adapter position 3
                // becomes index 2.
                initContentView(viewHolder.dataBinding, position - 1);
            } else {
                initContentView(viewHolder.dataBinding, position);
            }

            // Forces the binding to apply now rather than on the next frame, so a recycled row
            // never shows the previous item's values.
            viewHolder.dataBinding.executePendingBindings();
        }
    }

    @Override
    public int getItemViewType(int position) {
        int type = CONTENT;
        if (headerResId != 0 && position == 0) {
            type = HEADER_TYPE;
        }
        return type;
    }

    /**
     * T is inferred at the call site and the cast is unchecked. A subclass must declare the
     * binding class generated for the matching layout, or it fails at runtime.
     */
    public abstract <T extends ViewDataBinding> void initHeadView(T dataBinding);

    public abstract <T extends ViewDataBinding> void initContentView(T dataBinding, int position);

    private class HeaderHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding dataBinding;

        public HeaderHolder(View itemView) {
            super(itemView);
            dataBinding = DataBindingUtil.bind(itemView);
        }

    }

    private class ContentHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding dataBinding;

        public ContentHolder(View itemView) {
            super(itemView);
            dataBinding = DataBindingUtil.bind(itemView);
        }

    }
}
