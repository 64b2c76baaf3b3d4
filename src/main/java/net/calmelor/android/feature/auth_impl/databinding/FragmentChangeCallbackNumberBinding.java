/*
 * Binds the fragment_change_callback_number layout, whose root is a ConstraintLayout, to five
 * required children: two TextViews, two MaterialButtons and a TopBar. Callers go through inflate
 * or bind; inflate inflates the layout, attaches it to a parent only when asked, and hands the
 * root to bind, which builds the binding through the private constructor or throws when a child id
 * is absent.
 */
package net.calmelor.android.feature.auth_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import net.calmelor.android.feature.auth_impl.R;
import net.calmelor.library.core_common_ui.bottomsheet.TopBar;

public final class FragmentChangeCallbackNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authDescDialog;

  @NonNull
  public final TextView authTitleDialog;

  @NonNull
  public final MaterialButton btnCallback;

  @NonNull
  public final MaterialButton btnEditPhone;

  @NonNull
  public final TopBar grantAccessHeader;

  /**
   * Only bind calls this, after all five views have passed their null checks, so every field is
   * non-null.
   */
  private FragmentChangeCallbackNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authDescDialog, @NonNull TextView authTitleDialog,
      @NonNull MaterialButton btnCallback, @NonNull MaterialButton btnEditPhone,
      @NonNull TopBar grantAccessHeader) {
    this.rootView = rootView;
    this.authDescDialog = authDescDialog;
    this.authTitleDialog = authTitleDialog;
    this.btnCallback = btnCallback;
    this.btnEditPhone = btnEditPhone;
    this.grantAccessHeader = grantAccessHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeCallbackNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached tree: same as passing a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeCallbackNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here; it is added by hand below so root stays the layout root and
    // not the parent.
    View root = inflater.inflate(R.layout.fragment_change_callback_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeCallbackNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break leaves this block with id set to the lookup that failed; for instance, if
    // btn_callback is missing, id holds R.id.btn_callback and btn_edit_phone and grantAccessHeader
    // are never searched.
    missingId: {
      id = R.id.auth_desc_dialog;
      TextView authDescDialog = ViewBindings.findChildViewById(rootView, id);
      if (authDescDialog == null) {
        break missingId;
      }

      id = R.id.auth_title_dialog;
      TextView authTitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (authTitleDialog == null) {
        break missingId;
      }

      id = R.id.btn_callback;
      // Assigning to a MaterialButton casts the found view, so a view of another type with this id
      // throws ClassCastException.
      MaterialButton btnCallback = ViewBindings.findChildViewById(rootView, id);
      if (btnCallback == null) {
        break missingId;
      }

      id = R.id.btn_edit_phone;
      MaterialButton btnEditPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnEditPhone == null) {
        break missingId;
      }

      id = R.id.grantAccessHeader;
      TopBar grantAccessHeader = ViewBindings.findChildViewById(rootView, id);
      if (grantAccessHeader == null) {
        break missingId;
      }

      return new FragmentChangeCallbackNumberBinding((ConstraintLayout) rootView, authDescDialog,
          authTitleDialog, btnCallback, btnEditPhone, grantAccessHeader);
    }
    // Resolves the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
