/*
 * Binds gallery items to a grid. Each view holder is inflated from item_album. On every bind, a
 * new BitmapLoadTask decodes that item's thumbnail into the holder's image view. The list is used
 * as given, so its size is the item count and changes show only after the adapter is notified.
 */
package app.album.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.album.model.AlbumItem;
import body.shape.beauty.R;
import loader.BitmapLoadTask;
import ui.adapter.BaseRecyclerAdapter;

import java.util.List;

/** The gallery grid: one square thumbnail per item, loaded by a BitmapLoadTask. */
public class AlbumAdapter extends BaseRecyclerAdapter<AlbumAdapter.ItemHolder> {
    /** Longest side the thumbnails are decoded to. */
    private static final int THUMBNAIL_SIZE = 256;

    public final Context context;
    public final List<AlbumItem> items;
    public OnAlbumActionListener actionListener;

    public AlbumAdapter(Context context, List<AlbumItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_album, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        // A task starts on every bind, also when a recycled holder is rebound, and it is given the
        // item for that position.
        new BitmapLoadTask(items.get(position), holder.thumbnail, THUMBNAIL_SIZE).start();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnAlbumActionListener {
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;

        public ItemHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.imv_album_item);
        }
    }
}
