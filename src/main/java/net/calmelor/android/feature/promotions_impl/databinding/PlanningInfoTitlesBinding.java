/*
 * Binds the planning_info_titles layout: a ConstraintLayout root holding eight MaterialTextViews,
 * a constraint Group and an AppCompatImageView. Either inflate overload creates the tree and
 * passes it to bind. bind resolves the ten children one by one in a fixed order and builds the
 * object only when every one is found. The first ID that cannot be found stops the process and is
 * reported by resource name in a NullPointerException.
 */
package net.calmelor.android.feature.promotions_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import com.google.android.material.textview.MaterialTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.promotions_impl.R;

public final class PlanningInfoTitlesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView connectionPrice;

  @NonNull
  public final MaterialTextView infoSubtitleText;

  @NonNull
  public final MaterialTextView infoTitleText;

  @NonNull
  public final MaterialTextView infoWarningText;

  @NonNull
  public final MaterialTextView monthlyPaymentDescr;

  @NonNull
  public final MaterialTextView monthlyPaymentPrice;

  @NonNull
  public final MaterialTextView oneTimePaymentDescr;

  @NonNull
  public final MaterialTextView oneTimePaymentPrice;

  /**
   * A Group is itself a View, so it is found by ID like the other children and must be present in
   * the layout.
   */
  @NonNull
  public final Group yardSubGroup;

  @NonNull
  public final AppCompatImageView yardSubInfo;

  /**
   * Called only by bind after all ten lookups returned non-null views, so no public field of an
   * instance is null. The argument order matches the order of the lookups in bind.
   */
  private PlanningInfoTitlesBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView connectionPrice, @NonNull MaterialTextView infoSubtitleText, @NonNull MaterialTextView infoTitleText, @NonNull MaterialTextView infoWarningText, @NonNull MaterialTextView monthlyPaymentDescr, @NonNull MaterialTextView monthlyPaymentPrice, @NonNull MaterialTextView oneTimePaymentDescr, @NonNull MaterialTextView oneTimePaymentPrice, @NonNull Group yardSubGroup, @NonNull AppCompatImageView yardSubInfo) {
    this.rootView = rootView;
    this.connectionPrice = connectionPrice;
    this.infoSubtitleText = infoSubtitleText;
    this.infoTitleText = infoTitleText;
    this.infoWarningText = infoWarningText;
    this.monthlyPaymentDescr = monthlyPaymentDescr;
    this.monthlyPaymentPrice = monthlyPaymentPrice;
    this.oneTimePaymentDescr = oneTimePaymentDescr;
    this.oneTimePaymentPrice = oneTimePaymentPrice;
    this.yardSubGroup = yardSubGroup;
    this.yardSubInfo = yardSubInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanningInfoTitlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanningInfoTitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the layout root, which bind needs. parent is used for
    // layout params. When attachToParent is true the root is added afterwards, so parent must not
    // be null in that case.
    View root = inflater.inflate(R.layout.planning_info_titles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanningInfoTitlesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip all remaining ones and jump straight to the
    // error. id is reassigned before each search, so it holds the ID that failed. For example, if
    // the first seven views exist but one_time_payment_price does not, the yardSubGroup and
    // yard_sub_info lookups never run and the message names one_time_payment_price.
    missingId: {
      id = R.id.connection_price;
      MaterialTextView connectionPrice = ViewBindings.findChildViewById(rootView, id);
      if (connectionPrice == null) {
        break missingId;
      }

      id = R.id.info_subtitle_text;
      MaterialTextView infoSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (infoSubtitleText == null) {
        break missingId;
      }

      id = R.id.info_title_text;
      MaterialTextView infoTitleText = ViewBindings.findChildViewById(rootView, id);
      if (infoTitleText == null) {
        break missingId;
      }

      id = R.id.info_warning_text;
      MaterialTextView infoWarningText = ViewBindings.findChildViewById(rootView, id);
      if (infoWarningText == null) {
        break missingId;
      }

      id = R.id.monthly_payment_descr;
      MaterialTextView monthlyPaymentDescr = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPaymentDescr == null) {
        break missingId;
      }

      id = R.id.monthly_payment_price;
      MaterialTextView monthlyPaymentPrice = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPaymentPrice == null) {
        break missingId;
      }

      id = R.id.one_time_payment_descr;
      MaterialTextView oneTimePaymentDescr = ViewBindings.findChildViewById(rootView, id);
      if (oneTimePaymentDescr == null) {
        break missingId;
      }

      id = R.id.one_time_payment_price;
      MaterialTextView oneTimePaymentPrice = ViewBindings.findChildViewById(rootView, id);
      if (oneTimePaymentPrice == null) {
        break missingId;
      }

      // This ID is written in camel case, unlike the underscore IDs around it, and the lookup must
      // use it exactly as it appears.
      id = R.id.yardSubGroup;
      Group yardSubGroup = ViewBindings.findChildViewById(rootView, id);
      if (yardSubGroup == null) {
        break missingId;
      }

      id = R.id.yard_sub_info;
      AppCompatImageView yardSubInfo = ViewBindings.findChildViewById(rootView, id);
      if (yardSubInfo == null) {
        break missingId;
      }

      // Reached only when all ten views were found. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new PlanningInfoTitlesBinding((ConstraintLayout) rootView, connectionPrice, infoSubtitleText, infoTitleText, infoWarningText, monthlyPaymentDescr, monthlyPaymentPrice, oneTimePaymentDescr, oneTimePaymentPrice, yardSubGroup, yardSubInfo);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
