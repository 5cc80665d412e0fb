/*
 * Lets the user pick up to max pictures from local storage, browsing them in a grid and switching
 * folders from a bottom popup list. Dagger injects the grid adapter, folder adapter and presenter
 * in setContentView, and the presenter's selectedImgList holds the selection that the activity
 * displays, previews and returns. Grid and folder taps are forwarded to the presenter. The preview
 * button opens PreviewPictureActivity for a result that replaces the selection. The finish button
 * returns selectedImgList under SELECTED_IMG_LIST with RESULT_OK.
 */
package com.peldevio.photoselectmoudle.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.PaintDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ToggleButton;

import androidx.databinding.DataBindingUtil;

import com.peldevio.peldevio_lib.base.BaseActivity;
import com.peldevio.photoselectmoudle.R;
import com.peldevio.photoselectmoudle.adapter.PictureFolderAdapter;
import com.peldevio.photoselectmoudle.adapter.PictureGridViewAdapter;
import com.peldevio.photoselectmoudle.databinding.ActivitySelectorBinding;
import com.peldevio.photoselectmoudle.mvp.component.DaggerSelectPictureComponent;
import com.peldevio.photoselectmoudle.mvp.contract.SelectPictureContract;
import com.peldevio.photoselectmoudle.mvp.model.entity.Photo;
import com.peldevio.photoselectmoudle.mvp.module.SelectPictureModule;
import com.peldevio.photoselectmoudle.mvp.presenter.SelectPicturePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Desc 类名：SelectPictureActivity.java 说 明：本地图库图片选择
 */

public class SelectPictureActivity extends BaseActivity implements View.OnClickListener, SelectPictureContract.View {
    public static final String SELECTED_IMG_LIST = "selectedImgList";
    /**
     * Request code used to recognise the PreviewPictureActivity result in onActivityResult.
     */
    public static final int REQUEST_CODE_PREVIEW = 0xFF01;
    /**
     * Static, so the cap is shared by every instance and kept between launches; set it through
     * setMax before starting the activity. It is shown in the finish text and passed to the
     * presenter on each grid tap.
     */
    public static int max = 5;
    private Context mContext;
    /**
     * Filled by the Dagger inject call in setContentView; they are null until then, so init and
     * onResume depend on that call having run.
     */
    @Inject
    PictureGridViewAdapter gridPictureAdapter;
    @Inject
    PictureFolderAdapter folderAdapter;
    @Inject
    SelectPicturePresenter presenter;
    private PopupWindow popupWindow;
    private ActivitySelectorBinding binding;

    View.OnClickListener backListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };
    /**
     * Toggles the folder popup from the folder tip; popupWindow must already exist, which
     * initPopupWindow in init ensures.
     */
    View.OnClickListener floderSelectedListener = new View.OnClickListener() {
        @Override
        public void onClick(View arg0) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                popupWindow.showAtLocation(arg0, Gravity.BOTTOM, 0, 0);
            }
        }
    };

    /**
     * Refreshes the finish label with the selected count and max through R.string.finish. It
     * enables preview only when something is selected, so the screen matches selectedImgList each
     * time the activity returns to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (presenter.selectedImgList != null) {
            showFinishText(getString(R.string.finish, presenter.selectedImgList.size(), max));
        }
        changePreviewBtnclickable(presenter.selectedImgList.size() > 0 ? true : false);
    }

    @Override
    protected void init() {
        binding.goBack.setOnClickListener(backListener);
        binding.finishBtn.setOnClickListener(this);
        binding.previewBtn.setOnClickListener(this);
        binding.previewBtn.setEnabled(presenter.selectedImgList.size() > 0);
        binding.floderTip.setOnClickListener(floderSelectedListener);
        showFodler("所有图片");
        binding.pictureGridview.setAdapter(gridPictureAdapter);
        binding.pictureGridview.setEmptyView(binding.noPictureTip);
        // While the grid moves, the adapter is flagged as scrolling. When it settles, the flag is
        // cleared and notifyDataSetChanged rebinds the visible cells with the flag off.
        binding.pictureGridview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    gridPictureAdapter.setScrolling(false);
                    gridPictureAdapter.notifyDataSetChanged();
                } else {
                    gridPictureAdapter.setScrolling(true);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
            }
        });
        // Both must run here: the folder tip listener and onKeyDown use popupWindow, and grid taps
        // reach the presenter only once the item listener is set.
        initPopupWindow();
        initGridViewListener();
    }


    @Override
    protected void setContentView() {
        // requestWindowFeature must be called before content is set, otherwise the platform
        // throws. The binding is created next, and the Dagger inject comes last with a module that
        // receives this activity as the view.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_selector);
        mContext = this;
        DaggerSelectPictureComponent.builder().selectPictureModule(new SelectPictureModule(this))
                .build().inject(this);
    }

    @Override
    protected void findViewById() {
    }

    private void initPopupWindow() {
        popupWindow = new PopupWindow(mContext, null, R.style.no_black_border_style);
        // 创建popWindow的弹出视图
        View view = getLayoutInflater().inflate(R.layout.picture_floder_popup, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 配置popWindow
        popupWindow.setAnimationStyle(R.style.selector_popup_window_anim);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        // On older platform versions PopupWindow honours setOutsideTouchable only with a
        // background drawable, so an empty PaintDrawable is supplied to let outside taps dismiss
        // the folder list.
        popupWindow.setBackgroundDrawable(new PaintDrawable());

        ListView listview = (ListView) view.findViewById(R.id.floder_list);
        listview.setAdapter(folderAdapter);

        popupWindow.setContentView(view);
        // 文件夹切换按钮，ListView点击监听器
        PictureFolderAdapter.ListOnItemClick folderItemClick = new PictureFolderAdapter.ListOnItemClick() {
            @Override
            public void onItemClick(int position) {
                popupWindow.dismiss();
                presenter.folderLvItemClick(position);
            }
        };
        folderAdapter.setListOnItemClick(folderItemClick);
    }

    private void initGridViewListener() {
        // 显示图片的GridView的item点击监听器
        PictureGridViewAdapter.MyOnItemClickListener gridItemClick = new PictureGridViewAdapter.MyOnItemClickListener() {
            @Override
            public void onItemClick(ToggleButton toggleButton, int position,
                                    boolean isChecked, final ImageView imageView) {
                // The current static cap is read on each tap, so an earlier setMax call takes
                // effect without rebuilding the presenter.
                presenter.PictureGridViewItemClick(toggleButton, position, isChecked, imageView, max);
            }
        };
        gridPictureAdapter.setmItemClickListener(gridItemClick);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                finish();
            }
            return true;
        }
        // Back closes the popup first and only finishes the activity when no popup is open. Other
        // keys get the default handling.
        return super.onKeyDown(keyCode, event);
    }

    // 启动别Activity返回数据
    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK reply to REQUEST_CODE_PREVIEW is handled. The returned PICTURE_LIST
        // replaces the whole selection, and a null or empty list clears it. For example, with 3
        // selected and one deleted in preview, 2 remain, the grid is redrawn and the finish label
        // shows 2 against max. The preview button state is updated by onResume, which runs after
        // this callback.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_PREVIEW:
                    List<Photo> mList = (ArrayList<Photo>) data.getSerializableExtra(
                            PreviewPictureActivity.PICTURE_LIST);
                    if (mList != null && mList.size() > 0) {
                        presenter.selectedImgList.clear();
                        presenter.selectedImgList.addAll((ArrayList<Photo>) mList);
                    } else {
                        presenter.selectedImgList.clear();
                    }
                    gridPictureAdapter.notifyDataSetChanged();
                    showFinishText(getString(R.string.finish, presenter.selectedImgList.size(), max));
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.finishBtn) {
            Intent intent = new Intent();
            // 回传选中的数据
            intent.putExtra(SELECTED_IMG_LIST, presenter.selectedImgList);
            setResult(RESULT_OK, intent);
            finish();
        } else if (v.getId() == R.id.preview_btn) {
            // 启动大图浏览界面
            Intent intent = new Intent(mContext, PreviewPictureActivity.class);
            intent.putExtra(PreviewPictureActivity.PICTURE_LIST, presenter.selectedImgList);
            startActivityForResult(intent, REQUEST_CODE_PREVIEW);
        }
    }

    /**
     * Any value outside 1 to 5 resets the cap to 5: setMax(0) and setMax(8) both give 5, while
     * setMax(3) gives 3.
     */
    public static void setMax(int max) {
        if (max <= 0 || max > 5) {
            SelectPictureActivity.max = 5;
            return;
        } else {
            SelectPictureActivity.max = max;
            return;
        }
    }

    /**
     * Contract callback, distinct from the lifecycle onDestroy; it only forwards to the presenter.
     */
    @Override
    public void onDestory() {
        presenter.onDestory();
    }

    /**
     * The remaining methods are the view side of the contract: they only write the folder label,
     * the finish label and the preview button state.
     */
    @Override
    public void showFodler(String fodler) {
        binding.floderTip.setText(fodler);
    }

    @Override
    public void showFinishText(String showText) {
        binding.finishBtn.setText(showText);
    }

    @Override
    public void changePreviewBtnclickable(boolean enabled) {
        binding.previewBtn.setEnabled(enabled);
    }
}
