/*
 * Adapter for a horizontal color palette: item 0 shows only a picker button, and every other
 * position shows a swatch filled from colors. selectedIndex records the highlighted item. Tapping
 * a swatch moves the highlight stroke on the visible holders, reports the new and previous
 * positions, and then stores the new index. The picker button reaches listener.onPickerOpened
 * through ColorClickHandler. Off-screen holders get the right stroke when onBindViewHolder
 * compares their position with selectedIndex.
 */
package colorpicker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import body.shape.beauty.R;

import com.makeramen.roundedimageview.RoundedImageView;

import ui.adapter.BaseRecyclerAdapter;

public class ColorPickerAdapter extends BaseRecyclerAdapter {

    public Context context;
    public RecyclerView recyclerView;

    public int[] colors = null;
    /**
     * Starts at 1, so the first swatch after the picker slot is highlighted before any tap.
     */
    public int selectedIndex = 1;
    /**
     * Swatch taps skip the callback while this is null.
     */
    public OnColorSelectedListener listener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_color_horizontal, parent, false);
        return new ColorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ColorPickerAdapter.ColorViewHolder viewHolder=(ColorPickerAdapter.ColorViewHolder)holder;
        viewHolder.colorView.setBackgroundColor(this.colors[position]);
        if (position == this.selectedIndex) {
            viewHolder.selectedStroke.setVisibility(View.VISIBLE);
        } else {
            viewHolder.selectedStroke.setVisibility(View.INVISIBLE);
        }

        // Position 0 swaps the swatch container for the picker button; with five colors, item 0 is
        // the button and items 1 to 4 are swatches.
        viewHolder.pickerButton.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        viewHolder.containerLayout.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // Every entry of colors is one item, including entry 0 for the picker slot, so colors must
        // be non-null before the list is laid out.
        return colors.length;
    }


    public ColorPickerAdapter(Context context, RecyclerView recyclerView,  int[] colors) {
        this.context = context;
        this.recyclerView = recyclerView;
        this.colors = colors;
    }


    public class ColorViewHolder extends RecyclerView.ViewHolder{
        @SuppressLint("CutPasteId")
        public ColorViewHolder(@NonNull View itemView) {
            super(itemView);
            containerLayout = itemView.findViewById(R.id.containerColor);
            this.pickerButton = itemView.findViewById(R.id.btnPickerColor);
            this.colorView = itemView.findViewById(R.id.colorPlace);
            this.selectedStroke = itemView.findViewById(R.id.selectedColorStroke);
            this.containerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // findViewHolderForAdapterPosition returns null when the old item is not laid
                    // out; its stroke is then cleared on its next bind.
                    RecyclerView.ViewHolder holder = ColorPickerAdapter.this.
                            recyclerView.findViewHolderForAdapterPosition(ColorPickerAdapter.this.selectedIndex);
                    ColorPickerAdapter.ColorViewHolder previousHolder = (ColorPickerAdapter.ColorViewHolder)holder;
                    if (previousHolder != null) {
                        previousHolder.selectedStroke.setVisibility(View.INVISIBLE);
                    }

                    holder = outerAdapter().recyclerView.findViewHolderForAdapterPosition(getAdapterPosition());
                    ColorPickerAdapter.ColorViewHolder currentHolder = (ColorPickerAdapter.ColorViewHolder)holder;
                    if (currentHolder != null) {
                        currentHolder.selectedStroke.setVisibility(View.VISIBLE);
                    }

                    // The listener runs before selectedIndex changes, so it gets the old index:
                    // with selectedIndex 1, tapping item 3 calls onColorSelected(3, 1) and then
                    // sets selectedIndex to 3.
                    OnColorSelectedListener selectedListener = outerAdapter().listener;
                    if (selectedListener != null) {
                        selectedListener.onColorSelected(getAdapterPosition(), ColorPickerAdapter.this.selectedIndex);
                    }

                outerAdapter().selectedIndex = getAdapterPosition();
                }
            });
            // The holder is the handler's target, so ColorClickHandler reaches the adapter's
            // listener through outerAdapter.
            pickerButton.setOnClickListener(new ColorClickHandler(this, 0));
        }

        public FrameLayout containerLayout;
        public ImageButton pickerButton;
        public RoundedImageView colorView;
        public RoundedImageView selectedStroke;


        final ColorPickerAdapter outerAdapter() {
            return ColorPickerAdapter.this;
        }
    }

    public interface OnColorSelectedListener {
        void onColorSelected(int position, int previousPosition);

        void onPickerOpened();
    }


}
