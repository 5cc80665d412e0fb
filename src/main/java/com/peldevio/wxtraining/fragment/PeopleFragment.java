/*
 * Shows the signed-in user's name, account, role, department and phone in settings rows, and
 * offers a confirmed logout that starts the login screen in a cleared task.
 */
package com.peldevio.wxtraining.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldevio.wxtraining.activity.LoginActivity;
import com.peldevio.wxtraining.base.ElectricBaseFragment;
import com.peldevio.wxtraining.databinding.FragmentPeopleBinding;
import com.peldevio.wxtraining.model.request.UserInfo;

/**
 * 个人中心: 当前登录用户的信息和退出登录
 */
public class PeopleFragment extends ElectricBaseFragment {

    private FragmentPeopleBinding mBinding;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentPeopleBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View contentView) {
        UserInfo userInfo = application.getUserInfo();
        // Without a user the rows are left unset.
        if (userInfo != null) {
            mBinding.sliName.setRightText(userInfo.getUsername());
            mBinding.sliAccount.setRightText(userInfo.getUserAccount());
            // Admin is checked before student; any other user shows the visitor label.
            mBinding.sliRole.setRightText(userInfo.isAdmin() ? "管理员" : userInfo.isStudent() ? "学员" : "游客");
            mBinding.sliDept.setRightText(userInfo.getDeptName());
            // The telephone field is preferred, with the user phone as the fallback when it is
            // empty.
            mBinding.sliPhone.setRightText(TextUtils.isEmpty(userInfo.getTelephone()) ? userInfo.getUserPhone() : userInfo.getTelephone());
        }
        mBinding.btnLogout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the logout button is wired to this listener, so every click asks for confirmation.
        new AlertDialog.Builder(mContext)
                .setMessage("确定退出登录？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> logout())
                .show();
    }

    private void logout() {
        Intent intent = new Intent(mContext, LoginActivity.class);
        intent.putExtra("logout", true);
        // NEW_TASK with CLEAR_TASK removes the current task's activities, so back cannot return
        // here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
