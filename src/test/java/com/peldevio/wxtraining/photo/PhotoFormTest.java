/*
 * Tests the photo widgets on the registration form. The first test opens the form from the login
 * screen and fills the electronic photo from the album. It fills the ID photo from the camera and
 * checks that the camera picture is copied into the app's picture folder at 600 by 800. The second
 * test loads a registered user's info from the server and opens the edit form with it. It deletes
 * the server photos through their previews and checks that commit refuses a form without an
 * electronic photo. PhotoDevice supplies the media store and routes each start and result.
 */
package com.peldevio.wxtraining.photo;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.peldevio.peldevio_lib.base.BaseApplication;
import com.peldevio.photoselectmoudle.widget.CommonPictureChooseView;
import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.TestApp;
import com.peldevio.wxtraining.TestServer;
import com.peldevio.wxtraining.activity.CommonFragmentActivity;
import com.peldevio.wxtraining.activity.LoginActivity;
import com.peldevio.wxtraining.base.ElectricApplication;
import com.peldevio.wxtraining.enums.CommonFragmentActivityType;
import com.peldevio.wxtraining.http.BaseRequestClient;
import com.peldevio.wxtraining.model.request.BaseRequest;
import com.peldevio.wxtraining.model.request.Register;
import com.peldevio.wxtraining.model.result.GetUserInfoResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PhotoFormTest {

    @Before
    public void setUp() {
        // The provider is set up before any activity is built; mounted storage and granted
        // permissions let the app reach the album and camera without prompting.
        PhotoDevice.album();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        TestServer.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Each picture widget holds its own grid, so the lookup inside the widget keeps the electronic
     * and identity grids apart.
     */
    private static GridView cells(Activity form, int widget) {
        return form.findViewById(widget).findViewById(R.id.common_picture_choose_gridview);
    }

    private static void choose(Activity form, int widget, int source) {
        GridView cells = cells(form, widget);
        // The last cell is taken as the add cell; clicking it opens the source popup, read back as
        // the latest popup.
        cells.performItemClick(null, cells.getAdapter().getCount() - 1, 0);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(source).performClick();
    }

    @Test
    public void registrationTakesPhotosFromTheAlbumAndTheCamera() {
        ((ElectricApplication) RuntimeEnvironment.getApplication()).getSp().edit().putBoolean("isFirst", false).commit();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.register).performClick();
        Activity form = PhotoDevice.start(login);

        choose(form, R.id.electronic_pic, R.id.tv_from_album);
        Activity picker = PhotoDevice.start(form);
        // The picker fills its grid asynchronously; three cells means all three pictures from the
        // media store are shown.
        TestServer.idleUntil(() -> PhotoPickerTest.grid(picker).getChildCount() == 3);
        // Cell 1 sits in the middle of three, which is b.png in either listing order, matching
        // path(1) below.
        PhotoPickerTest.pick(picker, 1);
        picker.findViewById(R.id.finishBtn).performClick();
        PhotoDevice.result(form, picker);
        CommonPictureChooseView electronic = form.findViewById(R.id.electronic_pic);
        // After one pick the widget shows a single cell, so the electronic photo takes one picture
        // and no add cell remains.
        assertEquals(1, cells(form, R.id.electronic_pic).getAdapter().getCount());
        assertEquals(PhotoDevice.path(1), electronic.getImagePathList().get(0).getLocalUrl());

        choose(form, R.id.identity_pic, R.id.tv_from_camera);
        Activity camera = PhotoDevice.start(form);
        // The result is handed back right after the camera starts, with nothing done in between.
        PhotoDevice.result(form, camera);
        CommonPictureChooseView identity = form.findViewById(R.id.identity_pic);
        // The picture is copied asynchronously, so the test waits until the widget lists it.
        TestServer.idleUntil(() -> identity.getImagePathList().size() == 1);
        // The photo plus an add cell make two cells, so the ID widget accepts more than one
        // picture.
        assertEquals(2, cells(form, R.id.identity_pic).getAdapter().getCount());
        String copy = identity.getImagePathList().get(0).getLocalUrl();
        assertTrue(copy.startsWith(BaseApplication.PICTURE_SAVE_PATH));
        BitmapFactory.Options size = new BitmapFactory.Options();
        // Only the bounds are decoded, which gives the stored size without loading the pixels.
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(copy, size);
        assertEquals(600, size.outWidth);
        assertEquals(800, size.outHeight);
    }

    @Test
    public void editFormSeesTheServerPhotoDeletedInThePreview() {
        Activity main = TestApp.login("320106199307216634", "123456");
        // A one-element array lets the anonymous callback store the reply, since a local captured
        // there must be effectively final.
        Register[] register = new Register[1];
        new BaseRequestClient(main).sendRequest("postUserInfo", new BaseRequest(),
                new BaseRequestClient.RequestClientNewCallBack<GetUserInfoResult>() {
                    @Override
                    public void callBack(GetUserInfoResult result) {
                        register[0] = result.getUserInfo();
                    }

                    @Override
                    public void loading(long count, long current) {
                    }

                    @Override
                    public void failed(GetUserInfoResult result) {
                    }
                });
        TestServer.idleUntil(() -> register[0] != null);
        // Gives the ID widget a second server photo, with the same url as the electronic one, so
        // it starts with two.
        register[0].setIdcardPic2(register[0].getElectronPic());
        Intent intent = new Intent(main, CommonFragmentActivity.class)
                .putExtra("type", CommonFragmentActivityType.REGISTER.ordinal())
                .putExtra("title", "个人信息").putExtra("intent_data", register[0]);
        Activity form = Robolectric.buildActivity(CommonFragmentActivity.class, intent).setup().get();
        TestServer.settle();

        // Position 0 is the server photo; its preview counts 1 of 1 because the widget holds one
        // picture.
        cells(form, R.id.electronic_pic).performItemClick(null, 0, 0);
        Activity preview = PhotoDevice.start(form);
        assertEquals("1/1", PhotoPickerTest.text(preview, R.id.index_tip));
        // Clicking ll_right removes the picture from the preview; the result moves its url to the
        // widget's delete list and leaves only the add cell.
        preview.findViewById(R.id.ll_right).performClick();
        PhotoDevice.result(form, preview);

        CommonPictureChooseView electronic = form.findViewById(R.id.electronic_pic);
        assertEquals(1, cells(form, R.id.electronic_pic).getAdapter().getCount());
        assertEquals(register[0].getElectronPic(), electronic.getDeleteUrl().get(0).getUrl());
        // Two rounds remove the two ID photos one preview at a time; only the first round also
        // clicks ll_left before handing back. Both urls end up on the delete list.
        for (int left = 2; left > 0; left--) {
            cells(form, R.id.identity_pic).performItemClick(null, 0, 0);
            Activity idPreview = PhotoDevice.start(form);
            idPreview.findViewById(R.id.ll_right).performClick();
            if (left > 1) {
                idPreview.findViewById(R.id.ll_left).performClick();
            }
            PhotoDevice.result(form, idPreview);
        }
        assertEquals(2, ((CommonPictureChooseView) form.findViewById(R.id.identity_pic)).getDeleteUrl().size());
        // The electronic photo is required, so commit stops with a toast instead of sending the
        // form.
        form.findViewById(R.id.commit).performClick();
        assertEquals("请上传电子照片", ShadowToast.getTextOfLatestToast());
    }
}
