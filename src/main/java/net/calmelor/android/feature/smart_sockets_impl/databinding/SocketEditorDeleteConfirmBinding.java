/*
 * Holds the views of the delete confirmation screen: a title and two buttons. It can be built on
 * its own through inflate from R.layout.socket_editor_delete_confirm. The socket editor binding
 * instead calls bind on an already inflated sub-tree. For that reason bind accepts any existing
 * view rather than inflating one itself.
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
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.smart_sockets_impl.R;

public final class SocketEditorDeleteConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton deleteCancel;

  @NonNull
  public final MaterialButton deleteConfirm;

  @NonNull
  public final MaterialTextView deleteTitle;

  private SocketEditorDeleteConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton deleteCancel, @NonNull MaterialButton deleteConfirm,
      @NonNull MaterialTextView deleteTitle) {
    this.rootView = rootView;
    this.deleteCancel = deleteCancel;
    this.deleteConfirm = deleteConfirm;
    this.deleteTitle = deleteTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocketEditorDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocketEditorDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the returned view is this screen's root; a given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.socket_editor_delete_confirm, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also called by the socket editor binding on its included delete screen. The root must be a
   * ConstraintLayout holding all three ids.
   */
  @NonNull
  public static SocketEditorDeleteConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run cancel, confirm, title. For example, with both deleteConfirm and deleteTitle
    // absent, the message names only deleteConfirm.
    missingId: {
      id = R.id.deleteCancel;
      MaterialButton deleteCancel = ViewBindings.findChildViewById(rootView, id);
      if (deleteCancel == null) {
        break missingId;
      }

      id = R.id.deleteConfirm;
      MaterialButton deleteConfirm = ViewBindings.findChildViewById(rootView, id);
      if (deleteConfirm == null) {
        break missingId;
      }

      id = R.id.deleteTitle;
      MaterialTextView deleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (deleteTitle == null) {
        break missingId;
      }

      // The cast happens after all lookups, so a root of another type throws ClassCastException
      // rather than the missing-view message.
      return new SocketEditorDeleteConfirmBinding((ConstraintLayout) rootView, deleteCancel,
          deleteConfirm, deleteTitle);
    }
    // Turns the int id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
