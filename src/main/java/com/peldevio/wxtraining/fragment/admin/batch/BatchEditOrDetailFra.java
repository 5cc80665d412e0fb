/*
 * Screen that creates a new training batch or shows and edits an existing one, chosen by the "id"
 * extra of the hosting activity. With no id it binds a blank, editable detail; otherwise it loads
 * the record through ShowPcInfo. Text fields are edited on a separate input screen started for a
 * result, and dates through a date picker. Both paths write into the shared detail object and
 * rebind it. Save validates name and both dates, then posts the whole detail to AddPcInfo or
 * EditPcInfo and closes the activity with RESULT_OK so the caller can reload.
 */
package com.peldevio.wxtraining.fragment.admin.batch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.activity.CommonFragmentActivity;
import com.peldevio.wxtraining.base.ElectricBaseFragment;
import com.peldevio.wxtraining.databinding.BatchManagerDetailOrEditBinding;
import com.peldevio.wxtraining.enums.CommonFragmentActivityType;
import com.peldevio.wxtraining.http.BaseRequestClient;
import com.peldevio.wxtraining.model.request.BaseRequest;
import com.peldevio.wxtraining.model.result.BaseResult;
import com.peldevio.wxtraining.model.result.BatchDetail;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class BatchEditOrDetailFra extends ElectricBaseFragment {

    /**
     * Bound to the layout; every change to detail is pushed to the view by calling setDetail again
     * rather than through observable fields.
     */
    private BatchManagerDetailOrEditBinding mBinding;
    private CommonFragmentActivity mActivity;
    private final int REQ_BATCH_NAME = 0x1001;
    private final int REQ_BATCH_TEACHER = 0x1002;
    private final int REQ_BATCH_PHONE = 0x1003;
    private final int REQ_BATCH_REMARK = 0x1004;
    /**
     * Single object edited by every handler; it stays null until init creates it or the load
     * succeeds, and onClick ignores all taps while it is null.
     */
    private BatchDetail.Detail detail;
    /**
     * Hold the chosen start and end as full dates so the pickers can compare and preselect; detail
     * itself keeps only the yyyy-MM-dd text.
     */
    private Calendar calendarStart = Calendar.getInstance();
    private Calendar calendarEnd = Calendar.getInstance();
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    /**
     * Edit permission passed in by the caller; it is applied only to records loaded from the
     * server, since new records are always editable.
     */
    private boolean canEdit;


    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.batch_manager_detail_or_edit, parent, false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View mRoot) {
        mActivity = (CommonFragmentActivity) getActivity();
        String pc_id = mActivity.getIntent().getStringExtra("id");
        canEdit = mActivity.getIntent().getBooleanExtra("canEdit", false);
        // Every direct child of llRoot gets this fragment as its click listener; onClick then
        // dispatches by view id, and children whose id is not in its switch do nothing.
        int count = mBinding.llRoot.getChildCount();
        for (int i = 0; i < count; i++) {
            mBinding.llRoot.getChildAt(i).setOnClickListener(this);
        }

        init(pc_id);
    }

    private void init(String pc_id) {

        clearDate(calendarStart.getTime());
        clearDate(calendarEnd.getTime());
        mBinding.btnSave.setOnClickListener(this);
        // The same "id" extra decides Add versus Edit at save time, so both checks must agree on
        // what counts as empty.
        if (TextUtils.isEmpty(pc_id)){
            detail = new BatchDetail.Detail();
            detail.setCanEdit(true);
            mBinding.setDetail(detail);
        }else{
            getData(pc_id);
        }
    }

    /**
     * Shows a progress dialog, requests the batch by id for the current user, and on success
     * replaces detail with the server's entity.
     */
    private void getData(String pcid) {
        showProgressDialog("正在加载...");
        Request request = new Request();
        request.pcId = pcid;
        request.setUserId(application.getUserInfo().getUserId());
        new BaseRequestClient(getActivity()).httpPostByJsonNew("ShowPcInfo", application.getUserInfo(), request,
                BatchDetail.class,new BaseRequestClient.RequestClientNewCallBack<BatchDetail>(){

                    @Override
                    public void callBack(BatchDetail result) {
                        dismissProgressDialog();
                        // A null result or missing entity leaves detail null, so onClick keeps
                        // ignoring taps and the view is not rebound.
                        if (result == null || result.getPcEntity() == null){
                            return;
                        }
                        detail = result.getPcEntity();
                        detail.setCanEdit(canEdit);
                        // Server times are cut at "T" so only the date part remains, then parsed
                        // into the calendars and stored back as plain dates. If a step throws, the
                        // rest of the block is skipped. For example, when the end value fails to
                        // parse, calendarStart is already set but neither text field is shortened.
                        try{
                            String start = detail.getApplyStarTime().split("T")[0];
                            calendarStart.setTime(format.parse(start));
                            String end = detail.getApplyEndTime().split("T")[0];
                            calendarEnd.setTime(format.parse(end));
                            detail.setApplyStarTime(start);
                            detail.setApplyEndTime(end);
                        }catch (Exception e){

                        }
                        mBinding.setDetail(detail);

                    }

                    @Override
                    public void failed(BatchDetail result) {
                        mBinding.setDetail(detail);
                        ToastUtils.showToast("加载失败");
                        dismissProgressDialog();
                    }

                    @Override
                    public void loading(long count, long current) {

                    }
                });
    }

    /**
     * Sets hour, minute and second of the given Date in place through the deprecated setters;
     * milliseconds are left unchanged.
     */
    public void clearDate(Date date) {
        date.setHours(0);
        date.setMinutes(0);
        date.setSeconds(0);
    }

    @Override
    public void onClick(View v) {
        if (detail == null) {
            return;
        }
        // Each text field opens the generic input screen with a title, the current value and a
        // character limit; the request code tells onActivityResult which field to fill.
        switch (v.getId()) {
            case R.id.sli_batch_name:
                Intent mIntent = new Intent(mContext, CommonFragmentActivity.class);
                mIntent.putExtra("type", CommonFragmentActivityType.INPUT_EDIT_TEXT.ordinal());
                mIntent.putExtra("title", "请输入培训班名称");
                mIntent.putExtra("content", detail.getClassPcName());
                mIntent.putExtra("max_words", 20);
                startActivityForResult(mIntent, REQ_BATCH_NAME);
                break;
            case R.id.sli_batch_teacher:
                mIntent = new Intent(mContext, CommonFragmentActivity.class);
                mIntent.putExtra("type", CommonFragmentActivityType.INPUT_EDIT_TEXT.ordinal());
                mIntent.putExtra("title", "请输入代课老师");
                mIntent.putExtra("content", detail.getTeacher());
                mIntent.putExtra("max_words", 20);
                startActivityForResult(mIntent, REQ_BATCH_TEACHER);
                break;
            case R.id.sli_batch_start_time:
                // The picker shows only year, month and day (first three type flags). A start
                // later than the chosen end is rejected with a toast, and the comparison only runs
                // once an end date exists.
                new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {

                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // With calendarEnd at midnight of the 10th, a start picked on the 11th is
                        // larger and is rejected; one picked on the 10th passes only if its time
                        // of day is not later.
                        if (!TextUtils.isEmpty(detail.getApplyEndTime()) && date.getTime() > calendarEnd.getTimeInMillis()) {
                            ToastUtils.showToast("开始时间不得晚于结束时间");
                        } else {
                            calendarStart.setTime(date);
                            detail.setApplyStarTime(format.format(date));
                            mBinding.setDetail(detail);
                        }
                    }
                }).setType(new boolean[]{true, true, true, false, false, false}).setCancelText("取消").setSubmitText
                        ("确定").setTitleText("请选择开始时间").setDate(calendarStart).build().show();
                break;
            case R.id.sli_batch_end_time:
                new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {

                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Mirror of the start check: an end before calendarStart is refused, and
                        // only when a start date is already set.
                        if (!TextUtils.isEmpty(detail.getApplyStarTime()) && date.getTime() < calendarStart.getTimeInMillis()) {
                            ToastUtils.showToast("结束时间不得早于开始时间");
                        } else {
                            calendarEnd.setTime(date);
                            detail.setApplyEndTime(format.format(date));
                            mBinding.setDetail(detail);
                        }
                    }
                }).setType(new boolean[]{true, true, true, false, false, false}).setCancelText("取消").setSubmitText
                        ("确定").setTitleText("请选择结束时间").setDate(calendarEnd).build().show();
                break;

            case R.id.sli_batch_phone:
                mIntent = new Intent(mContext, CommonFragmentActivity.class);
                mIntent.putExtra("type", CommonFragmentActivityType.INPUT_EDIT_TEXT.ordinal());
                mIntent.putExtra("title", "请输入联系方式");
                mIntent.putExtra("content", detail.getCellphone());
                // The phone field is capped at 11 characters and asks the input screen for numeric
                // entry through the "number" flag.
                mIntent.putExtra("max_words", 11);
                mIntent.putExtra("number", true);
                startActivityForResult(mIntent, REQ_BATCH_PHONE);
                break;
            case R.id.ctv_remark:
                mIntent = new Intent(mContext, CommonFragmentActivity.class);
                mIntent.putExtra("type", CommonFragmentActivityType.INPUT_EDIT_TEXT.ordinal());
                mIntent.putExtra("title", "请输入说明");
                mIntent.putExtra("content", detail.getRemark());
                mIntent.putExtra("max_words", 200);
                startActivityForResult(mIntent, REQ_BATCH_REMARK);
                break;

            case R.id.btn_save:
                if (verify()){
                    // An empty id means this screen was opened to create a batch, so the save goes
                    // to AddPcInfo; otherwise the loaded record is updated through EditPcInfo.
                    if (TextUtils.isEmpty(getActivity().getIntent().getStringExtra("id"))){
                        postData("AddPcInfo");
                    }else{
                        postData("EditPcInfo");
                    }
                }
                break;
        }
    }

    /**
     * Checks run in order and stop at the first missing value, so only one toast shows. Teacher,
     * phone and remark may stay empty, and the order of the two dates is not rechecked here
     * because the pickers already enforce it.
     */
    private boolean verify() {
        if (TextUtils.isEmpty(detail.getClassPcName())) {
            ToastUtils.showToast("请填写培训班名称");
            return false;
        }
        if (TextUtils.isEmpty(detail.getApplyStarTime())) {
            ToastUtils.showToast("请选择开始时间");
            return false;
        }
        if (TextUtils.isEmpty(detail.getApplyEndTime())) {
            ToastUtils.showToast("请选择结束时间");
            return false;
        }

        return true;
    }

    /**
     * Sends the whole detail, including fields the user did not touch, under the given endpoint
     * name. On success it sets RESULT_OK and finishes, which is what lets the list screen reload.
     */
    private void postData(String path) {
        showProgressDialog("正在提交...");
        PostRequest request = new PostRequest();
        request.pcEntity = detail;
        request.setUserId(application.getUserInfo().getUserId());
        new BaseRequestClient(getActivity()).httpPostByJsonNew(path, application.getUserInfo(), request, BaseResult.class
        , new BaseRequestClient.RequestClientNewCallBack<BaseResult>() {

            @Override
            public void callBack(BaseResult result) {
                dismissProgressDialog();
                ToastUtils.showToast("操作成功");
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }

            @Override
            public void failed(BaseResult result) {
                dismissProgressDialog();
                ToastUtils.showToast("操作失败");
            }

            @Override
            public void loading(long count, long current) {

            }
        });

    }

    /**
     * Results are applied only with RESULT_OK and a non-null intent. Each request code fills one
     * field from the "content" extra. The detail is rebound after any OK result, even when the
     * code matches no branch.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == REQ_BATCH_NAME){
                String name = data.getStringExtra("content");
                detail.setClassPcName(name);
            }else if (requestCode == REQ_BATCH_TEACHER){
                String name = data.getStringExtra("content");
                detail.setTeacher(name);
            }else if (requestCode == REQ_BATCH_PHONE){
                String name = data.getStringExtra("content");
                detail.setCellphone(name);
            }else if (requestCode == REQ_BATCH_REMARK){
                String name = data.getStringExtra("content");
                detail.setRemark(name);
            }
            mBinding.setDetail(detail);
        }
    }

    /**
     * Body of the load request: the batch id alongside the user id set from the base request.
     */
    private static class Request extends BaseRequest {
        public String pcId;
    }
    /**
     * Body of the add and edit requests, wrapping the edited detail.
     */
    private static class PostRequest extends BaseRequest{
        public BatchDetail.Detail pcEntity;
    }

    public static BatchEditOrDetailFra newInstance() {
        return new BatchEditOrDetailFra();
    }

}
