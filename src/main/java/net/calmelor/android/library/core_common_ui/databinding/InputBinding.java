/*
 * Binds the input layout, whose TextInputLayout root holds one TextInputEditText: bind looks up
 * editText by id and exposes the root twice, through getRoot and as textInput.
 */
package net.calmelor.android.library.core_common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.calmelor.android.library.core_common_ui.R;

public final class InputBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputEditText editText;

  /**
   * The same object as rootView, cast from the root rather than found by id.
   */
  @NonNull
  public final TextInputLayout textInput;

  private InputBinding(@NonNull TextInputLayout rootView, @NonNull TextInputEditText editText,
      @NonNull TextInputLayout textInput) {
    this.rootView = rootView;
    this.editText = editText;
    this.textInput = textInput;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so bind sees the TextInputLayout root; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.editText;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // No id is set for this step, since a cast cannot return null; a root that is not a
      // TextInputLayout throws ClassCastException here instead.
      TextInputLayout textInput = (TextInputLayout) rootView;

      return new InputBinding((TextInputLayout) rootView, editText, textInput);
    }
    // editText is the only lookup that can break out, so the message always names R.id.editText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
