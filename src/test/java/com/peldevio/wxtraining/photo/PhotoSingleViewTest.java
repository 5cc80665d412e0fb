/*
 * Tests the single-picture widget hosted in a fragment, the way a form embeds it. show adds Form
 * to a bare FragmentActivity with commitNow, so onCreateView has created the widget before its
 * photo list is set. The first test gives a local path that does not exist and waits for the image
 * view to show a black bitmap one pixel wide. The second points the photo at TestServer, opens the
 * preview from the image and deletes the photo there. It then checks the widget's lists after the
 * result returns.
 */
package com.peldevio.wxtraining.photo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.peldevio.photoselectmoudle.mvp.model.entity.Photo;
import com.peldevio.photoselectmoudle.widget.SinglePictureChooseView;
import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PhotoSingleViewTest {

    /** A screen holding the widget the way a form would: it passes the widget's results on. */
    public static class Form extends Fragment {
        /**
         * Assigned in onCreateView, so it is null until the fragment's view has been created.
         */
        SinglePictureChooseView picture;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            picture = new SinglePictureChooseView(getActivity());
            picture.setmCurrentFragment(this);
            return picture;
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // Only request codes the widget claims are forwarded to it; any other result reaching
            // the fragment is left alone.
            if (picture.belongToThis(requestCode)) {
                picture.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    private static Form show(Photo photo) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Form form = new Form();
        // commitNow runs the transaction at once, so form.picture already exists when show sets
        // the list below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, form).commitNow();
        ArrayList<Photo> photos = new ArrayList<>();
        photos.add(photo);
        form.picture.setImagePathList(photos);
        return form;
    }

    @Test
    public void unreadablePhotoShowsTheBlackDefaultPicture() {
        Photo photo = new Photo();
        photo.setLocalUrl("/missing/photo.jpg");
        ImageView image = show(photo).picture.findViewById(R.id.ivImg);
        // The default picture is only shown after the load fails, so the test polls until the
        // drawable is a bitmap one pixel wide before reading its pixel.
        TestServer.idleUntil(() -> image.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == 1);
        assertEquals(Color.BLACK, ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0));
    }

    @Test
    public void serverPhotoDeletedInThePreviewReachesTheView() {
        Photo photo = new Photo();
        photo.setUrl(TestServer.start().baseUrl() + "photo/user/u1_electronPic.png");
        Form form = show(photo);
        form.picture.findViewById(R.id.ivImg).performClick();
        Activity host = form.getActivity();
        Activity preview = PhotoDevice.start(host);
        preview.findViewById(R.id.ll_right).performClick();
        // Hands the preview's result to the host activity, and the fragment then receives it
        // through Form.onActivityResult.
        PhotoDevice.result(host, preview);

        // After the delete, the widget's list is empty and deleteUrl records the removed server
        // photo under the same URL.
        assertEquals(0, form.picture.getImagePathList().size());
        assertEquals(photo.getUrl(), form.picture.deleteUrl.get(0).getUrl());
    }
}
