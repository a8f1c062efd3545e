// Stand-in for Groupie (com.xwray.groupie, not served): GroupDataObserver, told when a group's rows change.
package com.xwray.groupie;

import androidx.annotation.NonNull;

public interface GroupDataObserver {
    void onChanged(@NonNull Group group);

    /** Rows were inserted in the group, at a position counted within it. */
    void onItemRangeInserted(@NonNull Group group, int positionStart, int itemCount);

    /** Rows were removed from the group, at a position counted within it. */
    void onItemRangeRemoved(@NonNull Group group, int positionStart, int itemCount);
}
