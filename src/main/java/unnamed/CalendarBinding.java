/*
 * Data binding for a calendar screen inside a NestedScrollView, with an included legend layout
 * that has its own binding. The screen holds a title, week/month/year radio buttons, month
 * navigation buttons, a CalendarView, month and year containers with a RecyclerView, and
 * negative/positive buttons. This layout has no expressions of its own, so its only state is a
 * dirty flag. Construction, invalidateAll or a change on the legend's field 0 sets the flag, and
 * executeBindings clears it and flushes the legend binding.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendar.view.CalendarView;
import com.valvavan.shopper.R;

public class CalendarBinding extends BaseCalendarBinding {
    /** Widgets */
    @NonNull
    private final NestedScrollView rootScrollView;

    /**
     * Sized 21, one slot per mapped view: the root at 0, the layout hosting the include at 1, the
     * included legend binding at 2, and the views with ids at 3 to 20.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(21);

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set, so the binding reports pending work until the first
     * executeBindings; bit 1 marks a legend change, and invalidateAll writes 2.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes.setIncludes(1, new String[]{"calendar_day_legend_container"}, new int[]{2},
                new int[]{R.layout.calendar_day_legend_container});
        // Each index here must match the cast in the private constructor; for example
        // R.id.calendarView is put at 12, so bindings[12] is cast to CalendarView.
        sViewsWithIds.put(R.id.textView_title, 3);
        sViewsWithIds.put(R.id.radioButton_container, 4);
        sViewsWithIds.put(R.id.radioButton_week, 5);
        sViewsWithIds.put(R.id.radioButton_month, 6);
        sViewsWithIds.put(R.id.radioButton_year, 7);
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.button_previousMonth, 9);
        sViewsWithIds.put(R.id.text_monthYear, 10);
        sViewsWithIds.put(R.id.button_nextMonth, 11);
        sViewsWithIds.put(R.id.calendarView, 12);
        sViewsWithIds.put(R.id.layout_monthContainer, 13);
        sViewsWithIds.put(R.id.recyclerViewYearMonth, 14);
        sViewsWithIds.put(R.id.layout_yearContainer, 15);
        sViewsWithIds.put(R.id.year_container, 16);
        sViewsWithIds.put(R.id.title_yearAgo, 17);
        sViewsWithIds.put(R.id.title_actualYear, 18);
        sViewsWithIds.put(R.id.button_negative, 19);
        sViewsWithIds.put(R.id.button_positive, 20);
    }

    public CalendarBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 21, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The included legend keeps its own dirty state, so pending work there also counts as
        // pending here.
        if (this.legendContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // Invalidates the legend too so both layouts rebind together; requestRebind schedules
        // executeBindings instead of running it now.
        this.legendContainer.invalidateAll();
        requestRebind();
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

        // With no bindings of its own, the only work is flushing the included legend binding.
        ViewDataBinding.executeBindingsOn(this.legendContainer);
    }

    private CalendarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the number of observed local fields; the only one is the legend binding, which
        // onFieldChange receives as local field 0.
        super(bindingComponent, view, 1, (Button) bindings[19], (ImageButton) bindings[11], (Button) bindings[20], (ImageButton) bindings[9], (CalendarView) bindings[12], (FrameLayout) bindings[8], (LinearLayout) bindings[1], (LinearLayout) bindings[13], (LinearLayout) bindings[15], (CalendarLegendBinding) bindings[2], (RadioGroup) bindings[4], (RadioButton) bindings[6], (RadioButton) bindings[5], (RadioButton) bindings[7], (RecyclerView) bindings[14], (TextView) bindings[10], (TextView) bindings[3], (TextView) bindings[18], (TextView) bindings[17], (LinearLayout) bindings[16]);

        this.legendLayout.setTag(null);
        // Makes the legend a child of this binding, so the legend's rebind requests pass through
        // this one.
        setContainedBinding(this.legendContainer);

        this.rootScrollView = (NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        // Tags the root so the binding can later be looked up from its view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLegendFieldChange((CalendarLegendBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onLegendFieldChange(CalendarLegendBinding calendarLegendBinding, int fieldId) {
        // Only field id 0 of the legend dirties this binding; any other id returns false and
        // requests no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /** No variable is set through its binding-resource id here; the typed setters set them. */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
