/*
 * Binds the fragment_yard_auth_call layout, a ConstraintLayout root with a MaterialButton, three
 * TextViews and an ImageView, to typed final fields. Both inflate overloads end in bind, which
 * resolves the five views by ID in a fixed order and throws for the first one absent, so a
 * returned binding never has a null field.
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

public final class FragmentYardAuthCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton yardAuthCallBtn;

  @NonNull
  public final TextView yardAuthCallDescription;

  @NonNull
  public final TextView yardAuthCallSubtitle;

  @NonNull
  public final TextView yardAuthCallTitle;

  @NonNull
  public final ImageView yardAuthIntercomLogo;

  private FragmentYardAuthCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton yardAuthCallBtn, @NonNull TextView yardAuthCallDescription,
      @NonNull TextView yardAuthCallSubtitle, @NonNull TextView yardAuthCallTitle,
      @NonNull ImageView yardAuthIntercomLogo) {
    this.rootView = rootView;
    this.yardAuthCallBtn = yardAuthCallBtn;
    this.yardAuthCallDescription = yardAuthCallDescription;
    this.yardAuthCallSubtitle = yardAuthCallSubtitle;
    this.yardAuthCallTitle = yardAuthCallTitle;
    this.yardAuthIntercomLogo = yardAuthIntercomLogo;
  }

  /**
   * Declared as ConstraintLayout instead of View because bind has already cast the root to that
   * type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYardAuthCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent: the root gets no layout params from a container
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYardAuthCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view separately keeps parent-based layout
    // params on the root while letting attachment depend on the flag.
    View root = inflater.inflate(R.layout.fragment_yard_auth_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYardAuthCallBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out here with id still set to that lookup's ID, and the return
    // inside runs only when all five lookups succeed.
    missingId: {
      id = R.id.yardAuthCallBtn;
      MaterialButton yardAuthCallBtn = ViewBindings.findChildViewById(rootView, id);
      if (yardAuthCallBtn == null) {
        break missingId;
      }

      id = R.id.yardAuthCallDescription;
      TextView yardAuthCallDescription = ViewBindings.findChildViewById(rootView, id);
      if (yardAuthCallDescription == null) {
        break missingId;
      }

      id = R.id.yardAuthCallSubtitle;
      TextView yardAuthCallSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (yardAuthCallSubtitle == null) {
        break missingId;
      }

      id = R.id.yardAuthCallTitle;
      TextView yardAuthCallTitle = ViewBindings.findChildViewById(rootView, id);
      if (yardAuthCallTitle == null) {
        break missingId;
      }

      id = R.id.yardAuthIntercomLogo;
      ImageView yardAuthIntercomLogo = ViewBindings.findChildViewById(rootView, id);
      if (yardAuthIntercomLogo == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      return new FragmentYardAuthCallBinding((ConstraintLayout) rootView, yardAuthCallBtn,
          yardAuthCallDescription, yardAuthCallSubtitle, yardAuthCallTitle, yardAuthIntercomLogo);
    }
    // The missing ID is turned into its resource name so that the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
