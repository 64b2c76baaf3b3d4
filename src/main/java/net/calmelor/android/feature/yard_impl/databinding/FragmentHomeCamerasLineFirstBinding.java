/*
 * Binds the views of the fragment_home_cameras_line_first layout to typed, non-null fields. Either
 * inflate overload builds the view tree and passes it to bind, which looks up five child views by
 * id and builds the instance through the private constructor only when all five are found. getRoot
 * then returns the ConstraintLayout at the top of that tree.
 */
package net.calmelor.android.feature.yard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.yard_impl.R;

@SuppressWarnings("all")
public final class FragmentHomeCamerasLineFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView stepDescr;

  @NonNull
  public final AppCompatImageView stepImg;

  @NonNull
  public final MaterialButton stepManualBtn;

  @NonNull
  public final MaterialButton stepScanBtn;

  @NonNull
  public final MaterialTextView stepTitle;

  /**
   * Private, so an instance can only come from bind, after every argument has been looked up and
   * checked for null.
   */
  private FragmentHomeCamerasLineFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView stepDescr, @NonNull AppCompatImageView stepImg,
      @NonNull MaterialButton stepManualBtn, @NonNull MaterialButton stepScanBtn,
      @NonNull MaterialTextView stepTitle) {
    this.rootView = rootView;
    this.stepDescr = stepDescr;
    this.stepImg = stepImg;
    this.stepManualBtn = stepManualBtn;
    this.stepScanBtn = stepScanBtn;
    this.stepTitle = stepTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCamerasLineFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCamerasLineFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it is used only to build fitting layout
    // params for the root; attaching happens through the explicit addView below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_cameras_line_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCamerasLineFirstBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and reaching the
    // error path with id still set to the id that failed.
    missingId: {
      id = R.id.step_descr;
      MaterialTextView stepDescr = ViewBindings.findChildViewById(rootView, id);
      if (stepDescr == null) {
        break missingId;
      }

      id = R.id.step_img;
      AppCompatImageView stepImg = ViewBindings.findChildViewById(rootView, id);
      if (stepImg == null) {
        break missingId;
      }

      id = R.id.step_manual_btn;
      MaterialButton stepManualBtn = ViewBindings.findChildViewById(rootView, id);
      if (stepManualBtn == null) {
        break missingId;
      }

      id = R.id.step_scan_btn;
      MaterialButton stepScanBtn = ViewBindings.findChildViewById(rootView, id);
      if (stepScanBtn == null) {
        break missingId;
      }

      id = R.id.step_title;
      MaterialTextView stepTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepTitle == null) {
        break missingId;
      }

      return new FragmentHomeCamerasLineFirstBinding((ConstraintLayout) rootView, stepDescr,
          stepImg, stepManualBtn, stepScanBtn, stepTitle);
    }
    // Worked case: if step_descr and step_img are found but step_manual_btn is not, id holds
    // R.id.step_manual_btn here and the message ends with its resource name, of the form
    // package:id/step_manual_btn; lookups stop at the first miss, so only one view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
