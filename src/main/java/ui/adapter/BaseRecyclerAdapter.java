/*
 * Empty abstract base over RecyclerView.Adapter that only constrains the view holder type.
 */
package ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}
