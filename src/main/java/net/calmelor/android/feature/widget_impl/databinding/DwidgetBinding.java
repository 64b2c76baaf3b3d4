/*
 * Gives typed access to the children of the dwidget layout, whose root is a RelativeLayout.
 * inflate creates the view tree and passes it to bind, which finds each child by id in a fixed
 * order. bind calls the private constructor only when none is missing, so every public field of a
 * returned instance refers to a real view. At the first absent id it throws a NullPointerException
 * carrying that id's resource name. The references never change afterwards, and getRoot returns
 * the root without a cast.
 */
package net.calmelor.android.feature.widget_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.widget_impl.R;

public final class DwidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView IsLogoWidget;

  @NonNull
  public final LinearLayout balanceBlockWidget;

  @NonNull
  public final TextView balanceHeader;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView balanceText2;

  @NonNull
  public final ProgressBar balanceWidgetProgress;

  @NonNull
  public final TextView currencyText;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final ImageView networkStatus;

  @NonNull
  public final LinearLayout networkStatusBlock;

  @NonNull
  public final TextView networkStatusHeader;

  @NonNull
  public final TextView networkStatusText;

  @NonNull
  public final Button payButton;

  /**
   * Holds a LinearLayout, since bind looks up R.id.relativeLayout with that type; the field's name
   * does not describe its type.
   */
  @NonNull
  public final LinearLayout relativeLayout;

  @NonNull
  public final ImageView startAppAuth;

  @NonNull
  public final ImageView updateIcon;

  @NonNull
  public final TextView userNameText;

  /**
   * Private and unchecked; bind is its only caller and ensures that each argument is non-null.
   */
  private DwidgetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView IsLogoWidget,
      @NonNull LinearLayout balanceBlockWidget, @NonNull TextView balanceHeader,
      @NonNull TextView balanceText, @NonNull TextView balanceText2,
      @NonNull ProgressBar balanceWidgetProgress, @NonNull TextView currencyText,
      @NonNull TextView loginText, @NonNull ImageView networkStatus,
      @NonNull LinearLayout networkStatusBlock, @NonNull TextView networkStatusHeader,
      @NonNull TextView networkStatusText, @NonNull Button payButton,
      @NonNull LinearLayout relativeLayout, @NonNull ImageView startAppAuth,
      @NonNull ImageView updateIcon, @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.IsLogoWidget = IsLogoWidget;
    this.balanceBlockWidget = balanceBlockWidget;
    this.balanceHeader = balanceHeader;
    this.balanceText = balanceText;
    this.balanceText2 = balanceText2;
    this.balanceWidgetProgress = balanceWidgetProgress;
    this.currencyText = currencyText;
    this.loginText = loginText;
    this.networkStatus = networkStatus;
    this.networkStatusBlock = networkStatusBlock;
    this.networkStatusHeader = networkStatusHeader;
    this.networkStatusText = networkStatusText;
    this.payButton = payButton;
    this.relativeLayout = relativeLayout;
    this.startAppAuth = startAppAuth;
    this.updateIcon = updateIcon;
    this.userNameText = userNameText;
  }

  /**
   * The narrowed return type lets callers use RelativeLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with a null parent and no attachment, so the caller must
   * attach the root itself.
   */
  @NonNull
  public static DwidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build the root's layout parameters. Attachment is done here with
   * addView, because asking the inflater to attach would make it return the parent, and bind would
   * then look up children relative to the parent. A true attachToParent with a null parent throws
   * a NullPointerException at addView.
   */
  @NonNull
  public static DwidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dwidget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A layout lacking any required id, for example one without payButton, gives a
   * NullPointerException rather than a binding with a null field. The cast at the end also
   * requires the root to be a RelativeLayout.
   */
  @NonNull
  public static DwidgetBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one
    // leaves the block with its id for the error message.
    int id;
    // A break carries control past the return to the error code, with id left at the failed
    // lookup.
    missingId: {
      id = R.id.IsLogoWidget;
      // findChildViewById looks only below rootView and returns null when the id is absent, which
      // is the case the check handles.
      ImageView IsLogoWidget = ViewBindings.findChildViewById(rootView, id);
      if (IsLogoWidget == null) {
        break missingId;
      }

      id = R.id.balanceBlockWidget;
      LinearLayout balanceBlockWidget = ViewBindings.findChildViewById(rootView, id);
      if (balanceBlockWidget == null) {
        break missingId;
      }

      id = R.id.balanceHeader;
      TextView balanceHeader = ViewBindings.findChildViewById(rootView, id);
      if (balanceHeader == null) {
        break missingId;
      }

      id = R.id.balanceText;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.balanceText2;
      TextView balanceText2 = ViewBindings.findChildViewById(rootView, id);
      if (balanceText2 == null) {
        break missingId;
      }

      id = R.id.balanceWidgetProgress;
      ProgressBar balanceWidgetProgress = ViewBindings.findChildViewById(rootView, id);
      if (balanceWidgetProgress == null) {
        break missingId;
      }

      id = R.id.currencyText;
      TextView currencyText = ViewBindings.findChildViewById(rootView, id);
      if (currencyText == null) {
        break missingId;
      }

      id = R.id.loginText;
      TextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.networkStatus;
      ImageView networkStatus = ViewBindings.findChildViewById(rootView, id);
      if (networkStatus == null) {
        break missingId;
      }

      id = R.id.networkStatusBlock;
      LinearLayout networkStatusBlock = ViewBindings.findChildViewById(rootView, id);
      if (networkStatusBlock == null) {
        break missingId;
      }

      id = R.id.networkStatusHeader;
      TextView networkStatusHeader = ViewBindings.findChildViewById(rootView, id);
      if (networkStatusHeader == null) {
        break missingId;
      }

      id = R.id.networkStatusText;
      TextView networkStatusText = ViewBindings.findChildViewById(rootView, id);
      if (networkStatusText == null) {
        break missingId;
      }

      id = R.id.payButton;
      Button payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      // Bound with a LinearLayout target type, so a view with this id of any other type fails with
      // ClassCastException at this assignment rather than with the missing-view error.
      LinearLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.startAppAuth;
      ImageView startAppAuth = ViewBindings.findChildViewById(rootView, id);
      if (startAppAuth == null) {
        break missingId;
      }

      id = R.id.updateIcon;
      ImageView updateIcon = ViewBindings.findChildViewById(rootView, id);
      if (updateIcon == null) {
        break missingId;
      }

      id = R.id.userNameText;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      // Many arguments share a type, such as the TextViews and ImageViews, so a swapped argument
      // would still compile; the order here must match the constructor's parameter order.
      return new DwidgetBinding((RelativeLayout) rootView, IsLogoWidget, balanceBlockWidget,
          balanceHeader, balanceText, balanceText2, balanceWidgetProgress, currencyText, loginText,
          networkStatus, networkStatusBlock, networkStatusHeader, networkStatusText, payButton,
          relativeLayout, startAppAuth, updateIcon, userNameText);
    }
    // With only networkStatusText missing, for example, the lookups from IsLogoWidget through
    // networkStatusHeader pass, id equals R.id.networkStatusText, and the views after it are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
