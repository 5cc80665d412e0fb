/*
 * Shows a province list and a city list. Provinces load once on open, and each province's cities
 * load on demand. The chosen province and city go back to the caller as Serializable extras with
 * RESULT_OK. City lists are cached per province code, so choosing a province again does not
 * refetch. A province and city passed in the intent act as a preselection: both lists load and are
 * highlighted under one progress dialog. With KEY_WITHALL set, a header button returns null for
 * both, and each city list starts with an "all" entry.
 */
package com.peldevio.wxtraining.fragment.student.selectprovincecity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.activity.CommonFragmentActivity;
import com.peldevio.wxtraining.base.ElectricBaseFragment;
import com.peldevio.wxtraining.base.GlobalCons;
import com.peldevio.wxtraining.databinding.FragmentSelectProvinceCityBinding;
import com.peldevio.wxtraining.fragment.student.selectprovincecity.adapter.AddressListAdapter;
import com.peldevio.wxtraining.fragment.student.selectprovincecity.entity.AddressEntity;
import com.peldevio.wxtraining.http.BaseRequestClient;
import com.peldevio.wxtraining.model.request.BaseRequest;
import com.peldevio.wxtraining.model.result.CommonResult;
import com.peldevio.wxtraining.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

public class SelectProvinceCityFragment extends ElectricBaseFragment {

    private FragmentSelectProvinceCityBinding mBinding;

    private CommonFragmentActivity mActivity;

    private BaseRequestClient mRequestClient;

    private AddressEntity mProvince;
    private AddressEntity mCity;
    /**
     * Cities keyed by province code. An empty list is cached too when the server sends no data,
     * while a failed request caches nothing, so the next click retries.
     */
    private HashMap<String, ArrayList<AddressEntity>> cityMap = new HashMap<>();
    /**
     * True only when the intent supplies both a province and a city with non-empty names. It keeps
     * the progress dialog open across the initial province load and triggers the matching city
     * load.
     */
    private boolean mInitHaveSelected;

    public static SelectProvinceCityFragment newInstance() {
        Bundle args = new Bundle();
        SelectProvinceCityFragment fragment = new SelectProvinceCityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static final String PROVINCE_ENTITY = "province_entity";
    public static final String CITY_ENTITY = "city_entity";

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_province_city, container, false);
        return mBinding.getRoot();
    }

    /**
     * Read from KEY_WITHALL; it enables the nationwide header button and the leading "全部" city
     * entry.
     */
    private boolean mWithAll;

    @Override
    public void findViewById(View view) {
        mActivity = (CommonFragmentActivity) getActivity();
        mRequestClient = new BaseRequestClient(mContext);
        mProvince = (AddressEntity) mContext.getIntent().getSerializableExtra(PROVINCE_ENTITY);
        mCity = (AddressEntity) mContext.getIntent().getSerializableExtra(CITY_ENTITY);
        mWithAll = mContext.getIntent().getBooleanExtra(GlobalCons.KEY_WITHALL, false);
        mInitHaveSelected = mProvince != null && !TextUtils.isEmpty(mProvince.getName())
                && mCity != null && !TextUtils.isEmpty(mCity.getName());
        if(mWithAll) {
            mActivity.tv_right.setText("全国");
            mActivity.ll_right.setVisibility(View.VISIBLE);
            // The nationwide choice is reported as a null province and a null city.
            mActivity.ll_right.setOnClickListener(v -> {
                mProvince = null;
                mCity = null;
                setReturnResult();
            });
        }
        // The data lists are field initializers declared at the end of the class, so they already
        // exist here. Each adapter keeps a reference to its list and is refreshed after the list
        // changes.
        mProvinceAdapter = new AddressListAdapter(mContext, mProvinceDatas);
        mBinding.lvProvince.setAdapter(mProvinceAdapter);
        mCityAdapter = new AddressListAdapter(mContext, mCityDatas);
        mBinding.lvCity.setAdapter(mCityAdapter);
        // With a preselection, hideLoading is false, so the dialog shown here stays up.
        // showProvince then requests that province's cities with first false (no second dialog)
        // and hideLoading true, which closes it. Without a preselection, the dialog closes as soon
        // as provinces arrive.
        requestGetProvinceCity(0, null, true, !mInitHaveSelected);
        initListener();
    }

    private void initListener() {
        mBinding.lvProvince.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                final AddressEntity province = mProvinceDatas.get(position);
                mProvince = province;
                mProvinceAdapter.setSelected(mProvince);
                // Cache lookup by province code; a miss fetches with its own progress dialog and
                // caches the reply.
                final ArrayList<AddressEntity> list = cityMap.get(province.getCode());
                if (list == null) {
                    requestGetProvinceCity(1, province.getCode(), true, true);
                } else {
                    showCity(list);
                }
            }
        });
        mBinding.lvCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With mWithAll, the first row is the synthetic "全部" entry with an empty code, so
                // choosing it returns that entry as the city. Choosing any city ends the screen at
                // once.
                final AddressEntity city = mCityDatas.get(position);
                mCity = city;
                mCityAdapter.setSelected(mCity);
                setReturnResult();
            }
        });
    }

    private void showProvince(ArrayList<AddressEntity> list) {
        // Highlights the preselected (or null) province before the new rows are bound.
        mProvinceAdapter.setSelected(mProvince);
        Utils.setNewDatas(mProvinceDatas, list, mProvinceAdapter);
        if(mInitHaveSelected) {
            // Uses the intent's province code directly, so the preselected city list is fetched
            // and cached without any province click.
            requestGetProvinceCity(1, mProvince.getCode(), false, true);
        }
    }

    private void showCity(ArrayList<AddressEntity> list) {
        mCityAdapter.setSelected(mCity);
        // Rebuilt in place because the adapter holds this same list object.
        mCityDatas.clear();
        if(mWithAll) {
            mCityDatas.add(new AddressEntity("", "全部"));
        }
        mCityDatas.addAll(list);
        mCityAdapter.notifyDataSetChanged();
    }

    private void requestGetProvinceCity(final int type, final String code, boolean first, boolean hideLoading) {
        // Type 0 loads provinces with a null Province code; any other type loads the cities of the
        // given code.
        String getType = type == 0 ? "GetProvince" : "GetCity";
        BaseRequest data = new BaseRequest().put("Province", code);
        if (first) {
            showProgressDialog();
        }
        mRequestClient.sendRequest(
                getType,
                data, new BaseRequestClient.RequestClientNewCallBack<CommonResult<ArrayList<AddressEntity>>>() {

                    @Override
                    public void loading(long total, long current) {
                    }

                    @Override
                    public void callBack(final CommonResult<ArrayList<AddressEntity>> result) {
                        // Replies that arrive after the activity is gone are dropped, so no dialog
                        // or list is touched.
                        if (!activityAvailable())
                            return;
                        if(hideLoading) {
                            dismissProgressDialog();
                        }
                        // A null data list becomes empty, so the lists and the cache never hold
                        // null.
                        ArrayList<AddressEntity> list = result.getData();
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        if (type == 0) {
                            showProvince(list);
                        } else {
                            cityMap.put(code, list);
                            showCity(list);
                        }
                    }

                    @Override
                    public void failed(CommonResult<ArrayList<AddressEntity>> result) {
                        if (!activityAvailable())
                            return;
                        // Unlike success, failure always dismisses the dialog regardless of
                        // hideLoading. It then shows the server's info text, or a generic busy
                        // message when there is none.
                        dismissProgressDialog();
                        if (result != null && !TextUtils.isEmpty(result.getInfo())) {
                            ToastUtils.showToast(result.getInfo());
                        } else {
                            ToastUtils.showToast("网络繁忙,请稍后再试");
                        }
                    }
                });
    }

    /**
     * Either extra may be null after the nationwide choice. Both use the same keys the intent used
     * for the preselection.
     */
    public void setReturnResult() {
        Intent intent = new Intent();
        intent.putExtra(PROVINCE_ENTITY, mProvince);
        intent.putExtra(CITY_ENTITY, mCity);
        mContext.setResult(Activity.RESULT_OK, intent);
        mContext.finish();
    }

    @Override
    public void onClick(View v) {

    }

    private ArrayList<AddressEntity> mProvinceDatas = new ArrayList<>();
    private ArrayList<AddressEntity> mCityDatas = new ArrayList<>();

    private AddressListAdapter mProvinceAdapter;
    private AddressListAdapter mCityAdapter;
}
