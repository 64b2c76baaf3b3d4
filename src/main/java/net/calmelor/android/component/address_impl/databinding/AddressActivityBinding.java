/*
 * Wraps the inflated address_activity layout: a FrameLayout root that holds a
 * FragmentContainerView. bind checks only that fragment host by id, and the container field is the
 * root itself. A binding therefore exists only when the fragment host is present.
 */
package net.calmelor.android.component.address_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.component.address_impl.R;

public final class AddressActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView address;

  @NonNull
  public final FrameLayout container;

  private AddressActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView address, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.address = address;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent used only for layout params. When attachToParent is true the
    // view is then added, which requires a non-null parent.
    View root = inflater.inflate(R.layout.address_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.address;
      FragmentContainerView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      // Not looked up by id: the root is reused as container, so container and getRoot() return
      // the same FrameLayout. A root that is not a FrameLayout throws ClassCastException here.
      FrameLayout container = (FrameLayout) rootView;
      return new AddressActivityBinding((FrameLayout) rootView, address, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
