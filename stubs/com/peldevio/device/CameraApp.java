// Device stand-in for the phone's camera app: answers ACTION_IMAGE_CAPTURE by writing a placeholder 1200x1600 JPEG to EXTRA_OUTPUT.
package com.peldevio.device;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.OutputStream;

public class CameraApp extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This stub writes a flat-colored picture with no user step and, without EXTRA_OUTPUT,
        // ends with RESULT_CANCELED, while a real camera app returns a thumbnail in the data
        // extra.
        Uri out = getIntent().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap photo = Bitmap.createBitmap(1200, 1600, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xFF6D8B74);
        try (OutputStream stream = getContentResolver().openOutputStream(out)) {
            setResult(photo.compress(Bitmap.CompressFormat.JPEG, 90, stream) ? RESULT_OK : RESULT_CANCELED);
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
        } finally {
            photo.recycle();
        }
        finish();
    }
}
