/*
 * Binds the intercom_history_full_screen layout, a ConstraintLayout root with a close button, a
 * TouchImageView and an extended floating play button, to typed fields. The inflate overloads
 * inflate the layout and pass its root to bind. bind requires all three children and throws a
 * NullPointerException naming the first absent one instead of returning a partial binding.
 */
package net.calmelor.android.feature.history_call_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.ortiz.touchview.TouchImageView;

import net.calmelor.android.feature.history_call_impl.R;

public final class IntercomHistoryFullScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton historyFullCloseBtn;

  @NonNull
  public final TouchImageView historyFullScreenImg;

  @NonNull
  public final ExtendedFloatingActionButton historyFullScreenPlay;

  private IntercomHistoryFullScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton historyFullCloseBtn, @NonNull TouchImageView historyFullScreenImg,
      @NonNull ExtendedFloatingActionButton historyFullScreenPlay) {
    this.rootView = rootView;
    this.historyFullCloseBtn = historyFullCloseBtn;
    this.historyFullScreenImg = historyFullScreenImg;
    this.historyFullScreenPlay = historyFullScreenPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntercomHistoryFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntercomHistoryFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at inflation. The view joins the parent solely
    // through addView, and only when attachToParent is true; in that case a null parent throws.
    View root = inflater.inflate(R.layout.intercom_history_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntercomHistoryFullScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing leaves the block with its id in "id".
    int id;
    missingId: {
      // Checks run close button, then image, then play button. With the image and play button both
      // gone, the error names historyFullScreenImg, since the block is left at the second check.
      id = R.id.historyFullCloseBtn;
      ImageButton historyFullCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (historyFullCloseBtn == null) {
        break missingId;
      }

      id = R.id.historyFullScreenImg;
      TouchImageView historyFullScreenImg = ViewBindings.findChildViewById(rootView, id);
      if (historyFullScreenImg == null) {
        break missingId;
      }

      id = R.id.historyFullScreenPlay;
      ExtendedFloatingActionButton historyFullScreenPlay = ViewBindings.findChildViewById(rootView, id);
      if (historyFullScreenPlay == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only now, after all three children were found.
      return new IntercomHistoryFullScreenBinding((ConstraintLayout) rootView, historyFullCloseBtn,
          historyFullScreenImg, historyFullScreenPlay);
    }
    // Converts the failing id into its resource name, so the message shows the layout id instead
    // of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
