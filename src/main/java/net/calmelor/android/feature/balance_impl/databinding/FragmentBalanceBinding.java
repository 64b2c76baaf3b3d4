/*
 * Binds the views of the fragment_balance layout, whose root is a NestedScrollView, to typed final
 * fields so callers reach them without their own lookups. Both inflate overloads inflate that
 * layout and hand its root to bind. bind looks up each required ID in a fixed order and builds the
 * object through the private constructor. The balance card and the help button are wrapped in
 * their own bindings, made by FragmentBalanceCardBinding.bind and ButtonHelpBinding.bind. A
 * missing view stops binding with a NullPointerException that names its resource.
 */
package net.calmelor.android.feature.balance_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.balance_impl.R;
import net.calmelor.android.library.core_common_ui.databinding.ButtonHelpBinding;

public final class FragmentBalanceBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to NestedScrollView only after all lookups
   * pass, so a root of another type fails there with ClassCastException.
   */
  private final NestedScrollView rootView;

  public final ProgressBar balanceLoad;

  public final MaterialButton btnPay;

  public final MaterialButton btnPromisePay;

  public final Group contentBalance;

  public final MaterialTextView detail;

  /**
   * Nested binding for the included card, so callers reach its header views as
   * fragmentBalanceCard.headerTitle and the like.
   */
  public final FragmentBalanceCardBinding fragmentBalanceCard;

  /**
   * Binding from the common UI library, built from the view found under R.id.help.
   */
  public final ButtonHelpBinding help;

  public final RecyclerView historyBalance;

  public final MaterialTextView monthPay;

  public final MaterialTextView promisedPayLabel;

  public final View separatorEndListHistory;

  public final View separatorStartListHistory;

  public final MaterialTextView spinnerMonth;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private FragmentBalanceBinding(@NonNull NestedScrollView rootView,
      @NonNull ProgressBar balanceLoad, @NonNull MaterialButton btnPay,
      @NonNull MaterialButton btnPromisePay, @NonNull Group contentBalance,
      @NonNull MaterialTextView detail, @NonNull FragmentBalanceCardBinding fragmentBalanceCard,
      @NonNull ButtonHelpBinding help, @NonNull RecyclerView historyBalance,
      @NonNull MaterialTextView monthPay, @NonNull MaterialTextView promisedPayLabel,
      @NonNull View separatorEndListHistory, @NonNull View separatorStartListHistory,
      @NonNull MaterialTextView spinnerMonth) {
    this.rootView = rootView;
    this.balanceLoad = balanceLoad;
    this.btnPay = btnPay;
    this.btnPromisePay = btnPromisePay;
    this.contentBalance = contentBalance;
    this.detail = detail;
    this.fragmentBalanceCard = fragmentBalanceCard;
    this.help = help;
    this.historyBalance = historyBalance;
    this.monthPay = monthPay;
    this.promisedPayLabel = promisedPayLabel;
    this.separatorEndListHistory = separatorEndListHistory;
    this.separatorStartListHistory = separatorStartListHistory;
    this.spinnerMonth = spinnerMonth;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no LayoutParams for the root, and the caller must add the
   * view to a container itself.
   */
  @NonNull
  public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for the root, while false makes inflate
    // return the layout's own root rather than parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.fragment_balance, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBalanceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step stores its ID in id before the lookup, so when a lookup returns null and breaks
    // out of this block, id still names the missing view for the throw below.
    missingId: {
      id = R.id.balanceLoad;
      // The result is cast to the declared type on assignment, so a view with this ID but of
      // another class throws ClassCastException rather than breaking out.
      ProgressBar balanceLoad = ViewBindings.findChildViewById(rootView, id);
      if (balanceLoad == null) {
        break missingId;
      }

      id = R.id.btnPay;
      MaterialButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btnPromisePay;
      MaterialButton btnPromisePay = ViewBindings.findChildViewById(rootView, id);
      if (btnPromisePay == null) {
        break missingId;
      }

      id = R.id.contentBalance;
      Group contentBalance = ViewBindings.findChildViewById(rootView, id);
      if (contentBalance == null) {
        break missingId;
      }

      id = R.id.detail;
      MaterialTextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.fragment_balance_card;
      // Looked up as a plain View because its children are reached through the nested binding made
      // just below.
      View fragmentBalanceCard = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBalanceCard == null) {
        break missingId;
      }
      // A missing card child throws from the nested bind with that child's ID, so the message then
      // names the card child, not fragment_balance_card.
      FragmentBalanceCardBinding binding_fragmentBalanceCard = FragmentBalanceCardBinding.bind(fragmentBalanceCard);

      id = R.id.help;
      View help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }
      // Like the card, the help view becomes a nested binding, and any error from inside it comes
      // from ButtonHelpBinding.bind.
      ButtonHelpBinding binding_help = ButtonHelpBinding.bind(help);

      id = R.id.historyBalance;
      RecyclerView historyBalance = ViewBindings.findChildViewById(rootView, id);
      if (historyBalance == null) {
        break missingId;
      }

      id = R.id.monthPay;
      MaterialTextView monthPay = ViewBindings.findChildViewById(rootView, id);
      if (monthPay == null) {
        break missingId;
      }

      id = R.id.promisedPayLabel;
      MaterialTextView promisedPayLabel = ViewBindings.findChildViewById(rootView, id);
      if (promisedPayLabel == null) {
        break missingId;
      }

      id = R.id.separatorEndListHistory;
      View separatorEndListHistory = ViewBindings.findChildViewById(rootView, id);
      if (separatorEndListHistory == null) {
        break missingId;
      }

      id = R.id.separatorStartListHistory;
      View separatorStartListHistory = ViewBindings.findChildViewById(rootView, id);
      if (separatorStartListHistory == null) {
        break missingId;
      }

      id = R.id.spinnerMonth;
      MaterialTextView spinnerMonth = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMonth == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view, including both nested bindings.
      return new FragmentBalanceBinding((NestedScrollView) rootView, balanceLoad, btnPay,
          btnPromisePay, contentBalance, detail, binding_fragmentBalanceCard, binding_help,
          historyBalance, monthPay, promisedPayLabel, separatorEndListHistory,
          separatorStartListHistory, spinnerMonth);
    }
    // getResourceName returns package:type/entry, so a missing btnPay gives a message ending in
    // id/btnPay; an ID these resources don't know would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
