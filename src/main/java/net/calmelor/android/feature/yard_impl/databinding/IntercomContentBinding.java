/*
 * Binds the intercom_content layout, a ConstraintLayout holding five MaterialTextViews, an
 * ImageButton and a CircularProgressView from a shared UI library. inflate creates the view tree
 * and hands its root to bind. bind resolves the seven views by id one after another, then either
 * constructs the binding or throws a NullPointerException with the full name of the first id it
 * could not resolve. The constructor is private and only reached after every lookup succeeds, so
 * all public fields are final and non-null for the life of the instance.
 */
package net.calmelor.android.feature.yard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.yard_impl.R;
import net.calmelor.library.core_common_ui.yardviews.CircularProgressView;

public final class IntercomContentBinding implements ViewBinding {
  /**
   * Private, so the root is only exposed through getRoot, already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView intercomContentAddress;

  @NonNull
  public final MaterialTextView intercomContentAlias;

  @NonNull
  public final ImageButton intercomContentOpenBtn;

  @NonNull
  public final MaterialTextView intercomContentOpenState;

  @NonNull
  public final CircularProgressView intercomContentProgress;

  @NonNull
  public final MaterialTextView intercomContentTrouble;

  @NonNull
  public final MaterialTextView intercomVideoSuggest;

  /**
   * Receives views that bind has already checked, and only stores them.
   */
  private IntercomContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView intercomContentAddress,
      @NonNull MaterialTextView intercomContentAlias, @NonNull ImageButton intercomContentOpenBtn,
      @NonNull MaterialTextView intercomContentOpenState,
      @NonNull CircularProgressView intercomContentProgress,
      @NonNull MaterialTextView intercomContentTrouble,
      @NonNull MaterialTextView intercomVideoSuggest) {
    this.rootView = rootView;
    this.intercomContentAddress = intercomContentAddress;
    this.intercomContentAlias = intercomContentAlias;
    this.intercomContentOpenBtn = intercomContentOpenBtn;
    this.intercomContentOpenState = intercomContentOpenState;
    this.intercomContentProgress = intercomContentProgress;
    this.intercomContentTrouble = intercomContentTrouble;
    this.intercomVideoSuggest = intercomVideoSuggest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment, so the root's XML layout
   * params have no parent to resolve against.
   */
  @NonNull
  public static IntercomContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntercomContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent exists, leaving attachment to the next
    // step; parent is then only the source of layout params.
    View root = inflater.inflate(R.layout.intercom_content, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntercomContentBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.intercomContentAddress;
      MaterialTextView intercomContentAddress = ViewBindings.findChildViewById(rootView, id);
      if (intercomContentAddress == null) {
        break missingId;
      }

      id = R.id.intercomContentAlias;
      MaterialTextView intercomContentAlias = ViewBindings.findChildViewById(rootView, id);
      if (intercomContentAlias == null) {
        break missingId;
      }

      id = R.id.intercomContentOpenBtn;
      ImageButton intercomContentOpenBtn = ViewBindings.findChildViewById(rootView, id);
      if (intercomContentOpenBtn == null) {
        break missingId;
      }

      id = R.id.intercomContentOpenState;
      MaterialTextView intercomContentOpenState = ViewBindings.findChildViewById(rootView, id);
      if (intercomContentOpenState == null) {
        break missingId;
      }

      id = R.id.intercomContentProgress;
      // The result is cast to the declared type at assignment, so a view with this id but another
      // class throws ClassCastException rather than reaching the missing-view error.
      CircularProgressView intercomContentProgress = ViewBindings.findChildViewById(rootView, id);
      if (intercomContentProgress == null) {
        break missingId;
      }

      id = R.id.intercomContentTrouble;
      MaterialTextView intercomContentTrouble = ViewBindings.findChildViewById(rootView, id);
      if (intercomContentTrouble == null) {
        break missingId;
      }

      // Unlike the other ids here this one is snake_case, while the field keeps the camelCase name
      // intercomVideoSuggest.
      id = R.id.intercom_video_suggest;
      MaterialTextView intercomVideoSuggest = ViewBindings.findChildViewById(rootView, id);
      if (intercomVideoSuggest == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new IntercomContentBinding((ConstraintLayout) rootView, intercomContentAddress,
          intercomContentAlias, intercomContentOpenBtn, intercomContentOpenState,
          intercomContentProgress, intercomContentTrouble, intercomVideoSuggest);
    }
    // id holds whichever lookup failed first; if intercomContentOpenBtn is absent, the lookups
    // after it never run and that id is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
