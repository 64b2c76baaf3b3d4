/*
 * Binds the free_wifi_connect_fragment layout, a LinearLayout root with a banner, an activate
 * button, title and description text, a logo and a progress bar, into typed public fields. The
 * inflate overloads build the tree from the layout and pass it to bind, which resolves the six
 * children by id in a fixed order and throws on the first missing one, so a partly bound object is
 * never returned. Fields are final and set once in the private constructor, so each binding
 * reflects a single inflated tree.
 */
package net.calmelor.android.feature.free_wifi_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import net.calmelor.android.feature.free_wifi_impl.R;
import net.calmelor.materialbanner.BannerLayout;

public final class FreeWifiConnectFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerLayout bannerWifi;

  @NonNull
  public final MaterialButton btnActivate;

  @NonNull
  public final TextView freeWifiDescription;

  @NonNull
  public final ImageView freeWifiLogo;

  @NonNull
  public final ProgressBar freeWifiProgressBar;

  @NonNull
  public final TextView freeWifiTitle;

  private FreeWifiConnectFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull BannerLayout bannerWifi, @NonNull MaterialButton btnActivate,
      @NonNull TextView freeWifiDescription, @NonNull ImageView freeWifiLogo,
      @NonNull ProgressBar freeWifiProgressBar, @NonNull TextView freeWifiTitle) {
    this.rootView = rootView;
    this.bannerWifi = bannerWifi;
    this.btnActivate = btnActivate;
    this.freeWifiDescription = freeWifiDescription;
    this.freeWifiLogo = freeWifiLogo;
    this.freeWifiProgressBar = freeWifiProgressBar;
    this.freeWifiTitle = freeWifiTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeWifiConnectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeWifiConnectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind always receives the inflated root itself; with true,
    // LayoutInflater would return the parent instead and the cast in bind would fail.
    View root = inflater.inflate(R.layout.free_wifi_connect_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below, so if both the button and the logo are absent the error names
   * btn_activate, the one checked first.
   */
  @NonNull
  public static FreeWifiConnectFragmentBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.banner_wifi;
      BannerLayout bannerWifi = ViewBindings.findChildViewById(rootView, id);
      if (bannerWifi == null) {
        break missingId;
      }

      id = R.id.btn_activate;
      MaterialButton btnActivate = ViewBindings.findChildViewById(rootView, id);
      if (btnActivate == null) {
        break missingId;
      }

      id = R.id.free_wifi_description;
      TextView freeWifiDescription = ViewBindings.findChildViewById(rootView, id);
      if (freeWifiDescription == null) {
        break missingId;
      }

      id = R.id.free_wifi_logo;
      ImageView freeWifiLogo = ViewBindings.findChildViewById(rootView, id);
      if (freeWifiLogo == null) {
        break missingId;
      }

      id = R.id.free_wifi_progress_bar;
      ProgressBar freeWifiProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (freeWifiProgressBar == null) {
        break missingId;
      }

      id = R.id.free_wifi_title;
      TextView freeWifiTitle = ViewBindings.findChildViewById(rootView, id);
      if (freeWifiTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views.
      return new FreeWifiConnectFragmentBinding((LinearLayout) rootView, bannerWifi, btnActivate,
          freeWifiDescription, freeWifiLogo, freeWifiProgressBar, freeWifiTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
