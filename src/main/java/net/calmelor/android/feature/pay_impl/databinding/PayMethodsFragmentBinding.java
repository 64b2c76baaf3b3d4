/*
 * Binds the pay_methods_fragment layout, whose LinearLayout root holds two CardViews and a
 * TextView. inflate creates the tree and passes it to bind. bind finds the three children by their
 * camelCase ids, reuses the root as a fourth field, and calls the private constructor, or throws
 * and names the first id it could not find.
 */
package net.calmelor.android.feature.pay_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.pay_impl.R;

/**
 * Gives typed access to the three child views and to the root under two names.
 */
public final class PayMethodsFragmentBinding implements ViewBinding {
  /**
   * Typed LinearLayout, so getRoot also returns a LinearLayout and callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView payMethodsButtonGorodGate;

  @NonNull
  public final CardView payMethodsButtonQRSber;

  /**
   * The same view as rootView; it is taken from the root, not found by id.
   */
  @NonNull
  public final LinearLayout payMethodsFragment;

  @NonNull
  public final TextView titleMethods;

  private PayMethodsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CardView payMethodsButtonGorodGate, @NonNull CardView payMethodsButtonQRSber,
      @NonNull LinearLayout payMethodsFragment, @NonNull TextView titleMethods) {
    this.rootView = rootView;
    this.payMethodsButtonGorodGate = payMethodsButtonGorodGate;
    this.payMethodsButtonQRSber = payMethodsButtonQRSber;
    this.payMethodsFragment = payMethodsFragment;
    this.titleMethods = titleMethods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayMethodsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayMethodsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only LayoutParams come from parent here; the explicit addView below attaches the view, and
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.pay_methods_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayMethodsFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      // Ids in this layout are camelCase, so the resource names in error messages look like
      // "id/titleMethods" rather than snake case.
      id = R.id.payMethodsButtonGorodGate;
      CardView payMethodsButtonGorodGate = ViewBindings.findChildViewById(rootView, id);
      if (payMethodsButtonGorodGate == null) {
        break missingId;
      }

      id = R.id.payMethodsButtonQRSber;
      CardView payMethodsButtonQRSber = ViewBindings.findChildViewById(rootView, id);
      if (payMethodsButtonQRSber == null) {
        break missingId;
      }

      // The root cast comes before the titleMethods lookup, so a root of another type throws
      // ClassCastException before that child is checked.
      LinearLayout payMethodsFragment = (LinearLayout) rootView;

      id = R.id.titleMethods;
      TextView titleMethods = ViewBindings.findChildViewById(rootView, id);
      if (titleMethods == null) {
        break missingId;
      }

      return new PayMethodsFragmentBinding((LinearLayout) rootView, payMethodsButtonGorodGate,
          payMethodsButtonQRSber, payMethodsFragment, titleMethods);
    }
    // For example, if titleMethods is the only missing view, both CardViews are found first and
    // the message names titleMethods.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
