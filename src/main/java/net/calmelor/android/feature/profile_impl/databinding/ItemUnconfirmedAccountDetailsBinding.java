/*
 * Binds an account-details item whose ConstraintLayout root holds an ImageButton and three
 * MaterialTextView children. Both inflate overloads produce a view and hand it to bind. bind finds
 * the four children by id in a fixed order and builds the binding only when all are found;
 * otherwise it throws, naming the first id it could not find. getRoot returns the same root view
 * that bind received.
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

public final class ItemUnconfirmedAccountDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton actionsButton;

  @NonNull
  public final MaterialTextView personalizationInfo;

  @NonNull
  public final MaterialTextView phone;

  @NonNull
  public final MaterialTextView sharingInfo;

  private ItemUnconfirmedAccountDetailsBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemUnconfirmedAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnconfirmedAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding the view to it happens just below when
    // requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_unconfirmed_account_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnconfirmedAccountDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // This order decides which id is reported: with actionsButton and personalizationInfo present
    // but phone missing, the break happens at phone and sharingInfo is never looked up.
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

      // The cast assumes the layout root is a ConstraintLayout; binding a view of any other type
      // throws ClassCastException after all children are found.
      return new ItemUnconfirmedAccountDetailsBinding((ConstraintLayout) rootView, actionsButton,
          personalizationInfo, phone, sharingInfo);
    }
    // getResourceName turns the numeric id into its package:type/name form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
