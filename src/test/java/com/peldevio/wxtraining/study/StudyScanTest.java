/*
 * Drives the QR scanner from the study tab with a generated image. The scan helper encodes the
 * text as a 240×240 QR code and writes it to a temporary PNG. It then puts that file's path in the
 * CaptureCamera.IMAGE_PROPERTY system property, which the @After clears. The tests check how each
 * kind of scanned text is handled: a link, JSON whose "t" is qycode, ytjexam or pt, and plain
 * text. The NATIVE graphics mode makes Bitmap pixels and PNG compression work under Robolectric.
 */
package com.peldevio.wxtraining.study;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.webkit.WebView;
import android.widget.RadioButton;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.peldevio.device.CaptureCamera;
import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.TestApp;
import com.peldevio.wxtraining.TestServer;
import com.peldevio.wxtraining.activity.WebActivity;
import com.peldevio.wxtraining.base.ElectricApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StudyScanTest {
    private static final String ACCOUNT = "110105199003072311";

    @Before
    public void setUp() throws Exception {
        StudySteps.freshEventBus();
    }

    @After
    public void cameraOff() {
        System.clearProperty(CaptureCamera.IMAGE_PROPERTY);
    }

    /** Puts a QR code of the text in front of the camera and opens the scanner from the study tab. */
    private static Activity scan(Activity main, String text) throws Exception {
        // Each set module of the matrix becomes a black pixel and each clear module a white one.
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        Bitmap image = Bitmap.createBitmap(m.getWidth(), m.getHeight(), Bitmap.Config.ARGB_8888);
        for (int x = 0; x < m.getWidth(); x++) {
            for (int y = 0; y < m.getHeight(); y++) {
                image.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        // A new temporary file is made on each call, so two scans in one test do not share an
        // image.
        File png = File.createTempFile("qrcode", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty(CaptureCamera.IMAGE_PROPERTY, png.getPath());
        StudySteps.tap(main, "扫一扫");
        return TestApp.next(main);
    }

    @Test
    public void aLinkOpensTheWebPageWithTheUsersId() throws Exception {
        Activity main = TestApp.login(ACCOUNT, "123456");
        String link = TestServer.start().baseUrl() + "photo/course/5001_d1.html";
        Activity scan = scan(main, link);
        assertTrue(scan.isFinishing());
        Activity web = TestApp.next(scan);
        assertEquals(WebActivity.class, web.getClass());
        // The link has no query, so the user's id is added as "?identifyId=" followed by the
        // account.
        assertEquals(link + "?identifyId=" + ACCOUNT, shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void anEnterpriseCodeOpensJoining() throws Exception {
        Activity main = TestApp.login(ACCOUNT, "123456");
        Activity join = TestApp.next(scan(main, "{\"t\":\"qycode\",\"qr_key\":\"QY2001\"}"));
        assertTrue(StudySteps.shown(join).contains("加入企业"));
        // Joining shows a dialog naming the company found by the key QY2001.
        assertTrue(StudySteps.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定加入\n江苏华东化工有限公司") != null);
    }

    @Test
    public void anExamCodeSetsTheClassAndSwitchesToPractice() throws Exception {
        Activity main = TestApp.login(ACCOUNT, "123456");
        // The key "6001|3001" is split at "|": 6001 becomes the class id and 3001 the plan id. The
        // main screen then switches to tabs_2.
        Activity scan = scan(main, "{\"t\":\"ytjexam\",\"qr_key\":\"6001|3001\"}");
        assertTrue(scan.isFinishing());
        assertEquals("6001", ElectricApplication.getInstance().getUserInfo().getClassPcId());
        assertEquals("3001", ElectricApplication.getInstance().getUserInfo().getPlanid());
        assertTrue(((RadioButton) main.findViewById(R.id.tabs_2)).isChecked());
    }

    @Test
    public void aScreenCodeBindsTheScreenOnce() throws Exception {
        Activity main = TestApp.login(ACCOUNT, "123456");
        assertTrue(scan(main, "{\"t\":\"pt\",\"qr_key\":\"PT20240601A001\"}").isFinishing());
        // The first scan of the key closes the scanner. The second scan of the same key gives the
        // expired toast and leaves the scanner open.
        Activity again = scan(main, "{\"t\":\"pt\",\"qr_key\":\"PT20240601A001\"}");
        assertEquals("二维码已失效，请刷新后重新扫描", ShadowToast.getTextOfLatestToast());
        assertFalse(again.isFinishing());
    }

    @Test
    public void otherTextIsRefused() throws Exception {
        Activity main = TestApp.login(ACCOUNT, "123456");
        // Text that is neither a link nor one of the JSON kinds closes the scanner with a format
        // error toast.
        assertTrue(scan(main, "hello").isFinishing());
        assertEquals("二维码格式错误，请重新扫描", ShadowToast.getTextOfLatestToast());
    }
}
