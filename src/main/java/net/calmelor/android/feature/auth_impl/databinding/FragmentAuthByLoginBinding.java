/*
 * Holds typed references to the views of the fragment_auth_by_login layout, whose root is a
 * NestedScrollView, with each required child kept in a public final field. Instances come only
 * from the static inflate overloads or from bind, because the constructor is private. inflate
 * turns the layout resource into a view tree, adds it to a parent on request, and hands the root
 * to bind. bind looks up each child id in a fixed order and either builds the binding or throws an
 * exception naming the first id it could not find.
 */
package net.calmelor.android.feature.auth_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.calmelor.android.feature.auth_impl.R;

public final class FragmentAuthByLoginBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Every public field is set once in the constructor from a lookup that bind has already
   * null-checked, so none of them is null on a built binding.
   */
  @NonNull
  public final ImageView authArrow;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView labelError;

  @NonNull
  public final TextView labelLogin;

  @NonNull
  public final TextView labelPassword;

  @NonNull
  public final CircularProgressIndicator loading;

  @NonNull
  public final MaterialButton logIn;

  @NonNull
  public final TextInputEditText login;

  @NonNull
  public final TextInputLayout loginContainer;

  @NonNull
  public final ConstraintLayout loginRootContainer;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout passwordContainer;

  @NonNull
  public final ImageButton selectDemoUserBtn;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView version;

  private FragmentAuthByLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView authArrow, @NonNull Barrier barrier, @NonNull TextView labelError,
      @NonNull TextView labelLogin, @NonNull TextView labelPassword,
      @NonNull CircularProgressIndicator loading, @NonNull MaterialButton logIn,
      @NonNull TextInputEditText login, @NonNull TextInputLayout loginContainer,
      @NonNull ConstraintLayout loginRootContainer, @NonNull TextInputEditText password,
      @NonNull TextInputLayout passwordContainer, @NonNull ImageButton selectDemoUserBtn,
      @NonNull View separator, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull TextView version) {
    this.rootView = rootView;
    this.authArrow = authArrow;
    this.barrier = barrier;
    this.labelError = labelError;
    this.labelLogin = labelLogin;
    this.labelPassword = labelPassword;
    this.loading = loading;
    this.logIn = logIn;
    this.login = login;
    this.loginContainer = loginContainer;
    this.loginRootContainer = loginRootContainer;
    this.password = password;
    this.passwordContainer = passwordContainer;
    this.selectDemoUserBtn = selectDemoUserBtn;
    this.separator = separator;
    this.subtitle = subtitle;
    this.title = title;
    this.version = version;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to NestedScrollView, so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and attachToParent false; with no
   * parent, the root's layout_ attributes produce no layout params.
   */
  @NonNull
  public static FragmentAuthByLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the method then calls parent.addView; with
   * false, parent may be null.
   */
  @NonNull
  public static FragmentAuthByLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root rather than the parent;
    // parent is still passed so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_auth_by_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAuthByLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the most recent lookup's id, so breaking out of this block leaves it at the
    // first id that returned null, and control jumps past the return to the throw.
    missingId: {
      // Lookups stop at the first miss: if auth_arrow and barrier are found but label_error is
      // absent, id stays R.id.label_error and the fourteen later ids are never searched.
      id = R.id.auth_arrow;
      // The result is cast to the declared variable type, so a view with this id that is not an
      // ImageView throws ClassCastException instead of returning null.
      ImageView authArrow = ViewBindings.findChildViewById(rootView, id);
      if (authArrow == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.label_error;
      TextView labelError = ViewBindings.findChildViewById(rootView, id);
      if (labelError == null) {
        break missingId;
      }

      id = R.id.label_login;
      TextView labelLogin = ViewBindings.findChildViewById(rootView, id);
      if (labelLogin == null) {
        break missingId;
      }

      id = R.id.label_password;
      TextView labelPassword = ViewBindings.findChildViewById(rootView, id);
      if (labelPassword == null) {
        break missingId;
      }

      id = R.id.loading;
      CircularProgressIndicator loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.logIn;
      MaterialButton logIn = ViewBindings.findChildViewById(rootView, id);
      if (logIn == null) {
        break missingId;
      }

      id = R.id.login;
      TextInputEditText login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.login_container;
      TextInputLayout loginContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginContainer == null) {
        break missingId;
      }

      id = R.id.login_root_container;
      ConstraintLayout loginRootContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginRootContainer == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_container;
      TextInputLayout passwordContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordContainer == null) {
        break missingId;
      }

      id = R.id.select_demo_user_btn;
      ImageButton selectDemoUserBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectDemoUserBtn == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast of rootView throws
      // ClassCastException if the root passed to bind is not a NestedScrollView.
      return new FragmentAuthByLoginBinding((NestedScrollView) rootView, authArrow, barrier,
          labelError, labelLogin, labelPassword, loading, logIn, login, loginContainer,
          loginRootContainer, password, passwordContainer, selectDemoUserBtn, separator, subtitle,
          title, version);
    }
    // getResourceName gives the full package:type/entry name of the failing id, so the message
    // pinpoints the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
