/*
 * Wraps a layout whose FrameLayout root contains one help button. inflate creates button_help and
 * passes the root to bind, which requires the button child and throws with its resource name if it
 * is absent.
 */
package net.calmelor.android.library.core_common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import net.calmelor.android.library.core_common_ui.R;

public final class ButtonHelpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child the binding exposes. bind fails rather than leave it null.
   */
  @NonNull
  public final MaterialButton buttonHelp;

  private ButtonHelpBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton buttonHelp) {
    this.rootView = rootView;
    this.buttonHelp = buttonHelp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the FrameLayout root; addView attaches it only when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.button_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonHelpBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only ID this block can break out with is button_help.
    missingId: {
      id = R.id.button_help;
      MaterialButton buttonHelp = ViewBindings.findChildViewById(rootView, id);
      if (buttonHelp == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ButtonHelpBinding((FrameLayout) rootView, buttonHelp);
    }
    // Turns the missing ID into its full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
