/*
 * Binds the notifications_settings_contact_info layout, whose root is a CardView, exposing an
 * email row and a phone row, each with a subheader, a description, a chevron image and a
 * guideline, plus a plain view. bind looks up eleven child IDs in a fixed order and throws naming
 * the first missing one; otherwise it returns the holder with the root cast to CardView. The
 * fragment binding calls this bind on the view it finds under the contact info include ID, so
 * these lookups also run whenever that fragment layout is bound.
 */
package net.calmelor.android.feature.notifications_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.notifications_impl.R;

public final class NotificationsSettingsContactInfoBinding implements ViewBinding {
  /**
   * A CardView rather than a ConstraintLayout, so getRoot's return type differs from the other
   * bindings here, and bind must be given a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialTextView emailDescription;

  /**
   * bind does not check which row a view sits in; every lookup searches the whole tree under the
   * root.
   */
  @NonNull
  public final ConstraintLayout emailRow;

  @NonNull
  public final MaterialTextView emailSubheader;

  @NonNull
  public final Guideline lineChevronEmail;

  @NonNull
  public final Guideline lineChevronPhone;

  @NonNull
  public final ImageView notificationsEmailChevron;

  @NonNull
  public final ImageView notificationsPhoneChevron;

  @NonNull
  public final MaterialTextView phoneDescription;

  @NonNull
  public final ConstraintLayout phoneRow;

  @NonNull
  public final MaterialTextView phoneSubheader;

  /**
   * Resolved from R.id.view and required like every other child.
   */
  @NonNull
  public final View view;

  private NotificationsSettingsContactInfoBinding(@NonNull CardView rootView,
      @NonNull MaterialTextView emailDescription, @NonNull ConstraintLayout emailRow,
      @NonNull MaterialTextView emailSubheader, @NonNull Guideline lineChevronEmail,
      @NonNull Guideline lineChevronPhone, @NonNull ImageView notificationsEmailChevron,
      @NonNull ImageView notificationsPhoneChevron, @NonNull MaterialTextView phoneDescription,
      @NonNull ConstraintLayout phoneRow, @NonNull MaterialTextView phoneSubheader,
      @NonNull View view) {
    this.rootView = rootView;
    this.emailDescription = emailDescription;
    this.emailRow = emailRow;
    this.emailSubheader = emailSubheader;
    this.lineChevronEmail = lineChevronEmail;
    this.lineChevronPhone = lineChevronPhone;
    this.notificationsEmailChevron = notificationsEmailChevron;
    this.notificationsPhoneChevron = notificationsPhoneChevron;
    this.phoneDescription = phoneDescription;
    this.phoneRow = phoneRow;
    this.phoneSubheader = phoneSubheader;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsSettingsContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the returned CardView itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsSettingsContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout root, not the parent, because attachToRoot is false.
    View root = inflater.inflate(R.layout.notifications_settings_contact_info, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsSettingsContactInfoBinding bind(@NonNull View rootView) {
    // Holds the ID being resolved so the error path can name it after a break.
    int id;
    missingId: {
      id = R.id.email_description;
      // Searches below the root only. A view of another class under this ID throws
      // ClassCastException on assignment instead of the missing-ID error.
      MaterialTextView emailDescription = ViewBindings.findChildViewById(rootView, id);
      if (emailDescription == null) {
        break missingId;
      }

      id = R.id.email_row;
      ConstraintLayout emailRow = ViewBindings.findChildViewById(rootView, id);
      if (emailRow == null) {
        break missingId;
      }

      id = R.id.email_subheader;
      MaterialTextView emailSubheader = ViewBindings.findChildViewById(rootView, id);
      if (emailSubheader == null) {
        break missingId;
      }

      id = R.id.line_chevron_email;
      Guideline lineChevronEmail = ViewBindings.findChildViewById(rootView, id);
      if (lineChevronEmail == null) {
        break missingId;
      }

      id = R.id.line_chevron_phone;
      Guideline lineChevronPhone = ViewBindings.findChildViewById(rootView, id);
      if (lineChevronPhone == null) {
        break missingId;
      }

      id = R.id.notifications_email_chevron;
      ImageView notificationsEmailChevron = ViewBindings.findChildViewById(rootView, id);
      if (notificationsEmailChevron == null) {
        break missingId;
      }

      id = R.id.notifications_phone_chevron;
      ImageView notificationsPhoneChevron = ViewBindings.findChildViewById(rootView, id);
      if (notificationsPhoneChevron == null) {
        break missingId;
      }

      id = R.id.phone_description;
      MaterialTextView phoneDescription = ViewBindings.findChildViewById(rootView, id);
      if (phoneDescription == null) {
        break missingId;
      }

      id = R.id.phone_row;
      ConstraintLayout phoneRow = ViewBindings.findChildViewById(rootView, id);
      if (phoneRow == null) {
        break missingId;
      }

      id = R.id.phone_subheader;
      MaterialTextView phoneSubheader = ViewBindings.findChildViewById(rootView, id);
      if (phoneSubheader == null) {
        break missingId;
      }

      // Last lookup, so its ID is reported only when all ten earlier views exist.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast to CardView happens only here, after every child was found. A root of another
      // class passes all lookups and then throws ClassCastException instead of the missing-ID
      // error.
      return new NotificationsSettingsContactInfoBinding((CardView) rootView, emailDescription,
          emailRow, emailSubheader, lineChevronEmail, lineChevronPhone, notificationsEmailChevron,
          notificationsPhoneChevron, phoneDescription, phoneRow, phoneSubheader, view);
    }
    // For example, if phone_row is the first absent ID, the message ends in
    // <package>:id/phone_row.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
