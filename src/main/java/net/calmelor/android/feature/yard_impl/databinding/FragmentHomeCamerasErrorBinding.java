/*
 * Binds the fragment_home_cameras_error layout, a ConstraintLayout root with a button, a
 * description text and an image, all of them required. inflate creates the view tree and hands it
 * to bind, which looks up the three ids in order. It throws a NullPointerException naming the
 * first absent id, so a returned instance has every field non-null and fixed.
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

public final class FragmentHomeCamerasErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton homeCameraErrorBtn;

  @NonNull
  public final MaterialTextView homeCameraErrorDescr;

  @NonNull
  public final AppCompatImageView homeCameraErrorImg;

  /**
   * Private; instances come only from bind after all three views were found.
   */
  private FragmentHomeCamerasErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton homeCameraErrorBtn, @NonNull MaterialTextView homeCameraErrorDescr,
      @NonNull AppCompatImageView homeCameraErrorImg) {
    this.rootView = rootView;
    this.homeCameraErrorBtn = homeCameraErrorBtn;
    this.homeCameraErrorDescr = homeCameraErrorDescr;
    this.homeCameraErrorImg = homeCameraErrorImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCamerasErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCamerasErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params only; false keeps the inflater from attaching, so the
    // addView below is the one attach step.
    View root = inflater.inflate(R.layout.fragment_home_cameras_error, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCamerasErrorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view, with its id kept in id.
    int id;
    missingId: {
      id = R.id.home_camera_error_btn;
      // A view with this id but another type throws ClassCastException on assignment instead of
      // reaching the break.
      MaterialButton homeCameraErrorBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeCameraErrorBtn == null) {
        break missingId;
      }

      id = R.id.home_camera_error_descr;
      MaterialTextView homeCameraErrorDescr = ViewBindings.findChildViewById(rootView, id);
      if (homeCameraErrorDescr == null) {
        break missingId;
      }

      // Example: if only home_camera_error_img is missing, the button and description lookups
      // succeed, the break leaves id at R.id.home_camera_error_img and the message names it.
      id = R.id.home_camera_error_img;
      AppCompatImageView homeCameraErrorImg = ViewBindings.findChildViewById(rootView, id);
      if (homeCameraErrorImg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentHomeCamerasErrorBinding((ConstraintLayout) rootView, homeCameraErrorBtn,
          homeCameraErrorDescr, homeCameraErrorImg);
    }
    // Runs only after a break, so id is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
