/*
 * Holds typed references to the views of the button_panel_layout resource. inflate builds the view
 * tree and hands it to bind, which looks up each required child by id, fails at once if one is
 * absent, and wraps the results in a holder whose getRoot returns the top ConstraintLayout.
 */
package net.calmelor.android.feature.promotions_impl.databinding;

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

import net.calmelor.android.feature.promotions_impl.R;

public final class ButtonPanelLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind gets it by casting the root instead of by a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout buttonPanelGroup;

  @NonNull
  public final MaterialTextView call;

  @NonNull
  public final MaterialButton next;

  private ButtonPanelLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonPanelGroup, @NonNull MaterialTextView call,
      @NonNull MaterialButton next) {
    this.rootView = rootView;
    this.buttonPanelGroup = buttonPanelGroup;
    this.call = call;
    this.next = next;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonPanelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonPanelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the parent only supplies layout params and bind
    // always receives the layout's own root. Attaching happens explicitly below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.button_panel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonPanelLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-id message.
      ConstraintLayout buttonPanelGroup = (ConstraintLayout) rootView;

      id = R.id.call;
      MaterialTextView call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.next;
      MaterialButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      return new ButtonPanelLayoutBinding((ConstraintLayout) rootView, buttonPanelGroup, call,
          next);
    }
    // For example, if call is found but next is not, id still holds R.id.next and the message
    // names a resource ending in id/next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
