/*
 * Turns the fragment_grant_access layout into a holder of typed references for a phone-number and
 * access-level form. The form has a radio group with its two options, the phone input and its
 * container, next and grant buttons, a ViewFlipper, and several text views. inflate builds the
 * tree from the layout and passes the root to bind. bind finds all twelve children in a fixed
 * order and builds the holder only when none is missing; otherwise it throws and names the first
 * absent ID. The root is a NestedScrollView, so the whole form scrolls as one unit.
 */
package net.calmelor.android.feature.profile_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.profile_impl.R;

/**
 * Each public field is set once in the constructor and is never null, so callers may use any of
 * them right after inflate or bind returns.
 */
public final class FragmentGrantAccessBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RadioGroup accessRadioGroup;

  @NonNull
  public final MaterialTextView errorText;

  @NonNull
  public final ViewFlipper flipper;

  @NonNull
  public final MaterialButton grantAccessBtn;

  @NonNull
  public final MaterialTextView levelInfo;

  @NonNull
  public final MaterialButton nextBtn;

  @NonNull
  public final TextInputLayout phoneContainer;

  @NonNull
  public final TextInputEditText phoneEditText;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final RadioButton withManageBtn;

  @NonNull
  public final RadioButton withoutManageBtn;

  /**
   * Private, so the only way to get an instance is through bind after all twelve lookups succeed.
   * The argument order here must match the order in the return statement inside bind.
   */
  private FragmentGrantAccessBinding(@NonNull NestedScrollView rootView,
      @NonNull RadioGroup accessRadioGroup, @NonNull MaterialTextView errorText,
      @NonNull ViewFlipper flipper, @NonNull MaterialButton grantAccessBtn,
      @NonNull MaterialTextView levelInfo, @NonNull MaterialButton nextBtn,
      @NonNull TextInputLayout phoneContainer, @NonNull TextInputEditText phoneEditText,
      @NonNull MaterialTextView subtitle, @NonNull MaterialTextView title,
      @NonNull RadioButton withManageBtn, @NonNull RadioButton withoutManageBtn) {
    this.rootView = rootView;
    this.accessRadioGroup = accessRadioGroup;
    this.errorText = errorText;
    this.flipper = flipper;
    this.grantAccessBtn = grantAccessBtn;
    this.levelInfo = levelInfo;
    this.nextBtn = nextBtn;
    this.phoneContainer = phoneContainer;
    this.phoneEditText = phoneEditText;
    this.subtitle = subtitle;
    this.title = title;
    this.withManageBtn = withManageBtn;
    this.withoutManageBtn = withoutManageBtn;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGrantAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and false, so the caller must attach the root itself, for
    // example by returning getRoot from a fragment's view-creation callback.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGrantAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached. It is added to parent only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_grant_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGrantAccessBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks straight to the error path, so the views after it are
    // never searched.
    missingId: {
      id = R.id.access_radio_group;
      RadioGroup accessRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (accessRadioGroup == null) {
        break missingId;
      }

      id = R.id.error_text;
      MaterialTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.flipper;
      ViewFlipper flipper = ViewBindings.findChildViewById(rootView, id);
      if (flipper == null) {
        break missingId;
      }

      id = R.id.grant_access_btn;
      MaterialButton grantAccessBtn = ViewBindings.findChildViewById(rootView, id);
      if (grantAccessBtn == null) {
        break missingId;
      }

      id = R.id.level_info;
      MaterialTextView levelInfo = ViewBindings.findChildViewById(rootView, id);
      if (levelInfo == null) {
        break missingId;
      }

      id = R.id.next_btn;
      MaterialButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.phone_container;
      TextInputLayout phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.phone_edit_text;
      TextInputEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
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

      // The two radio buttons are found from the root, like every other child, rather than through
      // accessRadioGroup, so their fields stay valid whatever their position inside the group.
      id = R.id.with_manage_btn;
      RadioButton withManageBtn = ViewBindings.findChildViewById(rootView, id);
      if (withManageBtn == null) {
        break missingId;
      }

      id = R.id.without_manage_btn;
      RadioButton withoutManageBtn = ViewBindings.findChildViewById(rootView, id);
      if (withoutManageBtn == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a NestedScrollView. The twelve children follow the
      // constructor's parameter order.
      return new FragmentGrantAccessBinding((NestedScrollView) rootView, accessRadioGroup,
          errorText, flipper, grantAccessBtn, levelInfo, nextBtn, phoneContainer, phoneEditText,
          subtitle, title, withManageBtn, withoutManageBtn);
    }
    // For example, if phone_edit_text is missing but every earlier view is present, id holds
    // R.id.phone_edit_text and the message shows its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
