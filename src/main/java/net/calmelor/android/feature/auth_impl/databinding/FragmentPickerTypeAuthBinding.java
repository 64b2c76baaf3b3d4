/*
 * Binds the fragment_picker_type_auth layout, whose root is a MotionLayout, to fifteen children
 * found by id plus the root itself exposed again as backgroundLayout. inflate inflates the layout,
 * attaches it to a parent only when asked, and passes the root to bind. bind checks each child id
 * in a fixed order, casts the root when it reaches backgroundLayout, and either builds the binding
 * through the private constructor or throws naming the first id it could not find. All fields are
 * final, so a built binding never changes which views it references.
 */
package net.calmelor.android.feature.auth_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.auth_impl.R;

public final class FragmentPickerTypeAuthBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  /**
   * Here auth_arrow is a LinearLayout, unlike the ImageView bound to the same id name in other
   * layouts of this package; bind casts to this type.
   */
  @NonNull
  public final LinearLayout authArrow;

  @NonNull
  public final MaterialTextView authDesc;

  @NonNull
  public final ImageView authLogo;

  @NonNull
  public final MaterialTextView authTitle;

  /**
   * Same object as rootView and getRoot rather than a separate child view.
   */
  @NonNull
  public final MotionLayout backgroundLayout;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView buttonAgreements;

  @NonNull
  public final TextView buttonAuthByLogin;

  @NonNull
  public final MaterialButton buttonAuthByPhone;

  @NonNull
  public final MaterialButton buttonAuthByTelegram;

  @NonNull
  public final TextView errorLabel;

  @NonNull
  public final TextView personalDataPolicyLink;

  @NonNull
  public final TextInputEditText phoneEditText;

  @NonNull
  public final TextInputLayout phoneEditTextContainer;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final TextView version;

  /**
   * Only bind calls this, passing the root twice: once as rootView and once as backgroundLayout.
   */
  private FragmentPickerTypeAuthBinding(@NonNull MotionLayout rootView,
      @NonNull LinearLayout authArrow, @NonNull MaterialTextView authDesc,
      @NonNull ImageView authLogo, @NonNull MaterialTextView authTitle,
      @NonNull MotionLayout backgroundLayout, @NonNull Barrier barrier,
      @NonNull TextView buttonAgreements, @NonNull TextView buttonAuthByLogin,
      @NonNull MaterialButton buttonAuthByPhone, @NonNull MaterialButton buttonAuthByTelegram,
      @NonNull TextView errorLabel, @NonNull TextView personalDataPolicyLink,
      @NonNull TextInputEditText phoneEditText, @NonNull TextInputLayout phoneEditTextContainer,
      @NonNull CircularProgressIndicator progressBar, @NonNull TextView version) {
    this.rootView = rootView;
    this.authArrow = authArrow;
    this.authDesc = authDesc;
    this.authLogo = authLogo;
    this.authTitle = authTitle;
    this.backgroundLayout = backgroundLayout;
    this.barrier = barrier;
    this.buttonAgreements = buttonAgreements;
    this.buttonAuthByLogin = buttonAuthByLogin;
    this.buttonAuthByPhone = buttonAuthByPhone;
    this.buttonAuthByTelegram = buttonAuthByTelegram;
    this.errorLabel = errorLabel;
    this.personalDataPolicyLink = personalDataPolicyLink;
    this.phoneEditText = phoneEditText;
    this.phoneEditTextContainer = phoneEditTextContainer;
    this.progressBar = progressBar;
    this.version = version;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation, equal to the three-argument overload with a null parent and attachToParent
   * false.
   */
  @NonNull
  public static FragmentPickerTypeAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickerTypeAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand, so bind always receives the layout root;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_picker_type_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickerTypeAuthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before searching, so a break exits with id naming the first missing child
    // and skips the return.
    missingId: {
      id = R.id.auth_arrow;
      // The generic lookup casts its result to LinearLayout on assignment, so a view of another
      // type under auth_arrow throws ClassCastException rather than breaking out.
      LinearLayout authArrow = ViewBindings.findChildViewById(rootView, id);
      if (authArrow == null) {
        break missingId;
      }

      id = R.id.auth_desc;
      MaterialTextView authDesc = ViewBindings.findChildViewById(rootView, id);
      if (authDesc == null) {
        break missingId;
      }

      id = R.id.auth_logo;
      ImageView authLogo = ViewBindings.findChildViewById(rootView, id);
      if (authLogo == null) {
        break missingId;
      }

      id = R.id.auth_title;
      MaterialTextView authTitle = ViewBindings.findChildViewById(rootView, id);
      if (authTitle == null) {
        break missingId;
      }

      // backgroundLayout is the root itself, so no id is searched and id keeps R.id.auth_title;
      // this cast runs before the barrier lookup, so a root that is not a MotionLayout throws
      // ClassCastException even if later children are missing.
      MotionLayout backgroundLayout = (MotionLayout) rootView;

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.button_agreements;
      TextView buttonAgreements = ViewBindings.findChildViewById(rootView, id);
      if (buttonAgreements == null) {
        break missingId;
      }

      id = R.id.button_auth_by_login;
      TextView buttonAuthByLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonAuthByLogin == null) {
        break missingId;
      }

      id = R.id.button_auth_by_phone;
      MaterialButton buttonAuthByPhone = ViewBindings.findChildViewById(rootView, id);
      if (buttonAuthByPhone == null) {
        break missingId;
      }

      // For example, if every view up to button_auth_by_phone is found but button_auth_by_telegram
      // is not, id holds R.id.button_auth_by_telegram and the six remaining ids are never
      // searched.
      id = R.id.button_auth_by_telegram;
      MaterialButton buttonAuthByTelegram = ViewBindings.findChildViewById(rootView, id);
      if (buttonAuthByTelegram == null) {
        break missingId;
      }

      id = R.id.error_label;
      TextView errorLabel = ViewBindings.findChildViewById(rootView, id);
      if (errorLabel == null) {
        break missingId;
      }

      id = R.id.personalDataPolicyLink;
      TextView personalDataPolicyLink = ViewBindings.findChildViewById(rootView, id);
      if (personalDataPolicyLink == null) {
        break missingId;
      }

      id = R.id.phone_edit_text;
      TextInputEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.phone_edit_text_container;
      TextInputLayout phoneEditTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditTextContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed.
      return new FragmentPickerTypeAuthBinding((MotionLayout) rootView, authArrow, authDesc,
          authLogo, authTitle, backgroundLayout, barrier, buttonAgreements, buttonAuthByLogin,
          buttonAuthByPhone, buttonAuthByTelegram, errorLabel, personalDataPolicyLink, phoneEditText,
          phoneEditTextContainer, progressBar, version);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing NullPointerException means callers get either a complete binding or no binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
