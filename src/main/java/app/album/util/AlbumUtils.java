/*
 * Static helpers for the gallery and camera: an output file path, EXIF rotation, one album's
 * parallel lists turned into items, and even spacing of grid cells. None keep state; the
 * decoration holds only its three settings.
 */
package app.album.util;

import android.app.Activity;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.album.model.Album;
import app.album.model.AlbumItem;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Files of the app's pictures: the camera's output file, a picture's rotation, the gallery's items
 * and its grid spacing.
 */
public final class AlbumUtils {

    /**
     * The file name in the app's external files folder (below folder and subFolder when they are
     * not empty), the folders made; the camera writes it through the FileProvider (xml/file_paths).
     */
    public static File getOutputFile(String name, Activity activity, String folder, String subFolder) {
        File dir = new File(new File(activity.getExternalFilesDir(null), folder), subFolder);
        // The boolean result of mkdirs is ignored; it is false also when the folders already
        // exist.
        dir.mkdirs();
        return new File(dir, name);
    }

    /**
     * The EXIF orientation tag of a picture file (1 normal, 3, 6, 8 turned; 0 when absent). A
     * content Uri (a picture the app saved, written upright) gives 0.
     */
    public static int getRotation(String path) throws IOException {
        // A content Uri has no file path for ExifInterface, so it is answered without reading.
        if (path.startsWith("content:")) {
            return 0;
        }
        // Throws IOException when the file cannot be read.
        return new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
    }

    /** One item per picture of albums[index], with its Uri, in the album's order. */
    public static List<AlbumItem> getAlbumItems(Activity activity, List<Album> albums, int index) {
        // index must lie within albums, or get throws IndexOutOfBoundsException.
        Album album = albums.get(index);
        List<AlbumItem> items = new ArrayList<>();
        for (int i = 0; i < album.imageIds.size(); i++) {
            // Each picture becomes a non-album entry with count 1, keeping the id and orientation
            // from the same index.
            AlbumItem item = new AlbumItem(activity, album.name, 1, false, album.imageIds.get(i),
                    album.orientations.get(i));
            // uri is set after construction because the constructor has no Uri parameter.
            item.uri = album.imageUris.get(i);
            items.add(item);
        }
        return items;
    }

    /** Equal gaps between the cells of a grid of spanCount columns, and at its edges with includeEdge. */
    public static class GridSpacingDecoration extends RecyclerView.ItemDecoration {
        private final int spanCount;
        private final int spacing;
        private final boolean includeEdge;

        public GridSpacingDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            // The 0-based column of the cell; for example, position 7 in 3 columns is column 1.
            int column = position % spanCount;
            if (includeEdge) {
                // Left and right shares of neighbouring cells add up to spacing. With spacing 30
                // and span 3, the columns get left 30, 20, 10 and right 10, 20, 30. Every inner
                // gap is then 30 and both outer edges are 30. Integer division can make gaps
                // differ by a pixel when spacing is not a multiple of spanCount.
                outRect.left = spacing - column * spacing / spanCount;
                outRect.right = (column + 1) * spacing / spanCount;
                // Only the first row gets top space while every row gets bottom space, so rows sit
                // spacing apart with edges above and below.
                if (position < spanCount) {
                    outRect.top = spacing;
                }
                outRect.bottom = spacing;
            } else {
                // Without edges, spacing 30 and span 3 give left 0, 10, 20 and right 20, 10, 0:
                // the outer edges are 0 and the inner gaps 30.
                outRect.left = column * spacing / spanCount;
                outRect.right = spacing - (column + 1) * spacing / spanCount;
                // Only rows after the first get top space, so there is none above the first row or
                // below the last.
                if (position >= spanCount) {
                    outRect.top = spacing;
                }
            }
        }
    }
}
