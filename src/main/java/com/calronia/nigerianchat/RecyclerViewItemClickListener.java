/*
 * Callback that reports the position of a clicked list item; HowToChangeNameActivity supplies an
 * empty one.
 */
package com.calronia.nigerianchat;

public interface RecyclerViewItemClickListener {
    void onClick(int position);
}
