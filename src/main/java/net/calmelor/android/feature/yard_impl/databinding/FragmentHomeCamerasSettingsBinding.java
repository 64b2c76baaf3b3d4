/*
 * Inflates or binds the fragment_home_cameras_settings layout and keeps typed references to its
 * root ConstraintLayout and 33 child views, among them a SensitivityCardView, a save button, a
 * name input with its TextInputLayout, LinearLayoutCompat containers, titles, subtitles, switches
 * and an image badge. Both inflate overloads end in bind, which can also be used on a root
 * inflated elsewhere. bind resolves every id in one fixed sequence and either returns an instance
 * with all fields set or throws a NullPointerException naming the first id it could not find. The
 * fields are final, so an instance keeps pointing at the same views for its lifetime.
 */
package net.calmelor.android.feature.yard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.yard_impl.R;
import net.calmelor.feature.yard_impl.presentation.homecameras.settings.SensitivityCardView;

public final class FragmentHomeCamerasSettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, after the cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the feature's own SensitivityCardView, so the layout must declare that class at the
   * sensitivityCard id; a different view class there makes the assignment in bind throw
   * ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final SensitivityCardView sensitivityCard;

  @NonNull
  public final MaterialButton settingSaveBtn;

  @NonNull
  public final LinearLayoutCompat settingsArchive;

  @NonNull
  public final MaterialTextView settingsArchiveSubtitle;

  @NonNull
  public final MaterialTextView settingsArchiveTitle;

  @NonNull
  public final LinearLayoutCompat settingsDoorbell;

  @NonNull
  public final MaterialTextView settingsDoorbellSubtitle;

  @NonNull
  public final MaterialTextView settingsDoorbellTitle;

  /**
   * The edit text and its layout below are bound through two separate ids, so the layout must
   * contain both.
   */
  @NonNull
  public final TextInputEditText settingsNameInput;

  @NonNull
  public final TextInputLayout settingsNameInputLayout;

  @NonNull
  public final MaterialTextView settingsNameTitle;

  @NonNull
  public final LinearLayoutCompat settingsPushContainer;

  @NonNull
  public final LinearLayoutCompat settingsPushDoorbell;

  @NonNull
  public final MaterialTextView settingsPushDoorbellSubtitle;

  @NonNull
  public final SwitchMaterial settingsPushDoorbellSwitch;

  @NonNull
  public final MaterialTextView settingsPushDoorbellTitle;

  @NonNull
  public final LinearLayoutCompat settingsPushLostSignal;

  @NonNull
  public final MaterialTextView settingsPushLostSignalSubtitle;

  @NonNull
  public final SwitchMaterial settingsPushLostSignalSwitch;

  @NonNull
  public final LinearLayoutCompat settingsPushMove;

  @NonNull
  public final MaterialTextView settingsPushMoveSubtitle;

  @NonNull
  public final SwitchMaterial settingsPushMoveSwitch;

  @NonNull
  public final MaterialTextView settingsPushTitle;

  @NonNull
  public final LinearLayoutCompat settingsReport;

  @NonNull
  public final SwitchMaterial settingsReportSwitch;

  @NonNull
  public final LinearLayoutCompat settingsSleepMode;

  @NonNull
  public final MaterialTextView settingsSleepModeSubtitle;

  @NonNull
  public final SwitchMaterial settingsSleepModeSwitch;

  @NonNull
  public final MaterialTextView settingsSleepModeTitle;

  @NonNull
  public final LinearLayoutCompat settingsUpdate;

  /**
   * Held as AppCompatImageView, so the view at settings_update_badge must be that class or a
   * subclass of it.
   */
  @NonNull
  public final AppCompatImageView settingsUpdateBadge;

  @NonNull
  public final MaterialTextView settingsUpdateSubtitle;

  @NonNull
  public final MaterialTextView settingsUpdateTitle;

  /**
   * Takes the root and the 33 views in the same order bind passes them; many parameters share a
   * type, so two same-typed arguments swapped in the call would still compile and silently bind
   * the wrong views to fields.
   */
  private FragmentHomeCamerasSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SensitivityCardView sensitivityCard, @NonNull MaterialButton settingSaveBtn,
      @NonNull LinearLayoutCompat settingsArchive,
      @NonNull MaterialTextView settingsArchiveSubtitle,
      @NonNull MaterialTextView settingsArchiveTitle, @NonNull LinearLayoutCompat settingsDoorbell,
      @NonNull MaterialTextView settingsDoorbellSubtitle,
      @NonNull MaterialTextView settingsDoorbellTitle, @NonNull TextInputEditText settingsNameInput,
      @NonNull TextInputLayout settingsNameInputLayout, @NonNull MaterialTextView settingsNameTitle,
      @NonNull LinearLayoutCompat settingsPushContainer,
      @NonNull LinearLayoutCompat settingsPushDoorbell,
      @NonNull MaterialTextView settingsPushDoorbellSubtitle,
      @NonNull SwitchMaterial settingsPushDoorbellSwitch,
      @NonNull MaterialTextView settingsPushDoorbellTitle,
      @NonNull LinearLayoutCompat settingsPushLostSignal,
      @NonNull MaterialTextView settingsPushLostSignalSubtitle,
      @NonNull SwitchMaterial settingsPushLostSignalSwitch,
      @NonNull LinearLayoutCompat settingsPushMove,
      @NonNull MaterialTextView settingsPushMoveSubtitle,
      @NonNull SwitchMaterial settingsPushMoveSwitch, @NonNull MaterialTextView settingsPushTitle,
      @NonNull LinearLayoutCompat settingsReport, @NonNull SwitchMaterial settingsReportSwitch,
      @NonNull LinearLayoutCompat settingsSleepMode,
      @NonNull MaterialTextView settingsSleepModeSubtitle,
      @NonNull SwitchMaterial settingsSleepModeSwitch,
      @NonNull MaterialTextView settingsSleepModeTitle, @NonNull LinearLayoutCompat settingsUpdate,
      @NonNull AppCompatImageView settingsUpdateBadge,
      @NonNull MaterialTextView settingsUpdateSubtitle,
      @NonNull MaterialTextView settingsUpdateTitle) {
    this.rootView = rootView;
    this.sensitivityCard = sensitivityCard;
    this.settingSaveBtn = settingSaveBtn;
    this.settingsArchive = settingsArchive;
    this.settingsArchiveSubtitle = settingsArchiveSubtitle;
    this.settingsArchiveTitle = settingsArchiveTitle;
    this.settingsDoorbell = settingsDoorbell;
    this.settingsDoorbellSubtitle = settingsDoorbellSubtitle;
    this.settingsDoorbellTitle = settingsDoorbellTitle;
    this.settingsNameInput = settingsNameInput;
    this.settingsNameInputLayout = settingsNameInputLayout;
    this.settingsNameTitle = settingsNameTitle;
    this.settingsPushContainer = settingsPushContainer;
    this.settingsPushDoorbell = settingsPushDoorbell;
    this.settingsPushDoorbellSubtitle = settingsPushDoorbellSubtitle;
    this.settingsPushDoorbellSwitch = settingsPushDoorbellSwitch;
    this.settingsPushDoorbellTitle = settingsPushDoorbellTitle;
    this.settingsPushLostSignal = settingsPushLostSignal;
    this.settingsPushLostSignalSubtitle = settingsPushLostSignalSubtitle;
    this.settingsPushLostSignalSwitch = settingsPushLostSignalSwitch;
    this.settingsPushMove = settingsPushMove;
    this.settingsPushMoveSubtitle = settingsPushMoveSubtitle;
    this.settingsPushMoveSwitch = settingsPushMoveSwitch;
    this.settingsPushTitle = settingsPushTitle;
    this.settingsReport = settingsReport;
    this.settingsReportSwitch = settingsReportSwitch;
    this.settingsSleepMode = settingsSleepMode;
    this.settingsSleepModeSubtitle = settingsSleepModeSubtitle;
    this.settingsSleepModeSwitch = settingsSleepModeSwitch;
    this.settingsSleepModeTitle = settingsSleepModeTitle;
    this.settingsUpdate = settingsUpdate;
    this.settingsUpdateBadge = settingsUpdateBadge;
    this.settingsUpdateSubtitle = settingsUpdateSubtitle;
    this.settingsUpdateTitle = settingsUpdateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root bind was given, already cast to ConstraintLayout, as the ViewBinding
    // contract requires.
    return rootView;
  }

  @NonNull
  public static FragmentHomeCamerasSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is not added
    // to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCamerasSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false: with true, LayoutInflater returns the parent instead of the layout
    // root, and bind would then search and cast the wrong view. A non-null parent still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.fragment_home_cameras_settings, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here, so passing true together with a null parent fails at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that is a ConstraintLayout holding all 33 ids; nothing is cached, so every
   * call repeats the full set of lookups.
   */
  @NonNull
  public static FragmentHomeCamerasSettingsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are missing only the first in this
      // sequence is reported; if sensitivityCard and settings_update are both absent, the message
      // names sensitivityCard and the later gap only shows once the first is fixed.
      id = R.id.sensitivityCard;
      SensitivityCardView sensitivityCard = ViewBindings.findChildViewById(rootView, id);
      if (sensitivityCard == null) {
        break missingId;
      }

      id = R.id.setting_save_btn;
      MaterialButton settingSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingSaveBtn == null) {
        break missingId;
      }

      id = R.id.settings_archive;
      LinearLayoutCompat settingsArchive = ViewBindings.findChildViewById(rootView, id);
      if (settingsArchive == null) {
        break missingId;
      }

      // Subtitle and title ids are resolved on their own against the root; the code only checks
      // that each exists somewhere under it, not which LinearLayoutCompat holds it.
      id = R.id.settings_archive_subtitle;
      MaterialTextView settingsArchiveSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsArchiveSubtitle == null) {
        break missingId;
      }

      id = R.id.settings_archive_title;
      MaterialTextView settingsArchiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsArchiveTitle == null) {
        break missingId;
      }

      id = R.id.settings_doorbell;
      LinearLayoutCompat settingsDoorbell = ViewBindings.findChildViewById(rootView, id);
      if (settingsDoorbell == null) {
        break missingId;
      }

      id = R.id.settings_doorbell_subtitle;
      MaterialTextView settingsDoorbellSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsDoorbellSubtitle == null) {
        break missingId;
      }

      id = R.id.settings_doorbell_title;
      MaterialTextView settingsDoorbellTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsDoorbellTitle == null) {
        break missingId;
      }

      // Removing either the edit text or its TextInputLayout from the layout fails binding here,
      // even if the other one remains.
      id = R.id.settings_name_input;
      TextInputEditText settingsNameInput = ViewBindings.findChildViewById(rootView, id);
      if (settingsNameInput == null) {
        break missingId;
      }

      id = R.id.settings_name_input_layout;
      TextInputLayout settingsNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsNameInputLayout == null) {
        break missingId;
      }

      id = R.id.settings_name_title;
      MaterialTextView settingsNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsNameTitle == null) {
        break missingId;
      }

      // settings_push_container is required in its own right, in addition to every push id looked
      // up after it.
      id = R.id.settings_push_container;
      LinearLayoutCompat settingsPushContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsPushContainer == null) {
        break missingId;
      }

      id = R.id.settings_push_doorbell;
      LinearLayoutCompat settingsPushDoorbell = ViewBindings.findChildViewById(rootView, id);
      if (settingsPushDoorbell == null) {
        break missingId;
      }

      id = R.id.settings_push_doorbell_subtitle;
      MaterialTextView settingsPushDoorbellSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsPushDoorbellSubtitle == null) {
        break missingId;
      }

      // Each switch is resolved by its own id, separate from the LinearLayoutCompat sharing its
      // prefix; having the container without the switch still fails, naming the switch id.
      id = R.id.settings_push_doorbell_switch;
      SwitchMaterial settingsPushDoorbellSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingsPushDoorbellSwitch == null) {
        break missingId;
      }

      id = R.id.settings_push_doorbell_title;
      MaterialTextView settingsPushDoorbellTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsPushDoorbellTitle == null) {
        break missingId;
      }

      id = R.id.settings_push_lost_signal;
      LinearLayoutCompat settingsPushLostSignal = ViewBindings.findChildViewById(rootView, id);
      if (settingsPushLostSignal == null) {
        break missingId;
      }

      id = R.id.settings_push_lost_signal_subtitle;
      MaterialTextView settingsPushLostSignalSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsPushLostSignalSubtitle == null) {
        break missingId;
      }

      id = R.id.settings_push_lost_signal_switch;
      SwitchMaterial settingsPushLostSignalSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingsPushLostSignalSwitch == null) {
        break missingId;
      }

      id = R.id.settings_push_move;
      LinearLayoutCompat settingsPushMove = ViewBindings.findChildViewById(rootView, id);
      if (settingsPushMove == null) {
        break missingId;
      }

      id = R.id.settings_push_move_subtitle;
      MaterialTextView settingsPushMoveSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsPushMoveSubtitle == null) {
        break missingId;
      }

      id = R.id.settings_push_move_switch;
      SwitchMaterial settingsPushMoveSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingsPushMoveSwitch == null) {
        break missingId;
      }

      id = R.id.settings_push_title;
      MaterialTextView settingsPushTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsPushTitle == null) {
        break missingId;
      }

      id = R.id.settings_report;
      LinearLayoutCompat settingsReport = ViewBindings.findChildViewById(rootView, id);
      if (settingsReport == null) {
        break missingId;
      }

      id = R.id.settings_report_switch;
      SwitchMaterial settingsReportSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingsReportSwitch == null) {
        break missingId;
      }

      id = R.id.settings_sleep_mode;
      LinearLayoutCompat settingsSleepMode = ViewBindings.findChildViewById(rootView, id);
      if (settingsSleepMode == null) {
        break missingId;
      }

      id = R.id.settings_sleep_mode_subtitle;
      MaterialTextView settingsSleepModeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsSleepModeSubtitle == null) {
        break missingId;
      }

      id = R.id.settings_sleep_mode_switch;
      SwitchMaterial settingsSleepModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingsSleepModeSwitch == null) {
        break missingId;
      }

      id = R.id.settings_sleep_mode_title;
      MaterialTextView settingsSleepModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsSleepModeTitle == null) {
        break missingId;
      }

      id = R.id.settings_update;
      LinearLayoutCompat settingsUpdate = ViewBindings.findChildViewById(rootView, id);
      if (settingsUpdate == null) {
        break missingId;
      }

      // A view whose visibility is gone is still found by id, so hiding settings_update_badge in
      // the layout passes this check while removing it does not.
      id = R.id.settings_update_badge;
      AppCompatImageView settingsUpdateBadge = ViewBindings.findChildViewById(rootView, id);
      if (settingsUpdateBadge == null) {
        break missingId;
      }

      id = R.id.settings_update_subtitle;
      MaterialTextView settingsUpdateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsUpdateSubtitle == null) {
        break missingId;
      }

      // Last of the 33 lookups; reaching the return below means every view was found.
      id = R.id.settings_update_title;
      MaterialTextView settingsUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsUpdateTitle == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root, otherwise ClassCastException; the arguments follow
      // the constructor's parameter order exactly.
      return new FragmentHomeCamerasSettingsBinding((ConstraintLayout) rootView, sensitivityCard,
          settingSaveBtn, settingsArchive, settingsArchiveSubtitle, settingsArchiveTitle,
          settingsDoorbell, settingsDoorbellSubtitle, settingsDoorbellTitle, settingsNameInput,
          settingsNameInputLayout, settingsNameTitle, settingsPushContainer, settingsPushDoorbell,
          settingsPushDoorbellSubtitle, settingsPushDoorbellSwitch, settingsPushDoorbellTitle,
          settingsPushLostSignal, settingsPushLostSignalSubtitle, settingsPushLostSignalSwitch,
          settingsPushMove, settingsPushMoveSubtitle, settingsPushMoveSwitch, settingsPushTitle,
          settingsReport, settingsReportSwitch, settingsSleepMode, settingsSleepModeSubtitle,
          settingsSleepModeSwitch, settingsSleepModeTitle, settingsUpdate, settingsUpdateBadge,
          settingsUpdateSubtitle, settingsUpdateTitle);
    }
    // Reached only through a break, with id left at the failed lookup; if
    // settings_push_move_switch is absent, the 21 lookups before it succeed, id holds
    // R.id.settings_push_move_switch, and getResourceName turns it into the full package-qualified
    // id name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and of either inflate never receive
    // a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
