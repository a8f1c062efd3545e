// Stand-in for Groupie (com.xwray.groupie, not served): Group, a run of adapter items (one item, or a group of them).
package com.xwray.groupie;

import androidx.annotation.NonNull;

public interface Group {
    /** How many adapter rows this group shows now. */
    int getItemCount();

    /** The item at a position counted within this group. */
    @NonNull
    Item getItem(int position);

    /** The position of an item within this group, or -1 when it is not shown. */
    int getPosition(@NonNull Item item);

    void registerGroupDataObserver(@NonNull GroupDataObserver groupDataObserver);

    void unregisterGroupDataObserver(@NonNull GroupDataObserver groupDataObserver);
}
