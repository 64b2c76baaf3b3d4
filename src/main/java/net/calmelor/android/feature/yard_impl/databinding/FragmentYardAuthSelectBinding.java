/*
 * Binds the fragment_yard_auth_select layout, a ConstraintLayout root, to typed fields: three
 * TextViews, two MaterialButtons, a LinearLayoutCompat and an ImageView. Both inflate overloads
 * inflate the layout and pass its root to bind, which callers can also use on a view inflated
 * elsewhere. bind requires all seven views, checks them by ID in field order and throws with the
 * resource name of the first one missing.
 */
package net.calmelor.android.feature.yard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import net.calmelor.android.feature.yard_impl.R;

public final class FragmentYardAuthSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView yardAuthAuthSelectTitle;

  @NonNull
  public final MaterialButton yardAuthSelectCallBtn;

  /**
   * Looked up and required on its own, separately from yardAuthSelectCallBtn, so a layout that
   * drops either view fails in bind.
   */
  @NonNull
  public final LinearLayoutCompat yardAuthSelectCallBtnContainer;

  @NonNull
  public final TextView yardAuthSelectDescription;

  @NonNull
  public final MaterialButton yardAuthSelectKeyBtn;

  @NonNull
  public final ImageView yardAuthSelectLogo;

  @NonNull
  public final TextView yardAuthSelectSubtitle;

  /**
   * Private, so the only way in is through bind, after every view has passed its null check.
   */
  private FragmentYardAuthSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView yardAuthAuthSelectTitle, @NonNull MaterialButton yardAuthSelectCallBtn,
      @NonNull LinearLayoutCompat yardAuthSelectCallBtnContainer,
      @NonNull TextView yardAuthSelectDescription, @NonNull MaterialButton yardAuthSelectKeyBtn,
      @NonNull ImageView yardAuthSelectLogo, @NonNull TextView yardAuthSelectSubtitle) {
    this.rootView = rootView;
    this.yardAuthAuthSelectTitle = yardAuthAuthSelectTitle;
    this.yardAuthSelectCallBtn = yardAuthSelectCallBtn;
    this.yardAuthSelectCallBtnContainer = yardAuthSelectCallBtnContainer;
    this.yardAuthSelectDescription = yardAuthSelectDescription;
    this.yardAuthSelectKeyBtn = yardAuthSelectKeyBtn;
    this.yardAuthSelectLogo = yardAuthSelectLogo;
    this.yardAuthSelectSubtitle = yardAuthSelectSubtitle;
  }

  /**
   * Returns the same root that was passed to bind, narrowed to ConstraintLayout by the cast there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYardAuthSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYardAuthSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-based layout params without
    // adding it; the flag below decides attachment.
    View root = inflater.inflate(R.layout.fragment_yard_auth_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYardAuthSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this block by break with id naming that view, so the code after
    // the block can report it; the return inside runs only once all seven lookups succeed.
    missingId: {
      id = R.id.yardAuthAuthSelectTitle;
      TextView yardAuthAuthSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (yardAuthAuthSelectTitle == null) {
        break missingId;
      }

      id = R.id.yardAuthSelectCallBtn;
      MaterialButton yardAuthSelectCallBtn = ViewBindings.findChildViewById(rootView, id);
      if (yardAuthSelectCallBtn == null) {
        break missingId;
      }

      id = R.id.yardAuthSelectCallBtnContainer;
      LinearLayoutCompat yardAuthSelectCallBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (yardAuthSelectCallBtnContainer == null) {
        break missingId;
      }

      id = R.id.yardAuthSelectDescription;
      TextView yardAuthSelectDescription = ViewBindings.findChildViewById(rootView, id);
      if (yardAuthSelectDescription == null) {
        break missingId;
      }

      id = R.id.yardAuthSelectKeyBtn;
      MaterialButton yardAuthSelectKeyBtn = ViewBindings.findChildViewById(rootView, id);
      if (yardAuthSelectKeyBtn == null) {
        break missingId;
      }

      id = R.id.yardAuthSelectLogo;
      ImageView yardAuthSelectLogo = ViewBindings.findChildViewById(rootView, id);
      if (yardAuthSelectLogo == null) {
        break missingId;
      }

      id = R.id.yardAuthSelectSubtitle;
      TextView yardAuthSelectSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (yardAuthSelectSubtitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentYardAuthSelectBinding((ConstraintLayout) rootView,
          yardAuthAuthSelectTitle, yardAuthSelectCallBtn, yardAuthSelectCallBtnContainer,
          yardAuthSelectDescription, yardAuthSelectKeyBtn, yardAuthSelectLogo,
          yardAuthSelectSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; the missing view is reported as a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
