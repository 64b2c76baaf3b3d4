/*
 * Binds the notifications_phone_containter_phone layout, exposing its phone text field, the input
 * layout around it, a confirm button and a title as typed fields. inflate creates the layout and
 * passes its root to bind. bind resolves four child IDs in sequence and either returns the holder
 * or throws naming the first ID not found. phoneContainer is the root itself, so it and getRoot
 * return the same object.
 */
package net.calmelor.android.feature.notifications_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.notifications_impl.R;

public final class NotificationsPhoneContainterPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText editPhone;

  @NonNull
  public final TextInputLayout inputPhone;

  @NonNull
  public final MaterialButton phoneConfirm;

  @NonNull
  public final ConstraintLayout phoneContainer;

  @NonNull
  public final MaterialTextView titlePhone;

  private NotificationsPhoneContainterPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText editPhone, @NonNull TextInputLayout inputPhone,
      @NonNull MaterialButton phoneConfirm, @NonNull ConstraintLayout phoneContainer,
      @NonNull MaterialTextView titlePhone) {
    this.rootView = rootView;
    this.editPhone = editPhone;
    this.inputPhone = inputPhone;
    this.phoneConfirm = phoneConfirm;
    this.phoneContainer = phoneContainer;
    this.titlePhone = titlePhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsPhoneContainterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and gets no LayoutParams derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsPhoneContainterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // needs; the parent only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.notifications_phone_containter_phone, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsPhoneContainterPhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_phone;
      // A view under this ID of another class fails with ClassCastException on assignment. A
      // missing one breaks out with id still set to edit_phone.
      TextInputEditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.input_phone;
      TextInputLayout inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.phone_confirm;
      MaterialButton phoneConfirm = ViewBindings.findChildViewById(rootView, id);
      if (phoneConfirm == null) {
        break missingId;
      }

      // The root is cast instead of looked up because findChildViewById only searches below the
      // root.
      ConstraintLayout phoneContainer = (ConstraintLayout) rootView;

      id = R.id.title_phone;
      MaterialTextView titlePhone = ViewBindings.findChildViewById(rootView, id);
      if (titlePhone == null) {
        break missingId;
      }

      return new NotificationsPhoneContainterPhoneBinding((ConstraintLayout) rootView, editPhone,
          inputPhone, phoneConfirm, phoneContainer, titlePhone);
    }
    // For example, if only title_phone is absent, the message ends with the resource name
    // <package>:id/title_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
