/*
 * Binds the fragment_home_cameras_qr_code layout, rooted in a CoordinatorLayout, to an image
 * field, a button field and a second reference to the root. inflate builds the tree and calls
 * bind; bind requires both child views and otherwise throws, naming the first id that was not
 * found.
 */
package net.calmelor.android.feature.yard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import net.calmelor.android.feature.yard_impl.R;

@SuppressWarnings("all")
public final class FragmentHomeCamerasQrCodeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Set from the same rootView object as the private root field, so both refer to one
   * CoordinatorLayout; it is public, while the other is reached through getRoot.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppCompatImageView qrCodeImg;

  @NonNull
  public final MaterialButton qrCodeStopBtn;

  private FragmentHomeCamerasQrCodeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull AppCompatImageView qrCodeImg,
      @NonNull MaterialButton qrCodeStopBtn) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.qrCodeImg = qrCodeImg;
    this.qrCodeStopBtn = qrCodeStopBtn;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCamerasQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCamerasQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_cameras_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCamerasQrCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root itself by a cast, not by an id lookup, because findChildViewById only
      // searches below the root; the cast throws ClassCastException at once if the root is not a
      // CoordinatorLayout.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.qr_code_img;
      AppCompatImageView qrCodeImg = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImg == null) {
        break missingId;
      }

      id = R.id.qr_code_stop_btn;
      MaterialButton qrCodeStopBtn = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeStopBtn == null) {
        break missingId;
      }

      // The root is passed twice, once cast again for rootView and once as the earlier
      // coordinatorLayout, so both fields hold the same object.
      return new FragmentHomeCamerasQrCodeBinding((CoordinatorLayout) rootView, coordinatorLayout,
          qrCodeImg, qrCodeStopBtn);
    }
    // Only the two child lookups can fail here; for example a missing stop button leaves id at
    // R.id.qr_code_stop_btn, reported as package:id/qr_code_stop_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
