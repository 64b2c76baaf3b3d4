/*
 * Binds the socket_tuning_start layout, a ConstraintLayout with a router image, a text, a next
 * button, and two text inputs with their surrounding layouts, to typed fields. Each input is
 * exposed twice: once as the TextInputEditText and once as its TextInputLayout, each found by its
 * own id. An inflate overload creates the root and calls bind, or a root already in the view tree
 * is passed to bind directly. bind finds all seven views before constructing an instance.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.smart_sockets_impl.R;

public final class SocketTuningStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton tuningNext;

  @NonNull
  public final ImageView tuningRouterImage;

  @NonNull
  public final MaterialTextView tuningStartText;

  /**
   * The edit text and its layout below are separate fields with separate ids. Code that reads
   * input and code that shows an error on the layout each need the matching field.
   */
  @NonNull
  public final TextInputEditText tuningWifiName;

  @NonNull
  public final TextInputLayout tuningWifiNameLayout;

  @NonNull
  public final TextInputEditText tuningWifiPassword;

  @NonNull
  public final TextInputLayout tuningWifiPasswordLayout;

  private SocketTuningStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton tuningNext, @NonNull ImageView tuningRouterImage,
      @NonNull MaterialTextView tuningStartText, @NonNull TextInputEditText tuningWifiName,
      @NonNull TextInputLayout tuningWifiNameLayout,
      @NonNull TextInputEditText tuningWifiPassword,
      @NonNull TextInputLayout tuningWifiPasswordLayout) {
    this.rootView = rootView;
    this.tuningNext = tuningNext;
    this.tuningRouterImage = tuningRouterImage;
    this.tuningStartText = tuningStartText;
    this.tuningWifiName = tuningWifiName;
    this.tuningWifiNameLayout = tuningWifiNameLayout;
    this.tuningWifiPassword = tuningWifiPassword;
    this.tuningWifiPasswordLayout = tuningWifiPasswordLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocketTuningStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root is unattached and has no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocketTuningStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False returns the layout root itself for bind to search; attaching happens below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.socket_tuning_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocketTuningStartBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the break leaves it holding the first view not found. For
    // example, if the first four views are found but tuningWifiNameLayout is not, the exception
    // names tuningWifiNameLayout.
    missingId: {
      id = R.id.tuningNext;
      // tuningNext is also an id in the instruction layouts; the search stays below this rootView,
      // so only this layout's button is found.
      MaterialButton tuningNext = ViewBindings.findChildViewById(rootView, id);
      if (tuningNext == null) {
        break missingId;
      }

      id = R.id.tuningRouterImage;
      ImageView tuningRouterImage = ViewBindings.findChildViewById(rootView, id);
      if (tuningRouterImage == null) {
        break missingId;
      }

      id = R.id.tuningStartText;
      MaterialTextView tuningStartText = ViewBindings.findChildViewById(rootView, id);
      if (tuningStartText == null) {
        break missingId;
      }

      id = R.id.tuningWifiName;
      TextInputEditText tuningWifiName = ViewBindings.findChildViewById(rootView, id);
      if (tuningWifiName == null) {
        break missingId;
      }

      id = R.id.tuningWifiNameLayout;
      // Looked up from the root like every other view, not through tuningWifiName.
      TextInputLayout tuningWifiNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (tuningWifiNameLayout == null) {
        break missingId;
      }

      id = R.id.tuningWifiPassword;
      TextInputEditText tuningWifiPassword = ViewBindings.findChildViewById(rootView, id);
      if (tuningWifiPassword == null) {
        break missingId;
      }

      id = R.id.tuningWifiPasswordLayout;
      TextInputLayout tuningWifiPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (tuningWifiPasswordLayout == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new SocketTuningStartBinding((ConstraintLayout) rootView, tuningNext, tuningRouterImage,
          tuningStartText, tuningWifiName, tuningWifiNameLayout, tuningWifiPassword,
          tuningWifiPasswordLayout);
    }
    // Only reached through a break; the exception message uses the readable resource name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
