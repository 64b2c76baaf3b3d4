/*
 * Holds typed references to the thirteen required child views of the dwidget_singlecell layout
 * plus its RelativeLayout root. Both inflate overloads create the view tree and pass it to bind,
 * and bind can also take a view that was inflated elsewhere. bind looks up each child by id in a
 * fixed order and builds the object only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first absent id, so no field of a returned binding is null.
 */
package net.calmelor.android.feature.widget_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.widget_impl.R;

public final class DwidgetSinglecellBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; bind fills it by casting the view it receives, so a layout
   * whose root is not a RelativeLayout fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView IsLogoWidget;

  @NonNull
  public final LinearLayout balanceBlockWidget;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView balanceText2;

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
   * Typed as LinearLayout even though its id is relativeLayout, so callers get LinearLayout
   * methods on it, not RelativeLayout ones.
   */
  @NonNull
  public final LinearLayout relativeLayout;

  @NonNull
  public final ImageView startAppAuth;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private DwidgetSinglecellBinding(@NonNull RelativeLayout rootView, @NonNull ImageView IsLogoWidget,
      @NonNull LinearLayout balanceBlockWidget, @NonNull TextView balanceText,
      @NonNull TextView balanceText2, @NonNull TextView currencyText, @NonNull TextView loginText,
      @NonNull ImageView networkStatus, @NonNull LinearLayout networkStatusBlock,
      @NonNull TextView networkStatusHeader, @NonNull TextView networkStatusText,
      @NonNull Button payButton, @NonNull LinearLayout relativeLayout,
      @NonNull ImageView startAppAuth) {
    this.rootView = rootView;
    this.IsLogoWidget = IsLogoWidget;
    this.balanceBlockWidget = balanceBlockWidget;
    this.balanceText = balanceText;
    this.balanceText2 = balanceText2;
    this.currencyText = currencyText;
    this.loginText = loginText;
    this.networkStatus = networkStatus;
    this.networkStatusBlock = networkStatusBlock;
    this.networkStatusHeader = networkStatusHeader;
    this.networkStatusText = networkStatusText;
    this.payButton = payButton;
    this.relativeLayout = relativeLayout;
    this.startAppAuth = startAppAuth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view bind received; it is attached to a parent only if inflate was asked to
    // attach it.
    return rootView;
  }

  @NonNull
  public static DwidgetSinglecellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and nothing
    // gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DwidgetSinglecellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that parent type, while false keeps
    // it from attaching, so the addView below is the only attach step.
    View root = inflater.inflate(R.layout.dwidget_singlecell, parent, false);
    // A true flag requires a non-null parent, because parent.addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the missing-view check also covers freshly inflated layouts.
    return bind(root);
  }

  @NonNull
  public static DwidgetSinglecellBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view, with its id kept in id.
    int id;
    missingId: {
      id = R.id.IsLogoWidget;
      // The generic result is cast to ImageView on assignment, so a view with this id but another
      // type throws ClassCastException instead of reaching the break.
      ImageView IsLogoWidget = ViewBindings.findChildViewById(rootView, id);
      if (IsLogoWidget == null) {
        break missingId;
      }

      id = R.id.balanceBlockWidget;
      LinearLayout balanceBlockWidget = ViewBindings.findChildViewById(rootView, id);
      if (balanceBlockWidget == null) {
        break missingId;
      }

      id = R.id.balanceText;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      // Example: if only balanceText2 is absent, the three views found before it are dropped, id
      // stays at R.id.balanceText2 and the exception message carries that id's resource name.
      id = R.id.balanceText2;
      TextView balanceText2 = ViewBindings.findChildViewById(rootView, id);
      if (balanceText2 == null) {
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
      LinearLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.startAppAuth;
      ImageView startAppAuth = ViewBindings.findChildViewById(rootView, id);
      if (startAppAuth == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null.
      return new DwidgetSinglecellBinding((RelativeLayout) rootView, IsLogoWidget,
          balanceBlockWidget, balanceText, balanceText2, currencyText, loginText, networkStatus,
          networkStatusBlock, networkStatusHeader, networkStatusText, payButton, relativeLayout,
          startAppAuth);
    }
    // Runs only after a break, so id holds the first id that failed; getResourceName turns it into
    // its package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a partly filled binding; a missing view surfaces here as an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
