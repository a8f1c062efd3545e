/*
 * View binding for the registry transport layout. It holds the root LinearLayout, a button and a
 * recycler view. Inflation always inflates without attaching, optionally adds the root to the
 * parent, and then calls bind. bind looks up each child by id and throws as soon as any one is
 * absent. The class has no variables and no rebind cycle; it only holds view references.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvavan.shopper.R;

import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding of layout/fragment_registry_transport.xml, the registry's vehicle step (RegistryTransportFragment), as the view binding generator writes it.
 */
public final class FragmentRegistryTransportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentRegistryTransportBinding(@NonNull LinearLayout rootView,
      @NonNull Button button,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.button = button;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the inflated LinearLayout, never the parent that it may have been added to.
    return rootView;
  }

  @NonNull
  public static FragmentRegistryTransportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistryTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the layout's own root as the returned view, and the parent is
    // used only for layout params. addView then attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_registry_transport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistryTransportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before searching. If a view is null, the break skips the
    // constructor, and id still names the view that was missing.
    missingId: {
      id = R.id.button;
      // findChildViewById searches the subtree under rootView for the id and returns null when no
      // such view exists.
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout, which requires the view passed in to be the layout's root.
      return new FragmentRegistryTransportBinding((LinearLayout) rootView, button, recyclerView);
    }
    // getResourceName gives the full resource name of the missing id, so the exception message
    // names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
