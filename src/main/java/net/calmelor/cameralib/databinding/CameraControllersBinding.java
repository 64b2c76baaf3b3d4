/*
 * Binds the camera_controllers layout: the content group, the new-photo and select-photo buttons
 * and the progress bar, all held under a ConstraintLayout root. inflate creates the view tree and
 * passes it to bind, which looks the four children up by id and throws NullPointerException naming
 * the first one absent. FragmentCameraPhotoBinding and FragmentCameraVideoBinding also build this
 * binding from an included view.
 */
package net.calmelor.cameralib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.cameralib.R;

public final class CameraControllersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final ImageButton newPhoto;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageButton selectPhoto;

  private CameraControllersBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group contentGroup, @NonNull ImageButton newPhoto, @NonNull ProgressBar progressBar,
      @NonNull ImageButton selectPhoto) {
    this.rootView = rootView;
    this.contentGroup = contentGroup;
    this.newPhoto = newPhoto;
    this.progressBar = progressBar;
    this.selectPhoto = selectPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraControllersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraControllersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return this layout's root, so bind gets
    // the right view. Attaching is then a separate addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.camera_controllers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraControllersBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Checks run in field order, content_group first, so only the earliest absent id is reported.
    missingId: {
      id = R.id.content_group;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.new_photo;
      ImageButton newPhoto = ViewBindings.findChildViewById(rootView, id);
      if (newPhoto == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.select_photo;
      ImageButton selectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (selectPhoto == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Unlike most bindings here, no child field
      // refers to the root itself.
      return new CameraControllersBinding((ConstraintLayout) rootView, contentGroup, newPhoto,
          progressBar, selectPhoto);
    }
    // id still holds the lookup that failed, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
