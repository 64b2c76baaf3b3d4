/*
 * Gives typed, non-null access to the views of the fragment_tips layout. Callers either inflate
 * the layout through one of the two inflate methods or hand an existing root to bind; both paths
 * end in bind, which looks up every required child by id in a fixed order and builds the instance
 * only when all of them are found. The constructor is private, so an instance exists only after
 * every lookup has succeeded, and all its fields are final. The included input view is kept as a
 * nested InputBinding rather than as a raw View.
 */
package net.calmelor.android.feature.service_quality_assessment_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import net.calmelor.android.feature.service_quality_assessment_impl.R;
import net.calmelor.android.library.core_common_ui.databinding.InputBinding;
import net.calmelor.library.core_common_ui.bottomsheet.TopBar;

public final class FragmentTipsBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the view it is given to ConstraintLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final MaterialButton send;

  @NonNull
  public final MaterialButton skip;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final RadioGroup suggestedSums;

  /**
   * Holds a binding object for the included layout with id sum, not a View; the input's own views
   * are reached through this object.
   */
  @NonNull
  public final InputBinding sum;

  /**
   * The four radio buttons are looked up by id across the whole tree, not taken from
   * suggestedSums, so bind does not check that they sit inside that group.
   */
  @NonNull
  public final RadioButton sum1;

  @NonNull
  public final RadioButton sum2;

  @NonNull
  public final RadioButton sum3;

  @NonNull
  public final RadioButton sum4;

  @NonNull
  public final TextView sumLabel;

  @NonNull
  public final TextView title;

  @NonNull
  public final TopBar titleDivider;

  private FragmentTipsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView description,
      @NonNull MaterialButton send, @NonNull MaterialButton skip, @NonNull TextView subtitle,
      @NonNull RadioGroup suggestedSums, @NonNull InputBinding sum, @NonNull RadioButton sum1,
      @NonNull RadioButton sum2, @NonNull RadioButton sum3, @NonNull RadioButton sum4,
      @NonNull TextView sumLabel, @NonNull TextView title, @NonNull TopBar titleDivider) {
    this.rootView = rootView;
    this.description = description;
    this.send = send;
    this.skip = skip;
    this.subtitle = subtitle;
    this.suggestedSums = suggestedSums;
    this.sum = sum;
    this.sum1 = sum1;
    this.sum2 = sum2;
    this.sum3 = sum3;
    this.sum4 = sum4;
    this.sumLabel = sumLabel;
    this.title = title;
    this.titleDivider = titleDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params built from a
   * parent.
   */
  @NonNull
  public static FragmentTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent
    // without adding it; adding is done separately below. With attachToParent true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If attachToParent was true the view is already in parent when bind runs, so a missing-id
    // exception from bind leaves it attached.
    return bind(root);
  }

  @NonNull
  public static FragmentTipsBinding bind(@NonNull View rootView) {
    // The first lookup that finds no view leaves the block with its id in `id`.
    int id;
    // Labeled block: each break skips the constructor call and falls through to the error code
    // below; a run in which every lookup succeeds returns from inside the block.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.send;
      MaterialButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.skip;
      MaterialButton skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.suggested_sums;
      RadioGroup suggestedSums = ViewBindings.findChildViewById(rootView, id);
      if (suggestedSums == null) {
        break missingId;
      }

      id = R.id.sum;
      // Looked up as a plain View because it is wrapped in its own binding on the next line; any
      // exception from InputBinding.bind passes straight out of this method, before the later ids
      // are checked.
      View sum = ViewBindings.findChildViewById(rootView, id);
      if (sum == null) {
        break missingId;
      }
      InputBinding binding_sum = InputBinding.bind(sum);

      id = R.id.sum1;
      RadioButton sum1 = ViewBindings.findChildViewById(rootView, id);
      if (sum1 == null) {
        break missingId;
      }

      id = R.id.sum2;
      RadioButton sum2 = ViewBindings.findChildViewById(rootView, id);
      if (sum2 == null) {
        break missingId;
      }

      id = R.id.sum3;
      RadioButton sum3 = ViewBindings.findChildViewById(rootView, id);
      if (sum3 == null) {
        break missingId;
      }

      id = R.id.sum4;
      RadioButton sum4 = ViewBindings.findChildViewById(rootView, id);
      if (sum4 == null) {
        break missingId;
      }

      id = R.id.sum_label;
      TextView sumLabel = ViewBindings.findChildViewById(rootView, id);
      if (sumLabel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_divider;
      TopBar titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      // The cast runs only after all lookups pass, and a root that is not a ConstraintLayout fails
      // here with ClassCastException rather than the missing-id error.
      return new FragmentTipsBinding((ConstraintLayout) rootView, description, send, skip, subtitle,
          suggestedSums, binding_sum, sum1, sum2, sum3, sum4, sumLabel, title, titleDivider);
    }
    // Turns the numeric id into its full resource name, for example one ending in id/title when
    // the title lookup was the first to fail. The message therefore names only the first missing
    // view in lookup order, even if others are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
