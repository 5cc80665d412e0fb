/*
 * Shows a list dialog pinned near the top of the window, with a check mark on the current item,
 * and reports the item the user taps through a callback. The constructor inflates the layout,
 * offsets and sizes the window, and then calls initView. initView builds the adapter over the
 * caller's list. A tap stores the new index, redraws the rows, passes the item and its index to
 * CategorySelectInter, and then dismisses the dialog.
 */
package com.peldevio.wxtraining.fragment.home;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.wxtraining.databinding.SelectCategoryDialogBinding;
import com.peldevio.wxtraining.databinding.SelectCategoryItemBinding;
import com.peldevio.wxtraining.inter.SelectModelInter;
import com.peldevio.wxtraining.utils.ScreenUtils;

import java.util.ArrayList;

public class SelectCategoryDialog extends Dialog {
    private Context context;
    private SelectCategoryDialogBinding mBinding;
    private CommonDataBindingBaseAdapter listAdapter;
    private CategorySelectInter categorySelectInter;
    /**
     * Index of the marked row. A value that matches no position, such as -1, marks no row.
     */
    private int selectPosition;
    private ArrayList<SelectModelInter> selectInters;


    public SelectCategoryDialog(Context context, ArrayList<SelectModelInter> inters, int selectPosition, CategorySelectInter categorySelectInter) {
        super(context, R.style.DialogStyle);
        this.context = context;
        this.categorySelectInter = categorySelectInter;
        selectInters = inters;
        this.selectPosition = selectPosition;
        LayoutInflater inflater = LayoutInflater.from(context);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.select_category_dialog, null, false);
        setContentView(mBinding.getRoot());
        Window dialogWindow = getWindow();
        // TOP gravity makes lp.y an offset from the top edge rather than from the centre.
        dialogWindow.setGravity(Gravity.TOP);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // place the dialog just below the header and the single-line bar
        lp.y = (int) (context.getResources().getDimension(R.dimen.common_header_height) + context.getResources().getDimension(R.dimen.common_single_line_height));
        // Full width and half the screen height, for example 960 px on a 1920 px tall screen.
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(context) / 2);
        initView();
    }

    private void initView() {

        listAdapter = new CommonDataBindingBaseAdapter<SelectModelInter, SelectCategoryItemBinding>(R.layout.select_category_item, context, selectInters) {
            @Override
            public void initContentView(SelectCategoryItemBinding binding, int position, SelectModelInter bean) {

                binding.title.setText(bean.getItemLabel());
                // Only the row whose position equals selectPosition shows the indicator. Every
                // other row hides it so recycled views don't keep an old mark.
                if (position == selectPosition) {
                    binding.select.setVisibility(View.VISIBLE);
                } else {
                    binding.select.setVisibility(View.GONE);
                }
            }
        };
        mBinding.lv.setAdapter(listAdapter);
        mBinding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectPosition = position;
                listAdapter.notifyDataSetChanged();
                // The click position is used directly as an index into selectInters, and the
                // callback runs before dismiss.
                categorySelectInter.categorySelected(selectInters.get(position), selectPosition);
                dismiss();
            }
        });
    }

    /**
     * Receives the tapped item together with its index so the caller can pass that index back in
     * as selectPosition the next time it opens the dialog.
     */
    public interface CategorySelectInter {

        void categorySelected(SelectModelInter inter, int selectPosition);
    }
}
