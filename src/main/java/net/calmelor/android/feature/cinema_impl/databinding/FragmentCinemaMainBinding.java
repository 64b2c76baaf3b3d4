/*
 * Holds typed references to the views of the cinema main screen layout, so callers do not repeat
 * id lookups. Each inflate overload creates the view tree and passes it to bind. bind resolves
 * every required child in a fixed order and builds the holder through the private constructor. It
 * also wraps the included error layout in its own ErrorStateLayoutBinding. If a child is absent,
 * bind stops at the first missing id and throws with that id's resource name, so any instance it
 * returns has every field set.
 */
package net.calmelor.android.feature.cinema_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import net.calmelor.android.feature.cinema_impl.R;
import net.calmelor.android.library.core_common_ui.databinding.ErrorStateLayoutBinding;
import net.calmelor.library.core_common_ui.buttons.ButtonLoaderView;

/**
 * Instances come only from bind, called directly or through inflate; the root stays private and is
 * exposed through getRoot.
 */
public final class FragmentCinemaMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonLoaderView button;

  /**
   * error is not a view but a nested binding over the included error layout, so that layout's
   * children are reached through its own fields.
   */
  @NonNull
  public final ErrorStateLayoutBinding error;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final FragmentContainerView infoFragment;

  @NonNull
  public final CircularProgressIndicator loading;

  @NonNull
  public final ConstraintLayout serviceUnavailableError;

  @NonNull
  public final FragmentContainerView subscriptionsFragment;

  @NonNull
  public final AppCompatImageView unavailableIcon;

  private FragmentCinemaMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonLoaderView button, @NonNull ErrorStateLayoutBinding error,
      @NonNull Guideline guideline2, @NonNull FragmentContainerView infoFragment,
      @NonNull CircularProgressIndicator loading,
      @NonNull ConstraintLayout serviceUnavailableError,
      @NonNull FragmentContainerView subscriptionsFragment,
      @NonNull AppCompatImageView unavailableIcon) {
    this.rootView = rootView;
    this.button = button;
    this.error = error;
    this.guideline2 = guideline2;
    this.infoFragment = infoFragment;
    this.loading = loading;
    this.serviceUnavailableError = serviceUnavailableError;
    this.subscriptionsFragment = subscriptionsFragment;
    this.unavailableIcon = unavailableIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCinemaMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCinemaMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attachToParent is true, so the root still gets
    // layout params from the parent but is added by hand just below; attachToParent true with a
    // null parent fails on addView.
    View root = inflater.inflate(R.layout.fragment_cinema_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCinemaMainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the shared error path after it; id is
    // assigned before each lookup, so after a break it still names the view that was not found.
    missingId: {
      id = R.id.button;
      // findChildViewById is generic, so this assignment casts its result; a view of another type
      // under this id throws ClassCastException instead of producing null.
      ButtonLoaderView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      // Binding the include at this point means a missing child inside the error layout throws
      // from ErrorStateLayoutBinding.bind, not from the check below.
      ErrorStateLayoutBinding binding_error = ErrorStateLayoutBinding.bind(error);

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.infoFragment;
      FragmentContainerView infoFragment = ViewBindings.findChildViewById(rootView, id);
      if (infoFragment == null) {
        break missingId;
      }

      id = R.id.loading;
      CircularProgressIndicator loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.service_unavailable_error;
      ConstraintLayout serviceUnavailableError = ViewBindings.findChildViewById(rootView, id);
      if (serviceUnavailableError == null) {
        break missingId;
      }

      id = R.id.subscriptionsFragment;
      FragmentContainerView subscriptionsFragment = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsFragment == null) {
        break missingId;
      }

      id = R.id.unavailable_icon;
      AppCompatImageView unavailableIcon = ViewBindings.findChildViewById(rootView, id);
      if (unavailableIcon == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; calling bind on any other root
      // throws ClassCastException.
      return new FragmentCinemaMainBinding((ConstraintLayout) rootView, button, binding_error,
          guideline2, infoFragment, loading, serviceUnavailableError, subscriptionsFragment,
          unavailableIcon);
    }
    // Turns the numeric id into its resource name, in the form package:id/entry, so the message
    // names the view; only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
