/*
 * Shows a paged list of training batches, lets the user mark one, and submits an application for a
 * special to the "saverApplySpecial" endpoint. The first rows come from the host activity's
 * "intent_data" extra, and "intent_boolean" decides whether bottom pulls start enabled. A top pull
 * reloads page 1 from "postclassPcList", and a bottom pull asks for pageIndex. selectIndex holds
 * the marked row. commitOne needs a mark and a confirmation, while commitTwo submits with no
 * batch. After any answer from the server, a non-cancelable message dialog appears and the
 * activity result is set to RESULT_OK.
 */
package com.peldevio.wxtraining.fragment.home;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.wxtraining.base.ElectricPullView;
import com.peldevio.wxtraining.databinding.BatchItemBinding;
import com.peldevio.wxtraining.databinding.TrainBatchFragmentBinding;
import com.peldevio.wxtraining.http.BaseRequestClient;
import com.peldevio.wxtraining.model.entity.ApplyThemeRequestEntity;
import com.peldevio.wxtraining.model.entity.Batch;
import com.peldevio.wxtraining.model.request.ApplyThemeRequest;
import com.peldevio.wxtraining.model.request.GetBatchRequest;
import com.peldevio.wxtraining.model.result.BaseResult;
import com.peldevio.wxtraining.model.result.GetBatchResult;
import com.peldevio.wxtraining.widget.AlertDialogBuilder;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;

public class TrainBatchFragment extends ElectricPullView {
    private TrainBatchFragmentBinding mBinding;
    private CommonDataBindingBaseAdapter adapter;
    private ArrayList<Batch> batches = new ArrayList<>();
    /**
     * Page that the next bottom pull requests. It starts at 2, and each load that returns rows
     * sets it to the loaded page plus one.
     */
    private int pageIndex = 2;
    /**
     * -1 means no row is marked. Any other value indexes batches and is reset whenever a refresh
     * replaces the list.
     */
    private int selectIndex = -1;

    @Override
    public void pullFromStart() {
        getData(true);
    }

    @Override
    public void pullFromBottom() {
        getData(false);
    }

    private void getData(final boolean isRefresh) {
        // A refresh always asks for page 1. A bottom pull after page 3 has loaded asks for page 4.
        final int pageNum = isRefresh ? 1 : pageIndex;
        GetBatchRequest request = new GetBatchRequest();
        request.setPageNum(pageNum);
        request.setPageSize(50);
        BaseRequestClient client = new BaseRequestClient(mContext);
        client.httpPostByJsonNew("postclassPcList", application.getUserInfo(), request, GetBatchResult.class, new BaseRequestClient.RequestClientNewCallBack<GetBatchResult>() {
            @Override
            public void callBack(GetBatchResult result) {
                if (result != null && result.getBatches() != null && result.getBatches().size() != 0) {
                    // The old selection index could point at a different batch once the list is
                    // replaced, so a refresh clears it along with the rows.
                    if (isRefresh) {
                        batches.clear();
                        selectIndex = -1;
                    }
                    batches.addAll(result.getBatches());
                    // For example, loading page 2 leaves pageIndex at 3.
                    pageIndex = pageNum + 1;
                    adapter.notifyDataSetChanged();
                    // With 50 rows loaded and a total of 120, bottom pulls stay on (BOTH). Once
                    // 120 or more rows are loaded, only top pulls remain.
                    if (batches.size() >= result.getTotalCount()) {
                        pullComplete(PullToRefreshBase.Mode.PULL_FROM_START);
                    } else {
                        pullComplete(PullToRefreshBase.Mode.BOTH);
                    }
                } else {
                    // An empty refresh clears the list and the selection and resets pageIndex to
                    // 1. An empty bottom pull keeps the rows and pageIndex as they are.
                    if (isRefresh) {
                        batches.clear();
                        selectIndex = -1;
                        pageIndex = 1;
                        adapter.notifyDataSetChanged();
                    }
                    pullComplete(null);
                    ToastUtils.showToast("暂无数据");
                }
            }

            @Override
            public void failed(GetBatchResult result) {
                // Failure only stops the indicator, leaving the rows and the pull mode untouched.
                pullComplete(null);
            }

            @Override
            public void loading(long cur, long total) {

            }
        });
    }

    private void pullComplete(PullToRefreshBase.Mode mode) {
        if (mode != null)
            mBinding.lv.setMode(mode);
        mBinding.lv.onRefreshComplete();
    }


    @Override
    public PullEntity findViewByid(View view) {
        // When the extra is absent it counts as false, so only top pulls start enabled.
        boolean hasHistory = mContext.getIntent().getBooleanExtra("intent_boolean", false);
        if (hasHistory) {
            mBinding.lv.setMode(PullToRefreshBase.Mode.BOTH);
        } else {
            mBinding.lv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
        // Rows handed over by the host activity are shown before any request is made, which is why
        // pageIndex starts at 2.
        ArrayList<Batch> cacheBatch = (ArrayList<Batch>) mContext.getIntent().getSerializableExtra("intent_data");
        batches.addAll(cacheBatch);
        adapter = new CommonDataBindingBaseAdapter<Batch, BatchItemBinding>(R.layout.batch_item, mContext, batches) {
            @Override
            public void initContentView(BatchItemBinding binding, int position, Batch bean) {
                binding.name.setText(bean.getBatchName());
                binding.date.setText(String.format("报名时间：%s", bean.getTrainTime()));
                binding.teacher.setText(String.format("代课老师：%s", bean.getTeacher()));
                binding.phone.setText(String.format("联系方式：%s", bean.getCellphone()));
                binding.img.setVisibility(View.VISIBLE);
                // selectIndex is cleared when the list is reloaded by a refresh.
                if (position == selectIndex) {
                    // Only the marked row gets the selected image. Every other row is set back to
                    // the unselected image because list views are recycled.
                    binding.img.setImageResource(R.mipmap.selected_ture);
                } else {
                    binding.img.setImageResource(R.mipmap.selected_not);
                }
            }
        };
        mBinding.lv.setAdapter(adapter);
        mBinding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // the first list position is taken by the pull-to-refresh header
                if (position - 1 == selectIndex) {
                    // Tapping the marked row again clears the mark.
                    selectIndex = -1;
                } else {
                    // For example, tapping list position 3 marks batches index 2.
                    selectIndex = position - 1;
                }
                adapter.notifyDataSetChanged();
            }
        });

        mBinding.commitOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no mark the user gets a toast asking them to choose a batch, and nothing is
                // sent.
                if (selectIndex == -1) {
                    ToastUtils.showToast("请选择报名培训班");
                } else {
                    showDialog(batches.get(selectIndex));
                }
            }
        });

        mBinding.commitTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the application with no batch, so the class id and class name stay unset.
                commit(null);
            }
        });
        return new PullEntity(mBinding.lv, 1, false);
    }


    private void showMessageDialog() {
        // The dialog is sized to 80% of the screen width and 25% of its height, for example 864 by
        // 480 px on a 1080 by 1920 display.
        final Dialog dialog = new Dialog(mContext, R.style.Dialog);
        LinearLayout linearLayout = (LinearLayout) View.inflate(mContext, R.layout.apply_theme_message_dialog, null);
        linearLayout.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                mContext.finish();
            }
        });
        ((TextView) linearLayout.findViewById(R.id.message)).setText("报名成功!管理员会在1-2个工作日内进行审核,审核通过后即可在【学习】界面进行学习");
        dialog.setContentView(linearLayout);
        // Back presses and outside taps can't close it, so the only way out is the sure button,
        // which also finishes the activity.
        dialog.setCancelable(false);
        WindowManager manager = mContext.getWindowManager();
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            DisplayMetrics display = new DisplayMetrics();
            manager.getDefaultDisplay().getMetrics(display);
            params.height = (int) (display.heightPixels * 0.25);
            params.width = (int) (display.widthPixels * 0.8);
            window.setAttributes(params);
        }
        dialog.show();
    }

    private void commit(final Batch batch) {
        showProgressDialog("请等待");
        final ApplyThemeRequest request = new ApplyThemeRequest();
        ApplyThemeRequestEntity requestEntity = new ApplyThemeRequestEntity();
        // The special id comes from the "intent_string" extra, and the organisation and user
        // fields come from the logged-in user info.
        requestEntity.setSpecialId(mContext.getIntent().getStringExtra("intent_string"));
        requestEntity.setOrgId(application.getUserInfo().getDeptId());
        requestEntity.setUserAccount(application.getUserInfo().getUserAccount());
        requestEntity.setUserId(application.getUserInfo().getUserId());
        // The class fields are filled only when a batch was chosen through commitOne.
        if (batch != null) {
            requestEntity.setClassPcId(batch.getId());
            requestEntity.setClassPcName(batch.getBatchName());
        }
        request.setApplySpecialEntity(requestEntity);
        BaseRequestClient client = new BaseRequestClient(mContext);
        client.httpPostByJsonNew("saverApplySpecial", application.getUserInfo(), request, BaseResult.class, new BaseRequestClient.RequestClientNewCallBack<BaseResult>() {
            @Override
            public void callBack(BaseResult result) {
                // The success path runs without reading any field of result. It shows the message
                // dialog, hides the progress dialog and marks the activity result as OK.
                showMessageDialog();
                dismissProgressDialog();
                mContext.setResult(Activity.RESULT_OK);
            }

            @Override
            public void failed(BaseResult baseResult) {
                // On failure the progress dialog is hidden and the user stays on the screen.
                dismissProgressDialog();
            }


            @Override
            public void loading(long cur, long total) {

            }
        });
    }

    /**
     * Asks for confirmation first. Only the positive button calls commit, and the negative button
     * does nothing.
     */
    private void showDialog(final Batch batch) {
        new AlertDialogBuilder(mContext, "确定要报名吗？", "确定", "取消", new AlertDialogBuilder.OnDialogClickListener() {
            @Override
            public void onPositiveClick(Dialog dialog, View view) {
                commit(batch);
            }

            @Override
            public void onNegativeClick(Dialog dialog, View view) {

            }
        }).build().show();
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the caller of setContentView attaches the returned root.
        // findViewByid depends on mBinding having been set here.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.train_batch_fragment, null, false);
        return mBinding.getRoot();
    }


    @Override
    public void onClick(View v) {

    }
}
