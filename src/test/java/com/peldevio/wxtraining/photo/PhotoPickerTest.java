/*
 * Drives the photo picker screen in Robolectric against the album that PhotoDevice.album()
 * prepares before each test. openPicker sets the selection limit, builds the activity and waits
 * until the grid has three cells. pick clicks a cell's toggle and drains the main looper, so the
 * counter and any toast are current when read. The first test switches folders through the popup
 * list, fills the limit, checks that an extra pick is refused and reads the returned list. The
 * second removes a pick in the preview screen and checks the picker's state once the result comes
 * back.
 */
package com.peldevio.wxtraining.photo;

import android.app.Activity;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.peldevio.photoselectmoudle.activity.SelectPictureActivity;
import com.peldevio.photoselectmoudle.mvp.model.entity.Photo;
import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PhotoPickerTest {

    @Before
    public void setUp() {
        PhotoDevice.album();
    }

    static SelectPictureActivity openPicker(int max) {
        // setMax is called on the class, not on an instance, so it runs before the activity is
        // built. Each test sets its own limit.
        SelectPictureActivity.setMax(max);
        SelectPictureActivity picker = Robolectric.buildActivity(SelectPictureActivity.class).setup().get();
        // The tests index grid cells 0 to 2, so this waits until the grid has laid out three
        // children.
        TestServer.idleUntil(() -> grid(picker).getChildCount() == 3);
        return picker;
    }

    static GridView grid(Activity picker) {
        return picker.findViewById(R.id.picture_gridview);
    }

    static void pick(Activity picker, int position) {
        grid(picker).getChildAt(position).findViewById(R.id.tb_select).performClick();
        // Idling the main looper runs the work the click posted, so the finish button text and the
        // latest toast are up to date for the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void albumShowsFoldersAndCountsPicksUpToTheMaximum() {
        SelectPictureActivity picker = openPicker(2);
        assertEquals("所有图片", text(picker, R.id.floder_tip));
        assertEquals("完成(0/2)", text(picker, R.id.finishBtn));

        picker.findViewById(R.id.floder_tip).performClick();
        // The folder list is inside the popup window the click opened, not in the activity's view
        // tree, so it is found through the application's latest popup.
        ListView folders = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.floder_list);
        TestServer.idleUntil(() -> folders.getChildCount() == 3);
        assertEquals("Screenshots", text(folders.getChildAt(2).findViewById(R.id.tv_folder_name)));
        folders.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Camera", text(picker, R.id.floder_tip));
        // The Camera folder holds two photos, so picking both below fills the limit of 2.
        assertEquals(2, grid(picker).getAdapter().getCount());

        pick(picker, 0);
        pick(picker, 1);
        assertEquals("完成(2/2)", text(picker, R.id.finishBtn));
        picker.findViewById(R.id.floder_tip).performClick();
        folders.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Back in the first folder, a third pick goes over the limit: a toast reports the maximum
        // and the toggle stays unchecked.
        pick(picker, 1);
        assertEquals("最多只能选择2张图片", ShadowToast.getTextOfLatestToast());
        assertFalse(((ToggleButton) grid(picker).getChildAt(1).findViewById(R.id.tb_select)).isChecked());

        picker.findViewById(R.id.finishBtn).performClick();
        ArrayList<Photo> picked = (ArrayList<Photo>) shadowOf(picker).getResultIntent().getSerializableExtra("selectedImgList");
        // The first returned entry is PhotoDevice.path(2) and the second is path(0). These are the
        // two Camera photos that were picked.
        assertEquals(PhotoDevice.path(2), picked.get(0).getLocalUrl());
        assertEquals(PhotoDevice.path(0), picked.get(1).getLocalUrl());
    }

    @Test
    public void previewDeletesAPickFromTheSelection() {
        SelectPictureActivity picker = openPicker(5);
        pick(picker, 0);
        pick(picker, 2);
        picker.findViewById(R.id.preview_btn).performClick();
        Activity preview = PhotoDevice.start(picker);
        assertEquals("1/2", text(preview, R.id.index_tip));
        // The right button of the preview removes the shown pick, so the index goes from 1/2 to
        // 1/1.
        preview.findViewById(R.id.ll_right).performClick();
        assertEquals("1/1", text(preview, R.id.index_tip));
        preview.findViewById(R.id.ll_left).performClick();
        // PhotoDevice.result hands the preview's result to the picker. The picker then counts one
        // pick, with cell 0 unselected and cell 2 still selected.
        PhotoDevice.result(picker, preview);
        assertEquals("完成(1/5)", text(picker, R.id.finishBtn));
        assertFalse(((ToggleButton) grid(picker).getChildAt(0).findViewById(R.id.tb_select)).isChecked());
        assertTrue(((ToggleButton) grid(picker).getChildAt(2).findViewById(R.id.tb_select)).isChecked());
    }

    private static String text(android.view.View v) {
        return ((TextView) v).getText().toString();
    }
}
