/*
 * Base list adapter that inflates a data-binding row layout, reuses the binding of a recycled row,
 * lets the subclass fill it through initContentView and applies the bindings at once.
 */
package com.peldevio.videolibrary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.List;

/**
 * List adapter whose rows are data-binding layouts; the list is kept by reference.
 */
public abstract class CommonDataBindingBaseAdapter<T, B extends ViewDataBinding> extends BaseAdapter {

    private final int mLayoutId;
    private final Context mcontext;
    /**
     * Edits the caller makes to this list show up after notifyDataSetChanged; a null list yields
     * zero rows.
     */
    private final List<T> mDatas;

    public CommonDataBindingBaseAdapter(int layoutId, Context context, List<T> data) {
        mLayoutId = layoutId;
        mcontext = context;
        mDatas = data;
    }

    public abstract void initContentView(B binding, int position, T item);

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view must come from this adapter's layout, since getBinding only finds
        // bindings created for such views.
        B binding = convertView == null
                ? DataBindingUtil.<B>inflate(LayoutInflater.from(mcontext), mLayoutId, parent, false)
                : DataBindingUtil.<B>getBinding(convertView);
        initContentView(binding, position, mDatas.get(position));
        // Applies pending values now, so a reused row does not briefly show its previous item.
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
