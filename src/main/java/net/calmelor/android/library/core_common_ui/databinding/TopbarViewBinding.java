/*
 * Binds the top bar layout: a ConstraintLayout root holding a close ImageView, a divider View and
 * a MaterialTextView title. inflate builds the view and passes it to bind, which finds the three
 * children in order and throws, naming the first one it cannot find.
 */
package net.calmelor.android.library.core_common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.library.core_common_ui.R;

public final class TopbarViewBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot returns it without a cast by callers.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final MaterialTextView topBarText;

  private TopbarViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeBtn,
      @NonNull View titleDivider, @NonNull MaterialTextView topBarText) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.titleDivider = titleDivider;
    this.topBarText = topBarText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopbarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent, if given, only supplies layout params. addView below
    // does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.topbar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopbarViewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the first missing one.
    int id;
    // Lookups run close_btn, title_divider, top_bar_text in that order. So if both the divider and
    // the text are absent, the error names title_divider.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.title_divider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.top_bar_text;
      MaterialTextView topBarText = ViewBindings.findChildViewById(rootView, id);
      if (topBarText == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root cast throws ClassCastException for
      // any other root type.
      return new TopbarViewBinding((ConstraintLayout) rootView, closeBtn, titleDivider,
          topBarText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
