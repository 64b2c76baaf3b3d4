/*
 * Gives typed access to the yard_intercom_request_done layout: a MaterialCardView root with one
 * required MaterialButton. Both inflate overloads end in bind, which finds the button by id. If
 * the button is absent, bind throws a NullPointerException naming yard_intercom_install_btn
 * instead of returning a binding.
 */
package net.calmelor.android.feature.yard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import net.calmelor.android.feature.yard_impl.R;

public final class YardIntercomRequestDoneBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton yardIntercomInstallBtn;

  private YardIntercomRequestDoneBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton yardIntercomInstallBtn) {
    this.rootView = rootView;
    this.yardIntercomInstallBtn = yardIntercomInstallBtn;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static YardIntercomRequestDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YardIntercomRequestDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params for the card, and bind
    // always receives the layout's root.
    View root = inflater.inflate(R.layout.yard_intercom_request_done, parent, false);
    // addView runs only here, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YardIntercomRequestDoneBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The only required child; any error from this method names this id.
      id = R.id.yard_intercom_install_btn;
      MaterialButton yardIntercomInstallBtn = ViewBindings.findChildViewById(rootView, id);
      if (yardIntercomInstallBtn == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a MaterialCardView, otherwise it throws a
      // ClassCastException.
      return new YardIntercomRequestDoneBinding((MaterialCardView) rootView, yardIntercomInstallBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
