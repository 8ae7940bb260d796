/*
 * Describes one gallery entry and decodes its picture on demand. The MediaStore id becomes a
 * content Uri, and BitmapUtils reads it, turned by the stored orientation and bounded by the
 * thumbnail size. The context is kept for that decode.
 */
package app.album.model;

import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import imaging.BitmapUtils;

/**
 * One entry of the gallery: a picture (uri set), or an album shown by its cover picture.
 */
public class AlbumItem {
    /** Longest side of a thumbnail decoded by loadBitmap. */
    private static final int THUMBNAIL_SIZE = 256;

    public final Context context;
    public final String name;
    /**
     * Number of pictures the entry stands for; getAlbumItems sets 1 for a single picture.
     */
    public final int count;
    public final boolean isAlbum;
    /** MediaStore id of the picture, or of the album's cover. */
    public final long id;
    /** MediaStore orientation in degrees. */
    public final int orientation;
    /** Content Uri of the picture; null for an album. */
    public String uri;

    public AlbumItem(Context context, String name, int count, boolean isAlbum, long id, int orientation) {
        this.context = context;
        this.name = name;
        this.count = count;
        this.isAlbum = isAlbum;
        this.id = id;
        this.orientation = orientation;
    }

    /** Decodes the picture by its MediaStore id, upright and thumbnail-sized; null when unreadable. */
    public Bitmap loadBitmap() {
        // The Uri is built from id, not from the uri field, so an album decodes its cover and a
        // picture decodes itself.
        return BitmapUtils.decodeUri(context,
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id),
                orientation, THUMBNAIL_SIZE);
    }
}
