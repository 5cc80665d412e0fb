/*
 * Lets the user pick a training project and makes it the user's current one. setContentView
 * inflates the layout and opens the LiteOrm database. findViewById wires the list adapter and the
 * click handler to the shared projects list, then starts the "postTrain" request. The request
 * callback refills that list. A tap copies the chosen row's department and plan fields onto the
 * application's user info, saves it and closes the host activity with RESULT_OK.
 */
package com.peldevio.wxtraining.fragment.answer;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.wxtraining.base.ElectricApplication;
import com.peldevio.wxtraining.base.ElectricBaseFragment;
import com.peldevio.wxtraining.databinding.FragmentSelectProjectBinding;
import com.peldevio.wxtraining.databinding.ProjectItemBinding;
import com.peldevio.wxtraining.http.BaseRequestClient;
import com.peldevio.wxtraining.model.request.BaseRequest;
import com.peldevio.wxtraining.model.result.GetProjectResult;
import com.peldevio.wxtraining.utils.Tools;
import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.DataBase;

import java.util.ArrayList;

public class SelectProject extends ElectricBaseFragment {
    private FragmentSelectProjectBinding binding;

    /**
     * Backing list shared by the adapter and the click handler; it is refilled in place with
     * clear/addAll, so the adapter keeps the same reference and a clicked position indexes the row
     * it shows.
     */
    private ArrayList<GetProjectResult.RowsBean> projects=new ArrayList<>();
    private CommonDataBindingBaseAdapter adapter;
    /**
     * Opened in setContentView and used only when an item is clicked, to save the updated user
     * info.
     */
    private DataBase dataBase;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater,R.layout.fragment_select_project,null,false);
         dataBase = LiteOrm.newInstance(mContext, ElectricApplication.DB_NAME);
        return binding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        // Each row shows the project name, a fixed status label in head_bg colour, the department,
        // and the start and end times as "项目时间:start至end"; the num view is always hidden.
        binding.lv.setAdapter(adapter=new CommonDataBindingBaseAdapter<GetProjectResult.RowsBean, ProjectItemBinding>(R.layout.project_item,mContext,projects) {
            @Override
            public void initContentView(ProjectItemBinding binding, int position, GetProjectResult.RowsBean entity) {
                binding.title.setText(entity.getTRAINNAME());
                binding.state.setText("进行中");
                binding.row.setVisibility(View.VISIBLE);
                binding.num.setVisibility(View.GONE);
                // TextUtils.isEmpty is true for both null and "", so a project without
                // CULUMTIMEMIN hides the period line; otherwise the value goes through
                // Tools.changePeriodM before display.
                if (TextUtils.isEmpty(entity.getCULUMTIMEMIN())){
                    binding.period.setVisibility(View.GONE);
                }else{
                    binding.period.setVisibility(View.VISIBLE);
                    binding.period.setText(String.format("应修学时:%s",Tools.changePeriodM(entity.getCULUMTIMEMIN())));
                }
                binding.deptname.setText(entity.getDEPTNAME());

                binding.state.setTextColor(ContextCompat.getColor(mContext,R.color.head_bg));
                binding.ll.setBackgroundResource(R.color.white);
                binding.time.setText(String.format("项目时间:%s至%s",entity.getSTARTIME(),entity.getENDTIME()));
            }
        });
        binding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is used directly as an index into projects, the same list the
                // adapter renders.
                GetProjectResult.RowsBean rowsBean = projects.get(position);
                // These six fields go onto the application's user info object, which
                // getProjectList also sends with its request, and the whole object is then saved
                // through LiteOrm.
                application.getUserInfo().setDeptName(rowsBean.getDEPTNAME());
                application.getUserInfo().setDeptCode(rowsBean.getDEPTCODE());
                application.getUserInfo().setDeptId(rowsBean.getDEPTID());
                application.getUserInfo().setPlanid(rowsBean.getPLANID());
                application.getUserInfo().setClassPcId(rowsBean.getClassPcId());
                application.getUserInfo().setTrainType(rowsBean.getTrainType());
                dataBase.save(application.getUserInfo());
                // setResult is called before finish so the calling activity receives RESULT_OK.
                mContext.setResult(Activity.RESULT_OK);
                mContext.finish();
            }
        });
        // Runs after the adapter is attached, so the callback's notifyDataSetChanged has an
        // adapter to refresh.
        getProjectList();

    }

    private void getProjectList(){
        showProgressDialog("请等待...");
        BaseRequestClient baseRequestClient=new BaseRequestClient(mContext);
        showProgressDialog("请等待...");
        BaseRequest request=new BaseRequest();
        baseRequestClient.httpPostByJsonNew("postTrain",application.getUserInfo(),request, GetProjectResult.class, new BaseRequestClient.RequestClientNewCallBack<GetProjectResult>() {
            @Override
            public void callBack(GetProjectResult t) {
                dismissProgressDialog();
                // A null or empty row list only shows a toast; any projects already listed are
                // left in place.
                if (t.getRows()==null||t.getRows().size()==0){
                    ToastUtils.showToast("暂无项目");

                }else{
                    // The contents are replaced rather than the list object, which keeps the
                    // adapter and the click handler pointing at the same data.
                    projects.clear();
                    projects.addAll(t.getRows());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void failed(GetProjectResult t) {
                // On failure only the progress dialog is closed; the list keeps what it had.
                dismissProgressDialog();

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
