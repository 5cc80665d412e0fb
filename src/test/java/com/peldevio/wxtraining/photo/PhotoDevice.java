/*
 * Simulates the device around the app for photo tests. album registers a media provider whose
 * image rows point to three picture files under the temp directory. start resolves and builds
 * whatever activity the app started, recording the request so that result can route the finished
 * activity's answer back. Each start must be paired with one result for the same activity, since
 * result removes the recorded request. Intents pass through a Parcel both ways, so their extras
 * must be parcelable.
 */
package com.peldevio.wxtraining.photo;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.provider.MediaStore;
import android.provider.MediaStore.Images.Media;

import com.peldevio.wxtraining.TestServer;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/** The phone around the app: a media store holding three pictures, and the system starting activities and returning their results. */
final class PhotoDevice {
    /** Folder and file of each picture, in the order they were taken (ids 1, 2, 3). */
    static final String[][] PICTURES = {{"Camera", "a.jpg"}, {"Screenshots", "b.png"}, {"Camera", "c.jpg"}};
    /**
     * Files in the temp directory outlive a run; onCreate only writes pictures that are missing.
     */
    private static final File ROOT = new File(System.getProperty("java.io.tmpdir"), "wx-photo-album");
    /**
     * Static, so it is shared by every test in the JVM; entries leave only through result.
     */
    private static final Map<Activity, Intent> STARTED = new HashMap<>();

    /**
     * Must run before the app queries MediaStore. Robolectric creates the provider here, and its
     * onCreate fills the image rows.
     */
    static void album() {
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
    }

    /**
     * The index is 0-based while row ids start at 1: path(1) is Screenshots/b.png, the row with id
     * 2.
     */
    static String path(int index) {
        return new File(new File(ROOT, PICTURES[index][0]), PICTURES[index][1]).getAbsolutePath();
    }

    /** Starts what the activity started last, the implicit intents included, as the system would. */
    static Activity start(Activity from) {
        // getNextStartedActivity consumes the intent. Resolving through the package manager lets
        // implicit intents, such as a camera or album request, reach the activity that answers
        // them.
        Intent request = shadowOf(from).getNextStartedActivity();
        ResolveInfo target = from.getPackageManager().resolveActivity(request, 0);
        if (target == null) {
            throw new IllegalStateException("nothing answers " + request);
        }
        try {
            Class<? extends Activity> cls = Class.forName(target.activityInfo.name).asSubclass(Activity.class);
            // setup runs the activity through create, start and resume; settle then lets its first
            // loads finish.
            Activity started = Robolectric.buildActivity(cls, parcelled(request)).setup().get();
            STARTED.put(started, request);
            TestServer.settle();
            return started;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Hands the result of a finished activity back to the one that started it. */
    static void result(Activity from, Activity finished) {
        // The recorded request is passed back with the result so the starting activity sees the
        // same request code it used.
        shadowOf(from).receiveResult(STARTED.remove(finished), shadowOf(finished).getResultCode(),
                parcelled(shadowOf(finished).getResultIntent()));
        TestServer.settle();
    }

    /** A copy made the way the system passes intents between activities, extras serialized. */
    private static Intent parcelled(Intent intent) {
        // A finished activity that set no result intent yields null, which is passed on as is.
        if (intent == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            // Rewinding to the start is needed before reading, because writing leaves the position
            // at the end.
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /** The media provider: image rows over files on disk; an inserted row's uri opens its file for writing. */
    public static class MediaProvider extends ContentProvider {
        /**
         * Rows in insertion order; a row's _ID is its position plus 1.
         */
        private final List<ContentValues> images = new ArrayList<>();

        @Override
        public boolean onCreate() {
            for (int i = 0; i < PICTURES.length; i++) {
                File file = new File(path(i));
                if (!file.exists()) {
                    // Each picture gets its own solid color, offset from the base by its index, so
                    // the three files differ.
                    write(file, 0xFF336699 + i * 0x3020);
                }
                ContentValues row = new ContentValues();
                row.put(Media.DATA, file.getAbsolutePath());
                insert(Media.EXTERNAL_CONTENT_URI, row);
            }
            return true;
        }

        private static void write(File file, int color) {
            file.getParentFile().mkdirs();
            Bitmap bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(color);
            try (FileOutputStream out = new FileOutputStream(file)) {
                // The format follows the extension: .png gets PNG and anything else JPEG. Android
                // ignores the quality for lossless PNG.
                bitmap.compress(file.getName().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // Only image media uris return rows. The loop runs from the last inserted row, so the
            // newest picture (id 3) comes first. Each column is looked up by its projection name.
            if (uri.getPath().contains("/images/media")) {
                for (int i = images.size() - 1; i >= 0; i--) {
                    Object[] values = new Object[projection.length];
                    for (int c = 0; c < projection.length; c++) {
                        values[c] = images.get(i).get(projection[c]);
                    }
                    cursor.addRow(values);
                }
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            File file = new File(values.getAsString(Media.DATA));
            ContentValues row = new ContentValues(values);
            // _ID is the new size, so the three seed pictures get ids 1, 2 and 3. BUCKET_ID hashes
            // the lower-cased folder path, so a.jpg and c.jpg in Camera share one bucket.
            row.put(Media._ID, images.size() + 1);
            row.put(Media.BUCKET_ID, String.valueOf(file.getParent().toLowerCase().hashCode()));
            row.put(Media.BUCKET_DISPLAY_NAME, file.getParentFile().getName());
            row.put(Media.DISPLAY_NAME, file.getName());
            images.add(row);
            Uri item = ContentUris.withAppendedId(uri, images.size());
            // Registering a stream supplier lets a writer such as a camera open the returned uri
            // and write straight to the file named in DATA.
            shadowOf(getContext().getContentResolver()).registerOutputStreamSupplier(item, () -> {
                try {
                    file.getParentFile().mkdirs();
                    return new FileOutputStream(file);
                } catch (FileNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            });
            return item;
        }

        @Override
        public String getType(Uri uri) {
            // Every uri reports image/jpeg, the PNG row included.
            return "image/jpeg";
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Rows cannot be removed; each call reports zero rows changed.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Rows cannot be changed; each call reports zero rows changed.
            return 0;
        }
    }
}
