/*
 * Abstract data-binding holder that exposes seventeen views of a store order list layout as final,
 * non-null fields. A concrete subclass finds the views and passes them to the constructor in a
 * fixed order.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class StoreOrderListBinding extends ViewDataBinding {

	@NonNull
	public final Button actionButton;

	@NonNull
	public final ImageButton backButton;

	@NonNull
	public final Guideline guideline;

	@NonNull
	public final ShapeableImageView avatarImage;

	@NonNull
	public final LinearLayout footerLayout;

	@NonNull
	public final LinearLayout headerLayout;

	@NonNull
	public final LinearLayout contentLayout;

	@NonNull
	public final View statusDivider;

	@NonNull
	public final View shadowView;

	@NonNull
	public final View separatorView;

	@NonNull
	public final RecyclerView ordersRecyclerView;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final TextView subtitleText;

	@NonNull
	public final TextView addressText;

	@NonNull
	public final TextView priceText;

	@NonNull
	public final TextView totalText;

	@NonNull
	public final TextView statusText;

	/**
	 * Views are matched to fields by position only. Several parameters share a type: three
	 * LinearLayouts, three plain Views and six TextViews. Swapping two of the same type compiles
	 * and silently points a field at the wrong view.
	 */
	protected StoreOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
			Button actionButton,
			ImageButton backButton,
			Guideline guideline,
			ShapeableImageView avatarImage,
			LinearLayout footerLayout,
			LinearLayout headerLayout,
			LinearLayout contentLayout,
			View statusDivider,
			View shadowView,
			View separatorView,
			RecyclerView ordersRecyclerView,
			TextView titleText,
			TextView subtitleText,
			TextView addressText,
			TextView priceText,
			TextView totalText,
			TextView statusText
	) {
		// The parent constructor receives the root view and local field count before any field is
		// assigned, and each field is then set exactly once.
		super(_bindingComponent, _root, _localFieldCount);

		this.actionButton = actionButton;
		this.backButton = backButton;
		this.guideline = guideline;
		this.avatarImage = avatarImage;
		this.footerLayout = footerLayout;
		this.headerLayout = headerLayout;
		this.contentLayout = contentLayout;
		this.statusDivider = statusDivider;
		this.shadowView = shadowView;
		this.separatorView = separatorView;
		this.ordersRecyclerView = ordersRecyclerView;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.addressText = addressText;
		this.priceText = priceText;
		this.totalText = totalText;
		this.statusText = statusText;
	}
}
