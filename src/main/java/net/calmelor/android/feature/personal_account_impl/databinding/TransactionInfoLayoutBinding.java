/*
 * Wraps a transaction info row, a LinearLayout holding an icon and six text views, among them
 * date, sum, old sum and a cheque entry. Either inflate overload inflates the layout and passes
 * the root to bind, which resolves the seven children in a fixed order and builds the binding only
 * when every lookup succeeds. The first ID that resolves to null is reported in a
 * NullPointerException, and once one is missing the later IDs are never checked.
 */
package net.calmelor.android.feature.personal_account_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.ImageView;
import android.widget.LinearLayout;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.personal_account_impl.R;

public final class TransactionInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView date;

  @NonNull
  public final MaterialTextView sum;

  @NonNull
  public final MaterialTextView oldSum;

  @NonNull
  public final MaterialTextView cheque;

  /**
   * Private, so bind is the only way in, and every argument has already been checked for null.
   */
  private TransactionInfoLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull MaterialTextView title, @NonNull MaterialTextView subtitle, @NonNull MaterialTextView date, @NonNull MaterialTextView sum, @NonNull MaterialTextView oldSum, @NonNull MaterialTextView cheque) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.date = date;
    this.sum = sum;
    this.oldSum = oldSum;
    this.cheque = cheque;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout params. When attachToParent is true
    // the view is added next, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.transaction_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the missing
    // view. For example, with icon, title and subtitle present but date absent, the message names
    // R.id.date.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      MaterialTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.date;
      MaterialTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.sum;
      MaterialTextView sum = ViewBindings.findChildViewById(rootView, id);
      if (sum == null) {
        break missingId;
      }

      id = R.id.old_sum;
      MaterialTextView oldSum = ViewBindings.findChildViewById(rootView, id);
      if (oldSum == null) {
        break missingId;
      }

      // cheque is looked up under R.id.cheque_button and assigned as a MaterialTextView, so a view
      // of another type there throws ClassCastException.
      id = R.id.cheque_button;
      MaterialTextView cheque = ViewBindings.findChildViewById(rootView, id);
      if (cheque == null) {
        break missingId;
      }

      return new TransactionInfoLayoutBinding((LinearLayout) rootView, icon, title, subtitle, date, sum, oldSum, cheque);
    }
    // getResourceName gives the ID's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
