/*
 * Binds the set-rating screen: two buttons and an included rating item. bind looks up the buttons,
 * then finds the include's root and hands it to SetRatingItemBinding.bind. The root must be a
 * ConstraintLayout.
 */
package net.calmelor.android.feature.zhkh_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import net.calmelor.android.feature.zhkh_impl.R;

public final class FragmentGarbageAppealSetRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnLater;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final SetRatingItemBinding setRatingInclude;

  private FragmentGarbageAppealSetRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnLater, @NonNull MaterialButton btnSend,
      @NonNull SetRatingItemBinding setRatingInclude) {
    this.rootView = rootView;
    this.btnLater = btnLater;
    this.btnSend = btnSend;
    this.setRatingInclude = setRatingInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGarbageAppealSetRatingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGarbageAppealSetRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_garbage_appeal_set_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGarbageAppealSetRatingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order btn_later, btn_send, setRatingInclude decides which id is named when several are
    // missing.
    missingId: {
      id = R.id.btn_later;
      MaterialButton btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.btn_send;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.setRatingInclude;
      View setRatingInclude = ViewBindings.findChildViewById(rootView, id);
      if (setRatingInclude == null) {
        break missingId;
      }
      // Delegating here means a missing view inside the rating item throws from the nested bind
      // and names that view, not one of this class's ids.
      SetRatingItemBinding binding_setRatingInclude = SetRatingItemBinding.bind(setRatingInclude);

      // Reached only when both buttons were found and the nested bind returned.
      return new FragmentGarbageAppealSetRatingBinding((ConstraintLayout) rootView, btnLater,
          btnSend, binding_setRatingInclude);
    }
    // Reached only by break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
