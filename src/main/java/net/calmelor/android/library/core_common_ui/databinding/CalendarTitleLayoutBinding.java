/*
 * Inflates the calendar_title_layout resource and binds it to typed view references: a date-title
 * TextView, a Guideline and two ImageButtons. inflate builds the view tree, adds it to a parent
 * only when asked, and hands the root to bind. bind looks up each child by id and builds the
 * binding only when all four are found. Because a missing view makes bind throw instead of
 * returning a partial binding, every field of a returned binding is non-null and stays fixed.
 */
package net.calmelor.android.library.core_common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.library.core_common_ui.R;

public final class CalendarTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final Guideline helper;

  @NonNull
  public final ImageButton nextMonth;

  @NonNull
  public final ImageButton prevMonth;

  private CalendarTitleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateTitle, @NonNull Guideline helper, @NonNull ImageButton nextMonth,
      @NonNull ImageButton prevMonth) {
    this.rootView = rootView;
    this.dateTitle = dateTitle;
    this.helper = helper;
    this.nextMonth = nextMonth;
    this.prevMonth = prevMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies LayoutParams for the root and nothing is attached,
    // so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching happens only below and only on request,
    // so attachToParent true with a null parent fails on parent.addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.calendar_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarTitleLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block is left at the first null lookup, and the return is reached only when all
    // four views exist. For example, with next_month absent the block breaks after helper is
    // found, and id still holds R.id.next_month.
    missingId: {
      id = R.id.date_title;
      TextView dateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.helper;
      Guideline helper = ViewBindings.findChildViewById(rootView, id);
      if (helper == null) {
        break missingId;
      }

      id = R.id.next_month;
      ImageButton nextMonth = ViewBindings.findChildViewById(rootView, id);
      if (nextMonth == null) {
        break missingId;
      }

      id = R.id.prev_month;
      ImageButton prevMonth = ViewBindings.findChildViewById(rootView, id);
      if (prevMonth == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException even after every child was found.
      return new CalendarTitleLayoutBinding((ConstraintLayout) rootView, dateTitle, helper,
          nextMonth, prevMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
