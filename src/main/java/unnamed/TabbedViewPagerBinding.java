/*
 * Abstract data-binding holder that exposes a tab layout, an included EmptyStateBinding stored as
 * toolbarBinding, and a view pager as final, non-null fields, set once by a subclass through the
 * constructor.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabbedViewPagerBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;

	@NonNull
	public final EmptyStateBinding toolbarBinding;

	@NonNull
	public final ViewPager viewPager;

	protected TabbedViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
			TabLayout tabLayout,
			EmptyStateBinding toolbarBinding,
			ViewPager viewPager
	) {
		super(_bindingComponent, _root, _localFieldCount);

		this.tabLayout = tabLayout;
		this.toolbarBinding = toolbarBinding;
		this.viewPager = viewPager;
	}
}
