/*
 * Gives typed references to the seven children of the yard_intercom_settings_sip_ringtone_item
 * layout: a title, a subtitle, a divider, an actions container and three MaterialButtons under a
 * ConstraintLayout root. The inflate overloads inflate the layout detached, optionally add it to a
 * parent and pass the root to bind. bind walks the seven IDs in a fixed order, keeping the current
 * ID in a local, and either builds the binding from all of them or throws naming the first one not
 * found. The private constructor means a binding only exists once every lookup has succeeded.
 */
package net.calmelor.android.feature.yard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.yard_impl.R;

public final class YardIntercomSettingsSipRingtoneItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LinearLayout field, so the view with this ID must be a LinearLayout or subclass. It is
   * stored independently of the buttons, whatever nesting the layout uses.
   */
  @NonNull
  public final LinearLayout yardIntercomSipRingtoneActions;

  @NonNull
  public final MaterialButton yardIntercomSipRingtoneDefaultBtn;

  @NonNull
  public final View yardIntercomSipRingtoneDivider;

  @NonNull
  public final MaterialButton yardIntercomSipRingtonePickBtn;

  @NonNull
  public final MaterialTextView yardIntercomSipRingtoneSubtitle;

  @NonNull
  public final MaterialButton yardIntercomSipRingtoneSystemBtn;

  @NonNull
  public final MaterialTextView yardIntercomSipRingtoneTitle;

  private YardIntercomSettingsSipRingtoneItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout yardIntercomSipRingtoneActions,
      @NonNull MaterialButton yardIntercomSipRingtoneDefaultBtn,
      @NonNull View yardIntercomSipRingtoneDivider,
      @NonNull MaterialButton yardIntercomSipRingtonePickBtn,
      @NonNull MaterialTextView yardIntercomSipRingtoneSubtitle,
      @NonNull MaterialButton yardIntercomSipRingtoneSystemBtn,
      @NonNull MaterialTextView yardIntercomSipRingtoneTitle) {
    this.rootView = rootView;
    this.yardIntercomSipRingtoneActions = yardIntercomSipRingtoneActions;
    this.yardIntercomSipRingtoneDefaultBtn = yardIntercomSipRingtoneDefaultBtn;
    this.yardIntercomSipRingtoneDivider = yardIntercomSipRingtoneDivider;
    this.yardIntercomSipRingtonePickBtn = yardIntercomSipRingtonePickBtn;
    this.yardIntercomSipRingtoneSubtitle = yardIntercomSipRingtoneSubtitle;
    this.yardIntercomSipRingtoneSystemBtn = yardIntercomSipRingtoneSystemBtn;
    this.yardIntercomSipRingtoneTitle = yardIntercomSipRingtoneTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YardIntercomSettingsSipRingtoneItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YardIntercomSettingsSipRingtoneItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching happens through addView, which
    // requires a non-null parent when attachToParent is true.
    @NonNull View root = inflater.inflate(R.layout.yard_intercom_settings_sip_ringtone_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YardIntercomSettingsSipRingtoneItemBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // id always holds the ID of the lookup in progress, so a break out of this block leaves it
    // pointing at the missing view. Lookups run actions, default, divider, pick, subtitle, system,
    // title. If, for example, both the pick button and the title are absent, only the pick
    // button's ID is reported.
    missingId: {
      id = R.id.yardIntercomSipRingtoneActions;
      // findChildViewById searches the views beneath rootView, so the buttons are found whether or
      // not they sit inside the actions container. The result is cast on assignment, so a view of
      // the wrong class throws ClassCastException rather than producing null.
      LinearLayout yardIntercomSipRingtoneActions = ViewBindings.findChildViewById(rootView, id);
      if (yardIntercomSipRingtoneActions == null) {
        break missingId;
      }

      id = R.id.yardIntercomSipRingtoneDefaultBtn;
      MaterialButton yardIntercomSipRingtoneDefaultBtn = ViewBindings.findChildViewById(rootView, id);
      if (yardIntercomSipRingtoneDefaultBtn == null) {
        break missingId;
      }

      id = R.id.yardIntercomSipRingtoneDivider;
      View yardIntercomSipRingtoneDivider = ViewBindings.findChildViewById(rootView, id);
      if (yardIntercomSipRingtoneDivider == null) {
        break missingId;
      }

      id = R.id.yardIntercomSipRingtonePickBtn;
      MaterialButton yardIntercomSipRingtonePickBtn = ViewBindings.findChildViewById(rootView, id);
      if (yardIntercomSipRingtonePickBtn == null) {
        break missingId;
      }

      id = R.id.yardIntercomSipRingtoneSubtitle;
      MaterialTextView yardIntercomSipRingtoneSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (yardIntercomSipRingtoneSubtitle == null) {
        break missingId;
      }

      id = R.id.yardIntercomSipRingtoneSystemBtn;
      MaterialButton yardIntercomSipRingtoneSystemBtn = ViewBindings.findChildViewById(rootView, id);
      if (yardIntercomSipRingtoneSystemBtn == null) {
        break missingId;
      }

      id = R.id.yardIntercomSipRingtoneTitle;
      MaterialTextView yardIntercomSipRingtoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (yardIntercomSipRingtoneTitle == null) {
        break missingId;
      }

      // Only reached after all seven lookups return non-null. The root cast requires a
      // ConstraintLayout top element.
      return new YardIntercomSettingsSipRingtoneItemBinding((ConstraintLayout) rootView,
          yardIntercomSipRingtoneActions, yardIntercomSipRingtoneDefaultBtn,
          yardIntercomSipRingtoneDivider, yardIntercomSipRingtonePickBtn,
          yardIntercomSipRingtoneSubtitle, yardIntercomSipRingtoneSystemBtn,
          yardIntercomSipRingtoneTitle);
    }
    // Resolves the recorded ID to its package:type/entry resource name so the message names the
    // missing view.
    @NonNull String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
