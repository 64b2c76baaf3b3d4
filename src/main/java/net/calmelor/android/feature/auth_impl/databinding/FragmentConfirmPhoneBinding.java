/*
 * Binds the fragment_confirm_phone layout, whose root is a NestedScrollView, to ten children found
 * by id plus the root itself exposed a second time as scroll. inflate inflates the layout,
 * attaches it to a parent only on request, and passes the root to bind. bind checks each child id
 * in a fixed order, casts the root when it reaches scroll, and either builds the binding through
 * the private constructor or throws naming the first missing id.
 */
package net.calmelor.android.feature.auth_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import net.calmelor.android.feature.auth_impl.R;
import net.calmelor.library.core_common_ui.confirmcode.ConfirmCodeEditText;

public final class FragmentConfirmPhoneBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView authArrow;

  @NonNull
  public final Barrier barrier;

  /**
   * Declared as a plain Button here, so any Button subclass placed under btn_callback in the
   * layout satisfies the lookup cast.
   */
  @NonNull
  public final Button btnCallback;

  @NonNull
  public final ConfirmCodeEditText codeAuth;

  @NonNull
  public final TextView codeDesc;

  @NonNull
  public final TextView codeLabel;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView errorLabel;

  @NonNull
  public final CircularProgressIndicator loading;

  /**
   * Refers to the same object as rootView and getRoot, not to a separate nested view.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final View separator;

  private FragmentConfirmPhoneBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView authArrow, @NonNull Barrier barrier, @NonNull Button btnCallback,
      @NonNull ConfirmCodeEditText codeAuth, @NonNull TextView codeDesc,
      @NonNull TextView codeLabel, @NonNull ConstraintLayout container,
      @NonNull TextView errorLabel, @NonNull CircularProgressIndicator loading,
      @NonNull NestedScrollView scroll, @NonNull View separator) {
    this.rootView = rootView;
    this.authArrow = authArrow;
    this.barrier = barrier;
    this.btnCallback = btnCallback;
    this.codeAuth = codeAuth;
    this.codeDesc = codeDesc;
    this.codeLabel = codeLabel;
    this.container = container;
    this.errorLabel = errorLabel;
    this.loading = loading;
    this.scroll = scroll;
    this.separator = separator;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout root; attachToParent true needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_confirm_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the latest lookup, so a break here leaves it at the first id whose view was not
    // found.
    missingId: {
      id = R.id.auth_arrow;
      ImageView authArrow = ViewBindings.findChildViewById(rootView, id);
      if (authArrow == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_callback;
      Button btnCallback = ViewBindings.findChildViewById(rootView, id);
      if (btnCallback == null) {
        break missingId;
      }

      // The found view is cast to ConfirmCodeEditText on assignment, so a different view type
      // under code_auth throws ClassCastException rather than breaking out.
      id = R.id.code_auth;
      ConfirmCodeEditText codeAuth = ViewBindings.findChildViewById(rootView, id);
      if (codeAuth == null) {
        break missingId;
      }

      id = R.id.code_desc;
      TextView codeDesc = ViewBindings.findChildViewById(rootView, id);
      if (codeDesc == null) {
        break missingId;
      }

      id = R.id.code_label;
      TextView codeLabel = ViewBindings.findChildViewById(rootView, id);
      if (codeLabel == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.error_label;
      TextView errorLabel = ViewBindings.findChildViewById(rootView, id);
      if (errorLabel == null) {
        break missingId;
      }

      id = R.id.loading;
      CircularProgressIndicator loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // scroll is the root itself, so it needs no lookup and can never trigger the missing-id
      // path; because this cast runs before the separator lookup, a root that is not a
      // NestedScrollView throws ClassCastException even when separator is also absent.
      NestedScrollView scroll = (NestedScrollView) rootView;

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; rootView and scroll are passed as the same
      // object.
      return new FragmentConfirmPhoneBinding((NestedScrollView) rootView, authArrow, barrier,
          btnCallback, codeAuth, codeDesc, codeLabel, container, errorLabel, loading, scroll,
          separator);
    }
    // id still holds the failing lookup's id here; the scroll step never changes it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
