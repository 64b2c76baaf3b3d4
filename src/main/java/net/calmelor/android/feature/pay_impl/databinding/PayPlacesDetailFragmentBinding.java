/*
 * Binds the pay_places_detail_fragment layout, a CoordinatorLayout root holding one included
 * container. bind finds that container by id and wraps it with PayPlacesDetailInfoBinding.bind, so
 * the container's own children are checked too. The nested binding is exposed as a field, and
 * callers reach its views through it.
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

public final class PayPlacesDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding, not a View; its fields and its getRoot lead to the container's children.
   */
  @NonNull
  public final PayPlacesDetailInfoBinding payPlacesDetailInfoContainer;

  private PayPlacesDetailFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull PayPlacesDetailInfoBinding payPlacesDetailInfoContainer) {
    this.rootView = rootView;
    this.payPlacesDetailInfoContainer = payPlacesDetailInfoContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayPlacesDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayPlacesDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent affects only the root's LayoutParams; attaching, which needs a non-null parent,
    // happens in the next step.
    View root = inflater.inflate(R.layout.pay_places_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayPlacesDetailFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.pay_places_detail_info_container;
      // Typed as plain View because only its presence is checked here;
      // PayPlacesDetailInfoBinding.bind does the typed lookups.
      View payPlacesDetailInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (payPlacesDetailInfoContainer == null) {
        break missingId;
      }
      // This call throws its own exception if the container lacks any of its six children, and in
      // that case the message names the inner id, not pay_places_detail_info_container.
      PayPlacesDetailInfoBinding binding_payPlacesDetailInfoContainer = PayPlacesDetailInfoBinding.bind(payPlacesDetailInfoContainer);

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException after the
      // nested bind has succeeded.
      return new PayPlacesDetailFragmentBinding((CoordinatorLayout) rootView,
          binding_payPlacesDetailInfoContainer);
    }
    // Reached only when the container id itself is absent, since the nested bind reports its own
    // missing ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
