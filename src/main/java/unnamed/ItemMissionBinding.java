/*
 * Abstract binding for the mission row layout. It holds the three text views that the concrete
 * subclass passes in, plus the MissionModelView the layout binds. The static inflate and bind
 * helpers create or attach a binding through ViewDataBinding. The non-deprecated helpers supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which take the
 * component explicitly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.shopper.R;

/**
 * Binding of layout/item_mission.xml, as the data binding processor writes it. The concrete class is
 * unnamed.ItemMissionBindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class ItemMissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView assignedAtText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView progressText;

  /**
   * Written only by the subclass's setMission; getMission returns whatever was last set, and null
   * until then.
   */
  @Bindable
  protected MissionModelView mMission;

  /**
   * Parameter order is assignedAtText, nameText, progressText; the subclass must pass its found
   * views in exactly this order, not in the order of their ids.
   */
  protected ItemMissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView assignedAtText,
      TextView nameText,
      TextView progressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assignedAtText = assignedAtText;
    this.nameText = nameText;
    this.progressText = progressText;
  }

  public abstract void setMission(@Nullable MissionModelView mission);

  @Nullable
  public MissionModelView getMission() {
    return mMission;
  }

  @NonNull
  public static ItemMissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMissionBinding>inflateInternal(inflater, R.layout.item_mission, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the view is inflated with a null root and attachToRoot false, so the caller
    // must add the returned root to a parent itself.
    return ViewDataBinding.<ItemMissionBinding>inflateInternal(inflater, R.layout.item_mission, null, false, component);
  }

  public static ItemMissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_mission; the layout id tells the data
    // binding mapper which binding class to build.
    return (ItemMissionBinding)bind(component, view, R.layout.item_mission);
  }
}
