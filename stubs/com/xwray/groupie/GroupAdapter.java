// Stand-in for Groupie (com.xwray.groupie, not served): GroupAdapter, a RecyclerView adapter over a list of groups,
// shown flattened: each row is one item of a group, in order; an item's layout is its view type.
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class GroupAdapter<VH extends GroupieViewHolder> extends RecyclerView.Adapter<VH> implements GroupDataObserver {
    private final List<Group> groups = new ArrayList<>();
    // RecyclerView asks for a row's view type just before it creates a holder for it: the item asked about last
    // makes the holder.
    private Item lastItemForViewType;
    private OnItemClickListener onItemClickListener;

    /** Adds a group after the others; its rows appear at the end. */
    public void add(@NonNull Group group) {
        int start = getItemCount();
        group.registerGroupDataObserver(this);
        groups.add(group);
        notifyItemRangeInserted(start, group.getItemCount());
    }

    /** Removes every group. */
    public void clear() {
        for (Group group : groups) {
            group.unregisterGroupDataObserver(this);
        }
        groups.clear();
        notifyDataSetChanged();
    }

    /** Replaces the groups with the new ones, then tells the listener the update is done. */
    public void updateAsync(@NonNull List<? extends Group> newGroups, boolean detectMoves,
            OnAsyncUpdateListener onAsyncUpdateListener) {
        for (Group group : groups) {
            group.unregisterGroupDataObserver(this);
        }
        groups.clear();
        for (Group group : newGroups) {
            group.registerGroupDataObserver(this);
            groups.add(group);
        }
        notifyDataSetChanged();
        if (onAsyncUpdateListener != null) {
            onAsyncUpdateListener.onUpdateComplete();
        }
    }

    /** Replaces every group with the given ones. */
    public void update(@NonNull Collection<? extends Group> newGroups) {
        for (Group group : groups) {
            group.unregisterGroupDataObserver(this);
        }
        groups.clear();
        for (Group group : newGroups) {
            group.registerGroupDataObserver(this);
            groups.add(group);
        }
        notifyDataSetChanged();
    }

    /** Called with the item and its view when a row is clicked; null stops it. */
    public void setOnItemClickListener(@Nullable OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** The adapter position of an item, or -1 when no group holds it. */
    public int getAdapterPosition(@NonNull Item item) {
        int offset = 0;
        for (Group group : groups) {
            int position = group.getPosition(item);
            if (position >= 0) {
                return offset + position;
            }
            offset += group.getItemCount();
        }
        return -1;
    }

    public int getGroupCount() {
        return groups.size();
    }

    @NonNull
    public Group getGroup(int index) {
        return groups.get(index);
    }

    /** The item shown at an adapter position. */
    @NonNull
    public Item getItem(int position) {
        int offset = position;
        for (Group group : groups) {
            if (offset < group.getItemCount()) {
                return group.getItem(offset);
            }
            offset -= group.getItemCount();
        }
        throw new IndexOutOfBoundsException("Requested position " + position + " in group adapter but there are only "
                + getItemCount() + " items");
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Group group : groups) {
            count += group.getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        lastItemForViewType = getItem(position);
        return lastItemForViewType.getLayout();
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Item item = lastItemForViewType;
        if (item == null || item.getLayout() != viewType) {
            item = itemForLayout(viewType);
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return (VH) item.createViewHolder(itemView);
    }

    private Item itemForLayout(int layout) {
        for (int i = 0; i < getItemCount(); i++) {
            Item item = getItem(i);
            if (item.getLayout() == layout) {
                return item;
            }
        }
        throw new IllegalStateException("No item with layout " + layout);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull VH holder, int position) {
        Item item = getItem(position);
        holder.setItem(item);
        holder.itemView.setOnClickListener(onItemClickListener == null ? null
                : view -> onItemClickListener.onItemClick(item, view));
        item.bind(holder, position);
    }

    /** Where a group's rows start in the adapter, or -1 when it is not one of the adapter's groups. */
    private int adapterPositionOf(Group group) {
        int offset = 0;
        for (Group candidate : groups) {
            if (candidate == group) {
                return offset;
            }
            offset += candidate.getItemCount();
        }
        return -1;
    }

    @Override
    public void onChanged(@NonNull Group group) {
        int start = adapterPositionOf(group);
        if (start >= 0) {
            notifyItemRangeChanged(start, group.getItemCount());
        }
    }

    @Override
    public void onItemRangeInserted(@NonNull Group group, int positionStart, int itemCount) {
        int start = adapterPositionOf(group);
        if (start >= 0) {
            notifyItemRangeInserted(start + positionStart, itemCount);
        }
    }

    @Override
    public void onItemRangeRemoved(@NonNull Group group, int positionStart, int itemCount) {
        int start = adapterPositionOf(group);
        if (start >= 0) {
            notifyItemRangeRemoved(start + positionStart, itemCount);
        }
    }
}
