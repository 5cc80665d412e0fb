/*
 * Tests scanning a person's QR code from the student archive. The test renders the code into a PNG
 * file and points CaptureCamera at that file through a system property. It then expects the scan
 * screen to open the person's project list and finish itself. The property and the file are
 * cleared in finally so that later tests start without an image.
 */
package com.peldevio.wxtraining.admin;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.peldevio.device.CaptureCamera;
import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.TestApp;
import com.peldevio.wxtraining.TestServer;
import com.peldevio.wxtraining.activity.ScanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static com.peldevio.wxtraining.admin.AdminSteps.shown;
import static com.peldevio.wxtraining.admin.AdminSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdminScanTest {

    @Test
    public void scanningAPersonsCodeOpensTheirProjects() throws Exception {
        // The matrix has one cell per pixel at 240 by 240, so each set cell becomes a black pixel
        // and every other pixel white.
        BitMatrix code = new QRCodeWriter().encode("320104199112084527", BarcodeFormat.QR_CODE, 240, 240);
        Bitmap image = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) {
                image.setPixel(x, y, code.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        File file = File.createTempFile("person", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // CaptureCamera reads the image path from this property instead of a live camera.
        System.setProperty(CaptureCamera.IMAGE_PROPERTY, file.getPath());
        try {
            Activity main = AdminArchiveTest.archives();
            tap(main, "学员档案");
            main.findViewById(R.id.iv_scan).performClick();
            Activity scan = TestApp.next(main);
            assertEquals(ScanActivity.class, scan.getClass());
            // Settle lets the decode and the server answer complete before the next started
            // activity is taken.
            TestServer.settle();
            Activity projects = TestApp.next(scan);
            assertTrue(shown(projects), shown(projects).contains("|参与项目|2024年安全生产管理人员培训|"));
            // The scan screen finishes after handing on to the projects screen.
            assertTrue(scan.isFinishing());
        } finally {
            System.clearProperty(CaptureCamera.IMAGE_PROPERTY);
            file.delete();
        }
    }
}
