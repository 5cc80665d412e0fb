/*
 * Switches fragments in one container to follow the checked button of a RadioGroup, matching child
 * index to list index. Each fragment is added on its first showing and is only shown or hidden
 * after that. mAdded records which fragments have been added, and mCurrentIndex records the one
 * showing. An optional listener is told of each switch that happens from a check.
 */
package com.peldevio.wxtraining.adapter;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * Shows the fragment whose index matches the checked button of a RadioGroup, hiding the others
 * in one container.
 */
public class FragmentTabAdapter implements RadioGroup.OnCheckedChangeListener {

    private final FragmentActivity mActivity;
    private final List<Fragment> mFragments;
    private final int mContainerId;
    private final RadioGroup mRadioGroup;
    /**
     * Index-aligned with mFragments; an entry is true once that fragment has been added to the
     * container.
     */
    private final boolean[] mAdded;
    /**
     * -1 matches no index, so the first showTab always runs.
     */
    private int mCurrentIndex = -1;
    private OnRgsExtraCheckedChangedListener mListener;

    public FragmentTabAdapter(FragmentActivity activity, List<Fragment> fragments, int containerId,
                              RadioGroup radioGroup, int index) {
        mActivity = activity;
        mFragments = fragments;
        mContainerId = containerId;
        mRadioGroup = radioGroup;
        mAdded = new boolean[fragments.size()];
        // The listener is registered before the first tab is shown.
        radioGroup.setOnCheckedChangeListener(this);
        // Shows the starting fragment without checking its button.
        showTab(index);
    }

    public void setOnRgsExtraCheckedChangedListener(OnRgsExtraCheckedChangedListener listener) {
        mListener = listener;
    }

    /**
     * Checks the index-th button, which switches to its fragment; indexes out of range are
     * ignored.
     */
    public void showTabByIndex(int index) {
        // The index has to fit both the buttons and the fragments; otherwise nothing happens.
        if (index >= 0 && index < mRadioGroup.getChildCount() && index < mFragments.size()) {
            ((RadioButton) mRadioGroup.getChildAt(index)).setChecked(true);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The checked id is mapped back to the button's position in the group.
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i).getId() == checkedId) {
                // A button past the last fragment is ignored, and the listener is not told of it.
                if (i < mFragments.size()) {
                    showTab(i);
                    if (mListener != null) {
                        mListener.onRgsExtraCheckedChanged(group, checkedId, i);
                    }
                }
                return;
            }
        }
    }

    private void showTab(int index) {
        // Picking the tab that is already showing starts no transaction.
        if (index == mCurrentIndex) {
            return;
        }
        FragmentTransaction ft = mActivity.getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.size(); i++) {
            Fragment fragment = mFragments.get(i);
            if (i == index) {
                if (!mAdded[i]) {
                    // The first time a fragment is shown it is added to the container. For
                    // example, with three fragments and a start at 0, checking button 2 adds and
                    // shows 2 and hides 0, and leaves 1 untouched.
                    ft.add(mContainerId, fragment);
                    mAdded[i] = true;
                } else if (fragment.isAdded()) {
                    // A fragment shown again is told that the user sees it, so that it can refresh.
                    fragment.setUserVisibleHint(true);
                }
                ft.show(fragment);
            } else if (mAdded[i]) {
                // Only fragments already added are hidden, since the others are not in the
                // container.
                ft.hide(fragment);
            }
        }
        // Commits even after the activity state has been saved; the change can then be lost if
        // that state is restored.
        ft.commitAllowingStateLoss();
        // Updated after the commit, so a repeated call with the same index does nothing.
        mCurrentIndex = index;
    }

    /**
     * Receives the group, the checked id and its index, after the fragment switch.
     */
    public interface OnRgsExtraCheckedChangedListener {
        void onRgsExtraCheckedChanged(RadioGroup radioGroup, int checkedId, int index);
    }
}
