/*
 * Binds the subscriptions screen layout: a basic subscription block, a button, a RecyclerView
 * list, a card and an included questions layout. inflate builds the tree and calls bind, which
 * resolves each id in a fixed order. The questions include is wrapped in its own
 * ButtonQuestionsBinding, so its children are reached through that object. A missing id stops bind
 * at once and throws a NullPointerException carrying that id's resource name. The class sets no
 * adapter, listener or text; it only holds the references.
 */
package net.calmelor.android.feature.cinema_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import net.calmelor.android.feature.cinema_impl.R;
import net.calmelor.android.library.core_common_ui.databinding.ButtonQuestionsBinding;

/**
 * The ten public fields are set once in the constructor and never change, so one instance is tied
 * to one inflated tree.
 */
public final class FragmentSubscriptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is itself a View subclass that controls the visibility of the views
   * it references, so it needs its own id lookup like the other fields.
   */
  @NonNull
  public final Group basicSubscriptionGroup;

  @NonNull
  public final CircularProgressIndicator basicSubscriptionLoading;

  @NonNull
  public final TextView basicSubscriptionPriceDescription;

  @NonNull
  public final SwitchCompat basicSubscriptionSwitch;

  @NonNull
  public final TextView basicSubscriptionText;

  @NonNull
  public final TextView basicSubscriptionTitle;

  @NonNull
  public final MaterialButton goToCinemaAppButton;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final MaterialCardView mainCard;

  /**
   * A nested binding rather than a view: callers go through questionsLayout to reach the included
   * layout's children.
   */
  @NonNull
  public final ButtonQuestionsBinding questionsLayout;

  private FragmentSubscriptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group basicSubscriptionGroup,
      @NonNull CircularProgressIndicator basicSubscriptionLoading,
      @NonNull TextView basicSubscriptionPriceDescription,
      @NonNull SwitchCompat basicSubscriptionSwitch, @NonNull TextView basicSubscriptionText,
      @NonNull TextView basicSubscriptionTitle, @NonNull MaterialButton goToCinemaAppButton,
      @NonNull RecyclerView list, @NonNull MaterialCardView mainCard,
      @NonNull ButtonQuestionsBinding questionsLayout) {
    this.rootView = rootView;
    this.basicSubscriptionGroup = basicSubscriptionGroup;
    this.basicSubscriptionLoading = basicSubscriptionLoading;
    this.basicSubscriptionPriceDescription = basicSubscriptionPriceDescription;
    this.basicSubscriptionSwitch = basicSubscriptionSwitch;
    this.basicSubscriptionText = basicSubscriptionText;
    this.basicSubscriptionTitle = basicSubscriptionTitle;
    this.goToCinemaAppButton = goToCinemaAppButton;
    this.list = list;
    this.mainCard = mainCard;
    this.questionsLayout = questionsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no layout params from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_subscriptions, parent, false);
    // Adding here instead of letting the inflater attach keeps the return value the root itself; a
    // null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionsBinding bind(@NonNull View rootView) {
    int id;
    // Each check below can break to the shared throw, and id always holds the id of the most
    // recent lookup, which is the failed one.
    missingId: {
      id = R.id.basic_subscription_group;
      // The generic lookup casts to Group on assignment, so a view of another type under this id
      // throws ClassCastException, not NullPointerException.
      Group basicSubscriptionGroup = ViewBindings.findChildViewById(rootView, id);
      if (basicSubscriptionGroup == null) {
        break missingId;
      }

      id = R.id.basic_subscription_loading;
      CircularProgressIndicator basicSubscriptionLoading = ViewBindings.findChildViewById(rootView, id);
      if (basicSubscriptionLoading == null) {
        break missingId;
      }

      id = R.id.basic_subscription_price_description;
      TextView basicSubscriptionPriceDescription = ViewBindings.findChildViewById(rootView, id);
      if (basicSubscriptionPriceDescription == null) {
        break missingId;
      }

      id = R.id.basic_subscription_switch;
      SwitchCompat basicSubscriptionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (basicSubscriptionSwitch == null) {
        break missingId;
      }

      id = R.id.basic_subscription_text;
      TextView basicSubscriptionText = ViewBindings.findChildViewById(rootView, id);
      if (basicSubscriptionText == null) {
        break missingId;
      }

      id = R.id.basic_subscription_title;
      TextView basicSubscriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (basicSubscriptionTitle == null) {
        break missingId;
      }

      id = R.id.go_to_cinema_app_button;
      MaterialButton goToCinemaAppButton = ViewBindings.findChildViewById(rootView, id);
      if (goToCinemaAppButton == null) {
        break missingId;
      }

      id = R.id.list;
      // The list is only located here; this class sets no adapter or layout manager on it.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.main_card;
      MaterialCardView mainCard = ViewBindings.findChildViewById(rootView, id);
      if (mainCard == null) {
        break missingId;
      }

      id = R.id.questions_layout;
      // Looked up as a plain View because only the include's root is needed at this step;
      // ButtonQuestionsBinding.bind resolves the typed children below.
      View questionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionsLayout == null) {
        break missingId;
      }
      // If a child inside the questions layout is missing, this call throws from
      // ButtonQuestionsBinding with that child's id, before this holder is built.
      ButtonQuestionsBinding binding_questionsLayout = ButtonQuestionsBinding.bind(questionsLayout);

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's top element
      // is of another type.
      return new FragmentSubscriptionsBinding((ConstraintLayout) rootView, basicSubscriptionGroup,
          basicSubscriptionLoading, basicSubscriptionPriceDescription, basicSubscriptionSwitch,
          basicSubscriptionText, basicSubscriptionTitle, goToCinemaAppButton, list, mainCard,
          binding_questionsLayout);
    }
    // Converts the id to its package-qualified resource name for the message; only the first
    // missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
