/*
 * Binds the reopen-appeal form: a ConstraintLayout root, the included photos layout bound through
 * its own binding, a send button, a description field and a label. The inflate methods build the
 * tree and pass it to bind. Bind checks the children in order and throws on the first missing one.
 * The appealReopen field and getRoot both return the root view.
 */
package net.calmelor.android.feature.zhkh_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.zhkh_impl.R;

public final class FragmentAppealReopenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppealAddingPhotosLayoutBinding appealAddingPhotosLayout;

  /**
   * The same object as rootView, taken from the root by a cast rather than found by id.
   */
  @NonNull
  public final ConstraintLayout appealReopen;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final EditText description;

  @NonNull
  public final MaterialTextView label;

  private FragmentAppealReopenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppealAddingPhotosLayoutBinding appealAddingPhotosLayout,
      @NonNull ConstraintLayout appealReopen, @NonNull MaterialButton btnSend,
      @NonNull EditText description, @NonNull MaterialTextView label) {
    this.rootView = rootView;
    this.appealAddingPhotosLayout = appealAddingPhotosLayout;
    this.appealReopen = appealReopen;
    this.btnSend = btnSend;
    this.description = description;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppealReopenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppealReopenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, so bind receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_appeal_reopen, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppealReopenBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view in id.
    int id;
    // The checks run in the order written. If btn_send and label were both missing, the error
    // would name btn_send.
    missingId: {
      id = R.id.appeal_adding_photos_layout;
      View appealAddingPhotosLayout = ViewBindings.findChildViewById(rootView, id);
      if (appealAddingPhotosLayout == null) {
        break missingId;
      }
      AppealAddingPhotosLayoutBinding binding_appealAddingPhotosLayout = AppealAddingPhotosLayoutBinding.bind(appealAddingPhotosLayout);

      // This cast runs before the btn_send lookup. A root that is not a ConstraintLayout therefore
      // fails here with a ClassCastException, even if later children are also missing.
      ConstraintLayout appealReopen = (ConstraintLayout) rootView;

      id = R.id.btn_send;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.description;
      EditText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.label;
      MaterialTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new FragmentAppealReopenBinding((ConstraintLayout) rootView,
          binding_appealAddingPhotosLayout, appealReopen, btnSend, description, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
