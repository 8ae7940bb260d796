/*
 * A RecyclerView adapter for a bottom menu that shows an icon and title per item and tracks one
 * highlighted item. A tap records the position, notifies the listener and redraws the old and new
 * items. On rebind, the item at previousPosition shows its selected icon. Each inflated cell gets
 * at least a sixth of the screen width.
 */
package menu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import body.shape.beauty.R;

import model.MenuItem2;

import androidx.core.content.ContextCompat;

import java.util.List;

public class MenuAdapter extends RecyclerView.Adapter {
    public List<MenuItem2> items;
    public Context context;
    /**
     * Set from the last tap; binding never reads it.
     */
    public int selectedPosition;
    /**
     * The item drawn as highlighted; -1 means none, as after construction.
     */
    public int previousPosition;

    public OnMenuItemClickListener listener;
    public int screenWidth;
    public MenuAdapter(List<MenuItem2> items, Context context) {
        this.items = items;
        this.context = context;
        this.selectedPosition = 0;
        this.previousPosition = -1;
        
        // Read once here, so later changes to the screen width do not resize cells.
        this.screenWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bottom_main_menu, parent, false);

        // On a 1080-pixel-wide screen the minimum is 180. A freshly inflated view has not been
        // measured and reports width 0, so the layout width is set whenever the minimum is
        // positive.
        int minWidth = screenWidth / 6;
        if (minWidth > 0 && view.getWidth() < minWidth) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = minWidth;
        }

        return new MenuViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MenuViewHolder menuViewHolder = (MenuViewHolder) holder;
        MenuItem2 item = items.get(position);

        menuViewHolder.icon.setImageResource(item.iconRes);
        menuViewHolder.title.setText(item.title);

        // Only the selected icon marks the highlighted item; the title color is the same in both
        // branches.
        if (position == previousPosition) {
            menuViewHolder.title.setTextColor(ContextCompat.getColor(context, R.color.main_title_text));
            menuViewHolder.icon.setImageResource(item.selectedIconRes);
        } else {
            menuViewHolder.title.setTextColor(ContextCompat.getColor(context, R.color.main_title_text));
            menuViewHolder.icon.setImageResource(item.iconRes);
        }
    }


    public class MenuViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView icon;
        public TextView title;

        @SuppressLint("CutPasteId")
        public MenuViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            icon = itemView.findViewById(R.id.menuIcon);
            title = itemView.findViewById(R.id.menuTitle);
        }

        @Override
        public void onClick(View view) {
            // RecyclerView returns -1 when the holder is no longer bound to a position.
            int clickedPosition = getAdapterPosition();


            selectedPosition = clickedPosition;

            if (listener != null) {
                listener.onMenuItemClick(selectedPosition);
            }

            // The old item is redrawn before previousPosition moves, so it binds with its plain
            // icon.
            if (previousPosition >= 0) {
                MenuAdapter.this.notifyItemChanged(previousPosition); // Update the previously selected item
            }

            // A -1 position leaves the highlight unchanged.
            if (selectedPosition >= 0) {
                previousPosition = selectedPosition;
                MenuAdapter.this.notifyItemChanged(previousPosition);
            }
        }

    }


    /** Redraws the item at position without its highlight; -1 means none is selected. */
    public void deselect(int position) {
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }

    @Override
    public int getItemCount() {
        // Throws if items is null; an empty list shows no cells.
        return  items.size();
    }


    public interface OnMenuItemClickListener {
        void onMenuItemClick(int position);
    }
}
