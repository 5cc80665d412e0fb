/*
 * Shows a web page given in the intent and counts the seconds it stays open, once the page has
 * fully loaded. A Handler loop fires once a second. Each time it adds one second while counting is
 * on, asks for a face photo when this session's seconds plus the seconds passed in reach 300, and
 * shows a blocking dialog at each later multiple of 300. The photo is handed to the static
 * mSendWatchLog callback; repeated failures end the activity. Every exit path returns the counted
 * seconds and the photo flag as the result.
 */
package com.peldevio.videolibrary.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.peldevio.peldevio_lib.base.BaseActivity;
import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.photoselectmoudle.utils.TakePhotoUtils;
import com.peldevio.videolibrary.R;
import com.peldevio.videolibrary.databinding.FilewebviewFragmentBinding;
import com.peldevio.videolibrary.model.entity.VideoCourse;
import com.google.android.cameraview.TakePhotoActivity;

/**
 * 文件的网络流加载
 */
public class FileWebViewActivity extends BaseActivity {
    private FilewebviewFragmentBinding binding;
    /**
     * Seconds counted in this session only; it is sent back as the "time" extra.
     */
    private int time = 0;
    private boolean isFirst = true; //是否是第一次进入
    /**
     * Static, so it is shared by all instances; it must be set through setSendWatchLog before a
     * photo result arrives, or a taken photo is not sent anywhere.
     */
    public static AdvancedPlayActivity.SendWatchLog mSendWatchLog;
    //用于计数
    private Handler handler = new Handler() {
        // Each message re-posts message 100 with a 1000 ms delay, so this method runs about once a
        // second.
        @Override
        public void handleMessage(Message msg) {
            // The check is for exact equality: with fileTime 120 the photo is asked for when time
            // reaches 180. If fileTime is above 300 it never fires. With fileTime 0, time 300
            // matches this branch and not the dialog branch.
            if (time + fileTime == 300 && needTakePhoto) {
                //进行拍照

                if (TextUtils.isEmpty(curPath)) {
                    // A non-empty curPath means a capture is already pending, so the camera is not
                    // opened twice.
                    takePhoto();
                }
                // Stopping the count holds time at the trigger value, so this branch runs again
                // each second until something turns counting back on.
                isKeepTime = false;

            } else if (time > 0 && time % 300 == 0) {
                //弹出提示框
                if (dialog == null || dialog.isShowing() == false) {
                    showDialog();
                }
                // The count stays on the multiple of 300 until the dialog's OK adds one second;
                // the dialog check stops a second dialog from stacking on an open one.
                isKeepTime = false;

            }

            if (isKeepTime == true) {
                time++;
            }

            // The loop re-posts itself on every message, so only removeMessages(100) stops it.
            handler.sendEmptyMessageDelayed(100, 1000);
        }
    };
    private int failedCount;// 拍照失败的次数，超过5次，直接回到列表
    private boolean needTakePhoto;
    /**
     * Seconds already watched before this session, taken from the "file_time" extra (0 if it is
     * absent).
     */
    private int fileTime;
    /**
     * Counting is on only while this is true; pause, the dialog and the photo step turn it off.
     */
    private boolean isKeepTime;

    @Override
    protected void setContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.filewebview_fragment);
    }

    @Override
    protected void init() {
    }

    @Override
    protected void findViewById() {
        // JavaScript, zoom and zoom buttons are turned on for the loaded page.
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.getSettings().setSupportZoom(true);//设置能够缩放
        binding.webview.getSettings().setBuiltInZoomControls(true);//设置缩放按钮的出现
        binding.webview.setWebChromeClient(
                new MyWebChromeClient());
        // Links load inside this same WebView instead of handing the URL to another app.
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        binding.webview.requestFocus(); //接受键盘事件
        binding.webview.loadUrl(getIntent().getStringExtra("url"));
        // This progress dialog is closed in onProgressChanged when progress reaches 100.
        showProgressDialog("请等待");
        findViewById(R.id.ll_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The result is set and the ticker removed before finish(), so no tick runs after
                // the seconds are reported.
                Intent intent = new Intent();
                intent.putExtra("time", time);
                intent.putExtra("need_take_photo", needTakePhoto);
                setResult(RESULT_OK, intent);
                handler.removeMessages(100);
                finish();
            }
        });

        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));

        // Read only after loadUrl; the ticker that uses them starts later, from the page load
        // callback.
        fileTime = getIntent().getIntExtra("file_time", 0);
        needTakePhoto = getIntent().getBooleanExtra("need_take_photo", false);
    }


    final class MyWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view,
                                      int newProgress) {
            if (mProgressDialog != null) {
                mProgressDialog.setCancelable(true);
            }
            //加载完成时关闭进度框
            if (newProgress == 100) {
                dismissProgressDialog();
                // Progress can reach 100 again on later navigation; this flag starts the ticker
                // only once, since a second start would double the tick rate.
                if (isFirst) {
                    handler.sendEmptyMessageDelayed(100, 1000);
                    isFirst = false;
                }
            }
        }

    }

    /**
     * Stores the callback in the shared static field used after a photo succeeds.
     */
    public static void setSendWatchLog(AdvancedPlayActivity.SendWatchLog sendWatchLog) {

        mSendWatchLog = sendWatchLog;
    }

    @Override
    //返回键监听
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key is not consumed, so the superclass still handles back after the result is set.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handler.removeMessages(100);
            Intent intent = new Intent();
            intent.putExtra("time", time);
            intent.putExtra("need_take_photo", needTakePhoto);
            setResult(RESULT_OK, intent);
        }
        return super.onKeyDown(keyCode, event);
    }

    private Dialog dialog;

    /**
     * The dialog cannot be cancelled, so only its OK button resumes counting.
     */
    private void showDialog() {
        // 创建自定义样式dialog
        dialog = new Dialog(this, R.style.Dialog);
        LinearLayout linearLayout = (LinearLayout) View.inflate(this, R.layout.filetime_dialog, null);
        dialog.setContentView(linearLayout);
        dialog.setCancelable(false);
        TextView okView = (TextView) linearLayout.findViewById(R.id.tv_ok);
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Adding one second moves time off the multiple of 300, so the dialog branch does
                // not reopen it on the next tick.
                time++;
                isKeepTime = true;
            }
        });

        //控制大小
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();//获得屏幕
        Window dialogWindow = dialog.getWindow(); //得到对于的window
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // The dialog takes 25% of the screen height and 90% of the width; a 1080x1920 screen gives
        // 972x480.
        params.height = (int) (display.getHeight() * 0.25);
        params.width = (int) (display.getWidth() * 0.9);
        dialogWindow.setAttributes(params);
        dialog.show();
    }

    private String curPath;

    /**
     * 跳转到拍照
     */
    public void takePhoto() {
        ToastUtils.showToast("请进行拍照");
        // The new path is stored in curPath, which blocks further launches from the ticker until
        // it is cleared.
        curPath = TakePhotoUtils.getOriginalImgPath();
        Intent intent = new Intent(getApplicationContext(), TakePhotoActivity.class);
        intent.putExtra("path", curPath);
        // Request code 2000 is the one onActivityResult checks.
        startActivityForResult(intent, 2000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed capture clears curPath, so the next tick asks for the photo again.
        if (requestCode == 2000 && resultCode == RESULT_OK) {
            // 拍照成功，进行视频观看打点
            showProgressDialog("请等待");
            // Without a callback a successful photo only shows the progress dialog, with nothing
            // to close it.
            if (mSendWatchLog != null) {
                mSendWatchLog.takePhoto(new AdvancedPlayActivity.CallBack() {
                    @Override
                    public void callBackFailed() {
                        // Failures 1 to 4 open the camera again; the fifth returns to the caller
                        // with faceFailed set to true.
                        failedCount++;
                        if (failedCount < 5) { //继续拍照
                            takePhoto();
                            mProgressDialog.dismiss();
                            return;
                        }

                        handler.removeMessages(100);
                        Intent intent = new Intent();
                        intent.putExtra("time", time);
                        intent.putExtra("faceFailed", true); //人脸识别失败
                        intent.putExtra("need_take_photo", needTakePhoto);
                        setResult(RESULT_OK, intent);
                        finish();
                        mProgressDialog.dismiss();
                    }

                    @Override
                    public void callBack(VideoCourse videoCourse) {
                        // Adding one second moves the sum off 300, and clearing needTakePhoto
                        // stops the photo branch from firing again.
                        time++;
                        isKeepTime = true;
                        ToastUtils.showToast("验证成功");
                        mProgressDialog.dismiss();
                        needTakePhoto = false;
                    }
                }, curPath);

            }
        } else if (requestCode == 2000) {
            curPath = null;
        }
        // The superclass still gets every result, including request codes other than 2000.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Counting resumes whenever the activity is visible again, for example after the camera
        // activity closes.
        isKeepTime = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Counting stops while another activity, such as the camera, is in front.
        isKeepTime = false;
    }

    @Override
    protected void onDestroy() {
        // Removing pending ticks stops the loop from running after the activity is destroyed.
        handler.removeMessages(100);
        super.onDestroy();
    }
}
