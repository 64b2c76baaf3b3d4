/*
 * Binds the fragment_date_connection layout, exposing a custom calendar view, a list of times with
 * its title, a scrolling content area, an error-state view and an included button panel with its
 * gradient. Callers inflate through either overload or bind an existing root. bind resolves each
 * child id in a fixed order, wraps the button panel include in a ButtonPanelLayoutBinding and
 * throws a NullPointerException naming the first id not found.
 */
package net.calmelor.android.feature.promotions_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.promotions_impl.R;
import net.calmelor.library.core_common_ui.calendar.CustomCalendarView;
import net.calmelor.library.core_common_ui.error.ErrorStateView;

@SuppressWarnings("FieldCanBeLocal")
public final class FragmentDateConnectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included button panel; its controls are reached through this object.
   */
  @NonNull
  public final ButtonPanelLayoutBinding buttonPanel;

  @NonNull
  public final ImageView buttonPanelGradient;

  @NonNull
  public final CustomCalendarView calendarView;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final ErrorStateView state;

  @NonNull
  public final RecyclerView times;

  @NonNull
  public final TextView timesTitle;

  private FragmentDateConnectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonPanelLayoutBinding buttonPanel, @NonNull ImageView buttonPanelGradient,
      @NonNull CustomCalendarView calendarView, @NonNull NestedScrollView content,
      @NonNull ErrorStateView state, @NonNull RecyclerView times,
      @NonNull TextView timesTitle) {
    this.rootView = rootView;
    this.buttonPanel = buttonPanel;
    this.buttonPanelGradient = buttonPanelGradient;
    this.calendarView = calendarView;
    this.content = content;
    this.state = state;
    this.times = times;
    this.timesTitle = timesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDateConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDateConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so parent only provides layout parameters. The addView below does the
    // attaching and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_date_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDateConnectionBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in this order: button_panel, button_panel_gradient, calendar_view, content,
    // state, times, times_title. The first absent one is left in id when control breaks out, so a
    // tree missing both times and state reports state.
    missingId: {
      id = R.id.button_panel;
      View buttonPanel = ViewBindings.findChildViewById(rootView, id);
      if (buttonPanel == null) {
        break missingId;
      }
      // Wrapping happens only after the include root has been found; the panel's inner views are
      // resolved by ButtonPanelLayoutBinding.bind.
      ButtonPanelLayoutBinding binding_buttonPanel = ButtonPanelLayoutBinding.bind(buttonPanel);

      id = R.id.button_panel_gradient;
      ImageView buttonPanelGradient = ViewBindings.findChildViewById(rootView, id);
      if (buttonPanelGradient == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      CustomCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.state;
      ErrorStateView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.times;
      RecyclerView times = ViewBindings.findChildViewById(rootView, id);
      if (times == null) {
        break missingId;
      }

      id = R.id.times_title;
      TextView timesTitle = ViewBindings.findChildViewById(rootView, id);
      if (timesTitle == null) {
        break missingId;
      }

      return new FragmentDateConnectionBinding((ConstraintLayout) rootView, binding_buttonPanel,
          buttonPanelGradient, calendarView, content, state, times, timesTitle);
    }
    // Turns the numeric id into its resource name for the exception text, so the failure names the
    // missing view as it appears in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
