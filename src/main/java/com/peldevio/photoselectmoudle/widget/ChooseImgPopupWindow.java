/*
 * Popup that inflates its own three-option layout and forwards a tap on album, camera or cancel to
 * the listener given at construction.
 */
package com.peldevio.photoselectmoudle.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.peldevio.photoselectmoudle.R;

/**
 * 选择图片来源的弹窗：相册、拍照、取消
 */
public class ChooseImgPopupWindow extends PopupWindow implements View.OnClickListener {

    public interface OnClickListener {
        void chooseFromAlbum();

        void chooseFromCamera();

        void chooseCancel();
    }

    private OnClickListener mListener;

    public ChooseImgPopupWindow(Context context, OnClickListener listener) {
        // Full width and content height; the last argument makes the window focusable, so it takes
        // key events such as back.
        super(LayoutInflater.from(context).inflate(R.layout.choose_img_popup, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mListener = listener;
        View view = getContentView();
        view.findViewById(R.id.tv_from_album).setOnClickListener(this);
        view.findViewById(R.id.tv_from_camera).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        // Color 0 is fully transparent, so only the inflated layout is visible.
        setBackgroundDrawable(new ColorDrawable(0));
        setAnimationStyle(R.style.selector_popup_window_anim);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_from_album) {
            mListener.chooseFromAlbum();
        } else if (id == R.id.tv_from_camera) {
            mListener.chooseFromCamera();
        } else {
            mListener.chooseCancel();
        }
    }
}
