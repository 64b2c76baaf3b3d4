/*
 * Holds the four buttons of the socket editor's start screen: delete, imitation, rename and
 * toScheduler. Both inflate methods build from R.layout.socket_editor_start and finish in bind.
 * The socket editor binding also calls bind on its included start screen. bind looks up each
 * button by id from the root and passes them to the private constructor.
 */
package net.calmelor.android.feature.smart_sockets_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import net.calmelor.android.feature.smart_sockets_impl.R;

public final class SocketEditorStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton editorDelete;

  @NonNull
  public final MaterialButton editorImitation;

  @NonNull
  public final MaterialButton editorRename;

  @NonNull
  public final MaterialButton toScheduler;

  private SocketEditorStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton editorDelete, @NonNull MaterialButton editorImitation,
      @NonNull MaterialButton editorRename, @NonNull MaterialButton toScheduler) {
    this.rootView = rootView;
    this.editorDelete = editorDelete;
    this.editorImitation = editorImitation;
    this.editorRename = editorRename;
    this.toScheduler = toScheduler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocketEditorStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocketEditorStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so this screen's root is returned; a given parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.socket_editor_start, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout holding all four button ids, otherwise a
   * ClassCastException or NullPointerException is thrown.
   */
  @NonNull
  public static SocketEditorStartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run delete, imitation, rename, toScheduler. If editorImitation is missing, the
    // search stops there with id set to R.id.editorImitation.
    missingId: {
      id = R.id.editorDelete;
      MaterialButton editorDelete = ViewBindings.findChildViewById(rootView, id);
      if (editorDelete == null) {
        break missingId;
      }

      id = R.id.editorImitation;
      MaterialButton editorImitation = ViewBindings.findChildViewById(rootView, id);
      if (editorImitation == null) {
        break missingId;
      }

      id = R.id.editorRename;
      MaterialButton editorRename = ViewBindings.findChildViewById(rootView, id);
      if (editorRename == null) {
        break missingId;
      }

      id = R.id.toScheduler;
      MaterialButton toScheduler = ViewBindings.findChildViewById(rootView, id);
      if (toScheduler == null) {
        break missingId;
      }

      // The cast happens after every lookup, so a root of the wrong type fails here with
      // ClassCastException.
      return new SocketEditorStartBinding((ConstraintLayout) rootView, editorDelete, editorImitation,
          editorRename, toScheduler);
    }
    // Reached only through a break; the stored id is turned into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
