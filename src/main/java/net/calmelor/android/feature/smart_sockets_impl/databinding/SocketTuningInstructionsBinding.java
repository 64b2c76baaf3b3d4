/*
 * Binds the socket_tuning_instructions layout, a ConstraintLayout with a title, instruction text,
 * an image and a next button, to typed fields. Its ids and field names match those of
 * SocketTuningManualInstructionsBinding, and tuningNext also appears in SocketTuningStartBinding.
 * Each bind searches only under the root it is given, so these layouts can be included side by
 * side without their views being confused. bind finds all four children before constructing an
 * instance.
 */
package net.calmelor.android.feature.smart_sockets_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.smart_sockets_impl.R;

public final class SocketTuningInstructionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView textInstruction;

  @NonNull
  public final MaterialTextView tuningInstructionsTitle;

  @NonNull
  public final MaterialButton tuningNext;

  @NonNull
  public final ImageView tuningSocketImage;

  private SocketTuningInstructionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView textInstruction,
      @NonNull MaterialTextView tuningInstructionsTitle, @NonNull MaterialButton tuningNext,
      @NonNull ImageView tuningSocketImage) {
    this.rootView = rootView;
    this.textInstruction = textInstruction;
    this.tuningInstructionsTitle = tuningInstructionsTitle;
    this.tuningNext = tuningNext;
    this.tuningSocketImage = tuningSocketImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocketTuningInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocketTuningInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the layout root as the returned view so that bind searches the right tree.
    // Attaching is done below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.socket_tuning_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocketTuningInstructionsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. A failed lookup breaks out with id naming that view; for
    // example, a missing tuningNext after both text views were found is reported as tuningNext.
    missingId: {
      id = R.id.textInstruction;
      // findChildViewById searches below rootView only, so an id found elsewhere in the screen
      // does not satisfy this lookup.
      MaterialTextView textInstruction = ViewBindings.findChildViewById(rootView, id);
      if (textInstruction == null) {
        break missingId;
      }

      id = R.id.tuningInstructionsTitle;
      MaterialTextView tuningInstructionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tuningInstructionsTitle == null) {
        break missingId;
      }

      id = R.id.tuningNext;
      MaterialButton tuningNext = ViewBindings.findChildViewById(rootView, id);
      if (tuningNext == null) {
        break missingId;
      }

      id = R.id.tuningSocketImage;
      ImageView tuningSocketImage = ViewBindings.findChildViewById(rootView, id);
      if (tuningSocketImage == null) {
        break missingId;
      }

      // Reached only when all four views were found; rootView must be a ConstraintLayout or the
      // cast throws.
      return new SocketTuningInstructionsBinding((ConstraintLayout) rootView, textInstruction,
          tuningInstructionsTitle, tuningNext, tuningSocketImage);
    }
    // Reached only through a break; the exception names the first missing view by its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
