/*
 * Binds the domofon_widget_single_fragment layout: inflate loads the layout, and bind resolves
 * each required child into a public final field, building the object only once all lookups
 * succeed. A missing view stops binding with a NullPointerException that names it, and a root that
 * is not a ConstraintLayout fails at the cast. The fields are fixed after construction, and
 * getRoot returns the root typed as a ConstraintLayout.
 */
package net.calmelor.android.feature.widget_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import net.calmelor.android.feature.widget_impl.R;

public final class DomofonWidgetSingleFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout widgetHeaderList;

  @NonNull
  public final TextView widgetHeaderTxt;

  @NonNull
  public final CircularProgressIndicator widgetListProgress;

  @NonNull
  public final Button widgetListReadyBtn;

  @NonNull
  public final LinearLayout widgetListReadyContainer;

  @NonNull
  public final View widgetListReadyDivider;

  @NonNull
  public final TextView widgetListSubtitle;

  @NonNull
  public final ImageView widgetLock;

  @NonNull
  public final TextView widgetLockText;

  @NonNull
  public final ImageButton widgetOpenBtn;

  @NonNull
  public final RecyclerView widgetRecyclerView;

  /**
   * Private, so instances come only from bind; it assigns without checks because bind has already
   * verified each reference.
   */
  private DomofonWidgetSingleFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout widgetHeaderList, @NonNull TextView widgetHeaderTxt,
      @NonNull CircularProgressIndicator widgetListProgress, @NonNull Button widgetListReadyBtn,
      @NonNull LinearLayout widgetListReadyContainer, @NonNull View widgetListReadyDivider,
      @NonNull TextView widgetListSubtitle, @NonNull ImageView widgetLock,
      @NonNull TextView widgetLockText, @NonNull ImageButton widgetOpenBtn,
      @NonNull RecyclerView widgetRecyclerView) {
    this.rootView = rootView;
    this.widgetHeaderList = widgetHeaderList;
    this.widgetHeaderTxt = widgetHeaderTxt;
    this.widgetListProgress = widgetListProgress;
    this.widgetListReadyBtn = widgetListReadyBtn;
    this.widgetListReadyContainer = widgetListReadyContainer;
    this.widgetListReadyDivider = widgetListReadyDivider;
    this.widgetListSubtitle = widgetListSubtitle;
    this.widgetLock = widgetLock;
    this.widgetLockText = widgetLockText;
    this.widgetOpenBtn = widgetOpenBtn;
    this.widgetRecyclerView = widgetRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, leaving the caller to add the returned root to a
   * container.
   */
  @NonNull
  public static DomofonWidgetSingleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always tells the inflater not to attach, since an attaching inflate would return the parent
   * rather than the inflated root that bind needs. The parent still lets the root's layout
   * parameters be built, and with attachToParent true a null parent makes addView throw a
   * NullPointerException.
   */
  @NonNull
  public static DomofonWidgetSingleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.domofon_widget_single_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so when several views are absent the first one in that order is
   * the one reported.
   */
  @NonNull
  public static DomofonWidgetSingleFragmentBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one
    // leaves the block with its id for the error message.
    int id;
    // A break leaves this block with id set to the failed lookup; the only other exit is the
    // return at its end.
    missingId: {
      id = R.id.widgetHeaderList;
      // Searches the views below rootView and returns null on no match rather than throwing, which
      // the check after it handles.
      ConstraintLayout widgetHeaderList = ViewBindings.findChildViewById(rootView, id);
      if (widgetHeaderList == null) {
        break missingId;
      }

      id = R.id.widgetHeaderTxt;
      TextView widgetHeaderTxt = ViewBindings.findChildViewById(rootView, id);
      if (widgetHeaderTxt == null) {
        break missingId;
      }

      id = R.id.widgetListProgress;
      CircularProgressIndicator widgetListProgress = ViewBindings.findChildViewById(rootView, id);
      if (widgetListProgress == null) {
        break missingId;
      }

      id = R.id.widgetListReadyBtn;
      Button widgetListReadyBtn = ViewBindings.findChildViewById(rootView, id);
      if (widgetListReadyBtn == null) {
        break missingId;
      }

      id = R.id.widgetListReadyContainer;
      LinearLayout widgetListReadyContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetListReadyContainer == null) {
        break missingId;
      }

      id = R.id.widgetListReadyDivider;
      View widgetListReadyDivider = ViewBindings.findChildViewById(rootView, id);
      if (widgetListReadyDivider == null) {
        break missingId;
      }

      id = R.id.widgetListSubtitle;
      TextView widgetListSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetListSubtitle == null) {
        break missingId;
      }

      id = R.id.widgetLock;
      ImageView widgetLock = ViewBindings.findChildViewById(rootView, id);
      if (widgetLock == null) {
        break missingId;
      }

      id = R.id.widgetLockText;
      TextView widgetLockText = ViewBindings.findChildViewById(rootView, id);
      if (widgetLockText == null) {
        break missingId;
      }

      id = R.id.widgetOpenBtn;
      ImageButton widgetOpenBtn = ViewBindings.findChildViewById(rootView, id);
      if (widgetOpenBtn == null) {
        break missingId;
      }

      id = R.id.widgetRecyclerView;
      RecyclerView widgetRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (widgetRecyclerView == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, which is what makes the @NonNull fields
      // hold; the arguments must follow the constructor's parameter order.
      return new DomofonWidgetSingleFragmentBinding((ConstraintLayout) rootView,
          widgetHeaderList, widgetHeaderTxt, widgetListProgress, widgetListReadyBtn,
          widgetListReadyContainer, widgetListReadyDivider, widgetListSubtitle, widgetLock,
          widgetLockText, widgetOpenBtn, widgetRecyclerView);
    }
    // For example, if only widgetOpenBtn is absent, the earlier lookups pass, id equals
    // R.id.widgetOpenBtn, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
