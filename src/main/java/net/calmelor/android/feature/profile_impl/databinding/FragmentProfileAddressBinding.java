/*
 * Turns the fragment_profile_address layout, a FrameLayout root, into a holder for its one child:
 * the FragmentContainerView that hosts an address selector. inflate builds the tree and passes it
 * to bind. bind throws if that container is missing, so the field is never null.
 */
package net.calmelor.android.feature.profile_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.profile_impl.R;

public final class FragmentProfileAddressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView addressSelectorFragmentContainer;

  /**
   * Private, so callers obtain instances only through bind after the container has been found.
   */
  private FragmentProfileAddressBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView addressSelectorFragmentContainer) {
    this.rootView = rootView;
    this.addressSelectorFragmentContainer = addressSelectorFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true, so parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.fragment_profile_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileAddressBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup can fail, so the error path below always reports
    // address_selector_fragment_container.
    missingId: {
      id = R.id.address_selector_fragment_container;
      FragmentContainerView addressSelectorFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressSelectorFragmentContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new FragmentProfileAddressBinding((FrameLayout) rootView,
          addressSelectorFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
