/*
 * Binds the profile settings layout, whose NestedScrollView root holds one referenced
 * RecyclerView. With only one lookup, bind checks the result directly instead of using a labeled
 * block. Otherwise it follows the same inflate-then-bind path as the other bindings here, and an
 * instance exists only once menu_items has been found.
 */
package net.calmelor.android.feature.profile_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.profile_impl.R;

public final class FragmentProfileSettingsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView menuItems;

  private FragmentProfileSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView menuItems) {
    this.rootView = rootView;
    this.menuItems = menuItems;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSettingsBinding bind(@NonNull View rootView) {
    // The name menu_items also appears in FragmentProfileMainContentBinding, but each bind
    // searches only under the root it is given.
    int id = R.id.menu_items;
    RecyclerView menuItems = ViewBindings.findChildViewById(rootView, id);
    if (menuItems == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the root to be a NestedScrollView and runs only after menu_items has been
    // found.
    return new FragmentProfileSettingsBinding((NestedScrollView) rootView, menuItems);
  }
}
