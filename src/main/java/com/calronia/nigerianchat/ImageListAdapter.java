/*
 * Binds each drawable resource id, in array order, to an ImageView inflated from item_image. The
 * root of item_image must be an ImageView, or the cast throws when a row is created. Each holder
 * registers itself as the click listener once, when it is created. When it is rebound to another
 * row it needs no new listener, because a tap reports the holder's current adapter position rather
 * than the one it was bound with.
 */
package com.calronia.nigerianchat;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Shows the given drawables in order, one per row, and reports a tapped row's position.
 */
public class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.ViewHolder> {
    /**
     * Kept as given rather than copied, so a later change to the array shows on the next bind, and
     * its length is the item count.
     */
    private final int[] drawables;
    private final RecyclerViewItemClickListener listener;

    public ImageListAdapter(int[] drawables, RecyclerViewItemClickListener listener) {
        this.drawables = drawables;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder((ImageView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.imageView.setImageResource(drawables[position]);
    }

    @Override
    public int getItemCount() {
        return drawables.length;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView imageView;

        ViewHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
            imageView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition gives NO_POSITION (-1) while the row is being removed or the data
            // has just changed, and that -1 is passed to the listener unchanged.
            listener.onClick(getAdapterPosition());
        }
    }
}
