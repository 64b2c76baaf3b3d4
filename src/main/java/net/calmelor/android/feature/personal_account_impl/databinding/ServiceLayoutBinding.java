/*
 * Binds the service layout to typed fields: a ConstraintLayout root with an image view, a header
 * container, a header title and a nested TariffCardInfoBinding. inflate inflates the layout and
 * hands the root to bind. bind checks each id in turn and throws an exception naming the first one
 * it cannot find; otherwise it wraps the service view in its own binding and returns the whole
 * set.
 */
package net.calmelor.android.feature.personal_account_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.personal_account_impl.R;
import net.calmelor.android.library.core_common_ui.databinding.TariffCardInfoBinding;

public final class ServiceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An AppCompatImageView, not a button type, despite the field name; click handling, if any, is
   * set up outside this class.
   */
  @NonNull
  public final AppCompatImageView arrowButton;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final MaterialTextView headerTitle;

  /**
   * Reached through the nested binding's own fields, not as a plain view; it is built from the
   * view found under the service id.
   */
  @NonNull
  public final TariffCardInfoBinding service;

  private ServiceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowButton, @NonNull LinearLayout headerContainer,
      @NonNull MaterialTextView headerTitle, @NonNull TariffCardInfoBinding service) {
    this.rootView = rootView;
    this.arrowButton = arrowButton;
    this.headerContainer = headerContainer;
    this.headerTitle = headerTitle;
    this.service = service;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; a true attachToParent needs a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.service_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrow_button;
      AppCompatImageView arrowButton = ViewBindings.findChildViewById(rootView, id);
      if (arrowButton == null) {
        break missingId;
      }

      id = R.id.header_container;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.header_title;
      MaterialTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      // Looked up last, so an absence here is reported only after the three header views were
      // found.
      id = R.id.service;
      View service = ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }
      // Runs only after the null check above. Exceptions thrown inside TariffCardInfoBinding.bind
      // bypass the labeled block and reach the caller unchanged.
      TariffCardInfoBinding binding_service = TariffCardInfoBinding.bind(service);

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new ServiceLayoutBinding((ConstraintLayout) rootView, arrowButton, headerContainer,
          headerTitle, binding_service);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
