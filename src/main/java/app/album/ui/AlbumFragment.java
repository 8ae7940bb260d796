/*
 * Shows the device's images whose file path contains the app's store name as a three-column grid,
 * grouped by storage bucket. onCreateView builds the RecyclerView and its grid layout. onResume
 * rebuilds the data each time the fragment resumes: it saves the scroll state, queries MediaStore,
 * groups rows into Album objects, attaches a fresh AlbumAdapter and posts a RestoreScrollTask to
 * bring the scroll position back. onAttach must run before onResume, because the query uses the
 * stored activity.
 */
package app.album.ui;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.album.adapter.AlbumAdapter;
import app.album.model.Album;
import app.album.model.AlbumItem;
import app.album.util.AlbumUtils;
import app.album.util.AlbumUtils.GridSpacingDecoration;
import body.shape.beauty.R;

public class AlbumFragment extends Fragment {
    /**
     * Rebuilt in onResume. When the query returns rows, it holds one Album per bucket followed by
     * an extra summary Album. When it returns none, it holds only that summary, with an empty item
     * list.
     */
    public List<Album> albums;
    /**
     * Layout manager state captured at the start of onResume and reapplied by RestoreScrollTask
     * after the new adapter is set.
     */
    public Parcelable savedLayoutState;
    public AlbumAdapter adapter;
    public RecyclerView recyclerView;
    public GridLayoutManager layoutManager;
    /**
     * Column count shared by the layout manager and the spacing decoration, so both agree on the
     * grid.
     */
    private final static int NUMBER_ITEM_PER_LINE = 3;
    private final static float SPACING = 5;
    public Activity activity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept for onResume, which needs it for the permission check, the string resource and the
        // content resolver.
        this.activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_collection, container, false);
        recyclerView = view.findViewById(R.id.rcv_collection);
        emptyView = view.findViewById(R.id.imv_album_nodata);
        layoutManager = new GridLayoutManager(getActivity(), NUMBER_ITEM_PER_LINE);
        // SPACING is in dp and is converted to whole pixels for the current screen; at a density
        // of 2.0, 5 dp becomes 10 px.
        recyclerView.addItemDecoration(new GridSpacingDecoration(NUMBER_ITEM_PER_LINE,
                Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, SPACING, getResources().getDisplayMetrics())), true));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(layoutManager);
        return view;
    }

    public View emptyView;

    @Override
    public void onResume() {
        super.onResume();
        // Read before the adapter is replaced, so a scroll restore is only scheduled when the user
        // was past the first item.
        int lastTopPosition = layoutManager.findFirstVisibleItemPosition();
        if (layoutManager != null) {
            try {
                savedLayoutState = layoutManager.onSaveInstanceState();
            } catch (Exception e) {
                // The saved scroll state is optional
            }
        }
        List<Album> albums;
        // From API 33 (TIRAMISU) the READ_EXTERNAL_STORAGE check is skipped; below it, a denied
        // permission yields an empty list.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                || activity.checkCallingOrSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            albums = new ArrayList<>();
            List<Integer> bucketIds = new ArrayList<>();
            Cursor cursor;
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            String[] projection = {MediaStore.Images.Media._ID,
                    MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
                    MediaStore.Images.ImageColumns.BUCKET_ID,
                    MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.ORIENTATION,
                    MediaStore.Images.Media.DATA};
            // The surrounding % wildcards match the store app name anywhere in the file path.
            // Newest modified rows come first, so the first row seen for each bucket becomes its
            // cover.
            String selection = MediaStore.Images.ImageColumns.DATA + " like ? ";
            String[] selectionArgs = {"%" + activity.getString(R.string.store_app_name) + "%"};
            String sortOrder = MediaStore.Images.ImageColumns.DATE_MODIFIED + " DESC";
            ContentResolver contentResolver = activity.getContentResolver();
            cursor = contentResolver.query(uri, projection, selection, selectionArgs, sortOrder);
            if (cursor != null && cursor.moveToFirst()) {
                int column_index_bucket_name = cursor.getColumnIndex(MediaStore.Images.ImageColumns
                        .BUCKET_DISPLAY_NAME);
                int column_index_bucket_id = cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_ID);
                int column_index_image_id = cursor.getColumnIndex(MediaStore.Images.Media._ID);
                int column_index_orientation = cursor.getColumnIndex(MediaStore.Images.Media.ORIENTATION);
                int column_index_data = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                // The cursor already sits on its first row, so the loop reads first and advances
                // at the end, stopping when moveToNext reports no more rows.
                while (true) {
                    Album album = new Album();
                    album.bucketId = cursor.getInt(column_index_bucket_id);
                    // bucketIds runs parallel to albums, so a bucket's index in bucketIds is also
                    // its index in albums; both lists must only be appended together.
                    if (bucketIds.contains(album.bucketId)) {
                        // Example: rows in buckets A, B, A give bucketIds [A, B] and albums [A
                        // with two images, B with one]; the third row finds A at index 0.
                        album = albums.get(bucketIds.indexOf(album.bucketId));
                        album.imageIds.add(cursor.getLong(column_index_image_id));
                    } else {
                        String folderName = cursor.getString(column_index_bucket_name);
                        bucketIds.add(album.bucketId);
                        album.name = folderName;
                        album.coverId = cursor.getLong(column_index_image_id);
                        album.imageIds.add(album.coverId);
                        albums.add(album);
                    }
                    // Orientation and content URI are appended for every row, so these lists stay
                    // index-aligned with imageIds.
                    album.orientations.add(cursor.getInt(column_index_orientation));
                    Uri imageUri = ContentUris.withAppendedId(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getInt(column_index_image_id));
                    album.imageUris.add(imageUri.toString());
                    if (!cursor.moveToNext()) {
                        break;
                    }
                }
                // One summary entry per album, holding its name, image count, cover id and the
                // cover's orientation, which is the first one recorded for that album.
                List<AlbumItem> albumList = new ArrayList<>();
                for (int i = 0; i < albums.size(); i++) {
                    AlbumItem albumItem = new AlbumItem(activity, albums.get(i).name
                            , albums.get(i).imageIds.size()
                            , true, albums.get(i).coverId, albums.get(i).orientations.get(0));
                    albumList.add(albumItem);
                }
                // Extra last entry that lists one item per album
                albums.add(new Album());
                albums.get(albums.size() - 1).items = albumList;
                // The bound stops before the summary entry, so only real buckets get their item
                // lists from AlbumUtils.
                for (int i = 0; i < albums.size() - 1; i++) {
                    albums.get(i).items = AlbumUtils.getAlbumItems(activity, albums, i);
                }
            } else {
                // Reached when the cursor is null or empty. albums is still empty here, so this
                // adds just the summary entry with an empty item list.
                List<AlbumItem> albumList = new ArrayList<>();
                for (int i = 0; i < albums.size(); i++) {
                    AlbumItem albumItem = new AlbumItem(activity, albums.get(i).name, albums.get(i).imageIds.size(), true
                            , albums.get(i).coverId, albums.get(i).orientations.get(0));
                    albumList.add(albumItem);
                }
                albums.add(new Album());
                albums.get(albums.size() - 1).items = albumList;
                for (int i = 0; i < albums.size() - 1; i++) {
                    albums.get(i).items = AlbumUtils.getAlbumItems(activity, albums, i);
                }
            }
            if (cursor != null) {
                cursor.close();
            }
        } else {
            albums = new ArrayList<>();
        }
        this.albums = albums;
        // The adapter shows the items of the first entry in albums; with no entries it gets an
        // empty list.
        adapter = albums.size() <= 0 ? new AlbumAdapter(getActivity(), new ArrayList<>()) : new AlbumAdapter(getActivity(), albums.get(0).items);
        adapter.actionListener = new EmptyAlbumActionListener();
        recyclerView.setAdapter(adapter);
        if (albums != null && lastTopPosition > 0 && recyclerView != null) {
            // Posted so the restore runs after the current message, once the new adapter is
            // attached.
            recyclerView.post(new RestoreScrollTask());
        }
        // The placeholder image stays hidden only while the first entry has at least one item.
        emptyView.setVisibility(albums != null && albums.size() > 0
                && albums.get(0).items != null && albums.get(0).items.size() > 0 ? View.INVISIBLE : View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    /**
     * Attached to each new adapter in onResume; it declares no members of its own.
     */
    public class EmptyAlbumActionListener implements AlbumAdapter.OnAlbumActionListener {
    }

    /**
     * Runs from the RecyclerView's message queue and reapplies the saved state only when one has
     * been captured.
     */
    public class RestoreScrollTask implements Runnable {
        @Override
        public void run() {
            if (savedLayoutState != null) {
                layoutManager.onRestoreInstanceState(savedLayoutState);
            }
        }
    }
}
