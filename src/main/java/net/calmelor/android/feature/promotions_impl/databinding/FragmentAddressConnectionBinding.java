/*
 * Binds the fragment_address_connection layout to typed fields: a FrameLayout that holds a
 * fragment container for address selection and an error-state view. Both inflate overloads route
 * to bind. bind searches the root's children for the container first and the state view second,
 * and throws a NullPointerException naming whichever id is absent.
 */
package net.calmelor.android.feature.promotions_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.promotions_impl.R;
import net.calmelor.library.core_common_ui.error.ErrorStateView;

@SuppressWarnings("FieldCanBeLocal")
public final class FragmentAddressConnectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView addressSelectorFragmentContainer;

  @NonNull
  public final ErrorStateView state;

  private FragmentAddressConnectionBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView addressSelectorFragmentContainer,
      @NonNull ErrorStateView state) {
    this.rootView = rootView;
    this.addressSelectorFragmentContainer = addressSelectorFragmentContainer;
    this.state = state;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, so the parent is used only for layout
    // parameters. Attaching follows through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_address_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressConnectionBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, control leaves this block with id still set to the sought view. The code
    // after the block turns that id into a resource name for the exception message.
    missingId: {
      id = R.id.address_selector_fragment_container;
      FragmentContainerView addressSelectorFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressSelectorFragmentContainer == null) {
        break missingId;
      }

      id = R.id.state;
      ErrorStateView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a FrameLayout; any other type throws
      // ClassCastException here.
      return new FragmentAddressConnectionBinding((FrameLayout) rootView,
          addressSelectorFragmentContainer, state);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
