// Stand-in for Groupie (com.xwray.groupie, not served): ExpandableGroup, a header row whose child groups show only
// while the group is expanded; toggling it inserts or removes the children's rows.
package com.xwray.groupie;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class ExpandableGroup implements Group, GroupDataObserver {
    private final Group parent;
    private final List<Group> children = new ArrayList<>();
    private final List<GroupDataObserver> observers = new ArrayList<>();
    private boolean isExpanded;

    public ExpandableGroup(@NonNull Group expandableItem) {
        this(expandableItem, false);
    }

    public ExpandableGroup(@NonNull Group expandableItem, boolean isExpanded) {
        this.parent = expandableItem;
        this.isExpanded = isExpanded;
        parent.registerGroupDataObserver(this);
        // A header that isn't an ExpandableItem is accepted here and simply not told of the group;
        // Groupie casts it without a check, so such a header throws ClassCastException there.
        if (expandableItem instanceof ExpandableItem) {
            ((ExpandableItem) expandableItem).setExpandableGroup(this);
        }
    }

    /** Adds a child group at the end; its rows show at once if the group is expanded. */
    public void add(@NonNull Group group) {
        int start = getItemCount();
        children.add(group);
        group.registerGroupDataObserver(this);
        if (isExpanded && group.getItemCount() > 0) {
            notifyItemRangeInserted(start, group.getItemCount());
        }
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    /** Opens a closed group (its children's rows appear under the header) or closes an open one. */
    public void onToggleExpanded() {
        int childrenCount = childrenItemCount();
        int start = parent.getItemCount();
        isExpanded = !isExpanded;
        if (childrenCount > 0) {
            if (isExpanded) {
                notifyItemRangeInserted(start, childrenCount);
            } else {
                notifyItemRangeRemoved(start, childrenCount);
            }
        }
    }

    private int childrenItemCount() {
        int count = 0;
        for (Group child : children) {
            count += child.getItemCount();
        }
        return count;
    }

    @Override
    public int getItemCount() {
        return parent.getItemCount() + (isExpanded ? childrenItemCount() : 0);
    }

    @NonNull
    @Override
    public Item getItem(int position) {
        if (position < parent.getItemCount()) {
            return parent.getItem(position);
        }
        int offset = position - parent.getItemCount();
        if (isExpanded) {
            for (Group child : children) {
                if (offset < child.getItemCount()) {
                    return child.getItem(offset);
                }
                offset -= child.getItemCount();
            }
        }
        throw new IndexOutOfBoundsException("Wanted item at " + position + " but there are only " + getItemCount() + " items");
    }

    @Override
    public int getPosition(@NonNull Item item) {
        int position = parent.getPosition(item);
        if (position >= 0) {
            return position;
        }
        if (!isExpanded) {
            return -1;
        }
        int offset = parent.getItemCount();
        for (Group child : children) {
            position = child.getPosition(item);
            if (position >= 0) {
                return offset + position;
            }
            offset += child.getItemCount();
        }
        return -1;
    }

    /** Where a group's rows start within this group, or -1 when they are not shown. */
    private int offsetOf(Group group) {
        if (group == parent) {
            return 0;
        }
        if (!isExpanded) {
            return -1;
        }
        int offset = parent.getItemCount();
        for (Group child : children) {
            if (child == group) {
                return offset;
            }
            offset += child.getItemCount();
        }
        return -1;
    }

    @Override
    public void registerGroupDataObserver(@NonNull GroupDataObserver groupDataObserver) {
        observers.add(groupDataObserver);
    }

    @Override
    public void unregisterGroupDataObserver(@NonNull GroupDataObserver groupDataObserver) {
        observers.remove(groupDataObserver);
    }

    private void notifyItemRangeInserted(int positionStart, int itemCount) {
        for (GroupDataObserver observer : new ArrayList<>(observers)) {
            observer.onItemRangeInserted(this, positionStart, itemCount);
        }
    }

    private void notifyItemRangeRemoved(int positionStart, int itemCount) {
        for (GroupDataObserver observer : new ArrayList<>(observers)) {
            observer.onItemRangeRemoved(this, positionStart, itemCount);
        }
    }

    // A child or the header changed: pass it on in this group's positions, if its rows are shown.

    @Override
    public void onChanged(@NonNull Group group) {
        if (offsetOf(group) >= 0) {
            for (GroupDataObserver observer : new ArrayList<>(observers)) {
                observer.onChanged(this);
            }
        }
    }

    @Override
    public void onItemRangeInserted(@NonNull Group group, int positionStart, int itemCount) {
        int offset = offsetOf(group);
        if (offset >= 0) {
            notifyItemRangeInserted(offset + positionStart, itemCount);
        }
    }

    @Override
    public void onItemRangeRemoved(@NonNull Group group, int positionStart, int itemCount) {
        int offset = offsetOf(group);
        if (offset >= 0) {
            notifyItemRangeRemoved(offset + positionStart, itemCount);
        }
    }
}
