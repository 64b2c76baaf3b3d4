/*
 * Exposes the progress indicator and text label of a ConstraintLayout used as a button body.
 * inflate creates button_loader_layout and passes the root to bind. bind requires both children,
 * looking up icon first and then text, and throws naming the first missing one.
 */
package net.calmelor.android.library.core_common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.library.core_common_ui.R;

public final class ButtonLoaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a ProgressBar under the name icon. The lookup in bind assigns the view with ID icon to a
   * ProgressBar, so that view must be a ProgressBar.
   */
  @NonNull
  public final ProgressBar icon;

  @NonNull
  public final TextView text;

  /**
   * Private, so instances exist only once bind has found both views.
   */
  private ButtonLoaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar icon, @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonLoaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonLoaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind gets its ConstraintLayout root; attaching
    // through addView requires a non-null parent.
    View root = inflater.inflate(R.layout.button_loader_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonLoaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // icon is checked before text. If both are missing, the message names icon.
    missingId: {
      id = R.id.icon;
      ProgressBar icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if bind is given the root
      // of another layout.
      return new ButtonLoaderLayoutBinding((ConstraintLayout) rootView, icon, text);
    }
    // Expands the failed ID into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
