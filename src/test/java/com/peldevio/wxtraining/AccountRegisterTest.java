/*
 * Robolectric tests of the registration form. The helpers drive the form the way a user would.
 * row() finds a row by its title. fill() and choose() tap a row, then run the screen it starts
 * through AccountKit.answer, which passes that screen's result back to the form. photos() and
 * face() feed pictures in through the album picker's result and the camera screen. The tests cover
 * a full student registration with its validation toasts, a visitor registering without pictures,
 * typed values surviving the face upload, and paging of the training unit list.
 */
package com.peldevio.wxtraining;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ListView;

import com.peldevio.photoselectmoudle.mvp.model.entity.Photo;
import com.peldevio.photoselectmoudle.widget.CommonPictureChooseView;
import com.peldevio.wxtraining.activity.MainActivity;
import com.peldevio.wxtraining.inter.SelectModelInter;
import com.peldevio.wxtraining.widget.CommonTitleContentView;
import com.peldevio.wxtraining.widget.SingleLineItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import static com.peldevio.wxtraining.AccountKit.answer;
import static com.peldevio.wxtraining.AccountKit.app;
import static com.peldevio.wxtraining.AccountKit.begin;
import static com.peldevio.wxtraining.AccountKit.click;
import static com.peldevio.wxtraining.AccountKit.launch;
import static com.peldevio.wxtraining.AccountKit.phoneLogin;
import static com.peldevio.wxtraining.AccountKit.sms;
import static com.peldevio.wxtraining.AccountKit.texts;
import static com.peldevio.wxtraining.AccountKit.toast;
import static com.peldevio.wxtraining.AccountKit.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountRegisterTest {
    /**
     * Kept in a field because, after a successful registration, the main screen is started from
     * the login screen, not from the form.
     */
    private Activity login;

    private Activity form() {
        begin(false);
        login = launch();
        click(login, R.id.register);
        return TestApp.next(login);
    }

    /** The form row titled so. */
    private static View row(Activity form, String title) {
        // Looks only at the direct children of ll_root and ll_invoice. A CommonTitleContentView
        // matches by title and a SingleLineItem by left text. If no row matches, the test fails
        // with that title.
        for (int id : new int[]{R.id.ll_root, R.id.ll_invoice}) {
            ViewGroup rows = form.findViewById(id);
            for (int i = 0; i < rows.getChildCount(); i++) {
                View v = rows.getChildAt(i);
                if (v instanceof CommonTitleContentView && title.equals(((CommonTitleContentView) v).getTitle())
                        || v instanceof SingleLineItem && title.equals(((SingleLineItem) v).getLeftText())) {
                    return v;
                }
            }
        }
        throw new AssertionError(title);
    }

    private static void fill(Activity form, String title, String text) {
        row(form, title).performClick();
        // The row starts a text input screen. The text goes into edit_text, tv_sure confirms it,
        // and answer hands the result back to the form.
        answer(form, input -> {
            type(input, R.id.edit_text, text);
            click(input, R.id.tv_sure);
        });
    }

    private static ListView list(Activity select) {
        return select.findViewById(android.R.id.list);
    }

    /** Picks the row with this label in the COMMON_SELECT screen, searching for the keyword first if given. */
    private static void choose(Activity form, String title, String keyword, String label) {
        row(form, title).performClick();
        answer(form, select -> {
            if (keyword != null) {
                type(select, R.id.key_word, keyword);
                click(select, R.id.search);
                // The search counts as done once the list has two rows, and only position 1 is
                // then compared.
                TestServer.idleUntil(() -> list(select).getCount() == 2);
            }
            ListView lv = list(select);
            // Starts at 1, so the row at position 0 is never picked. If no label matches, the test
            // fails with that label.
            for (int i = 1; i < lv.getCount(); i++) {
                if (label.equals(label(lv, i))) {
                    lv.performItemClick(null, i, i);
                    return;
                }
            }
            throw new AssertionError(label);
        });
    }

    /** Fills the person's rows: the ID number is also the account; the unit is 苏州职业技能培训学校. */
    private static void person(Activity form, String id, String name, String phone, String sex) {
        fill(form, "账号", id);
        fill(form, "姓名", name);
        fill(form, "身份证号", id);
        fill(form, "手机号", phone);
        choose(form, "性别", null, sex);
        choose(form, "培训机构", "苏州", "苏州职业技能培训学校");
    }

    private static String label(ListView lv, int position) {
        return ((SelectModelInter) lv.getAdapter().getItem(position)).getItemLabel();
    }

    /** Takes pictures from the album: the picker hands back files that the user picked. */
    private static void photos(Activity form, int widget, int count) throws IOException {
        GridView cells = form.findViewById(widget).findViewById(R.id.common_picture_choose_gridview);
        // Tapping the last cell, then tv_from_album in the latest popup, starts the album picker.
        // Its request is answered below.
        cells.performItemClick(null, cells.getAdapter().getCount() - 1, 0);
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_from_album).performClick();
        ArrayList<Photo> picked = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Files are named by widget id and index, so each widget and each picture gets its own
            // file.
            File file = new File(app().getCacheDir(), widget + "_" + i + ".jpg");
            Bitmap bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
            // Adding i × 0x2010 gives each picture a different fill colour, so the JPEG files
            // differ.
            bitmap.eraseColor(0xFF336699 + i * 0x2010);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            Photo photo = new Photo();
            photo.setLocalUrl(file.getPath());
            picked.add(photo);
        }
        // Delivers the picked list as an OK result to the request the picker started, as the album
        // screen would.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("selectedImgList", picked));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Takes the face photo with the camera and waits for the server to accept it. */
    private static void face(Activity form) {
        CommonPictureChooseView face = form.findViewById(R.id.face);
        ((GridView) face.findViewById(R.id.common_picture_choose_gridview)).performItemClick(null, 0, 0);
        // The camera screen runs with no user action, and its result is passed back unchanged.
        answer(form, camera -> { });
        TestServer.idleUntil(() -> face.getImagePathList().size() == 1);
    }

    @Test
    public void newStudentRegistersWithTheSmsCodeAndIsLoggedInWithTheNewAccount() throws IOException {
        Activity form = form();
        // Submitting the empty form stops at the first missing field, the account.
        click(form, R.id.commit);
        assertEquals("请输入账号", toast());
        person(form, "320102199301014734", "何七三", "13900000099", "女");
        face(form);
        photos(form, R.id.electronic_pic, 1);
        photos(form, R.id.identity_pic, 1);
        photos(form, R.id.education_pic, 1);
        click(form, R.id.tvGetSmsCode);
        String code = sms("13900000099");
        type(form, R.id.etSmsCode, code);
        click(form, R.id.commit);
        // With only one identity picture, the submit is refused.
        assertEquals("请上传身份证照片正反面", toast());
        photos(form, R.id.identity_pic, 2);
        // Prefixing 0 makes a code that doesn't match, and the server rejects it.
        type(form, R.id.etSmsCode, "0" + code);
        click(form, R.id.commit);
        TestServer.idleUntil(() -> "验证码错误或已失效".equals(toast()));
        type(form, R.id.etSmsCode, code);
        click(form, R.id.commit);
        // On success, the login screen kept from form() starts MainActivity.
        TestServer.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Activity main = TestApp.next(login);
        assertEquals(MainActivity.class, main.getClass());
        click(main, R.id.tabs_3);
        // The personal tab lists name, account, role 学员, unit and phone, in that order.
        assertTrue(texts(main).contains("何七三|账号|320102199301014734|角色|学员|单位|苏州职业技能培训学校|手机号|13900000099|"));
    }

    @Test
    public void aVisitorRegistersWithoutPictures() {
        begin(false);
        login = launch();
        // Logs in by phone first, so registration starts from a visitor session. No pictures are
        // added, and registration still succeeds.
        phoneLogin(login, "13700000002");
        click(login, R.id.register);
        Activity form = TestApp.next(login);
        person(form, "320102199301014750", "何七五", "13900000097", "男");
        click(form, R.id.tvGetSmsCode);
        type(form, R.id.etSmsCode, sms("13900000097"));
        click(form, R.id.commit);
        TestServer.idleUntil(() -> "注册成功，正在登录！".equals(toast()));
    }

    @Test
    public void valuesTypedIntoTheFormReachTheRegisterAndOutliveItsRebinds() {
        Activity form = form();
        fill(form, "姓名", "何七四");
        fill(form, "手机号", "13900000098");
        click(form, R.id.tvGetSmsCode);
        // SMS codes are six characters long.
        assertEquals(6, sms("13900000098").length());
        // The face upload rebinds the form. The typed name and phone must still be in their rows
        // afterwards.
        face(form);
        assertEquals("何七四", ((CommonTitleContentView) row(form, "姓名")).getContent());
        assertEquals("13900000098", ((CommonTitleContentView) row(form, "手机号")).getContent());
    }

    @Test
    public void trainingUnitListLoadsTheNextPageAtItsEnd() {
        Activity form = form();
        row(form, "培训机构").performClick();
        Activity select = TestApp.next(form);
        ListView lv = list(select);
        TestServer.idleUntil(() -> lv.getCount() == 51);
        lv.setSelection(lv.getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        // After the last row is selected, the list's own scroll listener is called with
        // SCROLL_STATE_IDLE, which leads to the next page being requested.
        shadowOf(lv).getOnScrollListener().onScrollStateChanged(lv, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        TestServer.idleUntil(() -> lv.getCount() > 51);
        // The next page adds exactly one row, whose label is checked at position 51.
        assertEquals(52, lv.getCount());
        assertEquals("安全培训站47", label(lv, 51));
    }
}
