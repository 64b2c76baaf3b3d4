/*
 * Binds the intercom settings layout, whose LinearLayoutCompat root holds an included
 * notifications banner, a PushProblemsInfoCardView and a RecyclerView. bind finds the banner's
 * view, wraps it in its own binding via YardIntercomSettingsNotificationsBannerBinding.bind, then
 * resolves the remaining two children. It returns a binding that nests the banner binding, or
 * throws naming the first missing id. The inflate overloads inflate the layout resource and feed
 * the root to bind.
 */
package net.calmelor.android.feature.yard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.yard_impl.R;
import net.calmelor.feature.yard_impl.presentation.yardViews.PushProblemsInfoCardView;

public final class FragmentYardIntercomSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Stores the nested binding object for the included banner, not the banner view, so the banner's
   * views are reached through this object.
   */
  @NonNull
  public final YardIntercomSettingsNotificationsBannerBinding notificationsBanner;

  @NonNull
  public final PushProblemsInfoCardView pushProblemsInfoCardView;

  @NonNull
  public final RecyclerView yardSettingsList;

  private FragmentYardIntercomSettingsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull YardIntercomSettingsNotificationsBannerBinding notificationsBanner,
      @NonNull PushProblemsInfoCardView pushProblemsInfoCardView,
      @NonNull RecyclerView yardSettingsList) {
    this.rootView = rootView;
    this.notificationsBanner = notificationsBanner;
    this.pushProblemsInfoCardView = pushProblemsInfoCardView;
    this.yardSettingsList = yardSettingsList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYardIntercomSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYardIntercomSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params during inflation. Attachment is the separate addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_yard_intercom_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYardIntercomSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.notifications_banner;
      // The included banner is fetched as a plain View, and only its id is checked here. Typing
      // its contents is left to the nested binding's bind on the next step.
      View notificationsBanner = ViewBindings.findChildViewById(rootView, id);
      if (notificationsBanner == null) {
        break missingId;
      }
      // The nested bind runs before pushProblemsInfoCardView and yardSettingsList are looked up,
      // so it sees the banner view before those two checks happen.
      YardIntercomSettingsNotificationsBannerBinding binding_notificationsBanner = YardIntercomSettingsNotificationsBannerBinding.bind(notificationsBanner);

      id = R.id.pushProblemsInfoCardView;
      PushProblemsInfoCardView pushProblemsInfoCardView = ViewBindings.findChildViewById(rootView, id);
      if (pushProblemsInfoCardView == null) {
        break missingId;
      }

      id = R.id.yardSettingsList;
      RecyclerView yardSettingsList = ViewBindings.findChildViewById(rootView, id);
      if (yardSettingsList == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat rather than looked up, and a root of another type
      // throws here.
      return new FragmentYardIntercomSettingsBinding((LinearLayoutCompat) rootView,
          binding_notificationsBanner, pushProblemsInfoCardView, yardSettingsList);
    }
    // Only a break reaches this point, so id names the missing view. For example, a layout without
    // yardSettingsList yields a message ending in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
