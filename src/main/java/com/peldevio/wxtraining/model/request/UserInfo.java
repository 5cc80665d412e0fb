/*
 * Holds one account's identity, role, department and login state, and answers role questions by
 * comparing roleCode with the fixed codes in ROLE_CODE_ARR. The role checks only read fields, so
 * they can be called at any time after deserialization or a database load. A null or unknown
 * roleCode makes every check return false.
 */
package com.peldevio.wxtraining.model.request;

import android.text.TextUtils;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;

import java.io.Serializable;
import java.util.Arrays;

/**
 * The logged-in user as sent by the server, also kept in the database (one row per account;
 * isLogin=1 marks the current one). planid, classPcId, trainType and the login fields are local.
 */
@Table("UserInfo")
public class UserInfo implements Serializable {
    //角色: 0 游客, 1 学员, 2 管理员
    public static final String[] ROLE_CODE_ARR = {"0", "1", "2"};

    /**
     * Plain column; it is not the key, so two rows may share a userId as long as their accounts
     * differ.
     */
    private String userId;
    /**
     * BY_MYSELF means the database does not generate this key, so userAccount has to be set before
     * the object is saved.
     */
    @PrimaryKey(PrimaryKey.AssignType.BY_MYSELF)
    private String userAccount;
    private String username;
    private String password;
    private String telephone;
    private String userPhone;
    private String tokenId;
    private String roleCode;
    private String deptId;
    private String deptCode;
    private String deptName;
    private String faceFileName;
    private String isBindPhone;
    private String planid;
    private String classPcId;
    private String trainType;
    /**
     * Primitive, so it is 0 until setIsLogin is called; the class comment uses 1 for the current
     * account.
     */
    private int isLogin;
    /**
     * Starts at 0 rather than null, so a fresh object reads as not remembered; it becomes null
     * only if null is passed to the setter.
     */
    private Integer isRememberPw = 0;
    private String loginTime;

    /**
     * Exact, case-sensitive match against the three codes: "1" passes, while "3", " 1" or null
     * fail, because the list holds no null.
     */
    public boolean isAuthOk() {
        return Arrays.asList(ROLE_CODE_ARR).contains(roleCode);
    }

    /**
     * Calls equals on the constant, so a null roleCode gives false instead of throwing; the two
     * checks below work the same way.
     */
    public boolean isVistor() {
        return ROLE_CODE_ARR[0].equals(roleCode);
    }

    public boolean isStudent() {
        return ROLE_CODE_ARR[1].equals(roleCode);
    }

    public boolean isAdmin() {
        return ROLE_CODE_ARR[2].equals(roleCode);
    }

    /**
     * Students train under an organization or enterprise, so one without a department must pick it.
     */
    public boolean isJoinOrgOrEnterprise() {
        return isStudent();
    }

    /**
     * A visitor who has not joined an organization yet gets the visitor home tabs.
     */
    public boolean canEnterVistorHome() {
        // Needs both conditions: a visitor whose deptId is null or "" qualifies, while any
        // non-empty deptId, even a blank one, keeps them out.
        return isVistor() && TextUtils.isEmpty(deptId);
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getFaceFileName() {
        return faceFileName;
    }

    public void setFaceFileName(String faceFileName) {
        this.faceFileName = faceFileName;
    }

    public String getIsBindPhone() {
        return isBindPhone;
    }

    public void setIsBindPhone(String isBindPhone) {
        this.isBindPhone = isBindPhone;
    }

    public String getPlanid() {
        return planid;
    }

    public void setPlanid(String planid) {
        this.planid = planid;
    }

    public String getClassPcId() {
        return classPcId;
    }

    public void setClassPcId(String classPcId) {
        this.classPcId = classPcId;
    }

    public String getTrainType() {
        return trainType;
    }

    public void setTrainType(String trainType) {
        this.trainType = trainType;
    }

    public int getIsLogin() {
        return isLogin;
    }

    public void setIsLogin(int isLogin) {
        this.isLogin = isLogin;
    }

    /**
     * Boxed, so callers that unbox it must allow for a null that was passed to the setter.
     */
    public Integer getIsRememberPw() {
        return isRememberPw;
    }

    public void setIsRememberPw(Integer isRememberPw) {
        this.isRememberPw = isRememberPw;
    }

    public String getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }
}
