/*
 * Wraps the inflated debug_item layout, a ConstraintLayout root with four MaterialTextViews for
 * bundle text, event text, short time and type. The inflate overloads build the tree and hand it
 * to bind. bind resolves the four views in a fixed order. It returns a binding that holds all of
 * them, or throws with the name of the first view it cannot find.
 */
package net.calmelor.analytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.analytics.R;

public final class DebugItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView bundleText;

  @NonNull
  public final MaterialTextView eventText;

  @NonNull
  public final MaterialTextView shortTime;

  @NonNull
  public final MaterialTextView type;

  private DebugItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView bundleText, @NonNull MaterialTextView eventText,
      @NonNull MaterialTextView shortTime, @NonNull MaterialTextView type) {
    this.rootView = rootView;
    this.bundleText = bundleText;
    this.eventText = eventText;
    this.shortTime = shortTime;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent contributes only layout params. When attachToParent is
    // true the view is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.debug_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugItemBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's id.
    int id;
    // Lookups run in field order. For example, if both shortTime and type are absent, id still
    // holds R.id.shortTime at the break, so the message names only shortTime.
    missingId: {
      id = R.id.bundleText;
      MaterialTextView bundleText = ViewBindings.findChildViewById(rootView, id);
      if (bundleText == null) {
        break missingId;
      }

      id = R.id.eventText;
      MaterialTextView eventText = ViewBindings.findChildViewById(rootView, id);
      if (eventText == null) {
        break missingId;
      }

      id = R.id.shortTime;
      MaterialTextView shortTime = ViewBindings.findChildViewById(rootView, id);
      if (shortTime == null) {
        break missingId;
      }

      id = R.id.type;
      MaterialTextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, so every field is non-null. The root must be
      // a ConstraintLayout or the cast throws.
      return new DebugItemBinding((ConstraintLayout) rootView, bundleText, eventText, shortTime,
          type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
