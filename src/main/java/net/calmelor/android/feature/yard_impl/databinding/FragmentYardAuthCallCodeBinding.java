/*
 * Binds the fragment_yard_auth_call_code layout, whose root is a ScrollView, to typed fields: an
 * ImageButton, a TextInputEditText, three TextViews, an inner ConstraintLayout and a
 * MaterialButton. The inflate overloads inflate the layout and hand the root to bind, which also
 * serves callers holding an already inflated view. bind resolves the seven views by ID, stopping
 * at the first one missing and throwing with its resource name, so a returned binding has every
 * field set.
 */
package net.calmelor.android.feature.yard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import net.calmelor.android.feature.yard_impl.R;

public final class FragmentYardAuthCallCodeBinding implements ViewBinding {
  /**
   * Typed as ScrollView, unlike yardAuthCodeCallContainer, which is a ConstraintLayout found among
   * the root's descendants rather than being the root itself.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton yardAuthCallCodeEditClear;

  @NonNull
  public final TextInputEditText yardAuthCallCodeEditText;

  @NonNull
  public final TextView yardAuthCallCodeInfo;

  @NonNull
  public final TextView yardAuthCallCodeSubtitle;

  /**
   * The same ID name is used in fragment_yard_auth_call, but each binding looks it up only below
   * its own root, so the two do not clash.
   */
  @NonNull
  public final TextView yardAuthCallTitle;

  @NonNull
  public final ConstraintLayout yardAuthCodeCallContainer;

  @NonNull
  public final MaterialButton yardAuthSendCodeBtn;

  private FragmentYardAuthCallCodeBinding(@NonNull ScrollView rootView,
      @NonNull ImageButton yardAuthCallCodeEditClear,
      @NonNull TextInputEditText yardAuthCallCodeEditText, @NonNull TextView yardAuthCallCodeInfo,
      @NonNull TextView yardAuthCallCodeSubtitle, @NonNull TextView yardAuthCallTitle,
      @NonNull ConstraintLayout yardAuthCodeCallContainer,
      @NonNull MaterialButton yardAuthSendCodeBtn) {
    this.rootView = rootView;
    this.yardAuthCallCodeEditClear = yardAuthCallCodeEditClear;
    this.yardAuthCallCodeEditText = yardAuthCallCodeEditText;
    this.yardAuthCallCodeInfo = yardAuthCallCodeInfo;
    this.yardAuthCallCodeSubtitle = yardAuthCallCodeSubtitle;
    this.yardAuthCallTitle = yardAuthCallTitle;
    this.yardAuthCodeCallContainer = yardAuthCodeCallContainer;
    this.yardAuthSendCodeBtn = yardAuthSendCodeBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYardAuthCallCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the ScrollView gets no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYardAuthCallCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root, while attachToRoot is false so that attaching is
    // left to the flag below.
    View root = inflater.inflate(R.layout.fragment_yard_auth_call_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYardAuthCallCodeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, starting with yardAuthCallCodeEditClear, and each failure breaks
    // here with id naming that view, so when several are missing only the first in that order
    // appears in the error.
    missingId: {
      id = R.id.yardAuthCallCodeEditClear;
      ImageButton yardAuthCallCodeEditClear = ViewBindings.findChildViewById(rootView, id);
      if (yardAuthCallCodeEditClear == null) {
        break missingId;
      }

      id = R.id.yardAuthCallCodeEditText;
      TextInputEditText yardAuthCallCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (yardAuthCallCodeEditText == null) {
        break missingId;
      }

      id = R.id.yardAuthCallCodeInfo;
      TextView yardAuthCallCodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (yardAuthCallCodeInfo == null) {
        break missingId;
      }

      id = R.id.yardAuthCallCodeSubtitle;
      TextView yardAuthCallCodeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (yardAuthCallCodeSubtitle == null) {
        break missingId;
      }

      id = R.id.yardAuthCallTitle;
      TextView yardAuthCallTitle = ViewBindings.findChildViewById(rootView, id);
      if (yardAuthCallTitle == null) {
        break missingId;
      }

      id = R.id.yardAuthCodeCallContainer;
      ConstraintLayout yardAuthCodeCallContainer = ViewBindings.findChildViewById(rootView, id);
      if (yardAuthCodeCallContainer == null) {
        break missingId;
      }

      id = R.id.yardAuthSendCodeBtn;
      MaterialButton yardAuthSendCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (yardAuthSendCodeBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ScrollView.
      return new FragmentYardAuthCallCodeBinding((ScrollView) rootView, yardAuthCallCodeEditClear,
          yardAuthCallCodeEditText, yardAuthCallCodeInfo, yardAuthCallCodeSubtitle,
          yardAuthCallTitle, yardAuthCodeCallContainer, yardAuthSendCodeBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException rather than as a null field in the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
