/*
 * Binds the views of the fragment_home_cameras_line_second layout to four typed, non-null fields
 * plus the root. The inflate overloads create the tree and call bind, which finds each child by
 * id, fails on the first one absent, and otherwise constructs the binding; getRoot exposes the
 * ConstraintLayout root.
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
public final class FragmentHomeCamerasLineSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton stepCheckBtn;

  @NonNull
  public final MaterialTextView stepDescr;

  @NonNull
  public final AppCompatImageView stepImg;

  @NonNull
  public final MaterialTextView stepTitle;

  /**
   * Private constructor; bind is the only caller and hands over views it has already null-checked,
   * so the fields can be trusted as non-null.
   */
  private FragmentHomeCamerasLineSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton stepCheckBtn, @NonNull MaterialTextView stepDescr,
      @NonNull AppCompatImageView stepImg, @NonNull MaterialTextView stepTitle) {
    this.rootView = rootView;
    this.stepCheckBtn = stepCheckBtn;
    this.stepDescr = stepDescr;
    this.stepImg = stepImg;
    this.stepTitle = stepTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCamerasLineSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCamerasLineSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params, never attaching; the one-argument
    // overload passes a null parent and false.
    View root = inflater.inflate(R.layout.fragment_home_cameras_line_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCamerasLineSecondBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, step_check_btn first, and the first one returning null
    // ends the block with id naming it.
    missingId: {
      id = R.id.step_check_btn;
      MaterialButton stepCheckBtn = ViewBindings.findChildViewById(rootView, id);
      if (stepCheckBtn == null) {
        break missingId;
      }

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

      id = R.id.step_title;
      MaterialTextView stepTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepTitle == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed, so a root that is not a
      // ConstraintLayout fails with ClassCastException, not the missing-view error.
      return new FragmentHomeCamerasLineSecondBinding((ConstraintLayout) rootView, stepCheckBtn,
          stepDescr, stepImg, stepTitle);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/step_title,
    // which is appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
