package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cursoradapter.widget.CursorAdapter;

/**
 * Cursor adapter that inflates one layout resource for both item and drop-down views.
 */
public abstract class LayoutCursorAdapter extends CursorAdapter {

	private int mDropDownLayout, mItemLayout;
	private LayoutInflater mInflater;

	/**
	 * Constructor
	 * @param context The context used to obtain the layout inflater
	 * @param itemLayout The resource identifier of the layout used for items and drop-down items
	 * @param cursor The database cursor.  Can be null if the cursor is not available yet. 
	 * @param autoRequery Passed on to the base adapter.
	 */
	@Deprecated
	public LayoutCursorAdapter(Context context, int itemLayout, Cursor cursor, boolean autoRequery) {
		super(context, cursor, autoRequery);

		this.mItemLayout = itemLayout;
		this.mDropDownLayout = itemLayout;
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		return mInflater.inflate(mItemLayout, parent, false);
	}

	@Override
	public View newDropDownView(Context context, Cursor cursor, ViewGroup parent) {
		return mInflater.inflate(mDropDownLayout, parent, false);
	}

}
