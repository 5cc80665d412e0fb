/*
 * Offers practice by question category. Each time the fragment resumes, it fetches per-category
 * question counts from "GetExpreInfo" and shows them on four tiles. Tapping a tile clears the
 * local question tables and fetches the first 50 questions of that category from "Getexpractice".
 * It numbers those questions and inserts them into LiteOrm on an IO thread. It then opens
 * CommonFragmentActivity in ExamWithPageFragment mode. The questions pass through the database;
 * the intent carries only the title, total count, action name and category number.
 */
package com.peldevio.wxtraining.fragment.answer;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.activity.CommonFragmentActivity;
import com.peldevio.wxtraining.base.ElectricApplication;
import com.peldevio.wxtraining.base.ElectricBaseFragment;
import com.peldevio.wxtraining.databinding.FragmentSpecialBinding;
import com.peldevio.wxtraining.enums.CommonFragmentActivityType;
import com.peldevio.wxtraining.http.BaseRequestClient;
import com.peldevio.wxtraining.model.entity.GetExpreInfoEntity;
import com.peldevio.wxtraining.model.request.BaseRequest;
import com.peldevio.wxtraining.model.request.GetexpracticeRequest;
import com.peldevio.wxtraining.model.result.GetApkcollectResult;
import com.peldevio.wxtraining.model.result.GetExpreInfoResult;
import com.peldevio.wxtraining.model.result.GetImitateResult;
import com.peldevio.wxtraining.model.result.Option;
import com.peldevio.wxtraining.model.result.Topic;
import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.DataBase;

import java.util.ArrayList;
import java.util.Locale;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class SpecialExerciseFragment extends ElectricBaseFragment {
    private FragmentSpecialBinding binding;
    /**
     * LiteOrm cascade instance; it is replaced inside getQuestion's background step.
     */
    private DataBase dataBase;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_special,null,false);
        dataBase = LiteOrm.newCascadeInstance(mContext, ElectricApplication.DB_NAME);
        return binding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        // All four tiles are routed to this fragment's onClick, which maps each view id to a
        // category number.
        binding.llJudge.setOnClickListener(this);
        binding.doubleSelect.setOnClickListener(this);
        binding.easyError.setOnClickListener(this);
        binding.single.setOnClickListener(this);
    }

    private void getSpecialExercise(){
        showProgressDialog("请等待");
        BaseRequest request=new BaseRequest();
        BaseRequestClient baseRequestClient =new BaseRequestClient(mContext);
        baseRequestClient.httpPostByJsonNew("GetExpreInfo",application.getUserInfo(),request, GetExpreInfoResult.class, new BaseRequestClient.RequestClientNewCallBack<GetExpreInfoResult>() {
            @Override
            public void callBack(GetExpreInfoResult t) {
                dismissProgressDialog();
                if (t.getRows()==null||t.getRows().size()==0){
                    ToastUtils.showToast("没有内容");
                }else{
                    ArrayList<GetExpreInfoEntity> rows = t.getRows();
                    // Counts are read by fixed position: 0 is single choice, 1 judgment, 2
                    // multiple choice and 3 error-prone, the same numbers onClick passes to
                    // getQuestion. The response must therefore hold at least four rows. A count of
                    // 12 is shown as "12题".
                    binding.tvDouble.setText(String.format(Locale.CHINA,"%d题",rows.get(2).getCount()));
                    binding.tvEsayError.setText(String.format(Locale.CHINA,"%d题",rows.get(3).getCount()));
                    binding.tvSingle.setText(String.format(Locale.CHINA,"%d题",rows.get(0).getCount()));
                    binding.tvJudge.setText(String.format(Locale.CHINA,"%d题",rows.get(1).getCount()));
                }
            }

            @Override
            public void failed(GetExpreInfoResult t) {
                dismissProgressDialog();
            }

            @Override
            public void loading(long total, long current) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requesting in onResume refreshes the counts on first display and every time the user
        // comes back, for example from a practice screen.
        getSpecialExercise();
    }


    private void getQuestion(int type,final String name){
        // The three question tables are dropped before each fetch, so the previous category's
        // topics and options do not mix with the new ones.
        dataBase.dropTable(new GetImitateResult());
        dataBase.dropTable(new Topic());
        dataBase.dropTable(new Option());

        showProgressDialog("请等待");

        GetexpracticeRequest request=new GetexpracticeRequest();
        request.setExpid(type);
        // Only the first page of 50 is requested; the full count from getRecordCount goes into the
        // intent separately as "total".
        request.setPagesize(50);
        request.setPageNum(1);

        BaseRequestClient baseRequestClient=new BaseRequestClient(mContext);
        baseRequestClient.httpPostByJsonNew("Getexpractice",application.getUserInfo(),request, GetApkcollectResult.class, new BaseRequestClient.RequestClientNewCallBack<GetApkcollectResult>() {
            @Override
            public void callBack(final GetApkcollectResult t) {
                // With no rows the tables stay empty after the drop above, and only a toast is
                // shown.
                if (t.getRows()==null||t.getRows().size()==0){
                    ToastUtils.showToast("没有内容");
                    dismissProgressDialog();
                }else{
                    // Serial numbers are 1-based in response order, so the third topic returned
                    // gets 3.
                    for (int i = 0; i <t.getRows().size() ; i++) {
                        Topic topic = t.getRows().get(i);
                        topic.setSerialNumber(i+1);
                    }
                    // just(1) only triggers the pipeline. The map step writes the topics on the IO
                    // scheduler, and its return value is ignored. The subscriber then runs on the
                    // main thread to start the activity once the insert is done.
                    Observable.just(1)
                            .map(new Func1<Integer, Object>() {
                                @Override
                                public Object call(Integer integer) {
                                    // The field is reassigned to a fresh cascade instance opened
                                    // on the IO thread before the rows are inserted.
                                    dataBase = LiteOrm.newCascadeInstance(mContext, ElectricApplication.DB_NAME);
                                    dataBase.insert(t.getRows());
                                    return 1;
                                }
                            })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Action1<Object>() {
                                @Override
                                public void call(Object o) {
                                    Intent intent=new Intent(application, CommonFragmentActivity.class);
                                    intent.putExtra("title",name);

                                    intent.putExtra("total",t.getRecordCount());
                                    intent.putExtra("action","Getexpractice");
                                    // type is the category number chosen in onClick, for example 3
                                    // for error-prone questions.
                                    intent.putExtra("intent_special_no", type);
                                    // The mode is passed as the enum's ordinal, so the receiver
                                    // must decode it with the same constant order.
                                    intent.putExtra("type", CommonFragmentActivityType.ExamWithPageFragment.ordinal());
                                    startActivity(intent);
                                    dismissProgressDialog();
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    // If the insert throws, the dialog is closed and no screen is
                                    // opened.
                                    dismissProgressDialog();
                                }
                            });

                }
            }

            @Override
            public void failed(GetApkcollectResult t) {
                // A failed request only closes the dialog, leaving the tables dropped and empty.
                dismissProgressDialog();
            }

            @Override
            public void loading(long total, long current) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Unmatched view ids fall to default and do nothing.
        switch (v.getId()){
            case R.id.ll_judge:
                getQuestion(1,"判断题");
                break;
            case R.id.double_select:
                getQuestion(2,"多选题");
                break;
            case R.id.easy_error:
                getQuestion(3,"易错题");
                break;
            case R.id.single:
                getQuestion(0,"单选题");
                break;
            default:
                break;
        }
    }
}
