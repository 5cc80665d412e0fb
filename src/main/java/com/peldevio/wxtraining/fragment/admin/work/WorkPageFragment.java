/*
 * Builds the admin work tab as a grid of tiles, and each tap opens CommonFragmentActivity with a
 * screen type and title. initItemData rebuilds mDatas in place, and the adapter holds that same
 * list, so the audit tile appears only when the org config's isRegister is "1". When the config is
 * missing on resume, it is fetched and the tiles are rebuilt. Taps are routed by tile name, so the
 * names in initItemData and jump must match.
 */
package com.peldevio.wxtraining.fragment.admin.work;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.activity.CommonFragmentActivity;
import com.peldevio.wxtraining.activity.MainActivity;
import com.peldevio.wxtraining.base.ElectricBaseFragment;
import com.peldevio.wxtraining.databinding.FragmentWorkPageBinding;
import com.peldevio.wxtraining.enums.CommonFragmentActivityType;
import com.peldevio.wxtraining.fragment.admin.work.entity.ImgText;
import com.peldevio.wxtraining.http.BaseRequestClient;
import com.peldevio.wxtraining.model.entity.TrainOrgConfig;

import java.util.ArrayList;

public class WorkPageFragment extends ElectricBaseFragment {

    private WorkPageAdapter mAdapter;
    private ArrayList<ImgText> mDatas = new ArrayList<>();
    private BaseRequestClient mRequestClient;
    private FragmentWorkPageBinding mBinding;

    /**
     * The arguments bundle is empty; the tiles come from the application's org config.
     */
    public static WorkPageFragment newInstance() {
        Bundle args = new Bundle();
        WorkPageFragment fragment = new WorkPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the layout is not attached here; the returned root becomes
        // the fragment's view.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_work_page, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View rootView) {
        mRequestClient = new BaseRequestClient(mContext);
        // Tiles are built before the adapter is created; if the config is not loaded yet, only the
        // monitor and class-management tiles exist at this point.
        initItemData();
        mAdapter = new WorkPageAdapter(getActivity(),mDatas);
        mBinding.gridView.setAdapter(mAdapter);
        initListener();

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // When the config has not been loaded yet it is fetched through MainActivity, which
        // requires the host to be a MainActivity. The items are then rebuilt and the grid redrawn.
        if (application.getTrainOrgConfig() == null){
            ((MainActivity)getActivity()).requestGetTrainOrgConfig(new MainActivity.OnTrainOrgConfigListener() {
                @Override
                public void onConfig(TrainOrgConfig config) {
                    initItemData();
                    mAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    private void initItemData() {
        // The list is cleared rather than replaced, because the adapter keeps a reference to this
        // exact list.
        mDatas.clear();

        TrainOrgConfig trainOrgConfig = application.getTrainOrgConfig();

        // The constant-first equals also treats a null isRegister as "not enabled".
        if (trainOrgConfig != null && ("1").equals(trainOrgConfig.getIsRegister())) {
            mDatas.add(new ImgText("0", "审核", R.mipmap.work_icon_audit));
        }
        mDatas.add(new ImgText("1", "监控", R.mipmap.work_icon_monitor));
        mDatas.add(new ImgText("2", "培训班管理", R.mipmap.work_icon_batch));
    }

    private void initListener() {

        mBinding.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes mDatas directly, which matches the grid's order because the
                // adapter shows that same list.
                ImgText entity = mDatas.get(position);
                jump(entity);
            }
        });
    }

    private void jump(ImgText entity) {
        // A name matching no case opens nothing.
        switch (entity.getName()){
            case "审核":
                Intent auditIntent = new Intent(mContext, CommonFragmentActivity.class);
                // The screen type is sent as the enum's ordinal, so it depends on the order of the
                // constants in CommonFragmentActivityType.
                auditIntent.putExtra("type", CommonFragmentActivityType.AUDIT_HOME.ordinal());
                auditIntent.putExtra("title", "审核");
                startActivity(auditIntent);
                break;
            case "监控":
                Intent monitoriIntent = new Intent(mContext, CommonFragmentActivity.class);
                monitoriIntent.putExtra("type", CommonFragmentActivityType.MONITOR_LIST_FRA.ordinal());
                monitoriIntent.putExtra("title", "监控");
                startActivity(monitoriIntent);
                break;
            case "培训班管理":
                Intent manageIntent = new Intent(mContext, CommonFragmentActivity.class);
                manageIntent.putExtra("type", CommonFragmentActivityType.BATCH_MANAGER_LIST.ordinal());
                manageIntent.putExtra("title", "培训班管理");
                startActivity(manageIntent);
                break;

        }
    }

}
