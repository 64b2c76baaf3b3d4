/*
 * Wraps the debt layout and exposes its amount, message and title views as typed fields. inflate
 * builds the tree and passes it to bind, which looks up three children by id. bind uses the root
 * itself as debtLayout, so debtLayout and getRoot() return the same ConstraintLayout.
 */
package net.calmelor.android.feature.zhkh_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.zhkh_impl.R;
import net.calmelor.library.core_common_ui.moneytext.MoneyTextLayout;

public final class FragmentDebtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MoneyTextLayout debt;

  @NonNull
  public final ConstraintLayout debtLayout;

  @NonNull
  public final MaterialTextView debtMessage;

  @NonNull
  public final MaterialTextView debtTitle;

  private FragmentDebtBinding(@NonNull ConstraintLayout rootView, @NonNull MoneyTextLayout debt,
      @NonNull ConstraintLayout debtLayout, @NonNull MaterialTextView debtMessage,
      @NonNull MaterialTextView debtTitle) {
    this.rootView = rootView;
    this.debt = debt;
    this.debtLayout = debtLayout;
    this.debtMessage = debtMessage;
    this.debtTitle = debtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching, when requested, is done by addView below so
    // the returned root stays the layout's own root.
    View root = inflater.inflate(R.layout.fragment_debt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebtBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id tracks the current lookup so that a failed check reports that view's name.
    missingId: {
      id = R.id.debt;
      MoneyTextLayout debt = ViewBindings.findChildViewById(rootView, id);
      if (debt == null) {
        break missingId;
      }

      // No lookup or null check here: debtLayout is the root itself, so it is cast directly. A
      // root of another type throws ClassCastException before the remaining checks.
      ConstraintLayout debtLayout = (ConstraintLayout) rootView;

      id = R.id.debt_message;
      MaterialTextView debtMessage = ViewBindings.findChildViewById(rootView, id);
      if (debtMessage == null) {
        break missingId;
      }

      id = R.id.debt_title;
      MaterialTextView debtTitle = ViewBindings.findChildViewById(rootView, id);
      if (debtTitle == null) {
        break missingId;
      }

      // Reached only when debt, debt_message and debt_title were all found.
      return new FragmentDebtBinding((ConstraintLayout) rootView, debt, debtLayout, debtMessage,
          debtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only debt_message is missing, debt has already passed, so the message names
    // debt_message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
