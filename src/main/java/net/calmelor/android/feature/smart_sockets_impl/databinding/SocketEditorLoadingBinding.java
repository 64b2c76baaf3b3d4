/*
 * Wraps the socket editor's loading screen, whose one looked-up child is the progress bar
 * editorProgress. inflate builds it from R.layout.socket_editor_loading. bind is also called by
 * the editor card binding on its included loading screen, and it fails unless the progress bar is
 * present.
 */
package net.calmelor.android.feature.smart_sockets_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.smart_sockets_impl.R;

public final class SocketEditorLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar editorProgress;

  private SocketEditorLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar editorProgress) {
    this.rootView = rootView;
    this.editorProgress = editorProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocketEditorLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocketEditorLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so this screen's root is returned; a given parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.socket_editor_loading, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocketEditorLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With a single lookup, a failure here can only report R.id.editorProgress.
    missingId: {
      id = R.id.editorProgress;
      ProgressBar editorProgress = ViewBindings.findChildViewById(rootView, id);
      if (editorProgress == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SocketEditorLoadingBinding((ConstraintLayout) rootView, editorProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
