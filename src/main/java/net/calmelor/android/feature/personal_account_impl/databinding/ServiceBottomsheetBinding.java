/*
 * Binds the service bottom sheet layout to typed fields: a ConstraintLayout root, a TopBar and a
 * RecyclerView. inflate creates the root and passes it to bind. bind looks up the two children by
 * id and either returns the binding or throws an exception naming the first id it could not find.
 */
package net.calmelor.android.feature.personal_account_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.personal_account_impl.R;
import net.calmelor.library.core_common_ui.bottomsheet.TopBar;

public final class ServiceBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TopBar and bound from the divider id.
   */
  @NonNull
  public final TopBar divider;

  @NonNull
  public final RecyclerView serviceSettings;

  private ServiceBottomsheetBinding(@NonNull ConstraintLayout rootView, @NonNull TopBar divider,
      @NonNull RecyclerView serviceSettings) {
    this.rootView = rootView;
    this.divider = divider;
    this.serviceSettings = serviceSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens on the next lines, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.service_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      TopBar divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.service_settings;
      RecyclerView serviceSettings = ViewBindings.findChildViewById(rootView, id);
      // A null here breaks out with id still set to service_settings, so the exception names that
      // id, not divider.
      if (serviceSettings == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout, even if both children
      // were found.
      return new ServiceBottomsheetBinding((ConstraintLayout) rootView, divider, serviceSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
