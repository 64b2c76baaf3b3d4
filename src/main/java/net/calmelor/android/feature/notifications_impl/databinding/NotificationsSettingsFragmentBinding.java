/*
 * Binds the notifications settings screen layout: a scroll container, a progress bar, an
 * ErrorStateView and two included sections that get their own binding objects. bind checks the
 * direct IDs in order. For each include, it finds the included root by the include's ID and passes
 * it to that section's bind, so a failure inside a section surfaces from the nested bind with the
 * nested ID. The holder exposes those sections as NotificationsSettingsContactInfoBinding and
 * NotificationsSettingsOptionsBinding rather than as their individual views.
 */
package net.calmelor.android.feature.notifications_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.notifications_impl.R;
import net.calmelor.library.core_common_ui.error.ErrorStateView;

public final class NotificationsSettingsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView contentContainer;

  @NonNull
  public final ProgressBar loading;

  /**
   * Sub-binding built from the included view; its own getRoot is that included CardView, separate
   * from this class's rootView.
   */
  @NonNull
  public final NotificationsSettingsContactInfoBinding notificationsSettingsContactInfo;

  @NonNull
  public final ConstraintLayout notificationsSettingsFragment;

  /**
   * Built through NotificationsSettingsOptionsBinding.bind, which decides what the included
   * section must contain.
   */
  @NonNull
  public final NotificationsSettingsOptionsBinding notificationsSettingsOptions;

  @NonNull
  public final ErrorStateView state;

  private NotificationsSettingsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView contentContainer, @NonNull ProgressBar loading,
      @NonNull NotificationsSettingsContactInfoBinding notificationsSettingsContactInfo,
      @NonNull ConstraintLayout notificationsSettingsFragment,
      @NonNull NotificationsSettingsOptionsBinding notificationsSettingsOptions,
      @NonNull ErrorStateView state) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.loading = loading;
    this.notificationsSettingsContactInfo = notificationsSettingsContactInfo;
    this.notificationsSettingsFragment = notificationsSettingsFragment;
    this.notificationsSettingsOptions = notificationsSettingsOptions;
    this.state = state;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the returned view so bind can cast it to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.notifications_settings_fragment, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsSettingsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_container;
      ScrollView contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.notifications_settings_contact_info;
      // Typed as a plain View because only its presence is checked here; the nested bind decides
      // what the included root must be.
      View notificationsSettingsContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (notificationsSettingsContactInfo == null) {
        break missingId;
      }
      // Runs the nested lookups at once. If one fails, the exception names the nested ID, for
      // instance <package>:id/email_row, and the options and state lookups below never run.
      NotificationsSettingsContactInfoBinding binding_notificationsSettingsContactInfo = NotificationsSettingsContactInfoBinding.bind(notificationsSettingsContactInfo);

      // The root is cast rather than searched for, since findChildViewById never matches the root
      // itself.
      ConstraintLayout notificationsSettingsFragment = (ConstraintLayout) rootView;

      id = R.id.notifications_settings_options;
      View notificationsSettingsOptions = ViewBindings.findChildViewById(rootView, id);
      if (notificationsSettingsOptions == null) {
        break missingId;
      }
      // Same pattern as the contact info section: the include's ID is checked here, then its
      // contents are checked by the nested bind.
      NotificationsSettingsOptionsBinding binding_notificationsSettingsOptions = NotificationsSettingsOptionsBinding.bind(notificationsSettingsOptions);

      id = R.id.state;
      ErrorStateView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      return new NotificationsSettingsFragmentBinding((ConstraintLayout) rootView, contentContainer,
          loading, binding_notificationsSettingsContactInfo, notificationsSettingsFragment,
          binding_notificationsSettingsOptions, state);
    }
    // Reached only for IDs looked up directly in this method; exceptions from the nested bind
    // calls propagate past it unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
