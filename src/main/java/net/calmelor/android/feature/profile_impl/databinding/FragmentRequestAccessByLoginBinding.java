/*
 * Binds the request-access-by-login layout to typed references: its ConstraintLayout root plus
 * twelve child views, which are the inputs, titles, button, error text, progress indicator and
 * scroll container. Both inflate overloads inflate R.layout.fragment_request_access_by_login and
 * pass the root to bind. bind looks up each child by id and builds the binding through the private
 * constructor only when every lookup succeeds. The object holds nothing but final view references,
 * so it always describes the one tree it was bound to. A missing child ends as a
 * NullPointerException that names the id, never as a null field.
 */
package net.calmelor.android.feature.profile_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.profile_impl.R;

public final class FragmentRequestAccessByLoginBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. It is typed ConstraintLayout because bind casts the root
   * to that class, so a root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton continueBtn;

  @NonNull
  public final MaterialTextView errorText;

  @NonNull
  public final TextInputLayout loginContainer;

  @NonNull
  public final TextInputEditText loginEditText;

  @NonNull
  public final MaterialTextView loginTitle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextInputLayout passwordContainer;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final MaterialTextView passwordTitle;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView title;

  private FragmentRequestAccessByLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton continueBtn, @NonNull MaterialTextView errorText,
      @NonNull TextInputLayout loginContainer, @NonNull TextInputEditText loginEditText,
      @NonNull MaterialTextView loginTitle, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextInputLayout passwordContainer, @NonNull TextInputEditText passwordEditText,
      @NonNull MaterialTextView passwordTitle, @NonNull CircularProgressIndicator progressBar,
      @NonNull MaterialTextView subtitle, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.errorText = errorText;
    this.loginContainer = loginContainer;
    this.loginEditText = loginEditText;
    this.loginTitle = loginTitle;
    this.nestedScrollView = nestedScrollView;
    this.passwordContainer = passwordContainer;
    this.passwordEditText = passwordEditText;
    this.passwordTitle = passwordTitle;
    this.progressBar = progressBar;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout and returns the same
   * view that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the inflater builds no layout params from a container
   * for the root.
   */
  @NonNull
  public static FragmentRequestAccessByLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentRequestAccessByLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout params suited to parent without
    // attaching. The call then returns the inflated root rather than parent, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.fragment_request_access_by_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end here, so the lookup order and the failure rules are the same however the
    // tree was created.
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout. Lookups run in field order, so when several
   * children are absent, only the first is reported. For example, if login_edit_text and title are
   * both missing, the block breaks at login_edit_text with id equal to R.id.login_edit_text, and
   * title is never checked.
   */
  @NonNull
  public static FragmentRequestAccessByLoginBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error below.
    int id;
    // The block is left either by return, after every child is found, or by break, which reaches
    // the throw below with id still set to the lookup that failed.
    missingId: {
      id = R.id.continue_btn;
      MaterialButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.error_text;
      MaterialTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.login_container;
      TextInputLayout loginContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginContainer == null) {
        break missingId;
      }

      id = R.id.login_edit_text;
      TextInputEditText loginEditText = ViewBindings.findChildViewById(rootView, id);
      if (loginEditText == null) {
        break missingId;
      }

      id = R.id.login_title;
      MaterialTextView loginTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTitle == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.password_container;
      TextInputLayout passwordContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordContainer == null) {
        break missingId;
      }

      id = R.id.password_edit_text;
      TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.password_title;
      MaterialTextView passwordTitle = ViewBindings.findChildViewById(rootView, id);
      if (passwordTitle == null) {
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

      // Reached only when all twelve children were found. The cast is the last check on the root's
      // type.
      return new FragmentRequestAccessByLoginBinding((ConstraintLayout) rootView, continueBtn,
          errorText, loginContainer, loginEditText, loginTitle, nestedScrollView, passwordContainer,
          passwordEditText, passwordTitle, progressBar, subtitle, title);
    }
    // getResourceName turns the numeric id into the readable package:type/entry form, so the
    // message ends in id/progress_bar when that view was the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so a constructed instance never has a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
