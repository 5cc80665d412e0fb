/*
 * Shows a grid of photos with a title and a count tip, and lets the user add photos from the album
 * or the camera, or open a preview that can return an edited list. Tapping the cell past the last
 * image opens ChooseImgPopupWindow, whose callbacks launch SelectPictureActivity or the camera
 * through the host Fragment. Each launch stores currentRequestCode and sends that code XORed with
 * identify. The host must forward results to onActivityResult, which XORs the code back to pick a
 * branch and then resets currentRequestCode. Camera shots are compressed on an AsyncTask before
 * being added, and images removed in previews gather in deleteUrl.
 */
package com.peldevio.photoselectmoudle.widget;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.peldevio.peldevio_lib.base.BaseApplication;
import com.peldevio.photoselectmoudle.R;
import com.peldevio.photoselectmoudle.activity.PreviewPictureActivity;
import com.peldevio.photoselectmoudle.activity.SelectPictureActivity;
import com.peldevio.photoselectmoudle.adapter.CommonPictureChooseGridAdapter;
import com.peldevio.photoselectmoudle.mvp.model.entity.Photo;
import com.peldevio.photoselectmoudle.utils.ImageUtils;
import com.peldevio.photoselectmoudle.utils.Tools;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class CommonPictureChooseView extends LinearLayout implements
        AdapterView.OnItemClickListener, PopupWindow.OnDismissListener,
        ChooseImgPopupWindow.OnClickListener {
    private static final String[] PERMISSIONS = new String[]{Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    // 使用图片的时候最大数量
    private int maxNum = 5;
    // 每次操作的图片MediaStore的响应码 从相册选择241，从相机拍摄242，点击图片243
    public static final int REQUEST_CODE_FORM_ALBUM = 0xf1;
    public static final int REQUEST_CODE_FORM_CAMERA = 0xf2;
    public static final int REQUEST_CODE_PREVIEW = 0xf3;

    private int mType;

    // 调用的Action类型
    public static final int REQUEST_CODE = 100;
    // 图片文件保存默认前缀
    private String PICTURE_FILE_PREFIX = "bs";
    // 日期取值格式
    private String PICTURE_FILE_DATE_FORMATE = "yyyyMMddHHmmss";
    // 图片文件后缀
    private String PICTURE_FILE_SUFFIX = ".jpg";
    // 本次点击图片,并得到回调时的响应码
    private int currentRequestCode = -1;
    // 控件标识，用于区分各控件的请求码
    private int identify;
    // 相机拍摄的原图片路径
    private String originalImgPath;
    // 图片adapter
    private CommonPictureChooseGridAdapter adapter = null;
    // 选择照片的菜单
    private ChooseImgPopupWindow mChooseImgPopupWindow = null;
    // 显示GridView
    private NoScrollGridView mNoScrollGridView;
    // 标题
    private TextView mTitleLeft;
    // 图片数量提示信息
    private TextView mTipRight;
    // 是否只展示图片，不提供增加、删除功能
    private boolean fromNet = false;
    // 是否显示图片数量提示
    private boolean isShowTipRight = true;
    //定位信息
    private double longitude = -1;
    private double latitude = -1;
    //删除返回的url集合
    private ArrayList<Photo> deleteUrl = new ArrayList<>();

    /**
     * Replaces this view's own grid listener, so after this call onItemClick no longer opens the
     * popup or the preview.
     */
    public void setItemClick(AdapterView.OnItemClickListener listener) {
        mNoScrollGridView.setOnItemClickListener(listener);
    }

    /**
     * mContext must be the hosting Activity, because popup placement and window dimming cast it to
     * Activity.
     */
    public CommonPictureChooseView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public CommonPictureChooseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    private void initView() {
        // The low 16 bits of hashCode are XORed into every request code, so several instances can
        // tell their results apart, and codes stay within the 16 bits that androidx Fragment
        // request codes allow. Example: identify 0x1234 turns album code 0xf1 into 0x12c5, and
        // 0x12c5 ^ 0x1234 gives 0xf1 back.
        identify = hashCode() & 0xffff;
        adapter = new CommonPictureChooseGridAdapter(mContext);
        // 本身父布局的左右padding

        final int padding = (int) getResources().getDimension(
                R.dimen.common_right_left_margin);
        setPadding(padding, 0, padding, 0);
        setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundResource(R.color.white);
        mLayoutInflater = LayoutInflater.from(mContext);
        mLayoutInflater.inflate(R.layout.common_picture_choose_layout, this);
        mNoScrollGridView = (NoScrollGridView) findViewById(R.id.common_picture_choose_gridview);
        mTitleLeft = (TextView) findViewById(R.id.common_picture_choose_title_left);
        mTipRight = (TextView) findViewById(R.id.common_picture_choose_tip_right);
        mNoPictureTip = (TextView) findViewById(R.id.no_picture_tip);
        int colum = getResources().getInteger(R.integer.common_picture_choose_grid_numcolumn);
        // Cell width is the screen width minus (columns + 1) gaps of 8dp, divided by the column
        // count. For example 1080px, 4 columns and 8dp = 24px give (1080 - 120) / 4 = 240px, which
        // is used as the grid's minimum height and the empty tip's height.
        int width = (getResources().getDisplayMetrics().widthPixels - (colum + 1) * Tools.dip2px(mContext, 8)) / colum;
        mNoScrollGridView.setMinimumHeight(width);
        mNoPictureTip.setHeight(width);
        mNoScrollGridView.setOnItemClickListener(this);
        mTitleLeft.setText("隐患图片");
        mNoScrollGridView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Without a host Fragment nothing opens, since the album and camera launches go through
        // mCurrentFragment.
        if (mCurrentFragment == null) {
            return;
        }
        // The position one past the last image is treated as the add cell and opens the choose
        // popup; any other position previews the images starting at that index.
        if (position == adapter.getmImagePathList().size()) {
            // The popup is built once and reused; this view receives its button callbacks and its
            // dismiss, which restores the window alpha.
            if (mChooseImgPopupWindow == null) {
                mChooseImgPopupWindow = new ChooseImgPopupWindow(
                        mContext, this);
                mChooseImgPopupWindow.setOnDismissListener(this);
                mChooseImgPopupWindow.setOutsideTouchable(true);
            }
            mChooseImgPopupWindow.showAtLocation(((Activity) mContext)
                    .getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            // Dims the whole window while the popup shows; onDismiss sets it back to 1.
            setBackGroundAlpha(0.5f);
        } else {
            Intent intent = new Intent(mContext, PreviewPictureActivity.class);
            intent.putExtra("current_index", position); // 进入查看时首先显示的图片
            // 如果是网络地址则不能删除
            intent.putExtra("from_net", fromNet);
            intent.putExtra("picture_list", adapter.getmImagePathList());
            currentRequestCode = REQUEST_CODE_PREVIEW;
            if (mCurrentFragment != null) {
                // Display-only lists open the preview without asking for a result, so no list or
                // delete list comes back; otherwise the result returns under REQUEST_CODE_PREVIEW.
                if (fromNet) {
                    mCurrentFragment.startActivity(intent);
                } else {
                    mCurrentFragment.startActivityForResult(intent,
                            REQUEST_CODE_PREVIEW ^ identify);
                }
            } else {
                if (fromNet) {
                    ((Activity) mContext).startActivity(intent);
                } else {
                    ((Activity) mContext).startActivityForResult(intent,
                            REQUEST_CODE_PREVIEW ^ identify);
                }
            }
        }
    }

    @Override
    public void chooseFromAlbum() {
        mChooseImgPopupWindow.dismiss();
        // The limit is static and is set just before launch, so this view's maxNum applies to this
        // album session.
        SelectPictureActivity.setMax(maxNum);
        Intent intent = new Intent(mContext, SelectPictureActivity.class);
        // The current list goes out under selectedImgList, and the returned list under the same
        // key replaces the whole grid in getImagePathFromAlbum.
        intent.putExtra("selectedImgList", getImagePathList());
        currentRequestCode = REQUEST_CODE_FORM_ALBUM;
        mCurrentFragment.startActivityForResult(intent, REQUEST_CODE_FORM_ALBUM ^ identify);
    }

    @Override
    public void chooseFromCamera() {
        mChooseImgPopupWindow.dismiss();
        doFromCamera();
    }

    private void doFromCamera() {
        // Without mounted external storage no output file can be made, so the camera is not
        // opened.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Toast.makeText(mContext, "SD卡未挂载!", Toast.LENGTH_SHORT).show();
            return;
        }

        // 先准备好URI需要的文件
        File file = new File(BaseApplication.PICTURE_SAVE_PATH);
        if (!file.exists()) {
            file.mkdirs();
        }

        // The name is the prefix, a 14-digit local timestamp to the second, then .jpg.
        String dateTime = new SimpleDateFormat(PICTURE_FILE_DATE_FORMATE)
                .format(new Date());

        String pictureName = PICTURE_FILE_PREFIX + dateTime
                + PICTURE_FILE_SUFFIX;

        File newFile = new File(BaseApplication.PICTURE_SAVE_PATH, pictureName);
        // Kept in a field because the camera result carries no path; onActivityResult compresses
        // this file.
        originalImgPath = newFile.getAbsolutePath();

        // 设置Action类型：从照相机
        currentRequestCode = REQUEST_CODE_FORM_CAMERA;
        if (Build.VERSION.SDK_INT >= 24) {
            doTakePhotoIn7(newFile.getAbsolutePath());
        } else {
            Intent imageCaptureIntent = new Intent(
                    MediaStore.ACTION_IMAGE_CAPTURE);
            imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(newFile));

            mCurrentFragment.startActivityForResult(imageCaptureIntent,
                    REQUEST_CODE_FORM_CAMERA
                            ^ identify);
        }
    }

    private void doTakePhotoIn7(String pictureName) {
        try {
            ContentValues localContentValues = new ContentValues(1);
            localContentValues.put(MediaStore.Images.Media.MIME_TYPE,
                    "image/jpg");
            // The DATA column holds the target path, so the inserted row points at the same file
            // as originalImgPath.
            localContentValues.put(MediaStore.Images.Media.DATA, pictureName);
            Uri localUri = mCurrentFragment.getActivity().getContentResolver()
                    .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            localContentValues);
            takePhoto(mCurrentFragment,
                    REQUEST_CODE_FORM_CAMERA ^ identify, localUri);
        } catch (Exception e) {
            // A failure here is only logged: the camera does not open and currentRequestCode stays
            // at the camera code.
            e.printStackTrace();
        }
    }

    /**
     * Grants the camera app read and write access to the Uri and asks it to write there; with a
     * null Uri the camera starts without EXTRA_OUTPUT.
     */
    public static void takePhoto(Fragment mFragment, int requestCode, Uri uri) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        if (uri != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.putExtra("android.intent.extra.videoQuality", 1);
        }
        mFragment.startActivityForResult(intent, requestCode);
    }

    /**
     * True when requestCode encodes the action now pending for this view. Example: identify 0x1234
     * and pending album 0xf1 give 0x12c5 ^ 0xf1 = 0x1234. After onActivityResult resets
     * currentRequestCode to -1, the same code no longer matches.
     */
    public boolean belongToThis(int requestCode) {
        if ((requestCode ^ currentRequestCode) == identify) {
            return true;
        }
        return false;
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
        // Cancelled or failed results skip every branch but still clear currentRequestCode below.
        if (Activity.RESULT_OK == resultCode) {
            // XOR with identify recovers the plain action code that was sent at launch.
            switch (requestCode ^ identify) {
                case REQUEST_CODE_FORM_ALBUM:
                    getImagePathFromAlbum(data);
                    if (callBack != null) {
                        callBack.callBack();
                    }
                    break;
                case REQUEST_CODE_FORM_CAMERA:
                    // The path saved in doFromCamera is compressed, and the image is added when
                    // the task finishes; addImagePath then fires callBack.
                    addWatermark(originalImgPath);
                    break;
                case REQUEST_CODE_PREVIEW:
                    // The list returned by the preview replaces the grid contents wholesale.
                    setImagePathList((ArrayList<Photo>) data.getSerializableExtra("picture_list"));
                    final ArrayList<Photo> list = (ArrayList<Photo>) data.getSerializableExtra("delete_list");
                    if (list != null && list.size() > 0) {
                        // deleteUrl keeps the deletions from earlier previews, and the new ones are
                        // added to them. An empty delete list leaves the earlier contents in place.
                        deleteUrl.addAll(list);
                    }
                    if (callBack != null) {
                        callBack.callBack();
                    }
                    break;

                default:
                    break;
            }
        }
        currentRequestCode = -1;
    }


    public void setLocation(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    /**
     * 压缩图片并加入列表显示
     */
    private void addWatermark(String path) {
        // Passes the source path and its file name; the task builds the output path from the save
        // directory and that name.
        new CompressAndWatermaskTask().execute(path, new File(path).getName());
    }

    private void getImagePathFromAlbum(Intent data) {
        // A null Intent only shows a toast, and a missing list keeps the current images.
        if (data == null) {
            Toast.makeText(mContext, "获取照片路径失败!", Toast.LENGTH_SHORT).show();
            return;
        }

        ArrayList<Photo> SelectedImgList = (ArrayList<Photo>) data.getSerializableExtra(
                "selectedImgList");
        if (SelectedImgList == null) {
            return;
        }

        // 如果原来选中一样会覆盖之前的所有内容

        setImagePathList(SelectedImgList);
    }

    private TextView mNoPictureTip;
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private Fragment mCurrentFragment;

    /**
     * 回调接口
     */
    public interface AddImageCallBack {
        void callBack();
    }

    private AddImageCallBack callBack;

    public void setCallBack(AddImageCallBack callBack) {
        this.callBack = callBack;
    }

    public void addImagePath(String path) {
        // A null path is ignored, and callBack does not fire.
        if (path != null) {
            Photo item = new Photo();
            item.setLocalUrl(path);
            adapter.addImagePath(item);
            if (callBack != null) {
                callBack.callBack();
            }
            // The tip shows the count, e.g. 当前共 3 张 for three images.
            mTipRight.setText("当前共 " + adapter.getmImagePathList().size() + " 张");
            adapter.notifyDataSetChanged();
        }
    }

    public void removeImagePath(int position) {
        adapter.removeImagePath(position);
        mTipRight.setText("当前共 " + adapter.getmImagePathList().size() + " 张");
        adapter.notifyDataSetChanged();
    }

    public void clearPaths() {
        // Clears only the adapter; the tip text and the grid are not refreshed here.
        adapter.clearPaths();
    }

    public void setImagePathList(ArrayList<Photo> list) {
        // The grid shows when the list has items or when adding is allowed. An empty list in
        // display-only mode instead shows the no-picture tip, hides the count and leaves the
        // adapter unchanged.
        if ((list != null && list.size() > 0) || !adapter.getOnlyShowImage()) {
            mNoPictureTip.setVisibility(View.GONE);
            mNoScrollGridView.setVisibility(View.VISIBLE);
        } else {
            mNoPictureTip.setVisibility(View.VISIBLE);
            mTipRight.setVisibility(View.GONE);
            return;
        }

        adapter.setmImagePath(list);
        // The count tip is made visible only if setTipRightShow allows it, but its text is updated
        // either way.
        if (isShowTipRight) {
            mTipRight.setVisibility(View.VISIBLE);
        }
        mTipRight.setText("当前共 " + adapter.getmImagePathList().size() + " 张");
        adapter.notifyDataSetChanged();
    }

    /**
     * Redraws after the adapter list was changed elsewhere, and always shows the grid, even when
     * it is empty.
     */
    public void update() {
        mNoPictureTip.setVisibility(View.GONE);
        mNoScrollGridView.setVisibility(View.VISIBLE);
        mTipRight.setText("当前共 " + adapter.getmImagePathList().size() + " 张");
        adapter.notifyDataSetChanged();
    }


    public void setNoPicture() {
        mNoScrollGridView.setVisibility(View.GONE);
        mNoPictureTip.setVisibility(View.VISIBLE);
    }

    public ArrayList<Photo> getImagePathList() {
        return adapter.getmImagePathList();
    }
    /**
     * Returns the live field, which only grows across previews here, so a caller clearing it
     * resets the gathered deletions.
     */
    public ArrayList<Photo> getDeleteUrl() {
        return deleteUrl;
    }

    public TextView getTitleLeft() {
        return mTitleLeft;
    }

    public void setTitleLeftText(String text) {
        mTitleLeft.setText(text);
    }

    public void setTitleLeftText(Spanned text) {
        mTitleLeft.setText(text);
    }

    public void setTitleLeftText(int reourceId) {
        mTitleLeft.setText(reourceId);
    }

    public void setmTipRightText(String text) {
        this.mTipRight.setText(text);
    }

    public void setTipRightShow(boolean isShowTipRight) {
        this.isShowTipRight =isShowTipRight;
        mTipRight.setVisibility(isShowTipRight ? View.VISIBLE : View.GONE);
    }

    public void setOnlyShowImage(boolean onlyShow) {
        // Only turning display-only on changes fromNet; passing false updates the adapter but
        // leaves fromNet as it was.
        if (onlyShow) {
            fromNet = true;
        }
        adapter.setmOnlyShowImage(onlyShow);
    }

    public boolean isOnlyShowImage() {
        return adapter.getOnlyShowImage();
    }

    // 设置屏幕背景透明度
    private void setBackGroundAlpha(float alpha) {
        // Changes the alpha of the whole host window, not just this view, and needs mContext to be
        // an Activity.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow()
                .getAttributes();
        lp.alpha = alpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    public void setType(int type) {
        this.mType = type;
    }

    public void setmCurrentFragment(Fragment fragment) {
        mCurrentFragment = fragment;
    }

    public void setMaxPictureNum(int max) {
        // Kept for the album launch and also given to the adapter.
        maxNum = max;
        adapter.setMaxPictureNum(max);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Forwards the state to the grid, since a ViewGroup does not pass setEnabled on to its
        // children.
        mNoScrollGridView.setEnabled(enabled);
    }

    /**
     * 压缩图片的异步任务。
     */
    class CompressAndWatermaskTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            try {
                // 再压缩原图片，改变大小，并生成新的图片
                String outputPath = BaseApplication.PICTURE_SAVE_PATH
                        + params[1];
                String temPath = BaseApplication.PICTURE_SAVE_PATH;
                File file = new File(temPath);
                if (!file.exists()) {
                    file.mkdirs();
                }
                ImageUtils.compressImgFile(params[0], outputPath);
                return outputPath;
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            // null means compression failed, so nothing is added.
            if (s == null) {
                return;
            }
            // Runs on the main thread, so addImagePath can update the views.
            addImagePath(s);
        }
    }
}
