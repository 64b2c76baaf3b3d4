/*
 * Binds the promised payment layout's views to typed, final fields, so callers reach each view
 * directly instead of searching for it. Both inflate overloads inflate the layout and pass its
 * root to bind. bind can also be used on a root inflated elsewhere. It looks up nine children by
 * id in a fixed order, one of them wrapped in a nested ButtonQuestionsBinding. It either returns a
 * fully populated instance or throws an exception naming the first id it could not find.
 */
package net.calmelor.android.feature.personal_account_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.personal_account_impl.R;
import net.calmelor.android.library.core_common_ui.databinding.ButtonQuestionsBinding;
import net.calmelor.library.core_common_ui.balance_card.CustomBalanceView;

public final class PromisedPaymentLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed as ConstraintLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomBalanceView balanceContent;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final MaterialButton promisedPayButton;

  @NonNull
  public final MaterialTextView promisedPayConditions;

  @NonNull
  public final MaterialTextView promisedPayConditionsTitle;

  /**
   * A ConstraintLayout Group is a helper that applies visibility and elevation to the views it
   * references; it does not contain them.
   */
  @NonNull
  public final Group promisedPayGroup;

  @NonNull
  public final MaterialTextView promisedPayMessage;

  /**
   * A nested binding rather than a view, built by ButtonQuestionsBinding.bind from the view found
   * under the questions_layout id.
   */
  @NonNull
  public final ButtonQuestionsBinding questionsLayout;

  /**
   * Hosts Compose content inside this view hierarchy; nothing in this class sets that content.
   */
  @NonNull
  public final ComposeView sellingBannerContainer;

  /**
   * Private, so bind is the only way to get an instance, and every argument has passed its null
   * check first.
   */
  private PromisedPaymentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomBalanceView balanceContent,
      @NonNull CircularProgressIndicator progressIndicator,
      @NonNull MaterialButton promisedPayButton,
      @NonNull MaterialTextView promisedPayConditions,
      @NonNull MaterialTextView promisedPayConditionsTitle, @NonNull Group promisedPayGroup,
      @NonNull MaterialTextView promisedPayMessage, @NonNull ButtonQuestionsBinding questionsLayout,
      @NonNull ComposeView sellingBannerContainer) {
    this.rootView = rootView;
    this.balanceContent = balanceContent;
    this.progressIndicator = progressIndicator;
    this.promisedPayButton = promisedPayButton;
    this.promisedPayConditions = promisedPayConditions;
    this.promisedPayConditionsTitle = promisedPayConditionsTitle;
    this.promisedPayGroup = promisedPayGroup;
    this.promisedPayMessage = promisedPayMessage;
    this.questionsLayout = questionsLayout;
    this.sellingBannerContainer = sellingBannerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromisedPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromisedPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The parent is passed only so the inflater
    // can build layout params for the root, and attaching is done by hand below. A true
    // attachToParent with a null parent fails in addView, so callers must supply a parent whenever
    // they ask to attach.
    View root = inflater.inflate(R.layout.promised_payment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromisedPaymentLayoutBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names the view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw below. Reaching the return means all nine lookups succeeded.
    missingId: {
      id = R.id.balance_content;
      CustomBalanceView balanceContent = ViewBindings.findChildViewById(rootView, id);
      if (balanceContent == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.promised_pay_button;
      MaterialButton promisedPayButton = ViewBindings.findChildViewById(rootView, id);
      if (promisedPayButton == null) {
        break missingId;
      }

      id = R.id.promised_pay_conditions;
      MaterialTextView promisedPayConditions = ViewBindings.findChildViewById(rootView, id);
      if (promisedPayConditions == null) {
        break missingId;
      }

      id = R.id.promised_pay_conditions_title;
      MaterialTextView promisedPayConditionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (promisedPayConditionsTitle == null) {
        break missingId;
      }

      id = R.id.promised_pay_group;
      Group promisedPayGroup = ViewBindings.findChildViewById(rootView, id);
      if (promisedPayGroup == null) {
        break missingId;
      }

      id = R.id.promised_pay_message;
      MaterialTextView promisedPayMessage = ViewBindings.findChildViewById(rootView, id);
      if (promisedPayMessage == null) {
        break missingId;
      }

      id = R.id.questions_layout;
      View questionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionsLayout == null) {
        break missingId;
      }
      // Anything thrown by the nested bind propagates unchanged, because it is an exception rather
      // than a break out of this block.
      ButtonQuestionsBinding binding_questionsLayout = ButtonQuestionsBinding.bind(questionsLayout);

      id = R.id.selling_banner_container;
      ComposeView sellingBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (sellingBannerContainer == null) {
        break missingId;
      }

      return new PromisedPaymentLayoutBinding((ConstraintLayout) rootView, balanceContent,
          progressIndicator, promisedPayButton, promisedPayConditions, promisedPayConditionsTitle,
          promisedPayGroup, promisedPayMessage, binding_questionsLayout, sellingBannerContainer);
    }
    // getResourceName gives the package:type/entry form. For example, if progress_indicator is the
    // first lookup to fail, the message ends in ":id/progress_indicator".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
