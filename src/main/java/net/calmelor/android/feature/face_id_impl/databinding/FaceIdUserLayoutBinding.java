/*
 * Wraps the face_id_user_layout layout: inflate loads it and passes the root to bind, which looks
 * up the two name text views by id and builds the instance through the private constructor. The
 * root doubles as faceIdUserLayout, and any missing child makes bind throw a NullPointerException
 * naming the first id not found.
 */
package net.calmelor.android.feature.face_id_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.face_id_impl.R;

public final class FaceIdUserLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout faceIdUserLayout;

  @NonNull
  public final MaterialTextView faceIdUserNameFull;

  @NonNull
  public final MaterialTextView faceIdUserNameShort;

  private FaceIdUserLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout faceIdUserLayout,
      @NonNull MaterialTextView faceIdUserNameFull,
      @NonNull MaterialTextView faceIdUserNameShort) {
    this.rootView = rootView;
    this.faceIdUserLayout = faceIdUserLayout;
    this.faceIdUserNameFull = faceIdUserNameFull;
    this.faceIdUserNameShort = faceIdUserNameShort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceIdUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceIdUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; parent only supplies layout params, and attaching happens
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.face_id_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceIdUserLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the child that returned null; with
    // face_id_user_name_full missing, the short-name lookup never runs.
    missingId: {
      ConstraintLayout faceIdUserLayout = (ConstraintLayout) rootView;

      id = R.id.face_id_user_name_full;
      MaterialTextView faceIdUserNameFull = ViewBindings.findChildViewById(rootView, id);
      if (faceIdUserNameFull == null) {
        break missingId;
      }

      id = R.id.face_id_user_name_short;
      MaterialTextView faceIdUserNameShort = ViewBindings.findChildViewById(rootView, id);
      if (faceIdUserNameShort == null) {
        break missingId;
      }

      return new FaceIdUserLayoutBinding((ConstraintLayout) rootView, faceIdUserLayout,
          faceIdUserNameFull, faceIdUserNameShort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
