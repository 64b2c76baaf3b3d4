/*
 * Binds the profile info block under a ConstraintLayout root: account number and phone values with
 * their labels, the fio text, an edit image and two shimmer placeholders. Both inflate overloads
 * delegate to bind, so inflating and wrapping an existing view follow one path. bind finds the
 * eight children by id in a fixed sequence. It either returns a binding with every field set or
 * throws for the first id it cannot find.
 */
package net.calmelor.android.feature.profile_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.profile_impl.R;

public final class LayoutProfileInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView accountNumber;

  @NonNull
  public final MaterialTextView accountNumberLabel;

  /**
   * Typed as AppCompatImageView; if the view under edit_fio_container is of another type, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView editFioContainer;

  @NonNull
  public final MaterialTextView fio;

  /**
   * fioShimmer and infoShimmer are separate ShimmerFrameLayout views, so each placeholder can be
   * shown or hidden on its own.
   */
  @NonNull
  public final ShimmerFrameLayout fioShimmer;

  @NonNull
  public final ShimmerFrameLayout infoShimmer;

  @NonNull
  public final MaterialTextView phone;

  @NonNull
  public final MaterialTextView phoneLabel;

  private LayoutProfileInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView accountNumber, @NonNull MaterialTextView accountNumberLabel,
      @NonNull AppCompatImageView editFioContainer, @NonNull MaterialTextView fio,
      @NonNull ShimmerFrameLayout fioShimmer, @NonNull ShimmerFrameLayout infoShimmer,
      @NonNull MaterialTextView phone, @NonNull MaterialTextView phoneLabel) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.accountNumberLabel = accountNumberLabel;
    this.editFioContainer = editFioContainer;
    this.fio = fio;
    this.fioShimmer = fioShimmer;
    this.infoShimmer = infoShimmer;
    this.phone = phone;
    this.phoneLabel = phoneLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the XML root are not resolved against any
    // container, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the inflated root instead of the parent, which
    // bind needs for its lookups and cast; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_profile_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The eight lookups run in declaration order and id is overwritten before each one. After a
    // break it therefore holds the first missing child: for example, R.id.fio when account_number,
    // account_number_label and edit_fio_container were all found.
    missingId: {
      id = R.id.account_number;
      MaterialTextView accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.account_number_label;
      MaterialTextView accountNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberLabel == null) {
        break missingId;
      }

      id = R.id.edit_fio_container;
      AppCompatImageView editFioContainer = ViewBindings.findChildViewById(rootView, id);
      if (editFioContainer == null) {
        break missingId;
      }

      id = R.id.fio;
      MaterialTextView fio = ViewBindings.findChildViewById(rootView, id);
      if (fio == null) {
        break missingId;
      }

      id = R.id.fio_shimmer;
      ShimmerFrameLayout fioShimmer = ViewBindings.findChildViewById(rootView, id);
      if (fioShimmer == null) {
        break missingId;
      }

      id = R.id.info_shimmer;
      ShimmerFrameLayout infoShimmer = ViewBindings.findChildViewById(rootView, id);
      if (infoShimmer == null) {
        break missingId;
      }

      id = R.id.phone;
      MaterialTextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_label;
      MaterialTextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast needs a ConstraintLayout root.
      return new LayoutProfileInfoBinding((ConstraintLayout) rootView, accountNumber,
          accountNumberLabel, editFioContainer, fio, fioShimmer, infoShimmer, phone, phoneLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
