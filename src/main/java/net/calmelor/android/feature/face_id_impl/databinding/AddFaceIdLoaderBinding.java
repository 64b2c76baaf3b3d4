/*
 * Binds the loading screen. bind finds the loader text, the circular progress indicator and the
 * top bar by id under a LinearLayout root and stores them in final fields. inflate builds
 * add_face_id_loader and delegates to bind. A missing child aborts with a NullPointerException
 * naming its id, so a returned binding always has every field set.
 */
package net.calmelor.android.feature.face_id_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import net.calmelor.android.feature.face_id_impl.R;
import net.calmelor.library.core_common_ui.bottomsheet.TopBar;

/** Layout {@code add_face_id_loader}. */
public final class AddFaceIdLoaderBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView faceIdLoaderText;

  @NonNull
  public final CircularProgressIndicator faceIdProgress;

  @NonNull
  public final TopBar titleBlock;

  private AddFaceIdLoaderBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView faceIdLoaderText,
      @NonNull CircularProgressIndicator faceIdProgress,
      @NonNull TopBar titleBlock) {
    this.rootView = rootView;
    this.faceIdLoaderText = faceIdLoaderText;
    this.faceIdProgress = faceIdProgress;
    this.titleBlock = titleBlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFaceIdLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFaceIdLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so the parent only supplies layout params; the view is added to
    // parent afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.add_face_id_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFaceIdLoaderBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the code after the block can name the one that
    // failed.
    int id;
    missingId: {
      id = R.id.face_id_loader_text;
      TextView faceIdLoaderText = ViewBindings.findChildViewById(rootView, id);
      if (faceIdLoaderText == null) {
        break missingId;
      }

      id = R.id.face_id_progress;
      CircularProgressIndicator faceIdProgress = ViewBindings.findChildViewById(rootView, id);
      if (faceIdProgress == null) {
        break missingId;
      }

      id = R.id.title_block;
      TopBar titleBlock = ViewBindings.findChildViewById(rootView, id);
      if (titleBlock == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all three children are found; a root of another
      // type throws ClassCastException here.
      return new AddFaceIdLoaderBinding((LinearLayout) rootView, faceIdLoaderText, faceIdProgress,
          titleBlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
