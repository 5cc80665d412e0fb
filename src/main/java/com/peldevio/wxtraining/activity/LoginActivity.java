/*
 * Handles sign-in by account and password. init clears the current user, fills in the first saved
 * account, routes every button to onClick and asks for the phone-state permission. login sends the
 * credentials and, on an authorised reply, takes one of three paths: a visitor goes to profile
 * completion, a member without a department goes through the training-organization lookup and
 * possibly a chooser, and anyone else goes straight to jumpMain. jumpMain either sends a student
 * to phone binding, or stores the user in the application and the local database and opens
 * MainActivity. The saved-account drop-down and the platform-code dialog share the userInfos list
 * and the dialog fields, and EventBus events can trigger auto-login or close this screen.
 */
package com.peldevio.wxtraining.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.peldevio.peldevio_lib.base.AppManager;
import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.adapter.SelectTrainOrgAdapter;
import com.peldevio.wxtraining.base.BaseInfo;
import com.peldevio.wxtraining.base.ElectricApplication;
import com.peldevio.wxtraining.base.ElectricBaseActivity;
import com.peldevio.wxtraining.base.GlobalCons;
import com.peldevio.wxtraining.databinding.ActivityLoginBinding;
import com.peldevio.wxtraining.databinding.DialogSelectTrainOrgBinding;
import com.peldevio.wxtraining.databinding.RegisterDialogBinding;
import com.peldevio.wxtraining.enums.CommonFragmentActivityType;
import com.peldevio.wxtraining.event.RegisterEvenet;
import com.peldevio.wxtraining.fragment.student.bindphone.BindPhoneFragment;
import com.peldevio.wxtraining.http.BaseRequestClient;
import com.peldevio.wxtraining.model.entity.TrainOrg;
import com.peldevio.wxtraining.model.request.BaseRequest;
import com.peldevio.wxtraining.model.request.UserInfo;
import com.peldevio.wxtraining.model.result.CommonResult;
import com.peldevio.wxtraining.model.result.RegInfo;
import com.peldevio.wxtraining.model.result.TrainOrgResult;
import com.peldevio.wxtraining.widget.AlertDialogBuilder;
import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.assit.QueryBuilder;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 通过用户名密码登录
 *
 */

public class LoginActivity extends ElectricBaseActivity implements View.OnClickListener {

    /**
     * Value posted on the default EventBus; onEventMainThread(String) finishes this activity only
     * when it receives exactly this string, which lets other screens close the login screen.
     */
    public static final String FINISH = "LoginActivityFinish";

    /**
     * Platform-code dialog, built on the first showUpdateDialog call and reused afterwards;
     * getKeyInfo dismisses it only after a successful switch.
     */
    private Dialog updateDialog;

    /**
     * Request code sent with the phone-state permission request and matched again in
     * onRequestPermissionsResult.
     */
    private static final int REQ_PERMISSION = 0;

    /**
     * Binding for the platform-code dialog layout; it is assigned only when updateDialog is first
     * built, so it stays null until showUpdateDialog has run once.
     */
    private RegisterDialogBinding dialogBinding;

    /**
     * Saved accounts as returned by application.getUserList(). The drop-down adapter reads this
     * field by position, and deleteUser replaces it with a fresh list, so row positions always
     * index the current list.
     */
    private ArrayList<UserInfo> userInfos = new ArrayList<>();

    /**
     * Saved-account drop-down; selectPhoneNumber creates a new one each time the selector opens,
     * and deleteUser resizes or dismisses it.
     */
    private PopupWindow pw;

    private ActivityLoginBinding binding;

    private BaseRequestClient mRequestClient;

    private String url;
    private String imageurl;

    private static final int REGISTER = 1;
    private static final int LOGIN = 2;


    @Override
    protected void findViewById() {

    }

    @Override
    protected void init() {
        // Request client bound to this activity, shared by login, getKeyInfo and
        // requestGetUserTrainOrgList.
        mRequestClient = new BaseRequestClient(this);
        //将登录的用户设置为空
        application.setUserInfo(null);
        binding.llChangeReg.setVisibility(View.VISIBLE);
        // When the caller passes logout=true, the stored login-exit flag is reset to false;
        // jumpMain sets it back to true only when the remember box is checked.
        boolean isLogout = getIntent().getBooleanExtra("logout", false);

        if (isLogout) {
            application.updateLoginExit(false);
        }

        binding.btLogin.setOnClickListener(this);
        binding.changeReg.setOnClickListener(this);
        binding.llRemember.setOnClickListener(this);
        binding.llForgetPwd.setOnClickListener(this);
        binding.select.setOnClickListener(this);
        binding.userDelete.setOnClickListener(this);
        binding.btnStudent.setOnClickListener(this);
        binding.btnAdmin.setOnClickListener(this);
        binding.register.setOnClickListener(this);
        binding.phoneLogin.setOnClickListener(this);

        // Only afterTextChanged does work: the clear button shows while the username has at least
        // one character and becomes INVISIBLE, keeping its layout space, when the field is empty.
        binding.etUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    binding.userDelete.setVisibility(View.VISIBLE);

                } else {
                    binding.userDelete.setVisibility(View.INVISIBLE);
                }

            }
        });

        // A null or empty list hides the drop-down arrow. Otherwise the first entry's account is
        // put in the field with the cursor at its end; the password is not filled here, unlike
        // when an account is picked from the drop-down.
        userInfos = application.getUserList();

        if (userInfos != null && userInfos.size() > 0) {
            UserInfo userInfo = userInfos.get(0);
            binding.etUsername.setText(userInfo.getUserAccount());
            binding.etUsername.setSelection(userInfo.getUserAccount().length());
        } else {
            binding.select.setVisibility(View.INVISIBLE);
        }

        //检查读取手机信息权限
        checkPermission();
    }

    /**
     * 检查读取手机信息权限
     */
    private void checkPermission() {
        // Nothing happens when the permission is already granted. If the system says a rationale
        // should be shown, the explanation dialog comes first; otherwise the permission is
        // requested directly and the answer arrives in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) !=
                PackageManager.PERMISSION_GRANTED) {//动态检测权限
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.READ_PHONE_STATE)) {
                //提示该权限的作用，并请用户授权
                showExplainDialog();
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_PHONE_STATE},
                        REQ_PERMISSION);
            }
        }
    }

    /**
     * 权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[]
            grantResults) {
        // An empty result array or a denial both lead to the explanation dialog, so declining
        // always ends in the choice between the settings page and leaving the app.
        switch (requestCode) {
            case REQ_PERMISSION: {
                if (grantResults.length <= 0 || grantResults[0] !=
                        PackageManager.PERMISSION_GRANTED) {
                    showExplainDialog();
                }
            }
            break;
            default:
        }
    }

    /**
     * 显示权限说明对话框
     */
    private void showExplainDialog() {
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(LoginActivity.this,
                "应用需要读取电话状态权限，是否立即设置？", "去设置", "退出应用",
                new AlertDialogBuilder.OnDialogClickListener() {
                    @Override
                    public void onPositiveClick(Dialog dialog, View view) {

                        // Opens this app's system details page in a new task so the permission can
                        // be granted there, then finishes this screen.
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        ToastUtils.showToast("请允许电话权限");
                        finish();
                    }

                    @Override
                    public void onNegativeClick(Dialog dialog, View view) {
                        // Removes this activity from AppManager and then ends the whole process
                        // with System.exit(0).
                        AppManager.getInstance().killActivity(LoginActivity.this);
                        System.exit(0);
                    }
                });
        alertDialogBuilder.setAutoDismiss(false);
        alertDialogBuilder.build().show();
    }

    //获取服务器信息
    private void getKeyInfo(String key) {
        // Sends {"Business":"GetapiUrl","RegCode":key} as plain-text JSON to BaseInfo.regUrl.
        // WriteMapNullValue writes null map values as explicit nulls, and
        // DisableCircularReferenceDetect stops fastjson from emitting $ref references.
        showProgressDialog("正在验证信息");
        Map<String, String> map = new HashMap<String, String>();
        map.put("Business", "GetapiUrl");
        map.put("RegCode", key);
        String json = JSON.toJSONString(map,
                SerializerFeature.WriteMapNullValue,
                SerializerFeature.DisableCircularReferenceDetect);
        mRequestClient.sendJsonRequest(BaseInfo.regUrl, json, "text/plain; charset=utf-8", new BaseRequestClient.RequestClientNewCallBack<RegInfo>() {
            @Override
            public void callBack(RegInfo respInfo) {
                // The reply is accepted only when it is non-null, verify() passes and the echoed
                // code equals the requested key. Then the global BaseInfo server fields are
                // overwritten and the whole reply is stored as JSON under "reg_data" in the
                // application preferences. In any other case the previous server settings stay and
                // the dialog stays open for another try.
                if (respInfo != null && respInfo.verify() && key.equals(respInfo.getRegCode())) {
                    BaseInfo.regCode = respInfo.getRegCode();
                    BaseInfo.apiUrl = respInfo.getApiUrl();
                    BaseInfo.paltformUrl = respInfo.getPaltformUrl();
                    BaseInfo.photoUrl = respInfo.getPhotoUrl();
                    BaseInfo.resUrl = respInfo.getResUrl();
                    application.getSp().edit().putString("reg_data",
                            JSON.toJSONString(respInfo)).apply();
                    ToastUtils.showToast("切换成功");
                    updateDialog.dismiss();
                } else {
                    ToastUtils.showToast("请输入正确的平台码！");
                }
                // The progress dialog is closed in both branches here and in failed, so it never
                // outlives the request.
                dismissProgressDialog();
            }

            @Override
            public void loading(long count, long current) {
            }

            @Override
            public void failed(RegInfo result) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Clears both role buttons and then selects one. A code equal to ROLE_CODE_ARR[1] selects
     * student, labels the button for students and shows register. ROLE_CODE_ARR[2] selects admin
     * and hides register. Any other code falls back to the student state. curRoleCode must be
     * non-null because equals is called on it.
     */
    private void changeBtnType(String curRoleCode) {
        binding.btnStudent.setSelected(false);
        binding.btnAdmin.setSelected(false);
        if (curRoleCode.equals(UserInfo.ROLE_CODE_ARR[1])) {
            binding.btnStudent.setSelected(true);
            binding.btLogin.setText("学员登录");
            binding.register.setVisibility(View.VISIBLE);
        } else if (curRoleCode.equals(UserInfo.ROLE_CODE_ARR[2])) {
            binding.btnAdmin.setSelected(true);
            binding.btLogin.setText("管理员登录");
            binding.register.setVisibility(View.GONE);
        } else {
            binding.btnStudent.setSelected(true);
            binding.btLogin.setText("学员登录");
            binding.register.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void setContentView() {
        Window window = getWindow();
        // On API 19 and above the status and navigation bars are made translucent before the
        // layout is inflated, so the content draws behind them.
        if (Build.VERSION.SDK_INT >= 19) {
            window.setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams
                            .FLAG_TRANSLUCENT_STATUS);
            window.setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager
                            .LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        // The activity binding is created here, so init, which uses binding throughout, depends on
        // this method having run first.
        binding = DataBindingUtil.setContentView(this, R.layout
                .activity_login);
        // Registration here is paired with unregister in onDestroy. This EventBus delivers each
        // event on the main thread to the public onEventMainThread method whose parameter type
        // matches.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 注册成功后，自动登录
     */
    public void onEventMainThread(RegisterEvenet event) {
        // Fills both fields so they show the new credentials, then calls login directly, skipping
        // the empty-field checks of the login button.
        binding.etUsername.setText(event.getUserAccount());
        binding.etPassword.setText(event.getPassword());
        login(event.getUserAccount(), event.getPassword());
    }

    public void onEventMainThread(String event) {
        if (FINISH.equals(event)) {
            this.finish();
        }
    }

    /**
     * Any message on this handler opens the account drop-down; the message code is not checked.
     * onClick posts one with a 100 ms delay right after asking the keyboard to hide.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            selectPhoneNumber();
        }
    };

    /**
     * 返回选择的账号加载的view
     */
    private void selectPhoneNumber() {
        // The list width matches binding.popwindow. Each row counts as 40dp converted to pixels,
        // rounded by adding 0.5 and casting to int, and the height covers at most four rows. At
        // density 2.0 a row is 80px, so 3 accounts give 240px and 7 accounts give 320px with
        // scrolling. onClick only posts the opening message when the list is non-empty, so the
        // height is never zero here.
        ListView popView = (ListView) View.inflate(getApplicationContext(), R.layout.select_user, null);
        adapter = new MyBaseAdapter();
        popView.setAdapter(adapter);
        // 根据屏幕弹框弹出的高度,跟popView的一些长度比例
        pw = new PopupWindow(popView, binding.popwindow.getWidth(),
                userInfos.size() <= 4 ? userInfos.size() *
                        (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                                getResources().getDisplayMetrics()) + 0.5) : 4
                        * (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                        getResources().getDisplayMetrics()) + 0.5));

        pw.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.pop_bg));
        // Being focusable lets the popup take key and touch input ahead of the fields beneath it
        // while it is shown.
        pw.setFocusable(true);
        pw.showAsDropDown(binding.popwindow);
        popView.setOnItemClickListener(new AdapterView.OnItemClickListener() { //根据输入的账号 让密码跟随账号填充, 如果记住密码 .
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a row puts its account in the field. The password is filled only when
                // the stored remember flag is 1 and cleared otherwise. intValue() requires that
                // flag to be non-null.
                UserInfo userInfo = userInfos.get(position);
                binding.etUsername.setText(userInfo.getUserAccount());
                binding.etUsername.setSelection(userInfo.getUserAccount().length());
                if (userInfo.getIsRememberPw().intValue() == 1) {
                    binding.etPassword.setText(userInfo.getPassword());
                    binding.etPassword.setSelection(userInfo.getPassword().length());
                } else {
                    binding.etPassword.setText("");
                }
                pw.dismiss();
            }
        });

        // When the popup closes, the arrow goes back to the pulldown_button image; onClick
        // switches it to pulldown_top when opening.
        pw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // 当弹框消失的时候 指示三角形变成向下的状态
                BitmapDrawable bd = (BitmapDrawable) getResources().getDrawable(R.mipmap.pulldown_button);
                binding.select.setImageBitmap(bd.getBitmap());
            }
        });

    }

    /**
     * Reads the outer userInfos field on every call, so once deleteUser reassigns the list,
     * notifyDataSetChanged shows the new data. getView inflates a fresh row each time instead of
     * reusing convertView, and each row's icon deletes that row's account.
     */
    private class MyBaseAdapter extends BaseAdapter {
        private TextView tv;

        @Override
        public int getCount() {
            return userInfos.size();
        }

        @Override
        public Object getItem(int position) {
            return userInfos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            LinearLayout ll = (LinearLayout) View.inflate(getApplicationContext(), R.layout.pop_phone_item, null);
            ImageView iv = (ImageView) ll.findViewById(R.id.img);
            // The position is captured when the row is built; rows are rebuilt on every data
            // change, so it matches the current list.
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteUser(userInfos.get(position));
                }
            });
            tv = (TextView) ll.findViewById(R.id.tv_phone);
            tv.setText(userInfos.get(position).getUserAccount());//根据数据集合的长度 填充list的view

            return ll;
        }
    }

    /**
     * Assigned in selectPhoneNumber; deleteUser uses it, so deletion only happens from rows of a
     * drop-down that has already been opened.
     */
    private MyBaseAdapter adapter;

    /**
     * 删除单个用户账号
     */
    private void deleteUser(UserInfo user) {
        // Deletes the record through a cascade LiteOrm instance and then reloads the list from the
        // application instead of removing the entry in memory. If no accounts are left, the arrow
        // is hidden and the popup closes. Otherwise the popup is resized by the same rule as in
        // selectPhoneNumber: 5 remaining accounts stay at 4 rows, and 3 remaining give 3 rows.
        LiteOrm db = LiteOrm.newCascadeInstance(this, ElectricApplication.DB_NAME);
        db.delete(user);
        userInfos = application.getUserList();
        if (userInfos.size() == 0) {
            binding.select.setVisibility(View.INVISIBLE);
            pw.dismiss();
            return;
        }
        pw.update(binding.popwindow.getWidth(), userInfos.size() <= 4 ? userInfos.size() * (int) (TypedValue.applyDimension
                (TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics()) + 0.5) :
                4 * (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                        getResources().getDisplayMetrics()) + 0.5));

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        String username;
        String password;
        switch (view.getId()) {
            case R.id.bt_login:
                // Both values are trimmed before the checks, so a password made only of spaces
                // counts as empty and is refused with a toast. The trimmed values are what login
                // sends.
                username = binding.etUsername.getText().toString().trim();
                password = binding.etPassword.getText().toString().trim();
                if (TextUtils.isEmpty(username)) {
                    Toast.makeText(this, "请输入用户名", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                login(username, password);
                break;
            case R.id.change_reg:
                showUpdateDialog();
                break;
            case R.id.llForgetPwd:
                // Opens CommonFragmentActivity on the first find-password step, with the title and
                // the enum ordinal passed under the GlobalCons keys.
                Intent intent = new Intent(getApplicationContext(), CommonFragmentActivity.class);
                intent.putExtra(GlobalCons.KEY_TITLE, "找回密码");
                intent.putExtra(GlobalCons.KEY_TYPE, CommonFragmentActivityType.FIND_PWD_ONE
                        .ordinal());
                startActivity(intent);
                break;
            case R.id.ll_remember:
                // Tapping anywhere on the remember row toggles the checkbox; jumpMain reads its
                // state.
                binding.cbAutologin.setChecked(!binding.cbAutologin.isChecked());
                break;
            case R.id.phoneLogin:
                gotoPhoneLogin();
                break;
            case R.id.register:
                register();
                break;
            case R.id.select://选择账号登录
                // Does nothing when there are no saved accounts. Otherwise it hides the soft
                // keyboard if a focused window exists, schedules the drop-down for 100 ms later,
                // and turns the arrow upward at once.
                if (userInfos != null && userInfos.size() != 0) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null && getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    mHandler.sendEmptyMessageDelayed(100, 100);
                    BitmapDrawable bd = (BitmapDrawable) getResources().getDrawable(R.mipmap.pulldown_top);
                    binding.select.setImageBitmap(bd.getBitmap());
                } else {
                    return;
                }
                break;
            case R.id.user_delete:
                // Clears both fields; the username watcher then hides this clear button.
                binding.etUsername.setText("");
                binding.etPassword.setText("");
                break;
            default:
                break;
        }
    }

    private void gotoPhoneLogin() {
        startActivity(new Intent(getApplicationContext(), PhoneLoginActivity.class));
    }

    private void register() {
        Intent intent = new Intent(getApplicationContext(), CommonFragmentActivity.class);
        // Uses the literal keys "type" and "title", unlike the forgot-password path, which uses
        // the GlobalCons key constants.
        intent.putExtra("type", CommonFragmentActivityType.REGISTER.ordinal());
        intent.putExtra("title", "注册");
        startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back exits the whole app through AppManager instead of returning to an earlier screen;
        // returning true consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AppManager.getInstance().AppExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 登录
     */
    private void login(String username, final String password) {
        // Posts UserAccount and Password to the "LoginUser" action. The progress dialog shown here
        // is closed by whichever branch finishes the flow, including inside
        // requestGetUserTrainOrgList.
        BaseRequest params = new BaseRequest();
        params.put("UserAccount", username);
        params.put("Password", password);
        showProgressDialog("正在登录,请等待...");
        mRequestClient.sendRequest("LoginUser", null, params, new BaseRequestClient.RequestClientNewCallBack<CommonResult<UserInfo>>() {
            @Override
            public void callBack(CommonResult<UserInfo> result) {
                UserInfo userInfo = result.getData();
                // Missing user data or a failed auth check ends the flow here with a toast, and
                // the user stays on this screen.
                if (userInfo == null || !userInfo.isAuthOk()) {
                    dismissProgressDialog();
                    ToastUtils.showToast("身份信息异常，请联系管理员");
                    return;
                }

                // The typed password is attached to the returned user so that jumpMain can decide
                // whether to store it.
                userInfo.setPassword(password);

                // A visitor is put on the application at once. A visitor with an empty account
                // goes to the complete-info screen and this activity stays open; otherwise
                // jumpMain runs. A non-visitor who has joined an organization or enterprise but
                // has no department id goes through the organization lookup, and the progress
                // dialog stays up until that lookup returns.
                if (userInfo.isVistor()) {
                    dismissProgressDialog();
                    application.setUserInfo(userInfo);
                    if (TextUtils.isEmpty(userInfo.getUserAccount())) {
                        Intent intent = new Intent(getApplicationContext(),
                                CommonFragmentActivity.class);
                        intent.putExtra(GlobalCons.KEY_TITLE, "完善信息");
                        intent.putExtra(GlobalCons.KEY_TYPE, CommonFragmentActivityType
                                .COMPLETE_USER_INFO.ordinal());
                        startActivity(intent);
                    } else {
                        jumpMain(userInfo);
                    }
                } else {
                    if (userInfo.isJoinOrgOrEnterprise() && TextUtils.isEmpty(userInfo.getDeptId())) {
                        requestGetUserTrainOrgList(userInfo);
                    } else {
                        dismissProgressDialog();
                        jumpMain(userInfo);
                    }
                }
            }

            @Override
            public void loading(long total, long current) {

            }

            @Override
            public void failed(CommonResult<UserInfo> result) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * 获取用户培训机构
     */
    private void requestGetUserTrainOrgList(final UserInfo userInfo) {
        BaseRequest params = new BaseRequest();
        // Posts the user as JSON to "postTrainOrg" with empty params and parses a TrainOrgResult.
        // No organizations means a toast and no navigation. One organization copies its org id
        // into DeptId and its code and name into DeptCode and DeptName, then calls jumpMain.
        // Several organizations open the chooser instead.
        mRequestClient.httpPostByJsonNew("postTrainOrg", userInfo, params, TrainOrgResult.class, new BaseRequestClient.RequestClientNewCallBack<TrainOrgResult>() {
            @Override
            public void callBack(TrainOrgResult result) {
                dismissProgressDialog();
                if (result == null || result.getMyTrainOrg() == null || result.getMyTrainOrg().size() <= 0) {
                    ToastUtils.showToast("暂无机构信息!");
                    return;
                }
                final List<TrainOrg> myTrainOrg = result.getMyTrainOrg();
                if (myTrainOrg.size() > 1) {
                    showSelectTrainOrgDialog(myTrainOrg, userInfo);
                } else {
                    if (myTrainOrg.get(0) != null) {
                        userInfo.setDeptId(myTrainOrg.get(0).getOrgId());
                        userInfo.setDeptCode(myTrainOrg.get(0).getDeptCode());
                        userInfo.setDeptName(myTrainOrg.get(0).getDeptName());
                        jumpMain(userInfo);
                    } else {
                        ToastUtils.showToast("暂无机构信息!");
                    }
                }
            }

            @Override
            public void failed(TrainOrgResult result) {
                dismissProgressDialog();
                // Shows the server's info text when there is one, and a generic busy message
                // otherwise.
                if (result != null && !TextUtils.isEmpty(result.getInfo())) {
                    ToastUtils.showToast(result.getInfo());
                } else {
                    ToastUtils.showToast("网络繁忙,请稍后再试");
                }
            }

            @Override
            public void loading(long count, long current) {
            }
        });
    }

    /**
     * 展示选择培训机构
     */
    private void showSelectTrainOrgDialog(final List<TrainOrg> myTrainOrg, final UserInfo userInfo) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_train_org, null);
        // This local binding belongs to the dialog layout and hides the activity field of the same
        // name inside this method; jumpMain still uses the activity binding.
        final DialogSelectTrainOrgBinding binding = DataBindingUtil.bind(view);
        // The cast requires the organization list to be an ArrayList at runtime.
        final SelectTrainOrgAdapter selectTrainOrgAdapter = new SelectTrainOrgAdapter(LoginActivity.this, (ArrayList<TrainOrg>) myTrainOrg);
        binding.listView.setAdapter(selectTrainOrgAdapter);

        final Dialog dialog = new Dialog(LoginActivity.this);
        // Looks up the platform title divider by resource name and, when it exists, sets its
        // colour to 0, which is fully transparent.
        View titleDivider = dialog.findViewById(dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null));
        if (titleDivider != null) {
            titleDivider.setBackgroundColor(0);
        }
        dialog.setContentView(view);
        // Touching outside does not close the dialog; only cancel or a confirmed choice does. The
        // window background is made transparent and the dim is set to 0.5 after show().
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().setDimAmount(0.5f);
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A tap only marks the organization in the adapter; confirm reads it back from
                // there.
                TrainOrg trainOrg = myTrainOrg.get(i);
                selectTrainOrgAdapter.setSelected(trainOrg);
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirming with nothing selected shows a toast and leaves the dialog open.
                // Otherwise the chosen organization's id, code and name are copied onto the user
                // before jumpMain.
                TrainOrg selected = selectTrainOrgAdapter.getSelected();
                if (selected == null) {
                    ToastUtils.showToast("请选择培训机构");
                    return;
                }
                userInfo.setDeptId(selected.getOrgId());
                userInfo.setDeptCode(selected.getDeptCode());
                userInfo.setDeptName(selected.getDeptName());
                dialog.dismiss();
                jumpMain(userInfo);
            }
        });
    }

    /**
     * 登陆成功后跳转主界面
     */
    private void jumpMain(final UserInfo userInfo) {
        String telephone = userInfo.getTelephone();
        // A student with no telephone whose isBindPhone is "1" is sent to phone binding, together
        // with the user and the remember flag. This activity is not finished, and the user is not
        // saved here.
        if (userInfo.isStudent() && TextUtils.isEmpty(telephone)
                && "1".equals(userInfo.getIsBindPhone())) {
            Intent intent = new Intent(getApplicationContext(),
                    CommonFragmentActivity.class);
            intent.putExtra(GlobalCons.KEY_TITLE, "绑定手机号");
            intent.putExtra(GlobalCons.KEY_TYPE, CommonFragmentActivityType
                    .BIND_PHONE.ordinal());
            intent.putExtra(BindPhoneFragment.KEY_USER_INFO, userInfo);
            intent.putExtra(BindPhoneFragment.KEY_AUTO_LOGIN, binding.cbAutologin.isChecked());
            startActivity(intent);
        } else {
            // The remember flag is stored as 1 or 0, and the login-exit flag is set to true only
            // when remembering. The login time is the current epoch milliseconds as a string.
            if (binding.cbAutologin.isChecked()) {
                userInfo.setIsRememberPw(1);
                application.updateLoginExit(true);
            } else {
                userInfo.setIsRememberPw(0);
            }
            userInfo.setIsLogin(1);
            userInfo.setLoginTime(System.currentTimeMillis() + "");
            application.setUserInfo(userInfo);
            // The password is blanked only while the database write runs and is restored
            // afterwards, so the same object held by the application keeps it. With the box
            // unchecked, the database row gets "" and remember flag 0, and picking that account
            // from the drop-down later clears the password field.
            String savedPassword = userInfo.getPassword();
            if (!binding.cbAutologin.isChecked()) {
                userInfo.setPassword("");
            }
            saveUserToDb(userInfo);
            userInfo.setPassword(savedPassword);
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            finish();
        }
    }

    /**
     * 更新本地数据库中的用户记录, 其他账号标记为未登录, 同账号旧记录替换为当前用户
     */
    private void saveUserToDb(UserInfo user) {
        // First marks every stored user as not logged in, then looks up rows with the same
        // userAccount. If one exists, the first match is deleted and its planid and classPcId are
        // carried over to the new record before saving. The new record comes from jumpMain with
        // isLogin 1, so after this call it is the one stored user marked as logged in.
        LiteOrm db = LiteOrm.newCascadeInstance(this, ElectricApplication.DB_NAME);
        ArrayList<UserInfo> userInfo = db.queryAll(UserInfo.class);
        if (userInfo != null && userInfo.size() > 0) {
            for (UserInfo userInfo2 : userInfo) {
                userInfo2.setIsLogin(0);
                db.update(userInfo2);
            }
        }
        QueryBuilder queryBuilder = new QueryBuilder(UserInfo.class);
        queryBuilder.where("userAccount=?", new String[]{user.getUserAccount()});
        ArrayList<UserInfo> infos = db.query(queryBuilder);
        if (infos != null && infos.size() > 0) {
            db.delete(infos.get(0));
            user.setPlanid(infos.get(0).getPlanid());
            user.setClassPcId(infos.get(0).getClassPcId());
            db.save(user);
        } else {
            db.save(user);
        }
        db.close();
    }

    /**
     * 显示update弹出框
     */
    public void showUpdateDialog() {
        // The dialog is built only once: it cannot be cancelled, and its window is sized to 60% of
        // the screen width and 20% of the height, so a 1080×1920 screen gives 648×384.
        if (updateDialog == null) {
            updateDialog = new Dialog(this, R.style.Dialog);
            View view = View.inflate(this, R.layout.register_dialog, null);
            dialogBinding = DataBindingUtil.bind(view);
            updateDialog.setContentView(view);
            updateDialog.setCancelable(false);
            WindowManager m = getWindowManager();
            Window d = updateDialog.getWindow(); // 获取对话框窗口
            if (null != d) {
                WindowManager.LayoutParams p = d
                        .getAttributes(); // 获取对话框当前的参数值
                DisplayMetrics dm = new DisplayMetrics();
                m.getDefaultDisplay().getMetrics(dm);
                p.height = (int) (dm.heightPixels * 0.2); // 高度设置为屏幕的0.2
                p.width = (int) (dm.widthPixels * 0.6); // 宽度设置为屏幕的0.6
                d.setAttributes(p); // 设置生效
            }
        }
        // Guards against showing the dialog twice when the button is tapped repeatedly.
        if (!updateDialog.isShowing()) {
            updateDialog.show();
        }

        // Every call refills the field with the current BaseInfo.regCode, puts the cursor at its
        // end and sets the button listeners again.
        dialogBinding.tvTitle.setText(BaseInfo.regCode);
        dialogBinding.tvTitle.setSelection(dialogBinding.tvTitle.getText().toString().length());

        dialogBinding.tvNegative
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        updateDialog.dismiss();
                    }
                });
        dialogBinding.tvPositive
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        // A blank code after trimming is refused with a toast; otherwise the
                        // trimmed code is sent to getKeyInfo, and the dialog stays open until that
                        // request succeeds.
                        if (TextUtils.isEmpty(dialogBinding.tvTitle.getText().toString().trim())) {
                            ToastUtils.showToast("请输入平台码");
                            return;
                        }
                        getKeyInfo(dialogBinding.tvTitle.getText().toString().trim());
                    }
                });
    }

    private boolean checkRoleCode(UserInfo model) {
        return false;
    }
}
