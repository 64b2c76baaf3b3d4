/*
 * Holds typed references to the views of the invoice detail layout, so fragment code can use them
 * without repeated lookups. Callers either use one of the inflate overloads, which load the layout
 * and then run bind, or pass an already inflated tree straight to bind. bind checks the required
 * ids in a fixed order. It wraps the two included layouts in their own bindings and builds the
 * instance only when every id is found. Otherwise it throws, naming the first id that is absent.
 * All fields are final and are set once in the private constructor.
 */
package net.calmelor.android.feature.personal_account_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.personal_account_impl.R;
import net.calmelor.android.library.core_common_ui.databinding.ButtonQuestionsBinding;
import net.calmelor.android.library.core_common_ui.databinding.ErrorStateLayoutBinding;
import net.calmelor.library.ui_kit.components.banner.CustomBannerView;

public final class FragmentInvoiceDetailLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot(), which returns it
   * typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding that wraps the view found under ask_question_button, rather than that view
   * itself.
   */
  @NonNull
  public final ButtonQuestionsBinding askQuestionButton;

  @NonNull
  public final ConstraintLayout balanceContainer;

  @NonNull
  public final CustomBannerView banner;

  @NonNull
  public final NestedScrollView content;

  /**
   * Nested binding that wraps the included view found under the error id, so its own fields are
   * reached through this object.
   */
  @NonNull
  public final ErrorStateLayoutBinding error;

  @NonNull
  public final LinearLayout incomeContainer;

  @NonNull
  public final MaterialTextView incomeTitle;

  @NonNull
  public final MaterialTextView incomeValue;

  /**
   * ConstraintLayout Group helper: setting a Group's visibility applies it to every view the Group
   * references, so infoView and loadingView can each show or hide a set of views with one call.
   */
  @NonNull
  public final Group infoView;

  @NonNull
  public final Group loadingView;

  @NonNull
  public final LinearLayout monthSelect;

  @NonNull
  public final AppCompatImageButton monthSelectIcon;

  @NonNull
  public final MaterialTextView monthTitle;

  /**
   * A ConstraintLayout Guideline is never drawn and only serves as an anchor for constraints, yet
   * it is bound and required like the other views.
   */
  @NonNull
  public final Guideline percentSeparation50;

  @NonNull
  public final ProgressBar progressView;

  /**
   * ComposeView hosts Compose UI inside this view-based layout.
   */
  @NonNull
  public final ComposeView sellingBannerContainer;

  /**
   * Shimmer library container that animates a shimmer effect over its children.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final LinearLayout spendContainer;

  @NonNull
  public final MaterialTextView spendTitle;

  @NonNull
  public final MaterialTextView spendValue;

  @NonNull
  public final RecyclerView transactions;

  @NonNull
  public final RecyclerView transactionsShimmer;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor itself stores references and runs no checks.
   */
  private FragmentInvoiceDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonQuestionsBinding askQuestionButton,
      @NonNull ConstraintLayout balanceContainer, @NonNull CustomBannerView banner,
      @NonNull NestedScrollView content, @NonNull ErrorStateLayoutBinding error,
      @NonNull LinearLayout incomeContainer, @NonNull MaterialTextView incomeTitle,
      @NonNull MaterialTextView incomeValue, @NonNull Group infoView, @NonNull Group loadingView,
      @NonNull LinearLayout monthSelect, @NonNull AppCompatImageButton monthSelectIcon,
      @NonNull MaterialTextView monthTitle, @NonNull Guideline percentSeparation50,
      @NonNull ProgressBar progressView, @NonNull ComposeView sellingBannerContainer,
      @NonNull ShimmerFrameLayout shimmer, @NonNull LinearLayout spendContainer,
      @NonNull MaterialTextView spendTitle, @NonNull MaterialTextView spendValue,
      @NonNull RecyclerView transactions, @NonNull RecyclerView transactionsShimmer) {
    this.rootView = rootView;
    this.askQuestionButton = askQuestionButton;
    this.balanceContainer = balanceContainer;
    this.banner = banner;
    this.content = content;
    this.error = error;
    this.incomeContainer = incomeContainer;
    this.incomeTitle = incomeTitle;
    this.incomeValue = incomeValue;
    this.infoView = infoView;
    this.loadingView = loadingView;
    this.monthSelect = monthSelect;
    this.monthSelectIcon = monthSelectIcon;
    this.monthTitle = monthTitle;
    this.percentSeparation50 = percentSeparation50;
    this.progressView = progressView;
    this.sellingBannerContainer = sellingBannerContainer;
    this.shimmer = shimmer;
    this.spendContainer = spendContainer;
    this.spendTitle = spendTitle;
    this.spendValue = spendValue;
    this.transactions = transactions;
    this.transactionsShimmer = transactionsShimmer;
  }

  /**
   * Returns the same view object that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build container-specific LayoutParams for the root, so the
   * root comes back detached and without them.
   */
  @NonNull
  public static FragmentInvoiceDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent, and bind receives that root; a non-null parent still supplies the LayoutParams.
    View root = inflater.inflate(R.layout.fragment_invoice_detail_layout, parent, false);
    // Attaching is done by hand after inflation; passing true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a tree built from this layout with a ConstraintLayout root; any other root type fails
   * with ClassCastException at the final cast, and only after every lookup has succeeded.
   */
  @NonNull
  public static FragmentInvoiceDetailLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // id always holds the id currently being looked up; for example, if banner is absent,
    // ask_question_button and balance_container have already passed, the block exits with id equal
    // to R.id.banner, and no later id is tried.
    missingId: {
      id = R.id.ask_question_button;
      // findChildViewById searches below the root and returns null when no view carries the id.
      View askQuestionButton = ViewBindings.findChildViewById(rootView, id);
      if (askQuestionButton == null) {
        break missingId;
      }
      // The included view is turned into its own binding right after its null check, before any
      // later lookup runs.
      ButtonQuestionsBinding binding_askQuestionButton = ButtonQuestionsBinding.bind(askQuestionButton);

      id = R.id.balance_container;
      ConstraintLayout balanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (balanceContainer == null) {
        break missingId;
      }

      id = R.id.banner;
      CustomBannerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      // Same pattern as the ask_question_button include: null check first, then wrap.
      ErrorStateLayoutBinding binding_error = ErrorStateLayoutBinding.bind(error);

      id = R.id.income_container;
      LinearLayout incomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (incomeContainer == null) {
        break missingId;
      }

      id = R.id.income_title;
      MaterialTextView incomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (incomeTitle == null) {
        break missingId;
      }

      id = R.id.income_value;
      MaterialTextView incomeValue = ViewBindings.findChildViewById(rootView, id);
      if (incomeValue == null) {
        break missingId;
      }

      id = R.id.info_view;
      Group infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      Group loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.month_select;
      LinearLayout monthSelect = ViewBindings.findChildViewById(rootView, id);
      if (monthSelect == null) {
        break missingId;
      }

      id = R.id.month_select_icon;
      AppCompatImageButton monthSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (monthSelectIcon == null) {
        break missingId;
      }

      id = R.id.month_title;
      MaterialTextView monthTitle = ViewBindings.findChildViewById(rootView, id);
      if (monthTitle == null) {
        break missingId;
      }

      id = R.id.percent_separation_50;
      Guideline percentSeparation50 = ViewBindings.findChildViewById(rootView, id);
      if (percentSeparation50 == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.selling_banner_container;
      ComposeView sellingBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (sellingBannerContainer == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.spend_container;
      LinearLayout spendContainer = ViewBindings.findChildViewById(rootView, id);
      if (spendContainer == null) {
        break missingId;
      }

      id = R.id.spend_title;
      MaterialTextView spendTitle = ViewBindings.findChildViewById(rootView, id);
      if (spendTitle == null) {
        break missingId;
      }

      id = R.id.spend_value;
      MaterialTextView spendValue = ViewBindings.findChildViewById(rootView, id);
      if (spendValue == null) {
        break missingId;
      }

      id = R.id.transactions;
      RecyclerView transactions = ViewBindings.findChildViewById(rootView, id);
      if (transactions == null) {
        break missingId;
      }

      id = R.id.transactions_shimmer;
      RecyclerView transactionsShimmer = ViewBindings.findChildViewById(rootView, id);
      if (transactionsShimmer == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups have succeeded; the cast assumes the layout root
      // is a ConstraintLayout.
      return new FragmentInvoiceDetailLayoutBinding((ConstraintLayout) rootView,
          binding_askQuestionButton, balanceContainer, banner, content, binding_error,
          incomeContainer, incomeTitle, incomeValue, infoView, loadingView, monthSelect,
          monthSelectIcon, monthTitle, percentSeparation50, progressView, sellingBannerContainer,
          shimmer, spendContainer, spendTitle, spendValue, transactions, transactionsShimmer);
    }
    // getResourceName turns the int id into a package:type/entry string, so for the banner example
    // the message ends in id/banner instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind and inflate are not forced to catch it; it
    // surfaces on the first bind against a tree lacking any required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
