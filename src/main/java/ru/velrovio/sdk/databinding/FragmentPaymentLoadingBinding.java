/*
 * Binds the three children of the fragment_payment_loading layout (a TextView, a ProgressBar and a
 * plain View) to typed fields. inflate hands its root to bind, as in the payment-info binding, but
 * here the root is a ConstraintLayout.
 */
package ru.velrovio.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velrovio.sdk.R;

public final class FragmentPaymentLoadingBinding implements ViewBinding {
  /**
   * bind casts the root it receives to ConstraintLayout, so this layout's top element has to be
   * one, or bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Held only as View, so any View subclass with id title_divider satisfies bind.
   */
  @NonNull
  public final View titleDivider;

  private FragmentPaymentLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView label, @NonNull ProgressBar progressBar, @NonNull View titleDivider) {
    this.rootView = rootView;
    this.label = label;
    this.progressBar = progressBar;
    this.titleDivider = titleDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is passed to bind. Attaching
    // is done by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_payment_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentLoadingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // The children are checked in the order label, progress_bar, title_divider, and only the
      // first missing one appears in the error message.
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title_divider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      return new FragmentPaymentLoadingBinding((ConstraintLayout) rootView, label, progressBar,
          titleDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
