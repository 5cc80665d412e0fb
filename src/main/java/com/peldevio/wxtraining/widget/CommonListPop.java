/*
 * Shows a popup holding a list of selectable items, with a check icon on the item whose id matches
 * the selected id. The constructor inflates the list layout and hands it to the popup builder, so
 * the list exists before any setter runs. The adapter and this class share the mDatas list.
 * setDatas replaces its contents in place and refreshes the adapter, and the click handler reads
 * the tapped item from the same list by position. Each setter returns this for chaining.
 */
package com.peldevio.wxtraining.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.wxtraining.databinding.CommonItemPopListBinding;
import com.peldevio.wxtraining.inter.SelectModelInter;

import java.util.ArrayList;
import java.util.List;

public class CommonListPop extends CustomPopWindow.PopupWindowBuilder {

    private ListView mListView;
    private PopListAdapter mPopListAdapter;
    /**
     * Shared by reference with the adapter, so it is changed in place and never reassigned.
     */
    private ArrayList<SelectModelInter> mDatas = new ArrayList<>();



    public CommonListPop(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View content = inflater.inflate(R.layout.common_pop_list, null);
        mListView = (ListView) content.findViewById(R.id.listView);
        mPopListAdapter = new PopListAdapter(context, mDatas);
        mListView.setAdapter(mPopListAdapter);
        // Registers the inflated content as the popup's view with the parent builder.
        setView(content);
    }

    public CommonListPop setDatas(List<SelectModelInter> list) {
        // The old items are removed before the new ones are added, so a null list throws here
        // after the list has already been emptied.
        mDatas.clear();
        mDatas.addAll(list);
        mPopListAdapter.notifyDataSetChanged();
        return this;
    }

    public CommonListPop setSelected(String itemId) {
        mPopListAdapter.setSelected(itemId);
        return this;
    }

    public CommonListPop setOnSelectListener(final OnSelectListener listener) {
        // Replaces any earlier item click listener, so only the last one registered is called.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes mDatas directly; this matches the rows because the adapter
                // shows the same list.
                SelectModelInter selectModelInter = mDatas.get(position);
                if (listener != null) {
                    listener.onSelect(view, position, selectModelInter);
                }
            }
        });
        return this;
    }

    public interface OnSelectListener {
        void onSelect(View view, int position, SelectModelInter item);
    }

    class PopListAdapter extends CommonDataBindingBaseAdapter<SelectModelInter, CommonItemPopListBinding> {

        /**
         * Null or empty means no row shows the check icon.
         */
        private String mSelectedId;

        public PopListAdapter(Context context, ArrayList<SelectModelInter> data) {
            super(R.layout.common_item_pop_list, context, data);
        }

        @Override
        public void initContentView(CommonItemPopListBinding viewBinding, int position, SelectModelInter item) {
            viewBinding.tvName.setText(item.getItemLabel());
            // Rows match by equals on the item id, so if several items share the selected id, all
            // of them show the check.
            if (!TextUtils.isEmpty(mSelectedId) && mSelectedId.equals(item.getItemId())) {
                viewBinding.ivCheck.setVisibility(View.VISIBLE);
            } else {
                viewBinding.ivCheck.setVisibility(View.GONE);
            }
        }

        public void setSelected(String selectedId) {
            mSelectedId = selectedId;
            // Rebinds the visible rows so the check moves right away.
            notifyDataSetChanged();
        }
    }

}
