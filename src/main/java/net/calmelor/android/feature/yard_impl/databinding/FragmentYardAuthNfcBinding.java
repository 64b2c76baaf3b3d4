/*
 * Binds the fragment_yard_auth_nfc layout, a ConstraintLayout root holding an ImageView, three
 * TextViews and a MaterialButton, to typed final fields. The inflate overloads inflate the layout
 * and delegate to bind. bind resolves each of the five views by ID and throws for the first one
 * absent instead of returning a binding with a null field.
 */
package net.calmelor.android.feature.yard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import net.calmelor.android.feature.yard_impl.R;

public final class FragmentYardAuthNfcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView yardAuthKeyLogo;

  @NonNull
  public final TextView yardAuthMIUI;

  @NonNull
  public final TextView yardAuthNfcDescription;

  @NonNull
  public final TextView yardAuthNfcTitle;

  @NonNull
  public final MaterialButton yardAuthOtherBtn;

  /**
   * Private, so that every instance passes through the null checks in bind.
   */
  private FragmentYardAuthNfcBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView yardAuthKeyLogo, @NonNull TextView yardAuthMIUI,
      @NonNull TextView yardAuthNfcDescription, @NonNull TextView yardAuthNfcTitle,
      @NonNull MaterialButton yardAuthOtherBtn) {
    this.rootView = rootView;
    this.yardAuthKeyLogo = yardAuthKeyLogo;
    this.yardAuthMIUI = yardAuthMIUI;
    this.yardAuthNfcDescription = yardAuthNfcDescription;
    this.yardAuthNfcTitle = yardAuthNfcTitle;
    this.yardAuthOtherBtn = yardAuthOtherBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYardAuthNfcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYardAuthNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater uses parent only for layout params, and
    // attaching depends on the flag below.
    View root = inflater.inflate(R.layout.fragment_yard_auth_nfc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYardAuthNfcBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when one returns null the break carries out the ID
    // of exactly that view; lookups run in field order, starting with yardAuthKeyLogo.
    missingId: {
      id = R.id.yardAuthKeyLogo;
      ImageView yardAuthKeyLogo = ViewBindings.findChildViewById(rootView, id);
      if (yardAuthKeyLogo == null) {
        break missingId;
      }

      id = R.id.yardAuthMIUI;
      TextView yardAuthMIUI = ViewBindings.findChildViewById(rootView, id);
      if (yardAuthMIUI == null) {
        break missingId;
      }

      id = R.id.yardAuthNfcDescription;
      TextView yardAuthNfcDescription = ViewBindings.findChildViewById(rootView, id);
      if (yardAuthNfcDescription == null) {
        break missingId;
      }

      id = R.id.yardAuthNfcTitle;
      TextView yardAuthNfcTitle = ViewBindings.findChildViewById(rootView, id);
      if (yardAuthNfcTitle == null) {
        break missingId;
      }

      id = R.id.yardAuthOtherBtn;
      MaterialButton yardAuthOtherBtn = ViewBindings.findChildViewById(rootView, id);
      if (yardAuthOtherBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentYardAuthNfcBinding((ConstraintLayout) rootView, yardAuthKeyLogo,
          yardAuthMIUI, yardAuthNfcDescription, yardAuthNfcTitle, yardAuthOtherBtn);
    }
    // Resolved to the resource name so that the message names the missing view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
