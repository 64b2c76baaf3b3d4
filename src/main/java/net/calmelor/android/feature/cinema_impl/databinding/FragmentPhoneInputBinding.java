/*
 * Binds the phone input layout, which pairs an edit field and an input layout with a label, a
 * progress bar, a confirm button, a top bar and a title. inflate always delegates to bind, which
 * checks seven child ids in declaration order. It either returns a fully filled holder or throws
 * for the first id it could not find. The class holds no state beyond the view references and sets
 * no listeners, text or visibility.
 */
package net.calmelor.android.feature.cinema_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.cinema_impl.R;
import net.calmelor.library.core_common_ui.bottomsheet.TopBar;

public final class FragmentPhoneInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * editPhone and inputPhone are found by separate ids, so the layout must carry both for bind to
   * succeed.
   */
  @NonNull
  public final TextInputEditText editPhone;

  @NonNull
  public final TextInputLayout inputPhone;

  @NonNull
  public final TextView label;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final MaterialButton phoneConfirm;

  @NonNull
  public final TopBar titleDivider;

  @NonNull
  public final MaterialTextView titlePhone;

  private FragmentPhoneInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText editPhone, @NonNull TextInputLayout inputPhone,
      @NonNull TextView label, @NonNull ProgressBar loadingView,
      @NonNull MaterialButton phoneConfirm, @NonNull TopBar titleDivider,
      @NonNull MaterialTextView titlePhone) {
    this.rootView = rootView;
    this.editPhone = editPhone;
    this.inputPhone = inputPhone;
    this.label = label;
    this.loadingView = loadingView;
    this.phoneConfirm = phoneConfirm;
    this.titleDivider = titleDivider;
    this.titlePhone = titlePhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneInputBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_phone_input, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneInputBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and lands on the throw, with id
    // still set to the view that failed the lookup.
    missingId: {
      id = R.id.edit_phone;
      TextInputEditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.input_phone;
      TextInputLayout inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.loading_View;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.phone_confirm;
      MaterialButton phoneConfirm = ViewBindings.findChildViewById(rootView, id);
      if (phoneConfirm == null) {
        break missingId;
      }

      id = R.id.title_divider;
      // TopBar comes from the shared UI library and is stored as a single view; unlike the
      // included layouts in other holders here, none of its children are resolved.
      TopBar titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.title_phone;
      MaterialTextView titlePhone = ViewBindings.findChildViewById(rootView, id);
      if (titlePhone == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException if the layout's top element is
      // any other type.
      return new FragmentPhoneInputBinding((ConstraintLayout) rootView, editPhone, inputPhone,
          label, loadingView, phoneConfirm, titleDivider, titlePhone);
    }
    // Reports the missing view by resource name; lookups after the failed one never run, so
    // further gaps stay unreported until this one is fixed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
