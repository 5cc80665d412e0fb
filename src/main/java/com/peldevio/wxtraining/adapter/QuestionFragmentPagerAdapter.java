/*
 * A pager of exam-question fragments, built from whichever source its constructor received. A flat
 * topic list gives one ExamQuestionFragment per topic, and a list of topic groups gives one
 * ExamQuestionSupportVerticalFragment per group. Each page gets a 1-based question number, the
 * intent string and examType.
 */
package com.peldevio.wxtraining.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.peldevio.wxtraining.base.ElectricBaseFragment;
import com.peldevio.wxtraining.fragment.answer.ExamQuestionFragment;
import com.peldevio.wxtraining.fragment.answer.ExamQuestionSupportVerticalFragment;
import com.peldevio.wxtraining.model.result.Topic;

import java.util.ArrayList;

public class QuestionFragmentPagerAdapter extends FragmentStatePagerAdapter {

    private ArrayList<Topic> topics;
    private String intent;

    private ArrayList<ArrayList<Topic>> topicList;

    private int examType;

    public QuestionFragmentPagerAdapter(FragmentManager fm,  ArrayList<Topic> topics, String intent, int examType) {
        super(fm);
        this.topics = topics;
        this.intent = intent;
        this.examType = examType;
    }

    public QuestionFragmentPagerAdapter(FragmentManager fm,String intent, int examType,  ArrayList<ArrayList<Topic>> topicList) {
        super(fm);
        this.topicList = topicList;
        this.intent = intent;
        this.examType = examType;
    }


    @Override
    public int getCount() {
        // The flat list takes precedence. With neither source set, there are no pages.
        if (topics != null) {
            return topics.size();
        }else if (topicList != null) {
            return topicList.size();
        }else{
            return 0;
        }
    }

    @Override
    public Fragment getItem(int position) {
        ElectricBaseFragment fragment = null;
        if (topics != null) {
            // The number shown is one-based: position 0 becomes question 1.
            fragment = ExamQuestionFragment.newInstance(position + 1, topics.get(position), intent, examType);
        }else if (topicList != null) {
            fragment = ExamQuestionSupportVerticalFragment.newInstance(position + 1, topicList.get(position), intent, examType);
        }

        return fragment;
    }

    /**
     * POSITION_NONE marks every existing page as stale, so notifyDataSetChanged recreates all
     * fragments from the current data.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
