/*
 * Binds R.layout.item_confirmed_account_details to its ConstraintLayout root and four children: an
 * image button and three text views. inflate creates the tree and passes it to bind. bind finds
 * each child by id, in order, and throws on the first one it cannot find, so a returned binding
 * has every field set. Only final references are held, and no listeners or text are set here.
 */
package net.calmelor.android.feature.profile_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.profile_impl.R;

public final class ItemConfirmedAccountDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; bind casts to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An ImageButton bound by reference only; any click handling belongs to the caller.
   */
  @NonNull
  public final ImageButton actionsButton;

  @NonNull
  public final MaterialTextView personalizationInfo;

  @NonNull
  public final MaterialTextView phone;

  @NonNull
  public final MaterialTextView sharingInfo;

  /**
   * Used only by bind after all four lookups succeed.
   */
  private ItemConfirmedAccountDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton actionsButton, @NonNull MaterialTextView personalizationInfo,
      @NonNull MaterialTextView phone, @NonNull MaterialTextView sharingInfo) {
    this.rootView = rootView;
    this.actionsButton = actionsButton;
    this.personalizationInfo = personalizationInfo;
    this.phone = phone;
    this.sharingInfo = sharingInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfirmedAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmedAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the inflater returns this layout's root rather than parent.
    View root = inflater.inflate(R.layout.item_confirmed_account_details, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in field order. With phone and sharingInfo both absent, the error names phone.
   */
  @NonNull
  public static ItemConfirmedAccountDetailsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error below.
    int id;
    // Exits by return with a full binding, or by break to the throw with the failed id.
    missingId: {
      id = R.id.actionsButton;
      ImageButton actionsButton = ViewBindings.findChildViewById(rootView, id);
      if (actionsButton == null) {
        break missingId;
      }

      id = R.id.personalizationInfo;
      MaterialTextView personalizationInfo = ViewBindings.findChildViewById(rootView, id);
      if (personalizationInfo == null) {
        break missingId;
      }

      id = R.id.phone;
      MaterialTextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.sharingInfo;
      MaterialTextView sharingInfo = ViewBindings.findChildViewById(rootView, id);
      if (sharingInfo == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all four children are found.
      return new ItemConfirmedAccountDetailsBinding((ConstraintLayout) rootView, actionsButton,
          personalizationInfo, phone, sharingInfo);
    }
    // Turns the failed id into its readable resource name, such as one ending in id/sharingInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
