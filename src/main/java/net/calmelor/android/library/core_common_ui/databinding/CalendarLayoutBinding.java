/*
 * Binds a calendar layout with a LinearLayout root: a grid of days, a progress bar and two
 * included sub-layouts for the title and the week row. inflate creates calendar_layout and passes
 * its root to bind. bind finds the grid and progress bar directly. For each included sub-layout it
 * finds the container view and hands it to that sub-layout's own binding class. The result lets
 * callers reach nested views through titleLayout and weekLayout without more lookups.
 */
package net.calmelor.android.library.core_common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.library.core_common_ui.R;

public final class CalendarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView daysContainer;

  @NonNull
  public final ProgressBar progress;

  /**
   * A separate binding object, not a view; its views are reached through its own fields, and its
   * root is the view found under the titleLayout ID.
   */
  @NonNull
  public final CalendarTitleLayoutBinding titleLayout;

  /**
   * A nested binding built from the view found under the weekLayout ID.
   */
  @NonNull
  public final CalendarWeeksLayoutBinding weekLayout;

  /**
   * Private, so nested bindings are always supplied by bind after their container views were
   * found.
   */
  private CalendarLayoutBinding(@NonNull LinearLayout rootView, @NonNull GridView daysContainer,
      @NonNull ProgressBar progress, @NonNull CalendarTitleLayoutBinding titleLayout,
      @NonNull CalendarWeeksLayoutBinding weekLayout) {
    this.rootView = rootView;
    this.daysContainer = daysContainer;
    this.progress = progress;
    this.titleLayout = titleLayout;
    this.weekLayout = weekLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the LinearLayout root; addView attaches it when asked,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.calendar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any missing container breaks out here with id naming it. Failures inside the nested bind
    // calls come from those methods instead.
    missingId: {
      id = R.id.daysContainer;
      GridView daysContainer = ViewBindings.findChildViewById(rootView, id);
      if (daysContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // Looked up as a plain View because only its ID is checked here; typing and the checks on
      // its children are left to CalendarTitleLayoutBinding.bind.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs before weekLayout is searched, so anything this call throws ends bind before the week
      // row is looked at.
      CalendarTitleLayoutBinding binding_titleLayout = CalendarTitleLayoutBinding.bind(titleLayout);

      id = R.id.weekLayout;
      View weekLayout = ViewBindings.findChildViewById(rootView, id);
      if (weekLayout == null) {
        break missingId;
      }
      // Binds the week row the same way, using the container found just above.
      CalendarWeeksLayoutBinding binding_weekLayout = CalendarWeeksLayoutBinding.bind(weekLayout);

      // Reached only when both direct views are found and both nested binds have returned. The
      // root must be a LinearLayout, or this cast throws ClassCastException.
      return new CalendarLayoutBinding((LinearLayout) rootView, daysContainer, progress,
          binding_titleLayout, binding_weekLayout);
    }
    // For example, if titleLayout is absent, the stop happens before any week lookup, and the
    // message names titleLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
