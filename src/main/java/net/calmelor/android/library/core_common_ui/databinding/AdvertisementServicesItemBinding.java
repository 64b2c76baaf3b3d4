/*
 * Binds advertisement_services_item, a LinearLayout root with a banner image and a description
 * text. inflate builds the layout, can add it to a parent, and calls bind. bind finds
 * advertisement_banner and then advertisement_desc and stores them. If either one is absent, bind
 * throws NullPointerException naming the missing id.
 */
package net.calmelor.android.library.core_common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.library.core_common_ui.R;

public final class AdvertisementServicesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView advertisementBanner;

  @NonNull
  public final TextView advertisementDesc;

  private AdvertisementServicesItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView advertisementBanner, @NonNull TextView advertisementDesc) {
    this.rootView = rootView;
    this.advertisementBanner = advertisementBanner;
    this.advertisementDesc = advertisementDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvertisementServicesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvertisementServicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only takes layout params from the parent. The
    // explicit addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.advertisement_services_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvertisementServicesItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null, so a layout missing both views
    // reports only advertisement_banner.
    missingId: {
      id = R.id.advertisement_banner;
      AppCompatImageView advertisementBanner = ViewBindings.findChildViewById(rootView, id);
      if (advertisementBanner == null) {
        break missingId;
      }

      id = R.id.advertisement_desc;
      TextView advertisementDesc = ViewBindings.findChildViewById(rootView, id);
      if (advertisementDesc == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after both lookups succeed; a different root type throws
      // ClassCastException.
      return new AdvertisementServicesItemBinding((LinearLayout) rootView, advertisementBanner,
          advertisementDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
