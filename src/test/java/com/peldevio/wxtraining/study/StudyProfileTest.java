/*
 * Follows an account with an incomplete profile. Trying to apply gives a toast and leads to the
 * profile form. There the mailing address is filled in through a text-entry screen, the health
 * photo is removed in its preview and the form is saved. At the end the test server is asked for
 * that photo's file, and a 404 is expected.
 */
package com.peldevio.wxtraining.study;

import android.app.Activity;
import android.widget.EditText;
import android.widget.GridView;

import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.TestApp;
import com.peldevio.wxtraining.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StudyProfileTest {

    @Test
    public void anIncompleteProfileIsEditedWithAPhotoRemovedAndSaved() throws Exception {
        Activity main = TestApp.login("320106199510105245", "123456");
        Activity apply = StudySteps.open(main, "报名");
        StudySteps.tap(apply, "报名");
        assertEquals("请完善信息", ShadowToast.getTextOfLatestToast());
        Activity form = TestApp.next(apply);

        Activity input = StudySteps.open(form, "通讯地址");
        ((EditText) input.findViewById(R.id.edit_text)).setText("南京市秦淮区中华路3号");
        input.findViewById(R.id.tv_sure).performClick();
        StudySteps.back(form, input);
        assertTrue(StudySteps.shown(form).contains("南京市秦淮区中华路3号"));

        GridView health = form.findViewById(R.id.health_pic).findViewById(R.id.common_picture_choose_gridview);
        // Tapping the first picture opens its preview, and ll_right there removes it; the grid
        // then holds one item.
        health.performItemClick(null, 0, 0);
        Activity preview = StudySteps.next(form);
        preview.findViewById(R.id.ll_right).performClick();
        StudySteps.back(form, preview);
        assertEquals(1, health.getAdapter().getCount());

        form.findViewById(R.id.commit).performClick();
        TestServer.settle();
        assertEquals("完善成功！", ShadowToast.getTextOfLatestToast());
        // Saving closes the form with RESULT_OK after the 完善成功！ toast.
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        HttpURLConnection photo = (HttpURLConnection) new URL(TestServer.start().baseUrl() + "photo/user/u74_healthyPic.png").openConnection();
        assertEquals(404, photo.getResponseCode());
    }
}
