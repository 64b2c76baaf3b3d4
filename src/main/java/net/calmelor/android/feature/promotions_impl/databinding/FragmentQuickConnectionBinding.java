/*
 * Ties the fragment_quick_connection layout, which has a FrameLayout root, to typed references for
 * six children: two condition text views, a ConstraintLayout content area, a loading ProgressBar
 * and two buttons. bind finds each child by id in a fixed order. It returns an instance once all
 * six are present, or throws a NullPointerException that names the first missing id. Both inflate
 * overloads end in bind.
 */
package net.calmelor.android.feature.promotions_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.promotions_impl.R;

/**
 * Instances only hold view references. Nothing here sets text, listeners or visibility.
 */
public final class FragmentQuickConnectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView conditionText;

  @NonNull
  public final TextView conditionTitle;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  /**
   * Reachable only from bind, after all six views were found.
   */
  private FragmentQuickConnectionBinding(@NonNull FrameLayout rootView,
      @NonNull TextView conditionText, @NonNull TextView conditionTitle,
      @NonNull ConstraintLayout content, @NonNull ProgressBar loadingView,
      @NonNull Button primaryButton, @NonNull Button secondaryButton) {
    this.rootView = rootView;
    this.conditionText = conditionText;
    this.conditionTitle = conditionTitle;
    this.content = content;
    this.loadingView = loadingView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuickConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so its result is the new root. The optional attach below requires
   * a non-null parent.
   */
  @NonNull
  public static FragmentQuickConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_quick_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a FrameLayout, and the search covers the views below it. For
   * example, a root with every id except secondary_button passes five checks and then throws with
   * secondary_button in the message.
   */
  @NonNull
  public static FragmentQuickConnectionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.condition_text;
      TextView conditionText = ViewBindings.findChildViewById(rootView, id);
      if (conditionText == null) {
        break missingId;
      }

      id = R.id.condition_title;
      TextView conditionTitle = ViewBindings.findChildViewById(rootView, id);
      if (conditionTitle == null) {
        break missingId;
      }

      // A ConstraintLayout nested inside the FrameLayout root, distinct from the root that getRoot
      // returns.
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.primary_button;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      return new FragmentQuickConnectionBinding((FrameLayout) rootView, conditionText,
          conditionTitle, content, loadingView, primaryButton, secondaryButton);
    }
    // Reached only through a break, with id naming the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
