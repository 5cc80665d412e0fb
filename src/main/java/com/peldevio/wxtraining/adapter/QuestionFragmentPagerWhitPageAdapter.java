/*
 * A pager of ExerciseQuestionWithPageFragment pages whose count is fixed by total. Without a
 * vector, page n shows question n + 1 with the given action. With a vector, each page shows the
 * question index stored in the vector at that position, plus one, with an empty action.
 */
package com.peldevio.wxtraining.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.peldevio.wxtraining.fragment.answer.ExerciseQuestionWithPageFragment;

import java.util.Vector;

public class QuestionFragmentPagerWhitPageAdapter extends FragmentStatePagerAdapter {

    private String intent;

    private int total;

    /**
     * When set, it must hold at least total entries, because getItem reads one entry for each page
     * position.
     */
    private Vector<Integer> mVector;

    private String action;

    public QuestionFragmentPagerWhitPageAdapter(FragmentManager fm, int total, String intent,String action) {
        super(fm);
        this.intent = intent;
        this.total = total;
        this.action = action;

    }

    public QuestionFragmentPagerWhitPageAdapter(FragmentManager fm, String intent,int total,Vector<Integer> v) {
        super(fm);
        this.intent = intent;
        this.total = total;
        this.mVector = v;
    }

    @Override
    public int getCount() {
        return total;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        if (mVector != null) {
            // Example: with vector [4, 9], position 1 shows question 10.
            fragment = ExerciseQuestionWithPageFragment.newInstance((int)mVector.get(position)+ 1, intent,"");
        }else{
            fragment = ExerciseQuestionWithPageFragment.newInstance(position + 1, intent,action);
        }
        return fragment;
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page is rebuilt on notifyDataSetChanged, because this marks all existing fragments
        // as stale.
        return POSITION_NONE;
    }
}
