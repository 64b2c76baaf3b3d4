/*
 * Gives typed access to seventeen required children of a ConstraintLayout root: a calendar, a time
 * picker, four buttons, seven text views, three guidelines and a nested video area. The inflate
 * overloads build the share_video_layout tree and pass it to bind. bind looks each child up by id
 * in a fixed order, stops at the first one that is absent and throws with its resource name. The
 * video_view child is not kept as a view: bind hands it to ShareVideoFragmentBinding.bind, so a
 * valid tree also needs that nested layout's preview container.
 */
package net.calmelor.android.feature.yard_share_video_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.yard_share_video_impl.R;
import net.calmelor.library.core_common_ui.calendar.CustomCalendarView;
import net.calmelor.library.core_common_ui.timepicker.CustomTimePicker;

/**
 * Holds only views found at bind time; every field is final and set once in the private
 * constructor, so a new view tree needs a new binding.
 */
public final class ShareVideoLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomCalendarView calendarView;

  @NonNull
  public final MaterialButton endTimeButton;

  /**
   * The three guidelines are required like the other children, so removing one from the layout
   * makes bind throw.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final MaterialTextView labelEndTime;

  @NonNull
  public final MaterialButton shareButton;

  @NonNull
  public final MaterialButton startTimeButton;

  @NonNull
  public final MaterialTextView startTimeLabel;

  @NonNull
  public final CustomTimePicker timePicker;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialButton videoDate;

  @NonNull
  public final MaterialTextView videoDateText;

  @NonNull
  public final MaterialTextView videoLinkAvailabilityByLegislationText;

  @NonNull
  public final MaterialTextView videoLinkAvailabilityText;

  @NonNull
  public final MaterialTextView videoTimePeriodText;

  /**
   * A nested binding rather than a view; its root is the video_view child, reachable through
   * videoView.getRoot().
   */
  @NonNull
  public final ShareVideoFragmentBinding videoView;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private ShareVideoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomCalendarView calendarView, @NonNull MaterialButton endTimeButton,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineMiddle,
      @NonNull Guideline guidelineStart, @NonNull MaterialTextView labelEndTime,
      @NonNull MaterialButton shareButton, @NonNull MaterialButton startTimeButton,
      @NonNull MaterialTextView startTimeLabel, @NonNull CustomTimePicker timePicker,
      @NonNull MaterialTextView title, @NonNull MaterialButton videoDate,
      @NonNull MaterialTextView videoDateText,
      @NonNull MaterialTextView videoLinkAvailabilityByLegislationText,
      @NonNull MaterialTextView videoLinkAvailabilityText,
      @NonNull MaterialTextView videoTimePeriodText,
      @NonNull ShareVideoFragmentBinding videoView) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.endTimeButton = endTimeButton;
    this.guidelineEnd = guidelineEnd;
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineStart = guidelineStart;
    this.labelEndTime = labelEndTime;
    this.shareButton = shareButton;
    this.startTimeButton = startTimeButton;
    this.startTimeLabel = startTimeLabel;
    this.timePicker = timePicker;
    this.title = title;
    this.videoDate = videoDate;
    this.videoDateText = videoDateText;
    this.videoLinkAvailabilityByLegislationText = videoLinkAvailabilityByLegislationText;
    this.videoLinkAvailabilityText = videoLinkAvailabilityText;
    this.videoTimePeriodText = videoTimePeriodText;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.share_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are found by id inside rootView; the root's own type is not checked until the final
   * cast.
   */
  @NonNull
  public static ShareVideoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // Lookups run in this order, so when several views are missing only the first is named: with
    // time_picker and title both absent, the message names time_picker.
    missingId: {
      id = R.id.calendar_view;
      CustomCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.end_time_button;
      MaterialButton endTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (endTimeButton == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_middle;
      Guideline guidelineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddle == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.label_end_time;
      MaterialTextView labelEndTime = ViewBindings.findChildViewById(rootView, id);
      if (labelEndTime == null) {
        break missingId;
      }

      id = R.id.share_button;
      MaterialButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.start_time_button;
      MaterialButton startTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (startTimeButton == null) {
        break missingId;
      }

      id = R.id.start_time_label;
      MaterialTextView startTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (startTimeLabel == null) {
        break missingId;
      }

      id = R.id.time_picker;
      CustomTimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.video_date;
      MaterialButton videoDate = ViewBindings.findChildViewById(rootView, id);
      if (videoDate == null) {
        break missingId;
      }

      id = R.id.video_date_text;
      MaterialTextView videoDateText = ViewBindings.findChildViewById(rootView, id);
      if (videoDateText == null) {
        break missingId;
      }

      id = R.id.video_link_availability_by_legislation_text;
      MaterialTextView videoLinkAvailabilityByLegislationText = ViewBindings.findChildViewById(rootView, id);
      if (videoLinkAvailabilityByLegislationText == null) {
        break missingId;
      }

      id = R.id.video_link_availability_text;
      MaterialTextView videoLinkAvailabilityText = ViewBindings.findChildViewById(rootView, id);
      if (videoLinkAvailabilityText == null) {
        break missingId;
      }

      id = R.id.video_time_period_text;
      MaterialTextView videoTimePeriodText = ViewBindings.findChildViewById(rootView, id);
      if (videoTimePeriodText == null) {
        break missingId;
      }

      id = R.id.video_view;
      // Fetched as a plain View because it is wrapped in its own binding below rather than stored
      // directly.
      View videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }
      // A failure inside the nested bind throws from there, naming
      // fragment_video_container_preview rather than video_view, before this binding is built.
      ShareVideoFragmentBinding binding_videoView = ShareVideoFragmentBinding.bind(videoView);

      // Argument order must match the constructor parameters; several share a type, so swapping
      // title and videoDateText would still compile.
      return new ShareVideoLayoutBinding((ConstraintLayout) rootView, calendarView, endTimeButton,
          guidelineEnd, guidelineMiddle, guidelineStart, labelEndTime, shareButton,
          startTimeButton, startTimeLabel, timePicker, title, videoDate, videoDateText,
          videoLinkAvailabilityByLegislationText, videoLinkAvailabilityText, videoTimePeriodText,
          binding_videoView);
    }
    // Only reached through a break, so id names the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
