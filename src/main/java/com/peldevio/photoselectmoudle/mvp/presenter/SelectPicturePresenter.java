/*
 * Loads device images on a background thread, puts a combined bucket in front, then on the UI
 * thread fills the folder adapter and opens that first bucket. A folder click swaps mCurrentItems
 * and refreshes the grid with the shared selection list. A grid click adds or removes Photo
 * entries and updates the finish text and preview button through the view. onDestory detaches the
 * view, so a late load result is dropped.
 */
package com.peldevio.photoselectmoudle.mvp.presenter;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.peldevio.photoselectmoudle.R;
import com.peldevio.photoselectmoudle.activity.SelectPictureActivity;
import com.peldevio.photoselectmoudle.adapter.PictureFolderAdapter;
import com.peldevio.photoselectmoudle.adapter.PictureGridViewAdapter;
import com.peldevio.photoselectmoudle.mvp.contract.SelectPictureContract;
import com.peldevio.photoselectmoudle.mvp.model.entity.ImageBucket;
import com.peldevio.photoselectmoudle.mvp.model.entity.ImageItem;
import com.peldevio.photoselectmoudle.mvp.model.entity.Photo;
import com.peldevio.photoselectmoudle.utils.AlbumHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

/**
 * 读取手机图片（按文件夹分组），处理文件夹切换和图片选中
 */
public class SelectPicturePresenter {

    public ArrayList<Photo> selectedImgList;
    private Activity mActivity;
    private SelectPictureContract.View mView;
    private PictureGridViewAdapter mGridAdapter;
    private PictureFolderAdapter mFolderAdapter;
    private List<ImageBucket> mBuckets = new ArrayList<>();
    private List<ImageItem> mCurrentItems = new ArrayList<>();

    @Inject
    @SuppressWarnings("unchecked")
    public SelectPicturePresenter(Activity activity, SelectPictureContract.View view,
                                  PictureGridViewAdapter gridAdapter, PictureFolderAdapter folderAdapter) {
        mActivity = activity;
        mView = view;
        mGridAdapter = gridAdapter;
        mFolderAdapter = folderAdapter;
        Serializable selected = activity.getIntent().getSerializableExtra(SelectPictureActivity.SELECTED_IMG_LIST);
        // A missing extra, or a value of another type, gives an empty list; the cast does not
        // check element types.
        selectedImgList = selected instanceof ArrayList ? (ArrayList<Photo>) selected : new ArrayList<Photo>();
        loadBuckets();
    }

    private void loadBuckets() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<ImageBucket> buckets = queryBuckets();
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The load can finish after onDestory; a null view means the screen is
                        // gone.
                        if (mView == null) {
                            return;
                        }
                        mBuckets = buckets;
                        mFolderAdapter.setData(buckets);
                        // Index 0 is the combined bucket that queryBuckets inserts, so the grid
                        // starts out showing every image.
                        folderLvItemClick(0);
                    }
                });
            }
        }).start();
    }

    /**
     * 第一个文件夹为“所有图片”，其后为AlbumHelper按目录分的文件夹，新图片在前
     */
    private List<ImageBucket> queryBuckets() {
        // The returned list must be modifiable, because the combined bucket is inserted at its
        // head. Each bucket's image list must be non-null for addAll.
        List<ImageBucket> buckets = AlbumHelper.getInstance(mActivity).getImagesBucketList(false);
        List<ImageItem> items = new ArrayList<>();
        for (ImageBucket bucket : buckets) {
            items.addAll(bucket.getImageItems());
        }
        // Ids compare as numbers, not text, so "40" sorts before "9". A non-numeric id throws
        // NumberFormatException on the loader thread.
        Collections.sort(items, (a, b) -> Long.compare(Long.parseLong(b.getImageId()), Long.parseLong(a.getImageId())));
        ImageBucket all = new ImageBucket();
        all.setBucketName("所有图片");
        all.setImageItems(items);
        all.setCount(items.size());
        buckets.add(0, all);
        return buckets;
    }

    public void folderLvItemClick(int position) {
        // Clicks that arrive before loading finishes, or after onDestory, see an empty bucket list
        // and are ignored.
        if (position < 0 || position >= mBuckets.size()) {
            return;
        }
        ImageBucket bucket = mBuckets.get(position);
        mCurrentItems = bucket.getImageItems();
        mGridAdapter.setData(mCurrentItems, selectedImgList);
        mView.showFodler(bucket.getBucketName());
    }

    public void PictureGridViewItemClick(ToggleButton toggleButton, int position, boolean isChecked,
                                         ImageView imageView, int max) {
        // Grid positions index mCurrentItems, so it must stay the list last passed to the grid
        // adapter.
        String path = mCurrentItems.get(position).getImagePath();
        if (isChecked) {
            // Example with max 9: when nine are already selected, the tenth check is undone on the
            // toggle and a toast is shown. The early return leaves the alpha and texts untouched.
            if (selectedImgList.size() >= max) {
                toggleButton.setChecked(false);
                Toast.makeText(mActivity, "最多只能选择" + max + "张图片", Toast.LENGTH_SHORT).show();
                return;
            }
            Photo photo = new Photo();
            photo.setLocalUrl(path);
            selectedImgList.add(photo);
        } else {
            Iterator<Photo> iterator = selectedImgList.iterator();
            // Every entry with the same local path is removed, so duplicates cannot linger.
            while (iterator.hasNext()) {
                if (path.equals(iterator.next().getLocalUrl())) {
                    iterator.remove();
                }
            }
        }
        imageView.setAlpha(isChecked ? 0.6f : 1f);
        // R.string.finish is formatted with the selected count and the max, for example 3 and 9.
        mView.showFinishText(mActivity.getString(R.string.finish, selectedImgList.size(), max));
        mView.changePreviewBtnclickable(selectedImgList.size() > 0);
    }

    public void onDestory() {
        mView = null;
        mBuckets = new ArrayList<>();
        mCurrentItems = new ArrayList<>();
    }
}
