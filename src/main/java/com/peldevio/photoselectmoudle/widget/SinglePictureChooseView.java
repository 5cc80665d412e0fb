/*
 * Provides a single-image slot that lets the user pick one photo from an album screen or the
 * camera, or preview the chosen photo, and shows it in its ImageView. A tap with no photo opens
 * ChooseImgPopupWindow and dims the host window. Its callbacks start the album or camera activity
 * through the fragment given by setmCurrentFragment, and a tap with a photo opens
 * PreviewPictureActivity. The host must pass results back through onActivityResult, where request
 * codes carry this view's identify value by XOR so that belongToThis can route them. Each
 * successful result replaces the shared photos list and draws its first entry: local files are
 * decoded in the background with a soft-reference cache, and remote URLs go through the
 * application's image loader; camera shots are compressed on an AsyncTask first.
 */
package com.peldevio.photoselectmoudle.widget;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;

import com.peldevio.peldevio_lib.base.BaseApplication;
import com.peldevio.photoselectmoudle.R;
import com.peldevio.photoselectmoudle.activity.PreviewPictureActivity;
import com.peldevio.photoselectmoudle.activity.SelectPictureActivity;
import com.peldevio.photoselectmoudle.mvp.model.entity.Photo;
import com.peldevio.photoselectmoudle.utils.BitmapUtils;
import com.peldevio.photoselectmoudle.utils.ImageUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.io.File;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * mContext must be an Activity, since the popup anchor, the window dimming and the Activity launch
 * branches all cast it.
 */
public class SinglePictureChooseView extends LinearLayout implements PopupWindow.OnDismissListener, ChooseImgPopupWindow.OnClickListener {

    private Context mContext;
    private ImageView mIvImg;
    private ChooseImgPopupWindow mChooseImgPopupWindow = null;//选择弹窗

    private String PICTURE_FILE_PREFIX = "bs"; // 图片名字前缀
    private String PICTURE_FILE_DATE_FORMATE = "yyyyMMddHHmmss";// 图片名字时间格式
    private String PICTURE_FILE_SUFFIX = ".jpg"; // 图片名字后缀

    private int mType;
    private boolean mOnlyShowImage; // Image是否是显示网络图片
    private Fragment mCurrentFragment;
    private LayoutInflater mLayoutInflater;

    public static final int REQUEST_CODE = 100;
    // 相册选择返回
    public static final int REQUEST_CODE_FORM_ALBUM = 241;
    // 相机拍摄返回
    public static final int REQUEST_CODE_FORM_CAMERA = 242;
    //预览、删除回来
    public static final int REQUEST_CODE_PREVIEW = 243;

    private static final String[] PERMISSIONS = {"android.permission.CAMERA",
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Reset to -1 at the end of onActivityResult, so belongToThis can match only while a launched
     * screen is pending.
     */
    private int currentRequestCode = -1;//记录最后一次点击哪个按钮

    private String originalImgPath;
    /**
     * Only index 0 is ever drawn; addImagePath leaves exactly one entry.
     */
    private ArrayList<Photo> photos = new ArrayList<>();//load picture
    public ArrayList<Photo> deleteUrl;//被删除的图片
    /**
     * When true, the preview is started without a result, so deletions made there never come back;
     * only setOnlyShowImage(true) sets it.
     */
    private boolean fromNet = false;//从网络获取，或者添加完成

    private double longitude = -1;
    private double latitude = -1;

    private AddImageCallBack callBack;
    public Handler handler = new Handler();
    private DisplayImageOptions imageOptions;//加载图片的参数
    private TextView mNoPictureTip;
    /**
     * Keyed by source path, with soft values so the VM may clear a bitmap and threadLoadImage then
     * decodes it again; 5 is only the initial capacity.
     */
    private ArrayMap<String, SoftReference<Bitmap>> imageCache = new ArrayMap<>(5);
    private Bitmap defaultBitmap;
    private int identify;

    public SinglePictureChooseView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public SinglePictureChooseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    /**
     * 初始化
     */
    private void initView() {
        BitmapFactory.Options decodingOpt = new BitmapFactory.Options();
        decodingOpt.outHeight = 200;
        decodingOpt.outWidth = 200;
        //显示imageView param
        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.on_loading_picture) //设置图片在下载期间显示的图片
                .showImageOnFail(R.mipmap.load_filed)  //设置图片加载/解码过程中错误时候显示的图片
                .cacheInMemory(true)//设置下载的图片是否缓存在内存中
                .cacheOnDisk(true)//设置下载的图片是否缓存在SD卡中
                .decodingOptions(decodingOpt)//设置大小
                .build();

        // A 1x1 opaque black pixel, shown when a local file cannot be decoded.
        defaultBitmap = Bitmap.createBitmap(new int[]{0xFF000000}, 1, 1, Bitmap.Config.ARGB_8888);
        // Keeps the XORed request codes within 16 bits; e.g. identify 4660 (0x1234) ^ 241 (0xF1)
        // gives 4805 (0x12C5), and 4805 ^ 4660 gives back 241.
        identify = (hashCode() & 0XFFFF);
        mLayoutInflater = LayoutInflater.from(mContext);
        mLayoutInflater.inflate(R.layout.single_picture_choose_layout, this);
        mIvImg = (ImageView) findViewById(R.id.ivImg);

        mNoPictureTip = (TextView) findViewById(R.id.no_picture_tip);
        initListener();
    }

    /**
     * init listener
     */
    private void initListener() {
        mIvImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                clickImageView();
            }
        });
    }

    /**
     * 点击显示
     */
    private void clickImageView() {
        // Nothing happens until setmCurrentFragment is called, because the album and camera
        // launches go through the fragment.
        if (mCurrentFragment == null) return;
        if (photos.isEmpty()) {
            if (mChooseImgPopupWindow == null) {
                mChooseImgPopupWindow = new ChooseImgPopupWindow(mContext, this);
                mChooseImgPopupWindow.setOnDismissListener(this);
                mChooseImgPopupWindow.setOutsideTouchable(true);
            }
            // Dims the whole activity window to half opacity; onDismiss restores it to 1 however
            // the popup closes, including an outside touch.
            mChooseImgPopupWindow.showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            setBackGroundAlpha(0.5f);
        } else {// 查看大图
            Intent intent = new Intent(mContext, PreviewPictureActivity.class);
            intent.putExtra("current_index", 0);
            intent.putExtra("from_net", fromNet);
            intent.putExtra("picture_list", photos);
            currentRequestCode = REQUEST_CODE_PREVIEW;
            if (mCurrentFragment != null) {
                // With fromNet the preview is view-only and nothing returns; otherwise the edited
                // list and delete_list come back under REQUEST_CODE_PREVIEW.
                if (fromNet)
                    mCurrentFragment.startActivity(intent);
                else
                    mCurrentFragment.startActivityForResult(intent, (REQUEST_CODE_PREVIEW) ^ identify);
            } else {
                if (fromNet)
                    ((Activity) mContext).startActivity(intent);
                else
                    ((Activity) mContext).startActivityForResult(intent, (REQUEST_CODE_PREVIEW) ^ identify);
            }
        }
    }

    @Override
    public void chooseFromAlbum() {// 从相册中选择
        mChooseImgPopupWindow.dismiss();
        // Caps the album screen at one pick, and passes the current photos as the preselected
        // list.
        SelectPictureActivity.setMax(1);
        Intent intent = new Intent(mContext, SelectPictureActivity.class);
        intent.putExtra("selectedImgList", photos);
        currentRequestCode = REQUEST_CODE_FORM_ALBUM;
        mCurrentFragment.startActivityForResult(intent, (REQUEST_CODE_FORM_ALBUM) ^ identify);
    }

    @Override
    public void chooseFromCamera() {// 从相机中获取
        mChooseImgPopupWindow.dismiss();
        // Without mounted external storage only a toast is shown and no camera starts.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File cameraFold = new File(BaseApplication.PICTURE_SAVE_PATH);
            if (!cameraFold.exists())
                cameraFold.mkdirs();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(PICTURE_FILE_DATE_FORMATE);
            String timestamp = simpleDateFormat.format(new Date());
            // The name is the prefix, a 14-digit second-resolution timestamp, then .jpg.
            String mCapturedImageFileName = PICTURE_FILE_PREFIX + timestamp + PICTURE_FILE_SUFFIX;
            //记录原图片路径
            File out = new File(BaseApplication.PICTURE_SAVE_PATH, mCapturedImageFileName);
            // Kept for onActivityResult, because the camera result carries no path; addWatermark
            // reads it from here.
            originalImgPath = out.getAbsolutePath();
            currentRequestCode = REQUEST_CODE_FORM_CAMERA;
            //使用Intent调用系统的拍照功能
            if (Build.VERSION.SDK_INT >= 24) {
                this.doTakePhotoIn7(out.getAbsolutePath());
            } else {
                Intent captureImage = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                captureImage.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(out));
                mCurrentFragment.startActivityForResult(captureImage, (REQUEST_CODE_FORM_CAMERA) ^ identify);
            }
        } else {
            Toast.makeText(mContext, "SD卡未挂载!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Inserts a MediaStore image row whose DATA column is the target file path and hands the
     * returned content Uri to the camera. Any failure is printed and swallowed, so the camera does
     * not start although currentRequestCode already reads CAMERA.
     */
    private void doTakePhotoIn7(String capturedImageFileName) {
        try {
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg");
            contentValues.put(MediaStore.MediaColumns.DATA, capturedImageFileName);
            Uri uri = mCurrentFragment.getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            takePhoto(mCurrentFragment, (REQUEST_CODE_FORM_CAMERA) ^ identify, uri);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Grants the camera app read and write access to the Uri; with a null Uri no EXTRA_OUTPUT is
     * set. requestCode is used as given, so callers XOR it with identify first.
     */
    public static void takePhoto(Fragment fragment, int requestCode, Uri out) {
        //调用相机拍照
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (null != out) {
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, out);
            takePictureIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        }
        fragment.startActivityForResult(takePictureIntent, requestCode);
    }

    /**
     * True only while a launch is pending and the incoming code is that launch XOR identify; with
     * identify 4660 and currentRequestCode 241, code 4805 matches. Call it before
     * onActivityResult, which resets the pending code.
     */
    public boolean belongToThis(int requestCode) {
        return ((currentRequestCode ^ requestCode) == identify);
    }

    @Override
    public void chooseCancel() {
        mChooseImgPopupWindow.dismiss();
    }

    @Override
    public void onDismiss() {
        setBackGroundAlpha(1f);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK; cancelled results only reset currentRequestCode.
        if (-1 == resultCode) {
            requestCode = requestCode ^ identify;
            if (requestCode == REQUEST_CODE_FORM_ALBUM) { //从相册
                getImagePathFromAlbum(data);
                if (callBack != null)
                    callBack.callBack();
            } else if (requestCode == REQUEST_CODE_FORM_CAMERA) { //从Camera
                // The result Intent is not read here; the file comes from originalImgPath, and the
                // callback fires later from addImagePath once compression finishes.
                addWatermark(originalImgPath);
            } else if (requestCode == REQUEST_CODE_PREVIEW) {//从预览回来
                // The returned list replaces the current photos wholesale.
                setImagePathList((ArrayList<Photo>) data.getSerializableExtra("picture_list"));
                // Deletions from earlier previews are kept, and the new ones are added to them.
                ArrayList<Photo> deleted = (ArrayList<Photo>) data.getSerializableExtra("delete_list");
                if (deleted != null && deleted.size() > 0) {
                    if (deleteUrl == null) deleteUrl = new ArrayList<>();
                    deleteUrl.addAll(deleted);
                }
                if (callBack != null)
                    callBack.callBack();
            }
        }
        currentRequestCode = -1;
    }

    /**
     * 设置lat和long
     *
     * @param longitude
     * @param latitude
     */
    public void setLocation(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    /**
     * 调用压缩任务
     *
     * @param originalImgPath
     */
    private void addWatermark(final String originalImgPath) {
        // The task gets the source path and the bare file name, from which it builds the output
        // path.
        File file = new File(originalImgPath);
        new CompressAndWatermaskTask().execute(originalImgPath, file.getName());
    }

    /**
     * 获取从相册中返回的图片路径
     *
     * @param data
     */
    @SuppressWarnings("unchecked")
    private void getImagePathFromAlbum(Intent data) {
        // A null Intent shows a toast; a missing list is ignored and the current photo stays.
        if (data == null) {
            Toast.makeText(mContext, "获取照片路径失败!", Toast.LENGTH_SHORT).show();
            return;
        }
        ArrayList<Photo> selectedImgList = (ArrayList<Photo>) data.getSerializableExtra("selectedImgList");
        if (selectedImgList == null)
            return;
        setImagePathList(selectedImgList);
    }

    public void setCallBack(AddImageCallBack callBack) {
        this.callBack = callBack;
    }

    public interface AddImageCallBack {
        void callBack();
    }

    /**
     * Notifies the callback before the bitmap is drawn, then decodes off the main thread. A null
     * path does nothing, and the tip and ImageView visibility are left as they are.
     */
    public void addImagePath(String imgPath) {
        if (imgPath != null) {
            Photo photo = new Photo();
            photo.setLocalUrl(imgPath);
            photos.clear();
            photos.add(photo);
            if (callBack != null)
                callBack.callBack();
            threadLoadImage(photo.getLocalUrl(), mIvImg);
        }
    }

    /**
     * set image path lsit
     *
     * @param list
     */
    public void setImagePathList(ArrayList<Photo> list) {
        // True when onlyShow is set and the list is null or empty: the tip is shown and the old
        // photos stay. With onlyShow off, an empty list instead falls through to the picker
        // placeholder.
        if (((list != null && list.size() > 0) || !mOnlyShowImage) == false) {
            mNoPictureTip.setVisibility(View.VISIBLE);
            mIvImg.setVisibility(View.GONE);
            return;
        }
        mNoPictureTip.setVisibility(View.GONE);
        mIvImg.setVisibility(View.VISIBLE);
        photos.clear();
        if (list != null) {
            photos.addAll(list);
        }
        if (photos.isEmpty()) {
            mIvImg.setImageResource(R.drawable.common_picture_choose_selector);
        } else {
            // A photo with a local path is decoded from disk; otherwise its remote url goes to the
            // image loader.
            if (TextUtils.isEmpty(photos.get(0).getLocalUrl())) {
                String url = photos.get(0).getUrl();
                showImage(mIvImg, url);
            } else {
                threadLoadImage(photos.get(0).getLocalUrl(), mIvImg);
            }
        }
    }


    /**
     * 线程加载图片
     *
     * @param sourcePath
     * @param iv
     */
    private void threadLoadImage(final String sourcePath, final ImageView iv) {

        // Each call starts its own thread with no cancellation, so for two quick calls on one
        // ImageView whichever decode finishes last is shown.
        new Thread() {
            Bitmap bitmap;

            public void run() {
                if (imageCache.containsKey(sourcePath)) {
                    // The soft reference may already be cleared, giving null and forcing a fresh
                    // decode.
                    bitmap = imageCache.get(sourcePath).get();
                }
                try {
                    if (null == bitmap) {
                        // An IOException is printed and leaves bitmap null, which falls to the
                        // default below.
                        bitmap = BitmapUtils.revisionImageSize(sourcePath, 200, 200);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (null == bitmap) {
                    bitmap = defaultBitmap;
                }
                // The default bitmap is cached too and is strongly held by its field, so a path
                // that failed once keeps showing the black pixel without another decode.
                imageCache.put(sourcePath, new SoftReference<Bitmap>(bitmap));
                // The ImageView is updated on the thread that owns handler, which was created with
                // the view and so uses the constructing thread's Looper.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        imageLoad(iv, bitmap, sourcePath);
                    }
                });
            }
        }.start();

    }

    /**
     * 加载本地图片
     *
     * @param iv
     * @param bm
     * @param params
     */
    public void imageLoad(ImageView iv, Bitmap bm, Object... params) {
        // params[0] is the source path passed by threadLoadImage; drawing happens only when view,
        // bitmap and path are all non-null.
        if (iv != null && bm != null && (String) params[0] != null) {
            iv.setImageBitmap(bm);
        }
    }

    /**
     * Compresses the captured file in the background; onPostExecute hands the output path to
     * addImagePath on the main thread, and a null from an IOException leaves the view unchanged.
     */
    class CompressAndWatermaskTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            String dst = null;
            try {
                //压缩图片，并获取处理好的图片路径
                dst = BaseApplication.PICTURE_SAVE_PATH + params[1];
                String folder = BaseApplication.PICTURE_SAVE_PATH;
                File cameraFold = new File(folder);
                if (!cameraFold.exists())
                    cameraFold.mkdirs();
                ImageUtils.compressImgFile(params[0], dst);
                return dst;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(String result) {
            if (result == null) {
                return;
            }
            //图片处理之后才显示
            addImagePath(result);
        }
    }

    /**
     * 获取图片list
     *
     * @return
     */
    public ArrayList<Photo> getImagePathList() {
        // Returns the live list, so callers see later updates and their changes affect what this
        // view holds.
        return photos;
    }

    /**
     * 显示图片
     *
     * @param view
     * @param url
     */
    private void showImage(ImageView view, String url) {
        // An empty url first sets the failure image, and the loader is still called afterwards
        // with the same options.
        if (TextUtils.isEmpty(url))
            view.setImageResource(R.mipmap.load_filed);
        BaseApplication.mImageLoader.displayImage(url, view, imageOptions);
    }

    public void setOnlyShowImage(boolean onlyShowImage) {
        mOnlyShowImage = onlyShowImage;
        // Turning it on also sets fromNet, making later previews view-only; turning it off leaves
        // fromNet as it was.
        if (onlyShowImage) {
            fromNet = true;
        }
    }

    public boolean isOnlyShowImage() {
        return mOnlyShowImage;
    }

    private void setBackGroundAlpha(float alpha) {
        // Changes the alpha of the host activity's whole window, not just this view.
        WindowManager.LayoutParams params = ((Activity) mContext).getWindow().getAttributes();
        params.alpha = alpha;
        ((Activity) mContext).getWindow().setAttributes(params);
    }

    public void setType(int mType) {
        this.mType = mType;
    }

    public void setmCurrentFragment(Fragment mCurrentFragment) {
        this.mCurrentFragment = mCurrentFragment;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
    }
}
