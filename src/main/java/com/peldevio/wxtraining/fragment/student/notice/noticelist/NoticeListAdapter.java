/*
 * Binds NoticeEntity rows into item_notice_list views, filling the title, publisher and publish
 * time. A click on a row is forwarded to the adapter's view-click listener together with the row's
 * position and entity.
 */
package com.peldevio.wxtraining.fragment.student.notice.noticelist;

import android.content.Context;
import android.view.View;

import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.wxtraining.databinding.ItemNoticeListBinding;

import java.util.ArrayList;

public class NoticeListAdapter extends CommonDataBindingBaseAdapter<NoticeEntity, ItemNoticeListBinding> {
    public NoticeListAdapter(Context context, ArrayList<NoticeEntity> mListDatas) {
        super(R.layout.item_notice_list, context, mListDatas);
    }

    @Override
    public void initContentView(ItemNoticeListBinding dataBinding, int position, NoticeEntity data) {
        dataBinding.tvTitle.setText(data.getWebTitle());
        dataBinding.tvCreateUser.setText(String.format("发布人：%s", data.getCreateUser()));
        dataBinding.tvTime.setText(String.format("发布时间：%s", data.getCreateDate()));
        // A fresh listener is attached on every bind, so it captures the position and entity of
        // the current binding. The listener field is read at click time, so a listener set after
        // binding still receives clicks. When no listener is set, clicks do nothing.
        dataBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnViewClickListener != null) {
                    mOnViewClickListener.onViewClick(v, position, data);
                }
            }
        });
    }
}
