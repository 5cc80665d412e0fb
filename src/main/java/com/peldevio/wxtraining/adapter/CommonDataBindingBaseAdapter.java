/*
 * Base adapter for ListViews whose rows are data-binding layouts. getView inflates a row's binding
 * or reuses the binding of a recycled view, then lets the subclass fill it through
 * initContentView. It flushes the bindings at once. The click listener and the image helper are
 * there for subclasses to use while filling rows.
 */
package com.peldevio.wxtraining.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.peldevio_lib.utils.GlideUtils;

import java.util.List;

/**
 * List adapter whose rows are data-binding layouts; the list is kept by reference, so callers
 * change it and call notifyDataSetChanged.
 */
public abstract class CommonDataBindingBaseAdapter<T, B extends ViewDataBinding> extends BaseAdapter {

    private final int mLayoutId;
    private final List<T> mDatas;
    /**
     * Used to inflate rows and to load images.
     */
    protected Context mcontext;
    /**
     * Stored for subclasses to call from their rows; it may be null.
     */
    protected OnViewClickListener<T> mOnViewClickListener;

    public CommonDataBindingBaseAdapter(int layoutId, Context context, List<T> data) {
        mLayoutId = layoutId;
        mcontext = context;
        // The list is not copied.
        mDatas = data;
    }

    /**
     * Called for each row shown, with a new or a reused binding.
     */
    public abstract void initContentView(B binding, int position, T item);

    public void setOnViewClickListener(OnViewClickListener<T> listener) {
        mOnViewClickListener = listener;
    }

    public List<T> getDatas() {
        return mDatas;
    }

    /**
     * Loads url into iv, showing placeholderRes while loading and when it fails.
     */
    public void setImageByUrl(ImageView iv, String url, int placeholderRes) {
        // Loads through GlideUtils with the adapter's context.
        GlideUtils.loadImageView(mcontext, url, iv, placeholderRes);
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row's position is used as its id, so ids change when items move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view already carries its binding, so only a new row is inflated, and it is
        // not attached to parent because the ListView adds it itself.
        B binding = convertView == null
                ? DataBindingUtil.<B>inflate(LayoutInflater.from(mcontext), mLayoutId, parent, false)
                : DataBindingUtil.<B>getBinding(convertView);
        initContentView(binding, position, mDatas.get(position));
        // Applies the values now, so that a reused row does not show the previous item's data
        // until the next frame.
        binding.executePendingBindings();
        return binding.getRoot();
    }

    /**
     * Receives the clicked view, the row index and the row's item.
     */
    public interface OnViewClickListener<T> {
        void onViewClick(View view, int index, T entity);
    }
}
