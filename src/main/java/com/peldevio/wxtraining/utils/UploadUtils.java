/*
 * Drives a mandatory app update: a prompt offers either downloading a new APK or exiting the app;
 * a download writes to path/apkname while a non-cancelable progress dialog shows, then hands the
 * file to the system package installer. The dialog and its binding are created lazily by
 * showUpdateDialog and shared with the download callbacks, so the dialog must exist before
 * progress arrives, which downLoadApk guarantees by showing it first. A failed download closes the
 * dialog and shows the prompt again, so the user can retry or exit.
 */
package com.peldevio.wxtraining.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.databinding.DownloadDialogBinding;
import com.peldevio.wxtraining.widget.AlertDialogBuilder;

import java.io.File;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;

public class UploadUtils {
    private Dialog updateDialog;
    private DownloadDialogBinding dialogBinding;
    private Activity mContext;
    private String apkname;
    private String path;

    public UploadUtils(Activity context, String apkname, String path) {
        this.mContext = context;
        this.apkname = apkname;
        this.path = path;
    }

    public void goUpdate(final String updateUrl) {

        AlertDialogBuilder builder = new AlertDialogBuilder(mContext, "应用已发布新版本，请立即更新！", "下载更新", "退出应用", new AlertDialogBuilder.OnDialogClickListener() {
            @Override
            public void onPositiveClick(Dialog dialog, View v) {
                downLoadApk(updateUrl);
            }

            @Override
            public void onNegativeClick(Dialog dialog, View v) {
                // Declining the update terminates the whole process rather than only closing the
                // dialog.
                Tools.exitApplication(mContext);
            }
        });
        builder.setAutoDismiss(true);
        builder.build().show();
    }

    /**
     * 安装新版本
     */
    private void installApk(File file) {
        if (!file.exists()) {
            return;
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {//7.0
            Uri uri = MyFileProvider.getUriForFile(mContext,"com.peldevio.wxtraining.fileprovider", file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The new-task flag lets the installer start in its own task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            mContext.startActivity(intent);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        }
    }

    /**
     * 关闭下载对话框
     */
    private void dismissUpdateDialog() {

        if (updateDialog != null && updateDialog.isShowing()) {
            updateDialog.dismiss();
        }
    }


    /**
     * 显示更新对话框
     */
    public void showUpdateDialog() {
        // Built only once per instance; later calls just show it again if it is hidden.
        if (updateDialog == null) {
            updateDialog = new Dialog(mContext, R.style.Dialog);
            View dialogView = View.inflate(mContext, R.layout.download_dialog, null);
            dialogBinding = DataBindingUtil.bind(dialogView);
            updateDialog.setContentView(dialogView);
            // Not cancelable, so back presses or outside taps cannot close the progress dialog
            // during a download.
            updateDialog.setCancelable(false);


            WindowManager wm = mContext.getWindowManager();
            Window window = updateDialog.getWindow();

            Display d = wm.getDefaultDisplay(); // 获取屏幕宽、高用
            WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
            // Sized from the default display, e.g. a 1080x1920 screen gives a 594px wide by 576px
            // high dialog.
            p.height = (int) (d.getHeight() * 0.3); // 高度设置为屏幕的0.3
            p.width = (int) (d.getWidth() * 0.55); // 宽度设置为屏幕的0.55
            window.setAttributes(p);
        }
        if (!updateDialog.isShowing()) {
            updateDialog.show();
        }

    }

    /**
     * 下载更新
     * apk:下载链接
     */
    private void downLoadApk(final String apk) {
        //创建目录
        File dirFile = new File(path);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        final File file = new File(path, apkname);
        if (file.exists()) {
            // Any earlier file with the same name is removed so the download writes a fresh copy.
            file.delete();
        }

        // Must run before the download starts, because onLoading writes through dialogBinding,
        // which this call creates.
        showUpdateDialog();
        FinalHttp finalHttp = new FinalHttp();
        finalHttp.download(apk, file.getPath(), false, new AjaxCallBack<File>() {

            @Override
            public boolean isProgress() {
                return super.isProgress();
            }

            @Override
            public int getRate() {
                return super.getRate();
            }

            @Override
            public AjaxCallBack<File> progress(boolean progress, int rate) {
                return super.progress(progress, rate);
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onLoading(long count, long current) {
                // 更新进度
                int progress = (int) (current * 100 / count);
                // Scaled by 3.6 so 100 percent maps to 360, e.g. 512 of 1024 bytes gives 50
                // percent and a bar value of 180.
                dialogBinding.pb.setProgress((int) (progress * 3.6f));
                dialogBinding.tvProgress.setText("进度:" + progress + "%");
            }

            @Override
            public void onSuccess(File t) {
                dialogBinding.tvProgress.setText("下载完成");
                dialogBinding.install.setText("点击安装");
                // The button lets the user start the installer again if the first installer screen
                // is left without installing.
                dialogBinding.install.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        installApk(t);
                    }
                });

                installApk(t);

            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                dismissUpdateDialog();
                // Reopens the update prompt with the same URL, so the user can retry the download
                // or exit.
                goUpdate(apk);
                ToastUtils.showToast("下载更新失败，请重新下载");
            }
        });
    }
}
