/*
 * Wraps the view tree of keys_details_fragment_layout, a ConstraintLayout root holding date texts
 * and their layouts, a pay-options button, a ProgressBar, a RecyclerView for history, a text for
 * an empty history and a nested KeysDetailsItemBinding. The inflate overloads build the tree and
 * hand it to bind. bind finds each required view in a fixed order. For transport_item_info it
 * finds the view and passes it to KeysDetailsItemBinding.bind, keeping the returned binding
 * instead of the view. The first missing id stops bind with a NullPointerException naming that id.
 */
package net.calmelor.android.feature.transport_card_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import net.calmelor.android.feature.transport_card_impl.R;

/**
 * Built only through bind, so each public field, including the nested binding, is set once and is
 * non-null.
 */
public final class KeysDetailsFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actualDate;

  @NonNull
  public final MaterialButton buttonGoToPayOptions;

  @NonNull
  public final TextView calendarEndDate;

  @NonNull
  public final TextView calendarStartDate;

  @NonNull
  public final LinearLayout dateEndLayout;

  @NonNull
  public final LinearLayout dateStartLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView spendingHistory;

  @NonNull
  public final TextView transportHistoryEnd;

  @NonNull
  public final TextView transportHistoryStart;

  /**
   * Holds the result of KeysDetailsItemBinding.bind for the view with id transport_item_info, so
   * callers reach that part of the screen through this binding rather than through a View field.
   */
  @NonNull
  public final KeysDetailsItemBinding transportItemInfo;

  @NonNull
  public final TextView zeroHistoryText;

  /**
   * Private, so only bind calls it. Seven parameters are TextView and two are LinearLayout, so a
   * swapped argument of the same type would compile and wire a field to the wrong view.
   */
  private KeysDetailsFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actualDate, @NonNull MaterialButton buttonGoToPayOptions,
      @NonNull TextView calendarEndDate, @NonNull TextView calendarStartDate,
      @NonNull LinearLayout dateEndLayout, @NonNull LinearLayout dateStartLayout,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView spendingHistory,
      @NonNull TextView transportHistoryEnd, @NonNull TextView transportHistoryStart,
      @NonNull KeysDetailsItemBinding transportItemInfo, @NonNull TextView zeroHistoryText) {
    this.rootView = rootView;
    this.actualDate = actualDate;
    this.buttonGoToPayOptions = buttonGoToPayOptions;
    this.calendarEndDate = calendarEndDate;
    this.calendarStartDate = calendarStartDate;
    this.dateEndLayout = dateEndLayout;
    this.dateStartLayout = dateStartLayout;
    this.progressBar = progressBar;
    this.spendingHistory = spendingHistory;
    this.transportHistoryEnd = transportHistoryEnd;
    this.transportHistoryStart = transportHistoryStart;
    this.transportItemInfo = transportItemInfo;
    this.zeroHistoryText = zeroHistoryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeysDetailsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no LayoutParams for the root and does not attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeysDetailsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.keys_details_fragment_layout, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeysDetailsFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. For example, if actual_date through date_start_layout
    // are found but progressBar is not, the break leaves id at R.id.progressBar, and the later
    // views, including transport_item_info, are never searched.
    missingId: {
      id = R.id.actual_date;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. The result is cast to the variable's type, so a view of the wrong class ends in
      // ClassCastException rather than the missing-view error.
      TextView actualDate = ViewBindings.findChildViewById(rootView, id);
      if (actualDate == null) {
        break missingId;
      }

      id = R.id.button_go_to_pay_options;
      MaterialButton buttonGoToPayOptions = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoToPayOptions == null) {
        break missingId;
      }

      id = R.id.calendar_end_date;
      TextView calendarEndDate = ViewBindings.findChildViewById(rootView, id);
      if (calendarEndDate == null) {
        break missingId;
      }

      id = R.id.calendar_start_date;
      TextView calendarStartDate = ViewBindings.findChildViewById(rootView, id);
      if (calendarStartDate == null) {
        break missingId;
      }

      id = R.id.date_end_layout;
      LinearLayout dateEndLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateEndLayout == null) {
        break missingId;
      }

      id = R.id.date_start_layout;
      LinearLayout dateStartLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateStartLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spending_history;
      RecyclerView spendingHistory = ViewBindings.findChildViewById(rootView, id);
      if (spendingHistory == null) {
        break missingId;
      }

      id = R.id.transport_history_end;
      TextView transportHistoryEnd = ViewBindings.findChildViewById(rootView, id);
      if (transportHistoryEnd == null) {
        break missingId;
      }

      id = R.id.transport_history_start;
      TextView transportHistoryStart = ViewBindings.findChildViewById(rootView, id);
      if (transportHistoryStart == null) {
        break missingId;
      }

      id = R.id.transport_item_info;
      // Looked up as a plain View, so this step only checks that the id exists. The class of the
      // view is not checked here before it is passed on.
      View transportItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (transportItemInfo == null) {
        break missingId;
      }
      // Runs before zero_history_text is looked up. Any exception thrown by this nested bind
      // therefore propagates out of this method first, and the zero_history_text check is never
      // reached.
      KeysDetailsItemBinding binding_transportItemInfo = KeysDetailsItemBinding.bind(transportItemInfo);

      id = R.id.zero_history_text;
      TextView zeroHistoryText = ViewBindings.findChildViewById(rootView, id);
      if (zeroHistoryText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. A different root fails here
      // with ClassCastException, even after every lookup has succeeded.
      return new KeysDetailsFragmentLayoutBinding((ConstraintLayout) rootView, actualDate,
          buttonGoToPayOptions, calendarEndDate, calendarStartDate, dateEndLayout,
          dateStartLayout, progressBar, spendingHistory, transportHistoryEnd, transportHistoryStart,
          binding_transportItemInfo, zeroHistoryText);
    }
    // getResourceName turns the failing id into its package:type/name form, so the message names
    // the view. It runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
