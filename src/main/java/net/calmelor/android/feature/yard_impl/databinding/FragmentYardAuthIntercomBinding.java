/*
 * Binds the fragment_yard_auth_intercom layout, a ConstraintLayout root with three TextViews, an
 * ImageView and a MaterialButton, to typed final fields. inflate creates the view tree and passes
 * its root to bind. bind finds the five views by ID and returns a binding only when all of them
 * exist; otherwise it throws, naming the first missing ID.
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

public final class FragmentYardAuthIntercomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView yardAuthIntercomDescription;

  /**
   * The same ID name appears in fragment_yard_auth_call, but lookups are scoped to this binding's
   * root, so each binding gets its own view.
   */
  @NonNull
  public final ImageView yardAuthIntercomLogo;

  @NonNull
  public final MaterialButton yardAuthIntercomStart;

  @NonNull
  public final TextView yardAuthIntercomSubtitle;

  @NonNull
  public final TextView yardAuthIntercomTitle;

  /**
   * Takes views that bind, the only caller of this private constructor, has already checked for
   * null.
   */
  private FragmentYardAuthIntercomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView yardAuthIntercomDescription, @NonNull ImageView yardAuthIntercomLogo,
      @NonNull MaterialButton yardAuthIntercomStart, @NonNull TextView yardAuthIntercomSubtitle,
      @NonNull TextView yardAuthIntercomTitle) {
    this.rootView = rootView;
    this.yardAuthIntercomDescription = yardAuthIntercomDescription;
    this.yardAuthIntercomLogo = yardAuthIntercomLogo;
    this.yardAuthIntercomStart = yardAuthIntercomStart;
    this.yardAuthIntercomSubtitle = yardAuthIntercomSubtitle;
    this.yardAuthIntercomTitle = yardAuthIntercomTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYardAuthIntercomBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and no attachment, so the caller must add the returned root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYardAuthIntercomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater for layout params only; the explicit addView below is
    // what attaches the root when asked.
    View root = inflater.inflate(R.layout.fragment_yard_auth_intercom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYardAuthIntercomBinding bind(@NonNull View rootView) {
    int id;
    // Any null result breaks from this block to the throw below, with id left at the failed
    // lookup, and the constructor call inside runs only after all five checks pass.
    missingId: {
      id = R.id.yardAuthIntercomDescription;
      TextView yardAuthIntercomDescription = ViewBindings.findChildViewById(rootView, id);
      if (yardAuthIntercomDescription == null) {
        break missingId;
      }

      id = R.id.yardAuthIntercomLogo;
      ImageView yardAuthIntercomLogo = ViewBindings.findChildViewById(rootView, id);
      if (yardAuthIntercomLogo == null) {
        break missingId;
      }

      id = R.id.yardAuthIntercomStart;
      MaterialButton yardAuthIntercomStart = ViewBindings.findChildViewById(rootView, id);
      if (yardAuthIntercomStart == null) {
        break missingId;
      }

      id = R.id.yardAuthIntercomSubtitle;
      TextView yardAuthIntercomSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (yardAuthIntercomSubtitle == null) {
        break missingId;
      }

      id = R.id.yardAuthIntercomTitle;
      TextView yardAuthIntercomTitle = ViewBindings.findChildViewById(rootView, id);
      if (yardAuthIntercomTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is of some type other than ConstraintLayout.
      return new FragmentYardAuthIntercomBinding((ConstraintLayout) rootView,
          yardAuthIntercomDescription, yardAuthIntercomLogo, yardAuthIntercomStart,
          yardAuthIntercomSubtitle, yardAuthIntercomTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
