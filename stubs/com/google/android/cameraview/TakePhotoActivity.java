// Stand-in for google/cameraview's TakePhotoActivity: a capture device that writes a placeholder JPEG to the "path" extra.
package com.google.android.cameraview;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class TakePhotoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra("path");
        setResult(path != null && writePhoto(new File(path)) ? RESULT_OK : RESULT_CANCELED);
        finish();
    }

    private static boolean writePhoto(File file) {
        File dir = file.getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        Bitmap photo = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xFF8FA8B8);
        try (FileOutputStream out = new FileOutputStream(file)) {
            return photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return false;
        } finally {
            photo.recycle();
        }
    }
}
