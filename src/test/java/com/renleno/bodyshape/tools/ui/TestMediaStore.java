/*
 * Stands in for the MediaStore provider in gallery tests. add keeps a row in memory with its id,
 * path, orientation and bucket columns taken from the parent folder. It also registers, on the
 * application's resolver, a stream supplier for the row's content uri that returns a 16 x 16 PNG.
 * query serves two forms. With selection args, it matches rows whose _data contains the first
 * argument with % signs removed; without args, it matches the row whose id is the uri's last
 * segment. Every cursor returned is kept for later close checks, and insert, delete and update
 * change nothing.
 */
package com.renleno.bodyshape.tools.ui;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The device's MediaStore for tests: image rows, each readable as a small PNG; filters on "_data like ?" or an item Uri. */
public class TestMediaStore extends ContentProvider {
    /**
     * Rows are never removed, so the row at index i always has id i + 1.
     */
    private final List<ContentValues> rows = new ArrayList<>();
    /** Every cursor a query handed out. */
    public final List<Cursor> cursors = new ArrayList<>();

    public static TestMediaStore register() {
        // Registered under the media authority, the authority of MediaStore content uris, so
        // resolver calls on those uris reach this provider.
        return Robolectric.buildContentProvider(TestMediaStore.class).create("media").get();
    }

    /** Adds a picture stored at path and returns its content Uri. */
    public Uri add(String path, int orientation) {
        File file = new File(path);
        ContentValues row = new ContentValues();
        // The id is taken before the row is added, so the first row gets 1, the next 2, and so on.
        row.put(MediaStore.Images.Media._ID, rows.size() + 1L);
        row.put(MediaStore.Images.Media.DATA, path);
        row.put(MediaStore.Images.Media.ORIENTATION, orientation);
        // The bucket id is the hash of the parent path string, so pictures in the same folder
        // share a bucket.
        row.put(MediaStore.Images.ImageColumns.BUCKET_ID, file.getParent().hashCode());
        row.put(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, file.getParentFile().getName());
        rows.add(row);
        // rows.size() after the add equals the _ID just stored, so the uri and the row agree.
        Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, rows.size());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A blank 16 x 16 ARGB bitmap, enough for a thumbnail loader to decode.
        Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // Each open gets a new stream over the same bytes, so a uri can be read any number of
        // times.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png.toByteArray()));
        return uri;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // The columns are exactly the projection, so a caller must name its columns.
        MatrixCursor cursor = new MatrixCursor(projection);
        for (ContentValues row : rows) {
            // The selection string and sortOrder are ignored, only args[0] is used, and rows come
            // back in insertion order. For example, the args "%abc%" match every _data that
            // contains "abc".
            boolean match = args == null
                    ? row.getAsLong(MediaStore.Images.Media._ID) == ContentUris.parseId(uri)
                    : row.getAsString(MediaStore.Images.Media.DATA).contains(args[0].replace("%", ""));
            if (match) {
                Object[] values = new Object[projection.length];
                // A projected column the row lacks gets null.
                for (int i = 0; i < projection.length; i++) values[i] = row.get(projection[i]);
                cursor.addRow(values);
            }
        }
        // Kept even when empty, so the close checks also cover queries that matched nothing.
        cursors.add(cursor);
        return cursor;
    }

    /**
     * Returning true lets buildContentProvider(...).create succeed.
     */
    @Override public boolean onCreate() { return true; }
    @Override public String getType(Uri uri) { return "image/png"; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
}
