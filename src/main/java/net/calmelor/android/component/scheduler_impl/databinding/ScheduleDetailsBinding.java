/*
 * Binds the schedule details layout, rooted at a NestedScrollView, to typed fields for its
 * buttons, preset chips, day selector list, PIN field, progress indicator and time controls.
 * inflate builds the tree from R.layout.schedule_details and passes the root to bind. bind
 * resolves nineteen required children by id in a fixed order, then either constructs the binding
 * or throws with the resource name of the first missing id. Unlike the scheduler fragment binding,
 * no field aliases the root and there are no nested bindings.
 */
package net.calmelor.android.component.scheduler_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import net.calmelor.android.component.scheduler_impl.R;
import net.calmelor.library.core_common_ui.bottomsheet.TopBar;
import net.calmelor.library.core_common_ui.timepicker.CustomTimePicker;

/**
 * The constructor is private and bind checks each view first, so a constructed binding has no null
 * fields.
 */
public final class ScheduleDetailsBinding implements ViewBinding {
  /**
   * This is the inflated root returned by getRoot; bind casts it to NestedScrollView, so another
   * root type fails with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final MaterialButton btnEdit;

  @NonNull
  public final Chip chipEveryday;

  @NonNull
  public final Chip chipSelected;

  @NonNull
  public final Chip chipWeekdays;

  @NonNull
  public final RecyclerView daysSelectorRecycler;

  @NonNull
  public final EditText pinText;

  @NonNull
  public final CircularProgressIndicator progressbar;

  @NonNull
  public final TextView repeatLabel;

  @NonNull
  public final ChipGroup schedulePresets;

  @NonNull
  public final HorizontalScrollView schedulePresetsScroll;

  /**
   * Barrier and Guideline are layout helpers, yet they are still required: bind throws if either
   * id is absent.
   */
  @NonNull
  public final Barrier schedulerTimeBarrier;

  @NonNull
  public final Guideline schedulerTimeGuideline;

  /**
   * Library time picker type; if the view with this id is a different class, the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final CustomTimePicker schedulerTimePicker;

  /**
   * Required like the rest; a layout variant without a top bar makes bind throw at
   * R.id.scheduler_top_bar.
   */
  @NonNull
  public final TopBar schedulerTopBar;

  @NonNull
  public final MaterialButton timeEnd;

  @NonNull
  public final TextView timeEndLabel;

  @NonNull
  public final MaterialButton timeStart;

  @NonNull
  public final TextView timeStartLabel;

  /**
   * Arguments are stored as given; their order matches the field list and the bind lookups.
   */
  private ScheduleDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnAdd, @NonNull MaterialButton btnEdit, @NonNull Chip chipEveryday,
      @NonNull Chip chipSelected, @NonNull Chip chipWeekdays,
      @NonNull RecyclerView daysSelectorRecycler, @NonNull EditText pinText,
      @NonNull CircularProgressIndicator progressbar, @NonNull TextView repeatLabel,
      @NonNull ChipGroup schedulePresets, @NonNull HorizontalScrollView schedulePresetsScroll,
      @NonNull Barrier schedulerTimeBarrier, @NonNull Guideline schedulerTimeGuideline,
      @NonNull CustomTimePicker schedulerTimePicker, @NonNull TopBar schedulerTopBar,
      @NonNull MaterialButton timeEnd, @NonNull TextView timeEndLabel,
      @NonNull MaterialButton timeStart, @NonNull TextView timeStartLabel) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnEdit = btnEdit;
    this.chipEveryday = chipEveryday;
    this.chipSelected = chipSelected;
    this.chipWeekdays = chipWeekdays;
    this.daysSelectorRecycler = daysSelectorRecycler;
    this.pinText = pinText;
    this.progressbar = progressbar;
    this.repeatLabel = repeatLabel;
    this.schedulePresets = schedulePresets;
    this.schedulePresetsScroll = schedulePresetsScroll;
    this.schedulerTimeBarrier = schedulerTimeBarrier;
    this.schedulerTimeGuideline = schedulerTimeGuideline;
    this.schedulerTimePicker = schedulerTimePicker;
    this.schedulerTopBar = schedulerTopBar;
    this.timeEnd = timeEnd;
    this.timeEndLabel = timeEndLabel;
    this.timeStart = timeStart;
    this.timeStartLabel = timeStartLabel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach, so the caller adds getRoot to a container itself.
   */
  @NonNull
  public static ScheduleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater: the parent only shapes layout params here.
    // The explicit addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.schedule_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing child leaves the root already added to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ScheduleDetailsBinding bind(@NonNull View rootView) {
    // Updated before every lookup; after a break it names the view that was not found.
    int id;
    // Each null lookup breaks to the code after this block. For example, if chip_selected is
    // absent, the earlier ids pass, id holds R.id.chip_selected, and the exception names it.
    missingId: {
      id = R.id.btn_add;
      // findChildViewById looks below rootView, not at the root itself.
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      MaterialButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.chip_everyday;
      Chip chipEveryday = ViewBindings.findChildViewById(rootView, id);
      if (chipEveryday == null) {
        break missingId;
      }

      id = R.id.chip_selected;
      Chip chipSelected = ViewBindings.findChildViewById(rootView, id);
      if (chipSelected == null) {
        break missingId;
      }

      id = R.id.chip_weekdays;
      Chip chipWeekdays = ViewBindings.findChildViewById(rootView, id);
      if (chipWeekdays == null) {
        break missingId;
      }

      id = R.id.days_selector_recycler;
      RecyclerView daysSelectorRecycler = ViewBindings.findChildViewById(rootView, id);
      if (daysSelectorRecycler == null) {
        break missingId;
      }

      // pinText is typed as EditText, so the lookup accepts any EditText subclass with this id.
      id = R.id.pin_text;
      EditText pinText = ViewBindings.findChildViewById(rootView, id);
      if (pinText == null) {
        break missingId;
      }

      id = R.id.progressbar;
      CircularProgressIndicator progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.repeat_label;
      TextView repeatLabel = ViewBindings.findChildViewById(rootView, id);
      if (repeatLabel == null) {
        break missingId;
      }

      id = R.id.schedule_presets;
      ChipGroup schedulePresets = ViewBindings.findChildViewById(rootView, id);
      if (schedulePresets == null) {
        break missingId;
      }

      id = R.id.schedule_presets_scroll;
      HorizontalScrollView schedulePresetsScroll = ViewBindings.findChildViewById(rootView, id);
      if (schedulePresetsScroll == null) {
        break missingId;
      }

      id = R.id.scheduler_time_barrier;
      Barrier schedulerTimeBarrier = ViewBindings.findChildViewById(rootView, id);
      if (schedulerTimeBarrier == null) {
        break missingId;
      }

      id = R.id.scheduler_time_guideline;
      Guideline schedulerTimeGuideline = ViewBindings.findChildViewById(rootView, id);
      if (schedulerTimeGuideline == null) {
        break missingId;
      }

      id = R.id.scheduler_time_picker;
      CustomTimePicker schedulerTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (schedulerTimePicker == null) {
        break missingId;
      }

      id = R.id.scheduler_top_bar;
      TopBar schedulerTopBar = ViewBindings.findChildViewById(rootView, id);
      if (schedulerTopBar == null) {
        break missingId;
      }

      id = R.id.time_end;
      MaterialButton timeEnd = ViewBindings.findChildViewById(rootView, id);
      if (timeEnd == null) {
        break missingId;
      }

      id = R.id.time_end_label;
      TextView timeEndLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeEndLabel == null) {
        break missingId;
      }

      id = R.id.time_start;
      MaterialButton timeStart = ViewBindings.findChildViewById(rootView, id);
      if (timeStart == null) {
        break missingId;
      }

      id = R.id.time_start_label;
      TextView timeStartLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeStartLabel == null) {
        break missingId;
      }

      // Only reached once all nineteen views are found; the root cast runs here, after the
      // lookups.
      return new ScheduleDetailsBinding((NestedScrollView) rootView, btnAdd, btnEdit, chipEveryday,
          chipSelected, chipWeekdays, daysSelectorRecycler, pinText, progressbar, repeatLabel,
          schedulePresets, schedulePresetsScroll, schedulerTimeBarrier, schedulerTimeGuideline,
          schedulerTimePicker, schedulerTopBar, timeEnd, timeEndLabel, timeStart, timeStartLabel);
    }
    // Resources.getResourceName converts the numeric id to a package:type/name string for the
    // message; it throws Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
