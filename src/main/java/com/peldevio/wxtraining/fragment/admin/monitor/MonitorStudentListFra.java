/*
 * Shows a pull-to-refresh list of monitored students for one plan and fetches it page by page from
 * the "postMonitTrainUserList" endpoint. findViewByid sets up the client, the shared request (plan
 * id and pcId from the host activity's intent) and the adapter over mList, then wires the search
 * and sort controls; each search or sort change reloads from page 1 through getData(true). getData
 * fills in the user's role code and id, picks the page, and its callback clears or appends rows,
 * toggles the empty view and allows a bottom pull only while fewer rows are shown than the
 * server's total. The request's remark field holds the sort order, and setSortIc mirrors it onto
 * the two header arrows.
 */
package com.peldevio.wxtraining.fragment.admin.monitor;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;

import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.base.ElectricPullView;
import com.peldevio.wxtraining.databinding.MonitorStudentListFraBinding;
import com.peldevio.wxtraining.http.BaseRequestClient;
import com.peldevio.wxtraining.model.request.BaseRequest;
import com.peldevio.wxtraining.model.result.MonitorStudent;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;

public class MonitorStudentListFra extends ElectricPullView {

    /**
     * Set in setContentView; every other method reaches the views through it, so inflation must
     * happen before any of them runs.
     */
    private MonitorStudentListFraBinding mBinding;
    private BaseRequestClient mClient;
    /**
     * A single request object is reused for every load, so the search text, sort remark and page
     * number carry over from one call to the next.
     */
    private MonitorStuRequest mRequest;
    /**
     * The adapter is given this same list, so in-place changes followed by notifyDataSetChanged
     * redraw the rows; its size also decides which page a load-more asks for.
     */
    private ArrayList<MonitorStudent.MonitorStudentItem> mList = new ArrayList<>();
    private MonitorStuListAdapter mAdapter;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.monitor_student_list_fra, container
                , false);
        return mBinding.getRoot();
    }

    @Override
    public void pullFromStart() {
        // A pull-down re-reads the search box, so a refresh uses whatever text is typed there even
        // if the search was never submitted.
        mRequest.setRegisterName(mBinding.etSearch.getText().toString().trim());
        getData(true);
    }

    @Override
    public void pullFromBottom() {
        // A load-more keeps the current search text and sort; only the page number changes.
        getData(false);
    }

    /**
     * 加载数据
     */
    private void getData(final boolean isRefresh) {
        // Loads started by the search or sort controls rather than a pull gesture still show the
        // refresh indicator.
        if (!mBinding.ptrLv.isRefreshing()) {
            mBinding.ptrLv.setRefreshing();
        }
        // With no user info, the role code and user id keep whatever was set before, or "" through
        // the getters.
        if (application.getUserInfo() != null) {
            mRequest.setRoleCode(application.getUserInfo().getRoleCode());
            mRequest.setUserId(application.getUserInfo().getUserId());
        }
        // A refresh asks for page 1, a load-more for the page after the rows shown, e.g. 20
        // shown asks for page 2; a failed load-more so asks for the same page again.
        mRequest.setPageNum(isRefresh ? 1 : mList.size() / mRequest.getPageSize() + 1);
        // The request goes out with the current user info; exactly one of callBack or failed ends
        // the refresh indicator.
        mClient.httpPostByJsonNew("postMonitTrainUserList", application.getUserInfo(),
                mRequest, MonitorStudent.class, new BaseRequestClient.RequestClientNewCallBack<MonitorStudent>() {
                    @Override
                    public void callBack(MonitorStudent object) {
                        mBinding.ptrLv.onRefreshComplete();
                        // A refresh replaces the shown rows, while a load-more appends to them.
                        if (isRefresh) {
                            // 重新获取数据
                            mList.clear();
                        }
                        // A null response or a null list adds nothing, but the empty view, mode
                        // and adapter are still updated.
                        if (object != null && object.getMonitpecialUserList() != null)
                            mList.addAll(object.getMonitpecialUserList());
                        showNodata(mList.size() == 0);
                        // With a total of 45, 40 shown rows allow a bottom pull, but 45 rows, or a
                        // null response, allow only a pull from the top.
                        if (object != null && mList.size() < object.getTotalCount()) {
                            // 当前已显示的个数小于总个数
                            mBinding.ptrLv.setMode(PullToRefreshBase.Mode.BOTH);
                        } else {
                            mBinding.ptrLv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void failed(MonitorStudent errEntity) {
                        // The rows already shown are kept, and bottom pulls stay off until a later
                        // successful load turns them back on.
                        mBinding.ptrLv.onRefreshComplete();
                        mBinding.ptrLv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    }

                    @Override
                    public void loading(long budget, long count) {

                    }
                });
    }

    @Override
    public PullEntity findViewByid(View rootView) {
        mClient = new BaseRequestClient(getActivity());
        // 1为最近刷新time，2为学习时长  3 为时间最近 4学习时长排序
        mRequest = new MonitorStuRequest();
        // Both ids come from the host activity's intent; a missing extra leaves the field null.
        mRequest.setPlanId(getActivity().getIntent().getStringExtra("id"));
        mRequest.setPcId(getActivity().getIntent().getStringExtra("pcId"));
        mAdapter = new MonitorStuListAdapter(getActivity(), mList);
        // The speed extra defaults to 1 when the intent does not carry it.
        mAdapter.setSpeed(getActivity().getIntent().getIntExtra("speed", 1));
        mBinding.ptrLv.setAdapter(mAdapter);
        // The keyboard's search action takes the same path as the search icon; returning true
        // consumes only that action.
        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideInput();
                mRequest.setRegisterName(mBinding.etSearch.getText().toString().trim());
                getData(true);
                return true;
            }
            return false;
        });
        mBinding.ivSearch.setOnClickListener(v -> {
            hideInput();
            mRequest.setRegisterName(mBinding.etSearch.getText().toString().trim());
            getData(true);
        });
        // The study header flips between "2" and "4"; when the list is sorted by date, the first
        // tap selects "2". The request starts at "2", so the first tap here selects "4".
        mBinding.tvStudy.setOnClickListener(v -> {
            if ("2".equals(mRequest.getRemark())) {
                mRequest.setRemark("4");
            } else {
                mRequest.setRemark("2");
            }
            setSortIc();
            getData(true);
        });
        // The date header flips between "1" and "3"; when the list is sorted by study time, the
        // first tap selects "1".
        mBinding.tvDate.setOnClickListener(v -> {
            if ("1".equals(mRequest.getRemark())) {
                mRequest.setRemark("3");
            } else {
                mRequest.setRemark("1");
            }
            setSortIc();
            getData(true);
        });
        return new PullEntity(mBinding.ptrLv, 1, true);
    }

    /**
     * The active header gets the down arrow for "2" or "1" and the up arrow for "4" or "3", and
     * the other header gets the neutral icon; any other remark leaves both icons as they are.
     * Bounds are set because setCompoundDrawables draws each drawable at the bounds it already
     * has.
     */
    private void setSortIc() {
        Drawable normalDrawable = getResources().getDrawable(R.mipmap.ic_sort_normal);
        normalDrawable.setBounds(0, 0, normalDrawable.getMinimumWidth(), normalDrawable.getMinimumHeight());
        Drawable downDrawable = getResources().getDrawable(R.mipmap.ic_sort_down);
        downDrawable.setBounds(0, 0, downDrawable.getMinimumWidth(), downDrawable.getMinimumHeight());
        Drawable upDrawable = getResources().getDrawable(R.mipmap.ic_sort_up);
        upDrawable.setBounds(0, 0, upDrawable.getMinimumWidth(), upDrawable.getMinimumHeight());
        if ("2".equals(mRequest.getRemark())) {
            mBinding.tvStudy.setCompoundDrawables(null, null, downDrawable, null);
            mBinding.tvDate.setCompoundDrawables(null, null, normalDrawable, null);
        } else if ("4".equals(mRequest.getRemark())) {
            mBinding.tvStudy.setCompoundDrawables(null, null, upDrawable, null);
            mBinding.tvDate.setCompoundDrawables(null, null, normalDrawable, null);
        } else if ("1".equals(mRequest.getRemark())) {
            mBinding.tvDate.setCompoundDrawables(null, null, downDrawable, null);
            mBinding.tvStudy.setCompoundDrawables(null, null, normalDrawable, null);
        } else if ("3".equals(mRequest.getRemark())) {
            mBinding.tvDate.setCompoundDrawables(null, null, upDrawable, null);
            mBinding.tvStudy.setCompoundDrawables(null, null, normalDrawable, null);
        }
    }

    /**
     * 关闭软键盘
     */
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null before the window's decor exists, and in that case nothing is
        // hidden.
        View v = getActivity().getWindow().peekDecorView();
        if (null != v) imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * No arguments are attached; the plan, pcId and speed are read later from the host activity's
     * intent.
     */
    public static MonitorStudentListFra newInstance() {
        return new MonitorStudentListFra();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Its fields are public and start at page 1, 20 rows per page and remark "2". Each String
     * getter replaces a null with "" and stores it.
     */
    public static class MonitorStuRequest extends BaseRequest {
        /**
         * It must stay above zero, because getData divides by it to compute the next page.
         */
        public int pageSize = 20;
        public int pageNum = 1;

        public String registerName;
        public String remark = "2";
        public String pcId;
        public String roleCode;
        public String userId;

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public String getRegisterName() {
            if (registerName == null) {
                registerName = "";
            }
            return registerName;
        }

        public void setRegisterName(String registerName) {
            this.registerName = registerName;
        }

        public String getRemark() {
            if (remark == null) {
                remark = "";
            }
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getPcId() {
            if (pcId == null) {
                pcId = "";
            }
            return pcId;
        }

        public void setPcId(String pcId) {
            this.pcId = pcId;
        }

        public String getRoleCode() {
            if (roleCode == null) {
                roleCode = "";
            }
            return roleCode;
        }

        public void setRoleCode(String roleCode) {
            this.roleCode = roleCode;
        }

        /**
         * It overrides the BaseRequest user id accessors with this class's own field.
         */
        @Override
        public String getUserId() {
            if (userId == null) {
                userId = "";
            }
            return userId;
        }

        @Override
        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
