/*
 * Wraps the view tree of add_key_intercom_fragment_layout, whose root is a ConstraintLayout, and
 * exposes its single required child, the FrameLayout with id address_selector_fragment. Both
 * inflate overloads build the tree and pass its root to bind. bind finds the child and creates the
 * holder through the private constructor, or throws NullPointerException naming the id it could
 * not find.
 */
package net.calmelor.android.feature.transport_card_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.transport_card_impl.R;

public final class AddKeyIntercomFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout addressSelectorFragment;

  private AddKeyIntercomFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout addressSelectorFragment) {
    this.rootView = rootView;
    this.addressSelectorFragment = addressSelectorFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddKeyIntercomFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddKeyIntercomFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // kept false here and done by hand below, so the root is added to the parent at most once.
    View root = inflater.inflate(R.layout.add_key_intercom_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddKeyIntercomFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup skip the return and jump to the throw below. When it
    // does, id still holds the id that was being looked for.
    missingId: {
      id = R.id.address_selector_fragment;
      FrameLayout addressSelectorFragment = ViewBindings.findChildViewById(rootView, id);
      if (addressSelectorFragment == null) {
        break missingId;
      }

      return new AddKeyIntercomFragmentLayoutBinding((ConstraintLayout) rootView,
          addressSelectorFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
