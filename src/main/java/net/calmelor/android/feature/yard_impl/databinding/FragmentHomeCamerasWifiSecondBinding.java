/*
 * Binds the fragment_home_cameras_wifi_second layout with the same four ids and view types as the
 * first-step binding: step_descr, step_img, step_next_btn and step_title under a ConstraintLayout
 * root. inflate creates the tree and hands it to bind, which checks the four ids in order. bind
 * constructs the binding only when every one is present and otherwise throws a
 * NullPointerException naming the first id it could not find.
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

public final class FragmentHomeCamerasWifiSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView stepDescr;

  @NonNull
  public final AppCompatImageView stepImg;

  @NonNull
  public final MaterialButton stepNextBtn;

  @NonNull
  public final MaterialTextView stepTitle;

  /**
   * Only bind calls this, so each argument has already passed a null check.
   */
  private FragmentHomeCamerasWifiSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView stepDescr, @NonNull AppCompatImageView stepImg,
      @NonNull MaterialButton stepNextBtn, @NonNull MaterialTextView stepTitle) {
    this.rootView = rootView;
    this.stepDescr = stepDescr;
    this.stepImg = stepImg;
    this.stepNextBtn = stepNextBtn;
    this.stepTitle = stepTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCamerasWifiSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither parent layout params nor attachment apply here; the caller adds the root wherever it
    // needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCamerasWifiSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false keeps the returned view as the layout's root and still
    // lets the parent's layout params apply.
    View root = inflater.inflate(R.layout.fragment_home_cameras_wifi_second, parent, false);
    // addView runs before bind, so when attaching, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCamerasWifiSecondBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup jumps past the return statement to the throw, with id holding that
    // view's id. Example: with step_descr, step_img and step_next_btn present but step_title
    // absent, id is R.id.step_title.
    missingId: {
      id = R.id.step_descr;
      // The lookup searches beneath rootView, not rootView itself, and the result is cast to the
      // declared local type on assignment.
      MaterialTextView stepDescr = ViewBindings.findChildViewById(rootView, id);
      if (stepDescr == null) {
        break missingId;
      }

      id = R.id.step_img;
      AppCompatImageView stepImg = ViewBindings.findChildViewById(rootView, id);
      if (stepImg == null) {
        break missingId;
      }

      id = R.id.step_next_btn;
      MaterialButton stepNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (stepNextBtn == null) {
        break missingId;
      }

      id = R.id.step_title;
      MaterialTextView stepTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentHomeCamerasWifiSecondBinding((ConstraintLayout) rootView, stepDescr,
          stepImg, stepNextBtn, stepTitle);
    }
    // The resource name, not the integer id, goes into the message so the absent view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
