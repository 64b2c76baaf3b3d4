/*
 * Ties the fragment_processing_connection layout to typed references for ten children under a
 * ConstraintLayout root. Among them are two address text views, an error state view, a fragment
 * container, a ProgressBar, a LinearProgressIndicator and a plain View. Instances are built only
 * through bind, called directly or by inflate. bind looks up each id in declaration order and
 * either returns a filled instance or throws a NullPointerException with the resource name of the
 * first absent id. No nested bindings are used here, so every field is a direct view reference.
 */
package net.calmelor.android.feature.promotions_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import net.calmelor.android.feature.promotions_impl.R;
import net.calmelor.library.core_common_ui.error.ErrorStateView;

public final class FragmentProcessingConnectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cityAddress;

  @NonNull
  public final LinearLayout editAddressContainer;

  @NonNull
  public final AppCompatImageView editAddressIcon;

  @NonNull
  public final ErrorStateView errorState;

  /**
   * A ConstraintLayout Group, which changes the visibility of the views it references rather than
   * holding them as children. Here it is found by id like any other view.
   */
  @NonNull
  public final Group loadingGroup;

  /**
   * Host view for a child fragment. Only the container view is referenced here, not any fragment
   * placed in it.
   */
  @NonNull
  public final FragmentContainerView processingContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  /**
   * Typed as plain View, so the lookup accepts any view class under progress_view. Callers must
   * cast it to use anything beyond View methods.
   */
  @NonNull
  public final View progressView;

  @NonNull
  public final TextView shortAddress;

  private FragmentProcessingConnectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cityAddress, @NonNull LinearLayout editAddressContainer,
      @NonNull AppCompatImageView editAddressIcon, @NonNull ErrorStateView errorState,
      @NonNull Group loadingGroup, @NonNull FragmentContainerView processingContainer,
      @NonNull ProgressBar progressBar, @NonNull LinearProgressIndicator progressIndicator,
      @NonNull View progressView, @NonNull TextView shortAddress) {
    this.rootView = rootView;
    this.cityAddress = cityAddress;
    this.editAddressContainer = editAddressContainer;
    this.editAddressIcon = editAddressIcon;
    this.errorState = errorState;
    this.loadingGroup = loadingGroup;
    this.processingContainer = processingContainer;
    this.progressBar = progressBar;
    this.progressIndicator = progressIndicator;
    this.progressView = progressView;
    this.shortAddress = shortAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProcessingConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at addView with a NullPointerException.
   */
  @NonNull
  public static FragmentProcessingConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view equal to the new root rather than the parent, so bind receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.fragment_processing_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of this layout, and the ten children are found
   * beneath it. A root of a different type fails at the cast with ClassCastException.
   */
  @NonNull
  public static FragmentProcessingConnectionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Ids are checked from city_address to short_address in the order below. A break leaves id on
    // the first one that was not found, which the code after the block reports.
    missingId: {
      id = R.id.city_address;
      TextView cityAddress = ViewBindings.findChildViewById(rootView, id);
      if (cityAddress == null) {
        break missingId;
      }

      id = R.id.edit_address_container;
      LinearLayout editAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (editAddressContainer == null) {
        break missingId;
      }

      id = R.id.edit_address_icon;
      AppCompatImageView editAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (editAddressIcon == null) {
        break missingId;
      }

      id = R.id.error_state;
      ErrorStateView errorState = ViewBindings.findChildViewById(rootView, id);
      if (errorState == null) {
        break missingId;
      }

      id = R.id.loading_group;
      Group loadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (loadingGroup == null) {
        break missingId;
      }

      id = R.id.processingContainer;
      FragmentContainerView processingContainer = ViewBindings.findChildViewById(rootView, id);
      if (processingContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.short_address;
      TextView shortAddress = ViewBindings.findChildViewById(rootView, id);
      if (shortAddress == null) {
        break missingId;
      }

      // Every local passed here was checked for null above, which matches the @NonNull fields.
      return new FragmentProcessingConnectionBinding((ConstraintLayout) rootView, cityAddress,
          editAddressContainer, editAddressIcon, errorState, loadingGroup, processingContainer,
          progressBar, progressIndicator, progressView, shortAddress);
    }
    // getResourceName gives the full name of the id resource, which is then placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
