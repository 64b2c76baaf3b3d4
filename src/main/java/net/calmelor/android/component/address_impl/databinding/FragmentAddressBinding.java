/*
 * Binds ten views of the fragment_address layout, whose root is a NestedScrollView. inflate builds
 * the layout and passes its root to bind; bind fetches the views one by one in the order of the
 * constructor's parameters, and the first one absent ends the lookup with an exception naming its
 * id. Only when all ten are found does the private constructor store them in final fields, which
 * stay fixed for the object's life.
 */
package net.calmelor.android.component.address_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.calmelor.android.component.address_impl.R;

public final class FragmentAddressBinding implements ViewBinding {
  /**
   * Private so callers get the root only through getRoot, already typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView accDescription;

  @NonNull
  public final TextInputLayout accNumLayout;

  @NonNull
  public final TextInputEditText accNumText;

  @NonNull
  public final TextInputEditText addressText;

  @NonNull
  public final MaterialButton btnReady;

  @NonNull
  public final TextInputEditText flatText;

  @NonNull
  public final TextInputLayout flatTextLayout;

  @NonNull
  public final TextInputLayout inputAddress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  private FragmentAddressBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView accDescription, @NonNull TextInputLayout accNumLayout,
      @NonNull TextInputEditText accNumText, @NonNull TextInputEditText addressText,
      @NonNull MaterialButton btnReady, @NonNull TextInputEditText flatText,
      @NonNull TextInputLayout flatTextLayout, @NonNull TextInputLayout inputAddress,
      @NonNull ProgressBar progressBar, @NonNull TextView title) {
    this.rootView = rootView;
    this.accDescription = accDescription;
    this.accNumLayout = accNumLayout;
    this.accNumText = accNumText;
    this.addressText = addressText;
    this.btnReady = btnReady;
    this.flatText = flatText;
    this.flatTextLayout = flatTextLayout;
    this.inputAddress = inputAddress;
    this.progressBar = progressBar;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller is left to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_address, parent, false);
    // parent must be non-null when this is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.accDescription;
      // findChildViewById is generic, so the cast to TextView happens at this assignment: a view
      // with this id but an unrelated type throws ClassCastException instead of counting as
      // missing.
      TextView accDescription = ViewBindings.findChildViewById(rootView, id);
      if (accDescription == null) {
        break missingId;
      }

      id = R.id.accNumLayout;
      TextInputLayout accNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (accNumLayout == null) {
        break missingId;
      }

      id = R.id.accNumText;
      TextInputEditText accNumText = ViewBindings.findChildViewById(rootView, id);
      if (accNumText == null) {
        break missingId;
      }

      id = R.id.addressText;
      TextInputEditText addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      // The id here is btn_ready even though the field is btnReady, so searching for the field
      // name will not find this id, and renaming the id in the layout means changing this lookup.
      id = R.id.btn_ready;
      MaterialButton btnReady = ViewBindings.findChildViewById(rootView, id);
      if (btnReady == null) {
        break missingId;
      }

      id = R.id.flatText;
      TextInputEditText flatText = ViewBindings.findChildViewById(rootView, id);
      if (flatText == null) {
        break missingId;
      }

      id = R.id.flatTextLayout;
      TextInputLayout flatTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (flatTextLayout == null) {
        break missingId;
      }

      id = R.id.inputAddress;
      TextInputLayout inputAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputAddress == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root must be a NestedScrollView or the cast
      // throws ClassCastException.
      return new FragmentAddressBinding((NestedScrollView) rootView, accDescription, accNumLayout,
          accNumText, addressText, btnReady, flatText, flatTextLayout, inputAddress, progressBar,
          title);
    }
    // id still holds the value from the failed step, e.g. R.id.progressBar when only the progress
    // bar is absent, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
