/*
 * Wraps the topic_view layout: a root of any view type plus an arrow image and two text views.
 * inflate builds the tree, and bind looks up arrow, description and label in that order, throwing
 * on the first one missing, so the constructor only ever receives found views.
 */
package net.calmelor.android.feature.tech_support_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.calmelor.android.feature.tech_support_impl.R;

public final class TopicViewBinding implements ViewBinding {
  /**
   * Declared as View, so getRoot returns it without assuming a layout class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView label;

  private TopicViewBinding(@NonNull View rootView, @NonNull ImageView arrow, @NonNull TextView description, @NonNull TextView label) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.description = description;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView below attaches the root only when asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.topic_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicViewBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; when a break leaves the block, it is the ID resolved to a
    // name for the exception.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The (View) cast always succeeds on a non-null root.
      return new TopicViewBinding((View) rootView, arrow, description, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

