/*
 * Ties the fragment_order_settings layout, whose root is a FrameLayout, to typed references for
 * four children: a content LinearLayout, a ProgressBar, a ListView and an ErrorStateView. inflate
 * builds the tree and hands it to bind. bind resolves the ids one by one and throws a
 * NullPointerException naming the first one not found.
 */
package net.calmelor.android.feature.promotions_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.promotions_impl.R;
import net.calmelor.library.core_common_ui.error.ErrorStateView;

/**
 * Keeps the root private and returns it from getRoot as a FrameLayout, so callers can add it to a
 * container without casting.
 */
public final class FragmentOrderSettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ListView questions;

  @NonNull
  public final ErrorStateView state;

  private FragmentOrderSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout content, @NonNull ProgressBar progressBar, @NonNull ListView questions,
      @NonNull ErrorStateView state) {
    this.rootView = rootView;
    this.content = content;
    this.progressBar = progressBar;
    this.questions = questions;
    this.state = state;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the new root, which bind needs.
    // Attaching, when asked for, is done afterwards with addView and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_order_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids are checked in the order content, progressBar, questions, state, and only the first
   * missing one is reported. rootView must be a FrameLayout for the cast below to succeed.
   */
  @NonNull
  public static FragmentOrderSettingsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.questions;
      ListView questions = ViewBindings.findChildViewById(rootView, id);
      if (questions == null) {
        break missingId;
      }

      id = R.id.state;
      ErrorStateView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view.
      return new FragmentOrderSettingsBinding((FrameLayout) rootView, content, progressBar,
          questions, state);
    }
    // The message carries the resource name rather than the raw integer, so the missing entry can
    // be matched against the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
