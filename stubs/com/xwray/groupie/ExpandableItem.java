// Stand-in for Groupie (com.xwray.groupie, not served): ExpandableItem, a header item told which group it opens and closes.
package com.xwray.groupie;

import androidx.annotation.NonNull;

public interface ExpandableItem {
    void setExpandableGroup(@NonNull ExpandableGroup onToggleListener);
}
