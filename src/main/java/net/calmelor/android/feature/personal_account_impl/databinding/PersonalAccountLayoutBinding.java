/*
 * Binds the personal account screen, whose root is a SwipeRefreshLayout, to typed fields for its
 * button, cards, banners, list, Compose host and fragment container. bind looks up each required
 * id under the root in a fixed order. It wraps the two included layouts in ButtonQuestionsBinding
 * and ServicesManagementLayoutBinding, and throws naming the first id it cannot find. The
 * swipeRefreshLayout field is not looked up at all: it is the root itself, so it and getRoot()
 * return the same object.
 */
package net.calmelor.android.feature.personal_account_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import net.calmelor.android.feature.personal_account_impl.R;
import net.calmelor.android.library.core_common_ui.databinding.ButtonQuestionsBinding;
import net.calmelor.library.core_common_ui.balance_card.CustomBalanceView;
import net.calmelor.library.core_common_ui.personal_card.CustomPersonalCard;
import net.calmelor.library.ui_kit.components.banner.CustomBannerView;

public final class PersonalAccountLayoutBinding implements ViewBinding {
  /**
   * Same object as swipeRefreshLayout; getRoot() returns it typed as SwipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final MaterialButton addMoneyButton;

  @NonNull
  public final CustomBalanceView balanceContent;

  @NonNull
  public final ConstraintLayout parentConstrainLayout;

  @NonNull
  public final RecyclerView personalAccountServices;

  @NonNull
  public final CustomPersonalCard personalCard;

  /**
   * Nested binding over the included view found at questions_layout, not the view itself.
   */
  @NonNull
  public final ButtonQuestionsBinding questionsLayout;

  /**
   * Host view for Compose content inside this view-based screen.
   */
  @NonNull
  public final ComposeView sellingBannerContainer;

  /**
   * Nested binding over the included view found at services_management_layout.
   */
  @NonNull
  public final ServicesManagementLayoutBinding servicesManagementLayout;

  /**
   * Obtained by a cast of the root rather than by a lookup, so it can never trigger the missing-id
   * error.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * A FragmentContainerView hosts a fragment; this field is the container view, not the fragment
   * inside it.
   */
  @NonNull
  public final FragmentContainerView tariffsFragment;

  @NonNull
  public final CustomBannerView warningBanner;

  private PersonalAccountLayoutBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull MaterialButton addMoneyButton, @NonNull CustomBalanceView balanceContent,
      @NonNull ConstraintLayout parentConstrainLayout,
      @NonNull RecyclerView personalAccountServices, @NonNull CustomPersonalCard personalCard,
      @NonNull ButtonQuestionsBinding questionsLayout, @NonNull ComposeView sellingBannerContainer,
      @NonNull ServicesManagementLayoutBinding servicesManagementLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull FragmentContainerView tariffsFragment,
      @NonNull CustomBannerView warningBanner) {
    this.rootView = rootView;
    this.addMoneyButton = addMoneyButton;
    this.balanceContent = balanceContent;
    this.parentConstrainLayout = parentConstrainLayout;
    this.personalAccountServices = personalAccountServices;
    this.personalCard = personalCard;
    this.questionsLayout = questionsLayout;
    this.sellingBannerContainer = sellingBannerContainer;
    this.servicesManagementLayout = servicesManagementLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tariffsFragment = tariffsFragment;
    this.warningBanner = warningBanner;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the SwipeRefreshLayout root, which bind needs for its casts.
    View root = inflater.inflate(R.layout.personal_account_layout, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalAccountLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // Order matters only for the error: for example, if add_money_button through
    // personal_account_services exist but personal_card does not, the block exits with id equal to
    // R.id.personal_card.
    missingId: {
      id = R.id.add_money_button;
      MaterialButton addMoneyButton = ViewBindings.findChildViewById(rootView, id);
      if (addMoneyButton == null) {
        break missingId;
      }

      id = R.id.balance_content;
      CustomBalanceView balanceContent = ViewBindings.findChildViewById(rootView, id);
      if (balanceContent == null) {
        break missingId;
      }

      id = R.id.parent_constrain_layout;
      ConstraintLayout parentConstrainLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentConstrainLayout == null) {
        break missingId;
      }

      id = R.id.personal_account_services;
      RecyclerView personalAccountServices = ViewBindings.findChildViewById(rootView, id);
      if (personalAccountServices == null) {
        break missingId;
      }

      id = R.id.personal_card;
      CustomPersonalCard personalCard = ViewBindings.findChildViewById(rootView, id);
      if (personalCard == null) {
        break missingId;
      }

      id = R.id.questions_layout;
      View questionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionsLayout == null) {
        break missingId;
      }
      // Converted right after its null check, so a missing include is reported before any wrapping
      // is attempted.
      ButtonQuestionsBinding binding_questionsLayout = ButtonQuestionsBinding.bind(questionsLayout);

      id = R.id.selling_banner_container;
      ComposeView sellingBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (sellingBannerContainer == null) {
        break missingId;
      }

      id = R.id.services_management_layout;
      View servicesManagementLayout = ViewBindings.findChildViewById(rootView, id);
      if (servicesManagementLayout == null) {
        break missingId;
      }
      // Same wrap-after-check pattern for the second include.
      ServicesManagementLayoutBinding binding_servicesManagementLayout = ServicesManagementLayoutBinding.bind(servicesManagementLayout);

      // A cast, not a lookup, and id is not reassigned; if the root is not a SwipeRefreshLayout, a
      // ClassCastException escapes here instead of the missing-id error.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tariffs_fragment;
      FragmentContainerView tariffsFragment = ViewBindings.findChildViewById(rootView, id);
      if (tariffsFragment == null) {
        break missingId;
      }

      id = R.id.warning_banner;
      CustomBannerView warningBanner = ViewBindings.findChildViewById(rootView, id);
      if (warningBanner == null) {
        break missingId;
      }

      // The first argument and the swipeRefreshLayout argument are the same root view.
      return new PersonalAccountLayoutBinding((SwipeRefreshLayout) rootView, addMoneyButton,
          balanceContent, parentConstrainLayout, personalAccountServices, personalCard,
          binding_questionsLayout, sellingBannerContainer, binding_servicesManagementLayout,
          swipeRefreshLayout, tariffsFragment, warningBanner);
    }
    // Resolves the failing int id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
