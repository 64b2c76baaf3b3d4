/*
 * Binds the group_item_history_pay layout, a ConstraintLayout with a RecyclerView and its title
 * text, to two typed fields. The inflate overloads inflate the layout and pass its root to bind.
 * bind finds both views in order and either returns the binding or throws naming the first ID
 * missing.
 */
package net.calmelor.android.feature.balance_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.balance_impl.R;

public final class GroupItemHistoryPayBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts to ConstraintLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The list inside this group; filling it with items is left to the caller.
   */
  @NonNull
  public final RecyclerView historyProfit;

  @NonNull
  public final MaterialTextView titleHistoryProfit;

  private GroupItemHistoryPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView historyProfit, @NonNull MaterialTextView titleHistoryProfit) {
    this.rootView = rootView;
    this.historyProfit = historyProfit;
    this.titleHistoryProfit = titleHistoryProfit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupItemHistoryPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupItemHistoryPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root, which bind requires, while parent
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.group_item_history_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupItemHistoryPayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Holding the current ID in id before each lookup lets the break below report exactly which
    // view was absent.
    missingId: {
      id = R.id.historyProfit;
      RecyclerView historyProfit = ViewBindings.findChildViewById(rootView, id);
      if (historyProfit == null) {
        break missingId;
      }

      id = R.id.titleHistoryProfit;
      MaterialTextView titleHistoryProfit = ViewBindings.findChildViewById(rootView, id);
      if (titleHistoryProfit == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded.
      return new GroupItemHistoryPayBinding((ConstraintLayout) rootView, historyProfit, titleHistoryProfit);
    }
    // The resource name has the form package:id/entry, such as one ending in id/historyProfit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
