/*
 * Binds the info screen layout. inflate builds the view tree, adds it to a parent if asked, and
 * hands it to bind, which looks up nine child views by id and stores them in final fields. The
 * lookups run in a fixed order, and the first one that comes back null ends the search, so the
 * NullPointerException thrown names only that view. getRoot returns the tree's root as the
 * ConstraintLayout the layout starts with.
 */
package net.calmelor.android.feature.cinema_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.cinema_impl.R;

/**
 * Every public field is final and non-null once bind returns; an instance cannot be pointed at a
 * different view tree afterward.
 */
public final class FragmentInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView buttonLabel;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView rules;

  @NonNull
  public final TextView title;

  private FragmentInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull Button button,
      @NonNull TextView buttonLabel, @NonNull TextView description, @NonNull ImageView image,
      @NonNull ProgressBar loadingView, @NonNull TextView points, @NonNull TextView rules,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.button = button;
    this.buttonLabel = buttonLabel;
    this.description = description;
    this.image = image;
    this.loadingView = loadingView;
    this.points = points;
    this.rules = rules;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, which leaves placing the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_info, parent, false);
    // The root is added only after inflation; if attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a check breaks out of this block it holds exactly the
    // id that failed.
    missingId: {
      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.button;
      // Button is the framework widget type; a view under this id that is not a Button makes the
      // implicit generic cast throw ClassCastException.
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button_label;
      TextView buttonLabel = ViewBindings.findChildViewById(rootView, id);
      if (buttonLabel == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.rules;
      TextView rules = ViewBindings.findChildViewById(rootView, id);
      if (rules == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, or this throws
      // ClassCastException.
      return new FragmentInfoBinding((ConstraintLayout) rootView, bottomContainer, button,
          buttonLabel, description, image, loadingView, points, rules, title);
    }
    // The resource name, not the raw integer, goes into the message, so the failure reads as the
    // layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
