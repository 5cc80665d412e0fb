/*
 * Pull-to-refresh base fragment. It wraps the subclass layout in a FrameLayout with a hidden,
 * centered no-data label. It takes the PullEntity from findViewByid and routes a pull-down to
 * pullFromStart and a pull-up to pullFromBottom. Once the view exists, initLoad starts a refresh
 * when the entity asks for one.
 */
package com.peldevio.wxtraining.base;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.peldevio.peldevio_lib.modle.PullEntity;

public abstract class ElectricPullView extends ElectricBaseFragment {

    private PullEntity pullEntity;
    private TextView noDataView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass calls findViewById below during this call, so pullEntity is set before
        // onViewCreated runs initLoad.
        View content = super.onCreateView(inflater, container, savedInstanceState);
        FrameLayout root = new FrameLayout(mContext);
        // The subclass content stays the first child, and the label is drawn above it in the
        // center.
        root.addView(content);
        noDataView = new TextView(mContext);
        noDataView.setText("暂无数据");
        noDataView.setVisibility(View.GONE);
        root.addView(noDataView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initLoad();
    }

    @Override
    public void findViewById(View contentView) {
        // Subclasses must return a non-null entity whose pull view is set, or attaching the
        // listener fails.
        pullEntity = findViewByid(contentView);
        pullEntity.pull.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                pullFromStart();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                pullFromBottom();
            }
        });
    }

    public abstract PullEntity findViewByid(View contentView);

    public abstract void pullFromStart();

    public abstract void pullFromBottom();

    protected void initLoad() {
        // firstNeedRefresh lets a subclass skip the automatic refresh on first display.
        if (pullEntity.firstNeedRefresh) {
            pullEntity.pull.setRefreshing();
        }
    }

    public void showNodata(boolean show) {
        // Guarded because this may be called before onCreateView has built the label.
        if (noDataView != null) {
            noDataView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
