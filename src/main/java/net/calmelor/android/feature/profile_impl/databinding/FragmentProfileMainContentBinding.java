/*
 * Wraps the scrolling body of the profile main screen, rooted in a NestedScrollView, with five
 * references. Two of them, address_warning and current_info, are found as plain views and passed
 * to the bind methods of ItemInfoMenuOptionBinding and LayoutProfileInfoBinding, so callers reach
 * their inner views through nested bindings. FragmentProfileMainBinding.bind calls this bind on
 * its content view, so a failure here also stops the outer binding.
 */
package net.calmelor.android.feature.profile_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.profile_impl.R;
import net.calmelor.android.library.core_common_ui.databinding.ItemInfoMenuOptionBinding;
import net.calmelor.library.ui_kit.components.app_info_card.AppInfoCardView;
import net.calmelor.library.ui_kit.components.socials_networks.SocialNetworksView;

public final class FragmentProfileMainContentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ItemInfoMenuOptionBinding addressWarning;

  @NonNull
  public final AppInfoCardView appInfoCard;

  @NonNull
  public final LayoutProfileInfoBinding currentInfo;

  @NonNull
  public final RecyclerView menuItems;

  @NonNull
  public final SocialNetworksView socialsNetworks;

  /**
   * The constructor is private so that instances come only from bind after every lookup passes.
   */
  private FragmentProfileMainContentBinding(@NonNull NestedScrollView rootView,
      @NonNull ItemInfoMenuOptionBinding addressWarning, @NonNull AppInfoCardView appInfoCard,
      @NonNull LayoutProfileInfoBinding currentInfo, @NonNull RecyclerView menuItems,
      @NonNull SocialNetworksView socialsNetworks) {
    this.rootView = rootView;
    this.addressWarning = addressWarning;
    this.appInfoCard = appInfoCard;
    this.currentInfo = currentInfo;
    this.menuItems = menuItems;
    this.socialsNetworks = socialsNetworks;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileMainContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it;
   * attaching is done by hand so that bind receives the layout's own root.
   */
  @NonNull
  public static FragmentProfileMainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_main_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The five ids are checked in the order below, and the first missing one decides the reported
   * name.
   */
  @NonNull
  public static FragmentProfileMainContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.address_warning;
      View addressWarning = ViewBindings.findChildViewById(rootView, id);
      if (addressWarning == null) {
        break missingId;
      }
      // This nested bind runs before app_info_card is looked up; which inner views it requires is
      // decided by ItemInfoMenuOptionBinding.
      ItemInfoMenuOptionBinding binding_addressWarning = ItemInfoMenuOptionBinding.bind(addressWarning);

      id = R.id.app_info_card;
      AppInfoCardView appInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (appInfoCard == null) {
        break missingId;
      }

      id = R.id.current_info;
      View currentInfo = ViewBindings.findChildViewById(rootView, id);
      if (currentInfo == null) {
        break missingId;
      }
      // This nested bind likewise runs before menu_items is searched, with its checks decided by
      // LayoutProfileInfoBinding.
      LayoutProfileInfoBinding binding_currentInfo = LayoutProfileInfoBinding.bind(currentInfo);

      id = R.id.menu_items;
      RecyclerView menuItems = ViewBindings.findChildViewById(rootView, id);
      if (menuItems == null) {
        break missingId;
      }

      id = R.id.socials_networks;
      SocialNetworksView socialsNetworks = ViewBindings.findChildViewById(rootView, id);
      if (socialsNetworks == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView.
      return new FragmentProfileMainContentBinding((NestedScrollView) rootView, binding_addressWarning,
          appInfoCard, binding_currentInfo, menuItems, socialsNetworks);
    }
    // id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
