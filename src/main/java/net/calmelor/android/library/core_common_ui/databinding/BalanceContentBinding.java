/*
 * Binds the balance_content layout: a ConstraintLayout with three guidelines and three text slots,
 * where the middle slot is a MoneyTextLayout rather than a plain TextView. inflate creates the
 * layout and hands its root to bind. bind looks up the six children by id in a fixed order and
 * stores them, with the root, in final fields. The root is kept twice, as rootView and as
 * balanceContent. If any child is absent, bind stops at the first one and throws
 * NullPointerException with its resource name.
 */
package net.calmelor.android.library.core_common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.library.core_common_ui.R;
import net.calmelor.library.core_common_ui.moneytext.MoneyTextLayout;

public final class BalanceContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind gets it by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout balanceContent;

  @NonNull
  public final Guideline balanceContentGuideline1;

  @NonNull
  public final Guideline balanceContentGuideline2;

  @NonNull
  public final Guideline balanceContentGuideline3;

  @NonNull
  public final TextView bottomTextView;

  @NonNull
  public final MoneyTextLayout middleTextView;

  @NonNull
  public final TextView topTextView;

  private BalanceContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout balanceContent,
      @NonNull Guideline balanceContentGuideline1, @NonNull Guideline balanceContentGuideline2,
      @NonNull Guideline balanceContentGuideline3, @NonNull TextView bottomTextView,
      @NonNull MoneyTextLayout middleTextView, @NonNull TextView topTextView) {
    this.rootView = rootView;
    this.balanceContent = balanceContent;
    this.balanceContentGuideline1 = balanceContentGuideline1;
    this.balanceContentGuideline2 = balanceContentGuideline2;
    this.balanceContentGuideline3 = balanceContentGuideline3;
    this.bottomTextView = bottomTextView;
    this.middleTextView = middleTextView;
    this.topTextView = topTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so parent layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built from it; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.balance_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceContentBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so after a break the variable names the view that
    // failed. With only middleTextView missing, the three guidelines and bottomTextView are found,
    // the break happens at R.id.middleTextView, and the message names that id.
    missingId: {
      // The cast runs first, so a root that is not a ConstraintLayout throws ClassCastException
      // before any child is checked.
      ConstraintLayout balanceContent = (ConstraintLayout) rootView;

      id = R.id.balanceContentGuideline1;
      Guideline balanceContentGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (balanceContentGuideline1 == null) {
        break missingId;
      }

      id = R.id.balanceContentGuideline2;
      Guideline balanceContentGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (balanceContentGuideline2 == null) {
        break missingId;
      }

      id = R.id.balanceContentGuideline3;
      Guideline balanceContentGuideline3 = ViewBindings.findChildViewById(rootView, id);
      if (balanceContentGuideline3 == null) {
        break missingId;
      }

      id = R.id.bottomTextView;
      TextView bottomTextView = ViewBindings.findChildViewById(rootView, id);
      if (bottomTextView == null) {
        break missingId;
      }

      id = R.id.middleTextView;
      // findChildViewById is generic, so its result is cast to MoneyTextLayout here; a view of
      // another type under this id throws ClassCastException.
      MoneyTextLayout middleTextView = ViewBindings.findChildViewById(rootView, id);
      if (middleTextView == null) {
        break missingId;
      }

      id = R.id.topTextView;
      TextView topTextView = ViewBindings.findChildViewById(rootView, id);
      if (topTextView == null) {
        break missingId;
      }

      return new BalanceContentBinding((ConstraintLayout) rootView, balanceContent,
          balanceContentGuideline1, balanceContentGuideline2, balanceContentGuideline3,
          bottomTextView, middleTextView, topTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
