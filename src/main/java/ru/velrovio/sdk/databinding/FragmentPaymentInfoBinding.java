/*
 * Binds the views of the fragment_payment_info layout to typed final fields, so callers reach each
 * child without doing their own id lookups. Callers start from one of the inflate overloads, which
 * inflate R.layout.fragment_payment_info and hand the root to bind. They can also call bind
 * directly on a view already inflated from that layout. bind looks up each required child by id in
 * a fixed order, stops at the first one that is absent and throws, and otherwise passes every view
 * to the private constructor. The resulting object never reassigns its fields, so it holds the
 * same view references for its whole life.
 */
package ru.velrovio.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.velrovio.sdk.R;
import ru.velrovio.sdk.ui.views.AmountTextInputLayout;

public final class FragmentPaymentInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to FrameLayout, so the layout's
   * top element has to be a FrameLayout. Otherwise bind fails with a ClassCastException, and it
   * does so only after all child lookups have succeeded.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the SDK's own AmountTextInputLayout, so the element with id amount_input_layout has
   * to be that class. If it is not, the assignment in bind throws ClassCastException instead of
   * reporting a missing view.
   */
  @NonNull
  public final AmountTextInputLayout amountInputLayout;

  @NonNull
  public final AppCompatImageView avatarView;

  @NonNull
  public final FrameLayout backgroundImageLayout;

  @NonNull
  public final AppCompatImageView backgroundImageView;

  @NonNull
  public final FrameLayout backgroundLayout;

  @NonNull
  public final RecyclerView bubbleLayout;

  @NonNull
  public final AppCompatTextView captchaTextView;

  @NonNull
  public final AppCompatButton cardButton;

  @NonNull
  public final TextInputEditText cityInput;

  @NonNull
  public final TextInputLayout cityInputLayout;

  @NonNull
  public final TextInputEditText commentInput;

  @NonNull
  public final TextInputLayout commentInputLayout;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextView feeHint;

  @NonNull
  public final ConstraintLayout feeLayout;

  @NonNull
  public final SwitchCompat feeSwitch;

  @NonNull
  public final TextView feeTitle;

  @NonNull
  public final LinearLayout fixedPriceLayout;

  @NonNull
  public final AppCompatTextView fixedPriceView;

  @NonNull
  public final AppCompatTextView goalCurrentView;

  @NonNull
  public final ProgressBar goalProgressbarView;

  @NonNull
  public final AppCompatTextView goalTargetView;

  /**
   * Declared as a FrameLayout, not a button class, so only View-level APIs such as click listeners
   * are available on it through this field.
   */
  @NonNull
  public final FrameLayout gpayButton;

  @NonNull
  public final AppCompatImageButton headerCloseButton;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final AppCompatTextView licenseTextView;

  @NonNull
  public final AppCompatImageView logoView;

  @NonNull
  public final NestedScrollView mainLayout;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputLayout nameInputLayout;

  @NonNull
  public final AppCompatTextView nameMessageView;

  @NonNull
  public final AppCompatTextView nameTextView;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  @NonNull
  public final LinearLayoutCompat priceGoalLayout;

  @NonNull
  public final LinearLayoutCompat priceInputLayout;

  @NonNull
  public final AppCompatTextView priceInputView;

  @NonNull
  public final RecyclerView ratingComponentsRecyclerView;

  @NonNull
  public final TextView ratingComponentsTitle;

  /**
   * The five rating images are separate fields rather than a collection, so code that treats them
   * as one row has to list ratingImage1 through ratingImage5 itself.
   */
  @NonNull
  public final ImageView ratingImage1;

  @NonNull
  public final ImageView ratingImage2;

  @NonNull
  public final ImageView ratingImage3;

  @NonNull
  public final ImageView ratingImage4;

  @NonNull
  public final ImageView ratingImage5;

  @NonNull
  public final LinearLayout ratingLayout;

  @NonNull
  public final TextView ratingStarsTitle;

  /**
   * Holds a nested SpinnerLayoutBinding rather than a View, so the spinner's views are reached
   * through that binding instead of being fields here.
   */
  @NonNull
  public final SpinnerLayoutBinding spinnerLayout;

  @NonNull
  public final ConstraintLayout userCardLayout;

  /**
   * Private, so an instance can only come from bind, either directly or through inflate, and every
   * argument has therefore already been found in the tree. The annotations record that none of the
   * arguments is null.
   */
  private FragmentPaymentInfoBinding(@NonNull FrameLayout rootView,
      @NonNull AmountTextInputLayout amountInputLayout, @NonNull AppCompatImageView avatarView,
      @NonNull FrameLayout backgroundImageLayout, @NonNull AppCompatImageView backgroundImageView,
      @NonNull FrameLayout backgroundLayout, @NonNull RecyclerView bubbleLayout,
      @NonNull AppCompatTextView captchaTextView, @NonNull AppCompatButton cardButton,
      @NonNull TextInputEditText cityInput, @NonNull TextInputLayout cityInputLayout,
      @NonNull TextInputEditText commentInput, @NonNull TextInputLayout commentInputLayout,
      @NonNull TextInputEditText emailInput, @NonNull TextInputLayout emailInputLayout,
      @NonNull TextView feeHint, @NonNull ConstraintLayout feeLayout,
      @NonNull SwitchCompat feeSwitch, @NonNull TextView feeTitle,
      @NonNull LinearLayout fixedPriceLayout, @NonNull AppCompatTextView fixedPriceView,
      @NonNull AppCompatTextView goalCurrentView, @NonNull ProgressBar goalProgressbarView,
      @NonNull AppCompatTextView goalTargetView, @NonNull FrameLayout gpayButton,
      @NonNull AppCompatImageButton headerCloseButton, @NonNull ConstraintLayout headerLayout,
      @NonNull AppCompatTextView licenseTextView, @NonNull AppCompatImageView logoView,
      @NonNull NestedScrollView mainLayout, @NonNull TextInputEditText nameInput,
      @NonNull TextInputLayout nameInputLayout, @NonNull AppCompatTextView nameMessageView,
      @NonNull AppCompatTextView nameTextView, @NonNull TextInputEditText phoneInput,
      @NonNull TextInputLayout phoneInputLayout, @NonNull LinearLayoutCompat priceGoalLayout,
      @NonNull LinearLayoutCompat priceInputLayout, @NonNull AppCompatTextView priceInputView,
      @NonNull RecyclerView ratingComponentsRecyclerView, @NonNull TextView ratingComponentsTitle,
      @NonNull ImageView ratingImage1, @NonNull ImageView ratingImage2,
      @NonNull ImageView ratingImage3, @NonNull ImageView ratingImage4,
      @NonNull ImageView ratingImage5, @NonNull LinearLayout ratingLayout,
      @NonNull TextView ratingStarsTitle, @NonNull SpinnerLayoutBinding spinnerLayout,
      @NonNull ConstraintLayout userCardLayout) {
    // Plain assignment with no checks, because all validation has already happened in bind before
    // this constructor runs.
    this.rootView = rootView;
    this.amountInputLayout = amountInputLayout;
    this.avatarView = avatarView;
    this.backgroundImageLayout = backgroundImageLayout;
    this.backgroundImageView = backgroundImageView;
    this.backgroundLayout = backgroundLayout;
    this.bubbleLayout = bubbleLayout;
    this.captchaTextView = captchaTextView;
    this.cardButton = cardButton;
    this.cityInput = cityInput;
    this.cityInputLayout = cityInputLayout;
    this.commentInput = commentInput;
    this.commentInputLayout = commentInputLayout;
    this.emailInput = emailInput;
    this.emailInputLayout = emailInputLayout;
    this.feeHint = feeHint;
    this.feeLayout = feeLayout;
    this.feeSwitch = feeSwitch;
    this.feeTitle = feeTitle;
    this.fixedPriceLayout = fixedPriceLayout;
    this.fixedPriceView = fixedPriceView;
    this.goalCurrentView = goalCurrentView;
    this.goalProgressbarView = goalProgressbarView;
    this.goalTargetView = goalTargetView;
    this.gpayButton = gpayButton;
    this.headerCloseButton = headerCloseButton;
    this.headerLayout = headerLayout;
    this.licenseTextView = licenseTextView;
    this.logoView = logoView;
    this.mainLayout = mainLayout;
    this.nameInput = nameInput;
    this.nameInputLayout = nameInputLayout;
    this.nameMessageView = nameMessageView;
    this.nameTextView = nameTextView;
    this.phoneInput = phoneInput;
    this.phoneInputLayout = phoneInputLayout;
    this.priceGoalLayout = priceGoalLayout;
    this.priceInputLayout = priceInputLayout;
    this.priceInputView = priceInputView;
    this.ratingComponentsRecyclerView = ratingComponentsRecyclerView;
    this.ratingComponentsTitle = ratingComponentsTitle;
    this.ratingImage1 = ratingImage1;
    this.ratingImage2 = ratingImage2;
    this.ratingImage3 = ratingImage3;
    this.ratingImage4 = ratingImage4;
    this.ratingImage5 = ratingImage5;
    this.ratingLayout = ratingLayout;
    this.ratingStarsTitle = ratingStarsTitle;
    this.spinnerLayout = spinnerLayout;
    this.userCardLayout = userCardLayout;
  }

  /**
   * Returns the FrameLayout at the top of the bound layout, which is the view to attach or
   * display. The override narrows the ViewBinding return type to FrameLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for when no parent is known. Because the parent is null, the root's layout_
   * attributes produce no LayoutParams, and nothing is attached.
   */
  @NonNull
  public static FragmentPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it directly
   * without a check.
   */
  @NonNull
  public static FragmentPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent instead
    // of the inflated root, and bind needs the layout's own root. Passing parent still lets the
    // inflater build the root's LayoutParams from that parent.
    View root = inflater.inflate(R.layout.fragment_payment_info, parent, false);
    // Attaching by hand after inflation gives the same tree as attaching during inflation, while
    // root keeps pointing at the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so both overloads fail in the same way when the layout
    // lacks a required view.
    return bind(root);
  }

  /**
   * Binds a view already inflated from this layout. None of the children is optional, so if the
   * layout drops any one of them this method throws instead of returning a partly filled binding.
   * The type of rootView itself is checked only at the very end.
   */
  @NonNull
  public static FragmentPaymentInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error below.
    int id;
    // The labeled block gives every failed lookup one shared exit. The return inside the block is
    // reached only when all lookups succeed, so falling out of the block always means a view was
    // missing.
    missingId: {
      // id is assigned before each lookup, so on a break it still holds the id that failed. For
      // example, if amount_input_layout and avatar_view are both absent, the break happens at the
      // first check with id equal to R.id.amount_input_layout, and only that name is reported.
      id = R.id.amount_input_layout;
      // The generic result takes the declared local type. An element that has this id but a
      // different class therefore yields a ClassCastException rather than the missing-view error.
      AmountTextInputLayout amountInputLayout = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id was found under rootView. Every later lookup
      // follows the same test and break.
      if (amountInputLayout == null) {
        break missingId;
      }

      id = R.id.avatar_view;
      AppCompatImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.background_image_layout;
      FrameLayout backgroundImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageLayout == null) {
        break missingId;
      }

      id = R.id.background_image_view;
      AppCompatImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.background_layout;
      FrameLayout backgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayout == null) {
        break missingId;
      }

      id = R.id.bubble_layout;
      RecyclerView bubbleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bubbleLayout == null) {
        break missingId;
      }

      id = R.id.captcha_text_view;
      AppCompatTextView captchaTextView = ViewBindings.findChildViewById(rootView, id);
      if (captchaTextView == null) {
        break missingId;
      }

      id = R.id.card_button;
      AppCompatButton cardButton = ViewBindings.findChildViewById(rootView, id);
      if (cardButton == null) {
        break missingId;
      }

      id = R.id.city_input;
      TextInputEditText cityInput = ViewBindings.findChildViewById(rootView, id);
      if (cityInput == null) {
        break missingId;
      }

      id = R.id.city_input_layout;
      TextInputLayout cityInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityInputLayout == null) {
        break missingId;
      }

      id = R.id.comment_input;
      TextInputEditText commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.comment_input_layout;
      TextInputLayout commentInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentInputLayout == null) {
        break missingId;
      }

      id = R.id.email_input;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.email_input_layout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.fee_hint;
      TextView feeHint = ViewBindings.findChildViewById(rootView, id);
      if (feeHint == null) {
        break missingId;
      }

      id = R.id.fee_layout;
      ConstraintLayout feeLayout = ViewBindings.findChildViewById(rootView, id);
      if (feeLayout == null) {
        break missingId;
      }

      // Like every lookup, this one runs only if all the earlier ones succeeded, so the order of
      // these blocks decides which missing view is reported when several are absent.
      id = R.id.fee_switch;
      SwitchCompat feeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (feeSwitch == null) {
        break missingId;
      }

      id = R.id.fee_title;
      TextView feeTitle = ViewBindings.findChildViewById(rootView, id);
      if (feeTitle == null) {
        break missingId;
      }

      id = R.id.fixed_price_layout;
      LinearLayout fixedPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (fixedPriceLayout == null) {
        break missingId;
      }

      id = R.id.fixed_price_view;
      AppCompatTextView fixedPriceView = ViewBindings.findChildViewById(rootView, id);
      if (fixedPriceView == null) {
        break missingId;
      }

      id = R.id.goal_current_view;
      AppCompatTextView goalCurrentView = ViewBindings.findChildViewById(rootView, id);
      if (goalCurrentView == null) {
        break missingId;
      }

      id = R.id.goal_progressbar_view;
      ProgressBar goalProgressbarView = ViewBindings.findChildViewById(rootView, id);
      if (goalProgressbarView == null) {
        break missingId;
      }

      id = R.id.goal_target_view;
      AppCompatTextView goalTargetView = ViewBindings.findChildViewById(rootView, id);
      if (goalTargetView == null) {
        break missingId;
      }

      id = R.id.gpay_button;
      FrameLayout gpayButton = ViewBindings.findChildViewById(rootView, id);
      if (gpayButton == null) {
        break missingId;
      }

      id = R.id.header_close_button;
      AppCompatImageButton headerCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (headerCloseButton == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.license_text_view;
      AppCompatTextView licenseTextView = ViewBindings.findChildViewById(rootView, id);
      if (licenseTextView == null) {
        break missingId;
      }

      id = R.id.logo_view;
      AppCompatImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.main_layout;
      NestedScrollView mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.name_input;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.name_input_layout;
      TextInputLayout nameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameInputLayout == null) {
        break missingId;
      }

      id = R.id.name_message_view;
      AppCompatTextView nameMessageView = ViewBindings.findChildViewById(rootView, id);
      if (nameMessageView == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.phone_input;
      TextInputEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.phone_input_layout;
      TextInputLayout phoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputLayout == null) {
        break missingId;
      }

      id = R.id.price_goal_layout;
      LinearLayoutCompat priceGoalLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceGoalLayout == null) {
        break missingId;
      }

      id = R.id.price_input_layout;
      LinearLayoutCompat priceInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceInputLayout == null) {
        break missingId;
      }

      id = R.id.price_input_view;
      AppCompatTextView priceInputView = ViewBindings.findChildViewById(rootView, id);
      if (priceInputView == null) {
        break missingId;
      }

      id = R.id.rating_components_recycler_view;
      RecyclerView ratingComponentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ratingComponentsRecyclerView == null) {
        break missingId;
      }

      id = R.id.rating_components_title;
      TextView ratingComponentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingComponentsTitle == null) {
        break missingId;
      }

      // The rating images are checked from 1 to 5. If, say, images 3 and 5 are both missing, the
      // error names rating_image_3.
      id = R.id.rating_image_1;
      ImageView ratingImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ratingImage1 == null) {
        break missingId;
      }

      id = R.id.rating_image_2;
      ImageView ratingImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ratingImage2 == null) {
        break missingId;
      }

      id = R.id.rating_image_3;
      ImageView ratingImage3 = ViewBindings.findChildViewById(rootView, id);
      if (ratingImage3 == null) {
        break missingId;
      }

      id = R.id.rating_image_4;
      ImageView ratingImage4 = ViewBindings.findChildViewById(rootView, id);
      if (ratingImage4 == null) {
        break missingId;
      }

      id = R.id.rating_image_5;
      ImageView ratingImage5 = ViewBindings.findChildViewById(rootView, id);
      if (ratingImage5 == null) {
        break missingId;
      }

      id = R.id.rating_layout;
      LinearLayout ratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }

      id = R.id.rating_stars_title;
      TextView ratingStarsTitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingStarsTitle == null) {
        break missingId;
      }

      id = R.id.spinner_layout;
      // Looked up as a plain View, because this element is passed on to SpinnerLayoutBinding.bind
      // rather than being stored directly.
      View spinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before user_card_layout is
      // checked. If that later lookup fails, the nested binding is discarded with everything else.
      // Any exception thrown by SpinnerLayoutBinding.bind leaves this method as is.
      SpinnerLayoutBinding binding_spinnerLayout = SpinnerLayoutBinding.bind(spinnerLayout);

      // This is the last lookup, so the user card is the only view checked after the nested
      // spinner binding has been created.
      id = R.id.user_card_layout;
      ConstraintLayout userCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (userCardLayout == null) {
        break missingId;
      }

      // Reached only when every lookup has passed. The cast to FrameLayout is the one check made
      // on rootView itself. The argument order must follow the constructor's parameter list
      // exactly, because many neighbouring parameters share a type and would be swapped without a
      // compile error.
      return new FragmentPaymentInfoBinding((FrameLayout) rootView, amountInputLayout, avatarView,
          backgroundImageLayout, backgroundImageView, backgroundLayout, bubbleLayout,
          captchaTextView, cardButton, cityInput, cityInputLayout, commentInput, commentInputLayout,
          emailInput, emailInputLayout, feeHint, feeLayout, feeSwitch, feeTitle, fixedPriceLayout,
          fixedPriceView, goalCurrentView, goalProgressbarView, goalTargetView, gpayButton,
          headerCloseButton, headerLayout, licenseTextView, logoView, mainLayout, nameInput,
          nameInputLayout, nameMessageView, nameTextView, phoneInput, phoneInputLayout,
          priceGoalLayout, priceInputLayout, priceInputView, ratingComponentsRecyclerView,
          ratingComponentsTitle, ratingImage1, ratingImage2, ratingImage3, ratingImage4,
          ratingImage5, ratingLayout, ratingStarsTitle, binding_spinnerLayout, userCardLayout);
    }
    // getResourceName turns the integer id into the resource's full name, of the form
    // package:type/entry, so the message names the missing element by its layout name rather than
    // by number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException, so code that wants to catch a missing layout view
    // must catch that type. No binding is returned in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
