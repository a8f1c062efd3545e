/*
 * Abstract data-binding holder that exposes the views of a navigation-drawer activity layout as
 * final, non-null fields, which a concrete subclass fills through the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.navigation.NavigationView;

public abstract class NavDrawerActivityBinding extends ViewDataBinding {

	@NonNull
	public final FrameLayout toolbarFrame;

	@NonNull
	public final DrawerLayout drawerLayout;

	@NonNull
	public final ConstraintLayout mainLayout;

	@NonNull
	public final FrameLayout contentFrame;

	@NonNull
	public final AppToolbarBinding mainToolbar;

	@NonNull
	public final NavigationView navigationView;

	@NonNull
	public final FragmentContainerView fragmentContainer;

	/**
	 * The subclass passes views by position. The two FrameLayout parameters share a type, so
	 * swapping toolbarFrame and contentFrame would compile and assign them the wrong way round.
	 */
	protected NavDrawerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
			FrameLayout toolbarFrame,
			DrawerLayout drawerLayout,
			ConstraintLayout mainLayout,
			FrameLayout contentFrame,
			AppToolbarBinding toolbarInclude,
			NavigationView navigationView,
			FragmentContainerView fragmentContainer
	) {
		super(_bindingComponent, _root, _localFieldCount);

		this.toolbarFrame = toolbarFrame;
		this.drawerLayout = drawerLayout;
		this.mainLayout = mainLayout;
		this.contentFrame = contentFrame;
		// The included toolbar binding arrives as toolbarInclude and is exposed as mainToolbar.
		this.mainToolbar = toolbarInclude;
		this.navigationView = navigationView;
		this.fragmentContainer = fragmentContainer;
	}
}
