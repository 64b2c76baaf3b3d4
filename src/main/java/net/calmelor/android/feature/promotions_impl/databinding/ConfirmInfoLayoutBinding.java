/*
 * Binds the confirm_info_layout card. inflate builds the tree under a CardView root and passes it
 * to bind, which resolves thirteen required children by id in a fixed order and stores them in
 * final public fields. Callers then fill those fields with connection, monthly, one-time and
 * yard-sub values. The holder keeps only these references, so each binding belongs to the one view
 * tree it was built from.
 */
package net.calmelor.android.feature.promotions_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.promotions_impl.R;

public final class ConfirmInfoLayoutBinding implements ViewBinding {
  /**
   * The card passed to bind, exposed only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView connection;

  @NonNull
  public final TextView connectionPrice;

  /**
   * A nested ConstraintLayout found by id below the card, and a different object from the root.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView monthlyPayment;

  @NonNull
  public final TextView monthlyPaymentDescr;

  @NonNull
  public final TextView monthlyPaymentPrice;

  @NonNull
  public final TextView oneTimePayment;

  @NonNull
  public final TextView oneTimePaymentDescr;

  @NonNull
  public final TextView oneTimePaymentPrice;

  @NonNull
  public final TextView yardSubConnection;

  /**
   * A ConstraintLayout Group draws nothing itself. Changing its visibility applies to every view
   * it references, so several views can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group yardSubGroup;

  @NonNull
  public final ImageButton yardSubInfo;

  @NonNull
  public final TextView yardSubPrice;

  private ConfirmInfoLayoutBinding(@NonNull CardView rootView, @NonNull TextView connection,
      @NonNull TextView connectionPrice, @NonNull ConstraintLayout content,
      @NonNull TextView monthlyPayment, @NonNull TextView monthlyPaymentDescr,
      @NonNull TextView monthlyPaymentPrice, @NonNull TextView oneTimePayment,
      @NonNull TextView oneTimePaymentDescr, @NonNull TextView oneTimePaymentPrice,
      @NonNull TextView yardSubConnection, @NonNull Group yardSubGroup,
      @NonNull ImageButton yardSubInfo, @NonNull TextView yardSubPrice) {
    this.rootView = rootView;
    this.connection = connection;
    this.connectionPrice = connectionPrice;
    this.content = content;
    this.monthlyPayment = monthlyPayment;
    this.monthlyPaymentDescr = monthlyPaymentDescr;
    this.monthlyPaymentPrice = monthlyPaymentPrice;
    this.oneTimePayment = oneTimePayment;
    this.oneTimePaymentDescr = oneTimePaymentDescr;
    this.oneTimePaymentPrice = oneTimePaymentPrice;
    this.yardSubConnection = yardSubConnection;
    this.yardSubGroup = yardSubGroup;
    this.yardSubInfo = yardSubInfo;
    this.yardSubPrice = yardSubPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a container and the caller must
    // attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the parent only shapes layout params and bind sees
    // the card as root. Attaching is done explicitly below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.confirm_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmInfoLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its id, which is then reported.
    int id;
    // Lookups run in field order and the first null ends the block. When several children are
    // missing, only the earliest in this order is reported.
    missingId: {
      id = R.id.connection;
      TextView connection = ViewBindings.findChildViewById(rootView, id);
      if (connection == null) {
        break missingId;
      }

      id = R.id.connection_price;
      TextView connectionPrice = ViewBindings.findChildViewById(rootView, id);
      if (connectionPrice == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.monthly_payment;
      TextView monthlyPayment = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPayment == null) {
        break missingId;
      }

      id = R.id.monthly_payment_descr;
      TextView monthlyPaymentDescr = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPaymentDescr == null) {
        break missingId;
      }

      id = R.id.monthly_payment_price;
      TextView monthlyPaymentPrice = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPaymentPrice == null) {
        break missingId;
      }

      id = R.id.one_time_payment;
      TextView oneTimePayment = ViewBindings.findChildViewById(rootView, id);
      if (oneTimePayment == null) {
        break missingId;
      }

      id = R.id.one_time_payment_descr;
      TextView oneTimePaymentDescr = ViewBindings.findChildViewById(rootView, id);
      if (oneTimePaymentDescr == null) {
        break missingId;
      }

      id = R.id.one_time_payment_price;
      TextView oneTimePaymentPrice = ViewBindings.findChildViewById(rootView, id);
      if (oneTimePaymentPrice == null) {
        break missingId;
      }

      id = R.id.yard_sub_connection;
      TextView yardSubConnection = ViewBindings.findChildViewById(rootView, id);
      if (yardSubConnection == null) {
        break missingId;
      }

      // This is the only camelCase id in the layout, so an error for it names a resource ending in
      // id/yardSubGroup, not a snake_case form.
      id = R.id.yardSubGroup;
      Group yardSubGroup = ViewBindings.findChildViewById(rootView, id);
      if (yardSubGroup == null) {
        break missingId;
      }

      id = R.id.yard_sub_info;
      ImageButton yardSubInfo = ViewBindings.findChildViewById(rootView, id);
      if (yardSubInfo == null) {
        break missingId;
      }

      id = R.id.yard_sub_price;
      TextView yardSubPrice = ViewBindings.findChildViewById(rootView, id);
      if (yardSubPrice == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of the wrong type surfaces as
      // ClassCastException only when all thirteen ids resolve.
      return new ConfirmInfoLayoutBinding((CardView) rootView, connection, connectionPrice, content,
          monthlyPayment, monthlyPaymentDescr, monthlyPaymentPrice, oneTimePayment,
          oneTimePaymentDescr, oneTimePaymentPrice, yardSubConnection, yardSubGroup, yardSubInfo,
          yardSubPrice);
    }
    // id holds the lookup that failed. For example, a missing yard_sub_info leaves
    // R.id.yard_sub_info here, so the message names a resource ending in id/yard_sub_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
