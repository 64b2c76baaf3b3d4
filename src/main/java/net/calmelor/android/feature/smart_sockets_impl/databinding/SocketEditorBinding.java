/*
 * Binds the socket editor card, whose layout contains four included sub-screens and a ViewFlipper.
 * bind finds each included screen's root by id and passes it straight to that screen's own binding
 * class. The result therefore exposes the start, rename, delete-confirm and loading screens as
 * nested bindings, while editorScreens stays a plain ViewFlipper. Both inflate methods build from
 * R.layout.socket_editor and end in bind.
 */
package net.calmelor.android.feature.smart_sockets_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.smart_sockets_impl.R;

public final class SocketEditorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SocketEditorDeleteConfirmBinding editorDeleteScreen;

  @NonNull
  public final SocketEditorLoadingBinding editorLoadingScreen;

  @NonNull
  public final SocketEditorRenameBinding editorRenameScreen;

  /**
   * The only field here that is a plain view rather than a nested binding.
   */
  @NonNull
  public final ViewFlipper editorScreens;

  @NonNull
  public final SocketEditorStartBinding editorStartScreen;

  private SocketEditorBinding(@NonNull CardView rootView,
      @NonNull SocketEditorDeleteConfirmBinding editorDeleteScreen,
      @NonNull SocketEditorLoadingBinding editorLoadingScreen,
      @NonNull SocketEditorRenameBinding editorRenameScreen,
      @NonNull ViewFlipper editorScreens, @NonNull SocketEditorStartBinding editorStartScreen) {
    this.rootView = rootView;
    this.editorDeleteScreen = editorDeleteScreen;
    this.editorLoadingScreen = editorLoadingScreen;
    this.editorRenameScreen = editorRenameScreen;
    this.editorScreens = editorScreens;
    this.editorStartScreen = editorStartScreen;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SocketEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocketEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the card root is returned; a given parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.socket_editor, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a CardView. Each included screen must also satisfy its own binding's bind, so
   * a failure can come from this method or from a nested one.
   */
  @NonNull
  public static SocketEditorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.editorDeleteScreen;
      View editorDeleteScreen = ViewBindings.findChildViewById(rootView, id);
      if (editorDeleteScreen == null) {
        break missingId;
      }
      // The nested bind runs at once. If a view inside the delete screen is missing, that inner
      // bind throws with its own id before the loading screen is even looked up, and nothing here
      // catches it.
      SocketEditorDeleteConfirmBinding binding_editorDeleteScreen = SocketEditorDeleteConfirmBinding.bind(editorDeleteScreen);

      id = R.id.editorLoadingScreen;
      View editorLoadingScreen = ViewBindings.findChildViewById(rootView, id);
      if (editorLoadingScreen == null) {
        break missingId;
      }
      SocketEditorLoadingBinding binding_editorLoadingScreen = SocketEditorLoadingBinding.bind(editorLoadingScreen);

      id = R.id.editorRenameScreen;
      View editorRenameScreen = ViewBindings.findChildViewById(rootView, id);
      if (editorRenameScreen == null) {
        break missingId;
      }
      SocketEditorRenameBinding binding_editorRenameScreen = SocketEditorRenameBinding.bind(editorRenameScreen);

      // The ViewFlipper has no binding class of its own, so it is found and stored directly with
      // no nested bind.
      id = R.id.editorScreens;
      ViewFlipper editorScreens = ViewBindings.findChildViewById(rootView, id);
      if (editorScreens == null) {
        break missingId;
      }

      id = R.id.editorStartScreen;
      View editorStartScreen = ViewBindings.findChildViewById(rootView, id);
      if (editorStartScreen == null) {
        break missingId;
      }
      SocketEditorStartBinding binding_editorStartScreen = SocketEditorStartBinding.bind(editorStartScreen);

      // The constructor receives the nested bindings, not the raw include roots; each root is
      // still reachable through that binding's getRoot.
      return new SocketEditorBinding((CardView) rootView, binding_editorDeleteScreen,
          binding_editorLoadingScreen, binding_editorRenameScreen, editorScreens,
          binding_editorStartScreen);
    }
    // Only ids of this layout's direct lookups end up here; missing views inside the sub-screens
    // are reported by their own bind methods.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
