/*
 * Shows a list of Photo objects full screen in a ViewPager, lets the user delete the current one,
 * and hands the remaining list back to the caller as the activity result. The list, start index
 * and from-network flag arrive as intent extras read in setContentView. That method must run
 * before findViewById, which uses the binding and the list. Deleted photos whose URL contains
 * "http" are collected separately and returned under DELETE_LIST. The left button, the back key
 * and deleting the last photo all end in onLeftClick, so the result is RESULT_OK.
 */
package com.peldevio.photoselectmoudle.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.peldevio.peldevio_lib.base.BaseActivity;
import com.peldevio.photoselectmoudle.R;
import com.peldevio.photoselectmoudle.adapter.PreviewPictureViewPagerAdapter;
import com.peldevio.photoselectmoudle.databinding.ActivityPreviewPictureBinding;
import com.peldevio.photoselectmoudle.mvp.model.entity.Photo;

import java.util.ArrayList;

/**
 * Desc 预览大图Activity
 */
public class PreviewPictureActivity extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {
    public final static String PICTURE_LIST = "picture_list";// 大图list的传入键名
    public final static String CURRENT_INDEX = "current_index";// 当前大图索引
    public final static String DELETE_LIST = "delete_list";// 删除list
    /**
     * When true, the delete button is hidden, so the list can only be viewed.
     */
    public final static String FROM_NET = "from_net";
    private boolean mFromNet;
    private ArrayList<Photo> picturePathList = null; // 图片路径list
    private PreviewPictureViewPagerAdapter adapter = null;
    private int currentIndex = 0;
    private int delIndex;
    private ArrayList<Photo> deleteUrl = new ArrayList<>();
    private ActivityPreviewPictureBinding binding;

    @Override
    protected void setContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_preview_picture);
        picturePathList = (ArrayList<Photo>) getIntent().getSerializableExtra(PICTURE_LIST);
        currentIndex = getIntent().getIntExtra(CURRENT_INDEX, 0);
        mFromNet = getIntent().getBooleanExtra(FROM_NET, false);
    }

    @Override
    protected void findViewById() {
        binding.tvTitle.setText("大图");
        binding.llLeft.setOnClickListener(this);
        binding.llRight.setOnClickListener(this);
        binding.previewPictureViewpager.addOnPageChangeListener(this);
        if (mFromNet) {
            binding.llRight.setVisibility(View.INVISIBLE);
        }
        // ViewPager raises a limit below 1 to 1, so the pages next to the current one still stay
        // created.
        binding.previewPictureViewpager.setOffscreenPageLimit(0);
        if (picturePathList != null) {
            adapter = new PreviewPictureViewPagerAdapter(this, picturePathList);
            binding.previewPictureViewpager.setAdapter(adapter);
            binding.previewPictureViewpager.setCurrentItem(currentIndex);
            // The counter is 1-based: index 0 of 4 photos reads "1/4".
            binding.indexTip.setText((currentIndex + 1) + "/" + picturePathList.size());
        }
    }

    @Override
    protected void init() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_left) {
            onLeftClick();
        } else if (id == R.id.ll_right) {
            onRightClick();
        }
    }

    public void onLeftClick() {
        //返回数据后关闭 大图浏览界面
        Intent intent = new Intent();
        intent.putExtra(PICTURE_LIST, picturePathList);// 返回当前的大图list
        intent.putExtra(DELETE_LIST, deleteUrl);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * currentIndex is left unchanged after a removal, so the pager shows the photo that slid into
     * that slot. For example, deleting index 1 of 3 leaves 2 photos and the counter reads "2/2".
     * With one photo left, deleting it returns an empty list through onLeftClick.
     */
    public void onRightClick() {
        if (picturePathList.get(currentIndex).getUrl() != null && picturePathList.get(currentIndex).getUrl().contains("http")) {
            deleteUrl.add(picturePathList.get(currentIndex));
        }
        // 删除现有的队列的现有图片
        if (picturePathList != null && picturePathList.size() > 0) {
            if (1 == picturePathList.size()) {
                picturePathList.remove(currentIndex);
                onLeftClick();
            } else {
                delIndex = currentIndex;
                picturePathList.remove(delIndex);
                // The adapter is told to drop the same index so its pages stay in step with
                // picturePathList.
                adapter.remove(delIndex);
                adapter.notifyDataSetChanged();
                binding.indexTip.setText((currentIndex + 1) + "/" + picturePathList.size());
            }
        }
    }

    // 捕获后退按钮。
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onLeftClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Reads the pager's current item rather than position; onRightClick relies on currentIndex
        // pointing at the photo on screen.
        currentIndex = binding.previewPictureViewpager.getCurrentItem();
        binding.indexTip.setText(currentIndex + 1 + "/" + picturePathList.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        adapter = null;
        System.gc();
    }
}
