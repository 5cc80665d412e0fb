/*
 * Loads one project's basic information and shows it, or shows a no-data image. setContentView
 * reads the project id and type from the arguments and puts them into a single
 * ProjectDetailRequest. findViewById hides both areas and calls getData, which posts a
 * "GetProjectBase" request. Its callback either binds the returned ProjectBaseInfo to the layout
 * or switches to the no-data image. Tapping that image calls getData again with the same request,
 * and showNoData picks one of three view states.
 */
package com.peldevio.wxtraining.fragment.admin;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.databinding.DataBindingUtil;

import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.base.ElectricBaseFragment;
import com.peldevio.wxtraining.databinding.FragmentProjectBaseInfoBinding;
import com.peldevio.wxtraining.http.BaseRequestClient;
import com.peldevio.wxtraining.model.entity.ProjectBaseInfo;
import com.peldevio.wxtraining.model.request.ProjectDetailRequest;
import com.peldevio.wxtraining.model.result.ProjectBaseInfoResult;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 项目基本信息fragment
 */
public class ProjectBaseInfoFragment extends ElectricBaseFragment {
    /**
     * Argument keys shared by newInstance and setContentView; both must use the same strings or
     * the values read back are lost.
     */
    private static final String ARG_ID = "id";
    private static final String ARG_TYPE = "type";

    /**
     * Limits showNoData's argument to the three HV_ constants below; source retention means this
     * is only a lint-time check.
     */
    @IntDef({HV_NO_DATA, HV_INFO, HV_NONE})
    @Retention(RetentionPolicy.SOURCE)
    private @interface ShowOptions {
    }

    private static final int HV_NO_DATA = 1;
    private static final int HV_INFO = 2;
    private static final int HV_NONE = 3;

    private FragmentProjectBaseInfoBinding mBinding;

    /**
     * Built once from the arguments and reused unchanged for every retry, so each request asks for
     * the same project.
     */
    private ProjectDetailRequest mRequestParams;

    private BaseRequestClient mRequestClient;
    private int mProjectType;
    private String mProjectId;

    public ProjectBaseInfoFragment() {
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments returns null when no Bundle was set, so the fragment must be created
        // through newInstance; a missing type reads as 0.
        mProjectId = getArguments().getString(ARG_ID);
        mProjectType = getArguments().getInt(ARG_TYPE);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_project_base_info, container, false);
        // Gives the layout binding a reference to this fragment.
        mBinding.setFragment(this);
        mRequestClient = new BaseRequestClient(getActivity());
        mRequestParams = new ProjectDetailRequest();
        mRequestParams.setProjectId(mProjectId);
        mRequestParams.setProjectType(mProjectType);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View v) {
        // Hides both the content and the no-data image until the first response arrives, so
        // neither shows while loading.
        showNoData(HV_NONE);
        getData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_no_data:
                getData();
                break;
        }
    }

    private void getData() {
        // Both callback paths below dismiss this dialog once the host is still available.
        showProgressDialog("加载数据");
        mRequestClient.httpPostByJsonNewPlatform("GetProjectBase",
                application.getUserInfo(), mRequestParams, ProjectBaseInfoResult.class, new BaseRequestClient.RequestClientNewCallBack<ProjectBaseInfoResult>() {

                    @Override
                    public void callBack(ProjectBaseInfoResult result) {
                        // Skips all UI work if the host is no longer available when the response
                        // arrives.
                        if (!activityAvailable()) return;
                        dismissProgressDialog();
                        ProjectBaseInfo baseInfo = result.getData();
                        // A successful reply with no data is treated like an empty project: the
                        // no-data image appears and tapping it retries.
                        if (baseInfo == null) {
                            showNoData(HV_NO_DATA);
                            return;
                        }
                        mBinding.setProject(baseInfo);
                        showNoData(HV_INFO);
                    }

                    @Override
                    public void failed(ProjectBaseInfoResult result) {
                        if (!activityAvailable()) return;
                        dismissProgressDialog();
                        // Prefers the server's own message and falls back to a generic
                        // busy-network text when the result is null or its info is empty.
                        if (result != null && !TextUtils.isEmpty(result.getInfo())) {
                            ToastUtils.showToast(result.getInfo());
                        } else {
                            ToastUtils.showToast("网络繁忙,请稍后再试");
                        }
                        showNoData(HV_NO_DATA);
                    }

                    @Override
                    public void loading(long count, long current) {

                    }
                });
    }

    /**
     * HV_NO_DATA shows only the image, HV_INFO shows only the scroll view, and any other value
     * hides both.
     */
    private void showNoData(@ShowOptions int options) {
        if (HV_NO_DATA == options) {
            mBinding.scrollView.setVisibility(View.GONE);
            mBinding.ivNoData.setVisibility(View.VISIBLE);
        } else if (HV_INFO == options) {
            mBinding.scrollView.setVisibility(View.VISIBLE);
            mBinding.ivNoData.setVisibility(View.GONE);
        } else {
            mBinding.scrollView.setVisibility(View.GONE);
            mBinding.ivNoData.setVisibility(View.GONE);
        }
    }

    /**
     * 创建的时候传参
     *
     * @return ProjectBaseInfoFragment
     */
    public static ProjectBaseInfoFragment newInstance(String id, int projectSource) {
        Bundle args = new Bundle();
        args.putString(ARG_ID, id);
        args.putInt(ARG_TYPE, projectSource);
        ProjectBaseInfoFragment fragment = new ProjectBaseInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

}
