/*
 * Turns the fragment_confirm_access_code layout into a holder of typed references to its code
 * input, error label, help card, progress indicator, subtitle and title. inflate builds the tree
 * from the layout and hands the root to bind. bind checks each child in a fixed order and builds
 * the holder only when all six are present. Callers that keep the root from getRoot can reach
 * every child through these final fields without calling findViewById again.
 */
package net.calmelor.android.feature.profile_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.profile_impl.R;
import net.calmelor.library.core_common_ui.confirmcode.ConfirmCodeEditText;
import net.calmelor.library.ui_kit.components.help.ExpandableHelpCardView;

public final class FragmentConfirmAccessCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConfirmCodeEditText codeInput;

  @NonNull
  public final TextView errorLabel;

  @NonNull
  public final ExpandableHelpCardView instruction;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView title;

  /**
   * Reachable only through bind, which guarantees that no argument is null.
   */
  private FragmentConfirmAccessCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConfirmCodeEditText codeInput, @NonNull TextView errorLabel,
      @NonNull ExpandableHelpCardView instruction, @NonNull CircularProgressIndicator progressBar,
      @NonNull MaterialTextView subtitle, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.codeInput = codeInput;
    this.errorLabel = errorLabel;
    this.instruction = instruction;
    this.progressBar = progressBar;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmAccessCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent to attach to, so the returned root is not in any hierarchy until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmAccessCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, so callers that ask to attach must
    // pass a container.
    View root = inflater.inflate(R.layout.fragment_confirm_access_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmAccessCodeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, and the first absent view decides the message. If both
    // error_label and title are missing, error_label is the one reported, because it is checked
    // first.
    missingId: {
      id = R.id.code_input;
      ConfirmCodeEditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.error_label;
      TextView errorLabel = ViewBindings.findChildViewById(rootView, id);
      if (errorLabel == null) {
        break missingId;
      }

      id = R.id.instruction;
      ExpandableHelpCardView instruction = ViewBindings.findChildViewById(rootView, id);
      if (instruction == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.subtitle;
      MaterialTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. All six children have
      // already been checked for null at this point.
      return new FragmentConfirmAccessCodeBinding((ConstraintLayout) rootView, codeInput, errorLabel,
          instruction, progressBar, subtitle, title);
    }
    // Reached only through a break, so id is always the resource of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
