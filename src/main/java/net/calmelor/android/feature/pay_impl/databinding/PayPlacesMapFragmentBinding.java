/*
 * Binds pay_places_map_fragment, a CoordinatorLayout root whose one exposed child, detailInfo, is
 * wrapped in its own PayPlacesDetailInfoBinding. bind finds that child by ID, passes it to
 * PayPlacesDetailInfoBinding.bind, and stores the binding it returns. Callers therefore reach that
 * part of the screen through a nested binding object, not through a View field.
 */
package net.calmelor.android.feature.pay_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.pay_impl.R;

public final class PayPlacesMapFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding, not a View; its root is the child found under R.id.detailInfo.
   */
  @NonNull
  public final PayPlacesDetailInfoBinding detailInfo;

  private PayPlacesMapFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull PayPlacesDetailInfoBinding detailInfo) {
    this.rootView = rootView;
    this.detailInfo = detailInfo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayPlacesMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayPlacesMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since the addView below is called on it
    // directly.
    View root = inflater.inflate(R.layout.pay_places_map_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayPlacesMapFragmentBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      id = R.id.detailInfo;
      // Looked up as a plain View, because only the nested bind needs its concrete type.
      View detailInfo = ViewBindings.findChildViewById(rootView, id);
      if (detailInfo == null) {
        break missingId;
      }
      // There is no try/catch here, so any exception from the nested bind propagates out of this
      // method. Only a missing detailInfo child produces the message below.
      PayPlacesDetailInfoBinding binding_detailInfo = PayPlacesDetailInfoBinding.bind(detailInfo);

      // The root is cast only after the nested bind succeeds; a root that is not a
      // CoordinatorLayout throws ClassCastException.
      return new PayPlacesMapFragmentBinding((CoordinatorLayout) rootView, binding_detailInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
