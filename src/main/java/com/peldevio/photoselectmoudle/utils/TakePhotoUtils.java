/*
 * Launches the system camera from a Fragment so the photo is saved to a timestamp-named JPEG under
 * BaseApplication.PICTURE_SAVE_PATH, and deletes files off the main thread. Each instance fixes
 * its target file at construction and exposes the path in originalImgPath, which the caller reads
 * after the camera returns with request code 1000. chooseFromCamera checks storage and the folder
 * first. On N and later it goes through doTakePhotoIn7, which registers the file with MediaStore
 * and hands the camera a content URI; on older versions it passes a file URI directly.
 */
package com.peldevio.photoselectmoudle.utils;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.peldevio.peldevio_lib.base.BaseApplication;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 启动照相功能类
 */

public class TakePhotoUtils {
    private static String PICTURE_FILE_DATE_FORMAT = "yyyyMMddHHmmss";
    private static String PICTURE_FILE_PREFIX = "bs";
    private static String PICTURE_FILE_SUFFIX = ".jpg";
    public String originalImgPath;
    private Fragment fragment;
    private File pictureFile;

    /**
     * The name has second precision, so two instances created in the same second target the same
     * file.
     */
    public TakePhotoUtils(Fragment fragment) {
        this.fragment = fragment;
        String timeStamp = new SimpleDateFormat(PICTURE_FILE_DATE_FORMAT).format(new Date());
        String pictureFileName = PICTURE_FILE_PREFIX + timeStamp + PICTURE_FILE_SUFFIX;
        pictureFile = new File(BaseApplication.PICTURE_SAVE_PATH, pictureFileName);
        originalImgPath = pictureFile.getAbsolutePath();
    }

    /**
     * 得到文件路径-文件名
     *
     * @return
     */
    public static String getOriginalImgPath() {
        String timeStamp = new SimpleDateFormat(PICTURE_FILE_DATE_FORMAT).format(new Date());
        String pictureFileName = PICTURE_FILE_PREFIX + timeStamp + PICTURE_FILE_SUFFIX;
        return BaseApplication.PICTURE_SAVE_PATH + pictureFileName;
    }

    /**
     * 从相机图片
     */
    public void chooseFromCamera() {
        // Without mounted external storage a toast is shown and no camera is started.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Toast.makeText(fragment.getActivity(), "SD卡未挂载!" , Toast.LENGTH_SHORT).show();
            return;
        }
        //检查目录是否正常
        File saveFileDir = new File(BaseApplication.PICTURE_SAVE_PATH);
        if (!saveFileDir.exists()) {
            saveFileDir.mkdirs();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            doTakePhotoIn7(pictureFile.getAbsolutePath());
        } else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(pictureFile));
            fragment.startActivityForResult(intent, 1000);
        }
    }

    /**
     * 调用相机拍照
     *
     * @param fragment   Fragment
     * @param outputUri 拍照后照片输出地址，如果为null，则返回小缩略图
     */
    private void takePhoto(Fragment fragment, Uri outputUri) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE); // 启动照相机
        // The grant flags let the camera app write to and read the content URI it receives.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (outputUri != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri); // 指定图片输出地址
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1); // 指定输出质量
        }
        fragment.startActivityForResult(intent, 1000);
    }


    /**
     * 7.0拍照
     *
     * @param photoPath 照片文件的绝对路径
     */
    private void doTakePhotoIn7(String photoPath) {
        try {
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");
            contentValues.put(MediaStore.Images.Media.DATA, photoPath);
            // Inserting a row whose DATA is the file path yields a content URI the camera can
            // write through. If insert returns null, takePhoto starts the camera with no output
            // URI.
            Uri uri = fragment.getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            // From Q on, the provider may store the row under a path other than the one requested,
            // so the path is read back and replaces originalImgPath when non-empty.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && uri != null) {
                Cursor cursor = fragment.getActivity().getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                if (cursor != null) {
                    if (cursor.moveToFirst() && !TextUtils.isEmpty(cursor.getString(0))) {
                        originalImgPath = cursor.getString(0);
                    }
                    cursor.close();
                }
            }
            takePhoto(fragment, uri);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *  删除路径下的原始文件
     * @param url
     */
    public static void deleteUrl(String url) {
        try {
            // The map step runs on an io() thread, so the method returns before the file is
            // deleted; an empty or null url is skipped.
            Observable.just(url).map(new Func1<String, Object>() {
                @Override
                public Object call(String url) {
                    if (TextUtils.isEmpty(url)) {
                        return "";
                    }
                    File file = new File(url);
                    if (file.exists()) {
                        file.delete();
                    }
                    return url;
                }
            }).subscribeOn(Schedulers.io()).subscribe();
        } catch (Exception e) {
        }

    }
}
