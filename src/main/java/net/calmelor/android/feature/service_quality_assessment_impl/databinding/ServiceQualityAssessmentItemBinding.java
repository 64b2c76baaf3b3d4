/*
 * Gives typed, non-null access to the five views of the service_quality_assessment_item layout.
 * The inflate methods build the tree and call bind, and other bindings call bind directly on their
 * child with id main. bind looks up each id in a fixed order within rootView's subtree and throws
 * a NullPointerException that names the first missing one, so a returned instance always holds all
 * five views.
 */
package net.calmelor.android.feature.service_quality_assessment_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.service_quality_assessment_impl.R;

public final class ServiceQualityAssessmentItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view to ConstraintLayout, so this layout's top element
   * must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final MaterialTextView evaluateDate;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgBackground;

  /**
   * The title id name also appears in other layouts of this feature; lookups search only this
   * root's subtree, so those views are never picked up.
   */
  @NonNull
  public final MaterialTextView title;

  /**
   * Private, and reached only from bind after all five lookups are non-null.
   */
  private ServiceQualityAssessmentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull MaterialTextView evaluateDate, @NonNull ImageView img,
      @NonNull ImageView imgBackground, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.evaluateDate = evaluateDate;
    this.img = img;
    this.imgBackground = imgBackground;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceQualityAssessmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceQualityAssessmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the root is added to it afterwards, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.service_quality_assessment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceQualityAssessmentItemBinding bind(@NonNull View rootView) {
    // The first lookup that finds no view leaves the block with its id in `id`.
    int id;
    // A failed lookup breaks to the error code below; if all five succeed the method returns
    // inside the block.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.evaluate_date;
      MaterialTextView evaluateDate = ViewBindings.findChildViewById(rootView, id);
      if (evaluateDate == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root of the wrong type gives
      // ClassCastException rather than a missing-id message.
      return new ServiceQualityAssessmentItemBinding((ConstraintLayout) rootView, arrow,
          evaluateDate, img, imgBackground, title);
    }
    // For example, with img_background absent but arrow, evaluate_date and img present, the
    // message names img_background.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
