/*
 * Binds the fragment_home_cameras_wifi_first layout. Either inflate overload builds the view tree,
 * then bind resolves four children (step_descr, step_img, step_next_btn and step_title) under a
 * ConstraintLayout root. The object is built only once all four are found, so its public fields
 * are never null. Otherwise bind throws, naming the first absent id.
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

public final class FragmentHomeCamerasWifiFirstBinding implements ViewBinding {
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
   * Private; instances come only from bind, which supplies already-checked, non-null views.
   */
  private FragmentHomeCamerasWifiFirstBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentHomeCamerasWifiFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCamerasWifiFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params from it; attaching, if
    // wanted, happens explicitly on the next line.
    View root = inflater.inflate(R.layout.fragment_home_cameras_wifi_first, parent, false);
    // With attachToParent true a null parent fails at addView, so callers asking to attach must
    // pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCamerasWifiFirstBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is step_descr, step_img, step_next_btn, step_title. The first null breaks out with
    // id still set to that view, so if step_img is absent the error names step_img and the last
    // two lookups never run.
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

      // Casting requires the layout root to be a ConstraintLayout, matching the type getRoot
      // declares.
      return new FragmentHomeCamerasWifiFirstBinding((ConstraintLayout) rootView, stepDescr,
          stepImg, stepNextBtn, stepTitle);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
