/*
 * Gives typed references to the banner in yard_intercom_settings_notifications_banner: a title, a
 * subtitle and two AppCompatImageView icons under a ConstraintLayout root. The inflate overloads
 * inflate the layout without attaching it, optionally add it to a parent, and pass the root to
 * bind. bind looks each child up by ID and either returns a fully populated binding or throws
 * naming the first absent ID. getRoot returns the same root instance that bind received.
 */
package net.calmelor.android.feature.yard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.yard_impl.R;

public final class YardIntercomSettingsNotificationsBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView bannerSubtitle;

  @NonNull
  public final MaterialTextView bannerTitle;

  /**
   * Declared as AppCompatImageView, so the view with this ID must be that class or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imgChevron;

  @NonNull
  public final AppCompatImageView imgWarning;

  private YardIntercomSettingsNotificationsBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView bannerSubtitle, @NonNull MaterialTextView bannerTitle,
      @NonNull AppCompatImageView imgChevron, @NonNull AppCompatImageView imgWarning) {
    this.rootView = rootView;
    this.bannerSubtitle = bannerSubtitle;
    this.bannerTitle = bannerTitle;
    this.imgChevron = imgChevron;
    this.imgWarning = imgWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YardIntercomSettingsNotificationsBannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YardIntercomSettingsNotificationsBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters. When attachToParent is true it must be
    // non-null, because addView is called on it directly.
    @NonNull View root = inflater.inflate(R.layout.yard_intercom_settings_notifications_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YardIntercomSettingsNotificationsBannerBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // Each step records its ID in id before searching, so the exception below can name exactly the
    // view whose lookup returned null. The order subtitle, title, chevron, warning decides which
    // ID is reported when several are absent.
    missingId: {
      id = R.id.banner_subtitle;
      MaterialTextView bannerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerSubtitle == null) {
        break missingId;
      }

      id = R.id.banner_title;
      MaterialTextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.img_chevron;
      AppCompatImageView imgChevron = ViewBindings.findChildViewById(rootView, id);
      if (imgChevron == null) {
        break missingId;
      }

      id = R.id.img_warning;
      AppCompatImageView imgWarning = ViewBindings.findChildViewById(rootView, id);
      if (imgWarning == null) {
        break missingId;
      }

      // All four children were found. The root cast requires the banner's top element to be a
      // ConstraintLayout.
      return new YardIntercomSettingsNotificationsBannerBinding((ConstraintLayout) rootView,
          bannerSubtitle, bannerTitle, imgChevron, imgWarning);
    }
    // Converts the recorded numeric ID into its resource name for the message.
    @NonNull String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
