/*
 * Shows one notice. It reads the notice ID and auId from the hosting activity's intent and
 * requests the notice details while a progress dialog is shown. When data comes back, it reports
 * the notice as read using auId and fills the title, the date and publisher line, and a WebView
 * with the notice's HTML. A missing result or missing data closes the activity with a toast. A
 * failed request only hides the dialog.
 */
package com.peldevio.wxtraining.fragment.student.notice.noticedetails;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.wxtraining.base.ElectricBaseFragment;
import com.peldevio.wxtraining.databinding.FragmentNoticeDetailsBinding;
import com.peldevio.wxtraining.http.BaseRequestClient;
import com.peldevio.wxtraining.http.CommonHttpApi;
import com.peldevio.wxtraining.model.result.CommonResult;

public class NoticeDetailsFragment extends ElectricBaseFragment {

    private FragmentNoticeDetailsBinding binding;
    /**
     * noticeId selects which notice to fetch, and auId is only passed to readNotice; both are read
     * from intent extras with these exact names.
     */
    private String noticeId, auId;
    private CommonHttpApi api;

    public static NoticeDetailsFragment newInstance() {
        return new NoticeDetailsFragment();
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNoticeDetailsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void findViewById(View mRootView) {
        // getStringExtra gives null when the extra is absent, and that null is passed on unchanged
        // to getNoticeDetails.
        noticeId = requireActivity().getIntent().getStringExtra("noticeId");
        auId = requireActivity().getIntent().getStringExtra("auId");
        // api must be created before getData runs, because getData and readNotice both use it.
        api = new CommonHttpApi(requireActivity());
        getData();
    }

    private void getData() {
        showProgressDialog();
        api.getNoticeDetails(noticeId, new BaseRequestClient.RequestClientNewCallBack<CommonResult<NoticeInfo>>() {
            @Override
            public void callBack(CommonResult<NoticeInfo> result) {
                dismissProgressDialog();
                // A null result and a result without data are treated alike: fillData(null) shows
                // the error toast and finishes the activity.
                if (result == null || result.getData() == null) {
                    fillData(null);
                    return;
                }
                // The read report goes out only when details arrived, and before the views are
                // filled; its reply is never waited on, so it cannot delay or block the display.
                readNotice();
                fillData(result.getData());
            }

            @Override
            public void failed(CommonResult<NoticeInfo> result) {
                // On failure the screen stays open with empty views and no message.
                dismissProgressDialog();
            }

            @Override
            public void loading(long total, long current) {

            }
        });
    }

    private void fillData(NoticeInfo data) {
        if (data == null) {
            ToastUtils.showToast("数据错误");
            requireActivity().finish();
            return;
        }
        binding.tvTitle.setText(data.getWebTitle());
        binding.tvSub.setText(String.format("发布时间：%s 发布人：%s", data.getCreateDate(), data.getCreateUser()));
        // With a null base URL, relative links and resources in the HTML have nothing to resolve
        // against.
        binding.webview.loadDataWithBaseURL(null, data.getWebContent(), "text/html", "UTF-8", null);
    }

    private void readNotice() {
        // All three callbacks are empty, so a failed read report is silent and leaves the screen
        // unchanged.
        api.readNotice(auId, new BaseRequestClient.RequestClientNewCallBack<CommonResult<NoticeInfo>>() {
            @Override
            public void callBack(CommonResult<NoticeInfo> result) {

            }

            @Override
            public void failed(CommonResult<NoticeInfo> result) {

            }

            @Override
            public void loading(long total, long current) {

            }
        });
    }

    @Override
    public void onClick(View v) {

    }
}
