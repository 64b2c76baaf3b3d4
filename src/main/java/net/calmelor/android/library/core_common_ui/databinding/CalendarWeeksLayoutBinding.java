/*
 * Wraps the calendar_weeks_layout resource, whose only exposed view is its LinearLayout root;
 * inflate builds the tree and optionally attaches it, then bind wraps the root without any child
 * lookups.
 */
package net.calmelor.android.library.core_common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calmelor.android.library.core_common_ui.R;

public final class CalendarWeeksLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CalendarWeeksLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarWeeksLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarWeeksLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the addView below runs only when attachToParent is true,
    // and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.calendar_weeks_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarWeeksLayoutBinding bind(@NonNull View rootView) {
    // There are no child ids to resolve, so this null check is the only explicit validation; a
    // root that is not a LinearLayout fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CalendarWeeksLayoutBinding((LinearLayout) rootView);
  }
}
