/*
 * Declares hooks for selecting, resetting and drawing items during RecyclerView touch gestures.
 * Every method takes the item's View, even where the parameter is named viewHolder.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemTouchUiCallbacks {

    void onSelectedChanged(View viewHolder);

    void clearView(View root);

    void onChildDraw(Canvas c, RecyclerView recyclerView,
                     View viewHolder, float dX, float dY, int actionState,
                     boolean isCurrentlyActive);

    void onChildDrawOver(Canvas c, RecyclerView recyclerView, View viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive);

}
