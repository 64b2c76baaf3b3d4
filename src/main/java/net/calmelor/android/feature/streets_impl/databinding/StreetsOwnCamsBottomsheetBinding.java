/*
 * Binds the own-cams bottom sheet layout, a LinearLayoutCompat holding a TopBar header and one
 * MaterialButton. inflate builds R.layout.streets_own_cams_bottomsheet and hands it to bind. bind
 * looks up both children and returns a binding only when both are present; otherwise it throws a
 * NullPointerException naming the first absent one.
 */
package net.calmelor.android.feature.streets_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import net.calmelor.android.feature.streets_impl.R;
import net.calmelor.library.core_common_ui.bottomsheet.TopBar;

public final class StreetsOwnCamsBottomsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton ownCamsBtn;

  /**
   * Typed as the shared TopBar; a header view of another class would throw ClassCastException when
   * bind assigns it.
   */
  @NonNull
  public final TopBar ownCamsHeader;

  private StreetsOwnCamsBottomsheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton ownCamsBtn, @NonNull TopBar ownCamsHeader) {
    this.rootView = rootView;
    this.ownCamsBtn = ownCamsBtn;
    this.ownCamsHeader = ownCamsHeader;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static StreetsOwnCamsBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreetsOwnCamsBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attaching happens below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.streets_own_cams_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreetsOwnCamsBottomsheetBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ownCamsBtn;
      MaterialButton ownCamsBtn = ViewBindings.findChildViewById(rootView, id);
      if (ownCamsBtn == null) {
        break missingId;
      }

      id = R.id.ownCamsHeader;
      TopBar ownCamsHeader = ViewBindings.findChildViewById(rootView, id);
      if (ownCamsHeader == null) {
        break missingId;
      }

      // Both lookups passed; the root cast needs a LinearLayoutCompat, since getRoot returns that
      // type.
      return new StreetsOwnCamsBottomsheetBinding((LinearLayoutCompat) rootView, ownCamsBtn,
          ownCamsHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
