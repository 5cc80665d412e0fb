/*
 * View callbacks the picture presenter drives: folder name, finish text and preview button state.
 */
package com.peldevio.photoselectmoudle.mvp.contract;

/**
 * 本地图片选择
 */
public interface SelectPictureContract {

    interface View {
        void onDestory();

        void showFodler(String fodler);

        void showFinishText(String showText);

        void changePreviewBtnclickable(boolean enabled);
    }
}
