/*
 * Ties the three child views of the camera_view layout to typed fields. inflate() creates the
 * layout and hands its root to bind(), which looks up each child by id. bind() stops at the first
 * child it cannot find and throws an error naming that id. Otherwise it wraps the root, which must
 * be a FrameLayout, together with the views it found. The private constructor is reached only
 * after all three lookups succeed, so every binding holds all three views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvavan.shopper.R;
import io.gallero.sdk.barcode.ui.BarcodePolygonsView;
import io.gallero.sdk.ui.camera.FinderOverlayView;
import io.gallero.sdk.ui.camera.GalleroCameraContainerView;

import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding of layout/camera_view.xml, the camera, finder and barcode polygons of a barcode scanner view, as the view binding generator writes it.
 */
public final class CameraViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GalleroCameraContainerView galleroCameraView;

  @NonNull
  public final FinderOverlayView finderView;

  @NonNull
  public final BarcodePolygonsView barcodeResultOverlay;

  private CameraViewBinding(@NonNull FrameLayout rootView,
      @NonNull GalleroCameraContainerView galleroCameraView, @NonNull FinderOverlayView finderView,
      @NonNull BarcodePolygonsView barcodeResultOverlay) {
    this.rootView = rootView;
    this.galleroCameraView = galleroCameraView;
    this.finderView = finderView;
    this.barcodeResultOverlay = barcodeResultOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params declared on the layout's root element are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the root's layout params here. Attaching happens in the next step,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.camera_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before every lookup, so after a break it holds the id of the first view that was
    // not found. The lookups run in the order camera, finder, overlay.
    missingId: {
      id = R.id.galleroCameraView;
      GalleroCameraContainerView galleroCameraView = ViewBindings.findChildViewById(rootView, id);
      if (galleroCameraView == null) {
        break missingId;
      }

      id = R.id.finderView;
      FinderOverlayView finderView = ViewBindings.findChildViewById(rootView, id);
      if (finderView == null) {
        break missingId;
      }

      id = R.id.barcodeResultOverlay;
      BarcodePolygonsView barcodeResultOverlay = ViewBindings.findChildViewById(rootView, id);
      if (barcodeResultOverlay == null) {
        break missingId;
      }

      return new CameraViewBinding((FrameLayout) rootView, galleroCameraView, finderView,
          barcodeResultOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
