/*
 * Binds the appeal layout: six text views, an edit image button and an icon under a
 * ConstraintLayout root. inflate creates the view tree from R.layout.appeal and hands it to bind.
 * bind looks up eight children in a fixed order, stops at the first absent one, and otherwise
 * passes them all to the private constructor. The fields are final, so a binding keeps the views
 * it was built with.
 */
package net.calmelor.android.feature.zhkh_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.zhkh_impl.R;

public final class AppealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView appealAddress;

  @NonNull
  public final MaterialTextView appealCategory;

  @NonNull
  public final MaterialTextView appealDate;

  @NonNull
  public final MaterialTextView appealDescription;

  @NonNull
  public final ImageButton appealEdit;

  @NonNull
  public final AppCompatImageView appealIcon;

  @NonNull
  public final MaterialTextView appealId;

  /**
   * This is the same object as rootView. bind assigns the cast root to both fields rather than
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout appealItemLayout;

  @NonNull
  public final MaterialTextView appealStatus;

  private AppealBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView appealAddress,
      @NonNull MaterialTextView appealCategory, @NonNull MaterialTextView appealDate,
      @NonNull MaterialTextView appealDescription, @NonNull ImageButton appealEdit,
      @NonNull AppCompatImageView appealIcon, @NonNull MaterialTextView appealId,
      @NonNull ConstraintLayout appealItemLayout, @NonNull MaterialTextView appealStatus) {
    this.rootView = rootView;
    this.appealAddress = appealAddress;
    this.appealCategory = appealCategory;
    this.appealDate = appealDate;
    this.appealDescription = appealDescription;
    this.appealEdit = appealEdit;
    this.appealIcon = appealIcon;
    this.appealId = appealId;
    this.appealItemLayout = appealItemLayout;
    this.appealStatus = appealStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppealBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the detached form, with no parent and no attaching. The caller must place getRoot()
    // into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed with attach false so that layout params come from it without adding the
    // view. The explicit addView below does the attaching, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.appeal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppealBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // Lookups run in this order, and the order decides which name is reported when several views
      // are missing. For example, with both appealDate and appealStatus absent, the exception
      // names appealDate.
      id = R.id.appealAddress;
      MaterialTextView appealAddress = ViewBindings.findChildViewById(rootView, id);
      if (appealAddress == null) {
        break missingId;
      }

      id = R.id.appealCategory;
      MaterialTextView appealCategory = ViewBindings.findChildViewById(rootView, id);
      if (appealCategory == null) {
        break missingId;
      }

      id = R.id.appealDate;
      MaterialTextView appealDate = ViewBindings.findChildViewById(rootView, id);
      if (appealDate == null) {
        break missingId;
      }

      // Unlike its neighbours, this ID is snake_case. The field appealDescription and the name in
      // an error message (appeal_description) therefore differ in form.
      id = R.id.appeal_description;
      MaterialTextView appealDescription = ViewBindings.findChildViewById(rootView, id);
      if (appealDescription == null) {
        break missingId;
      }

      id = R.id.appealEdit;
      ImageButton appealEdit = ViewBindings.findChildViewById(rootView, id);
      if (appealEdit == null) {
        break missingId;
      }

      id = R.id.appealIcon;
      AppCompatImageView appealIcon = ViewBindings.findChildViewById(rootView, id);
      if (appealIcon == null) {
        break missingId;
      }

      id = R.id.appealId;
      MaterialTextView appealId = ViewBindings.findChildViewById(rootView, id);
      if (appealId == null) {
        break missingId;
      }

      // Taking the root needs no lookup, so id is left at appealId's value. This is harmless
      // because the next step reassigns id before any further break can occur.
      ConstraintLayout appealItemLayout = (ConstraintLayout) rootView;

      id = R.id.appealStatus;
      MaterialTextView appealStatus = ViewBindings.findChildViewById(rootView, id);
      if (appealStatus == null) {
        break missingId;
      }

      return new AppealBinding((ConstraintLayout) rootView, appealAddress, appealCategory,
          appealDate, appealDescription, appealEdit, appealIcon, appealId, appealItemLayout,
          appealStatus);
    }
    // This is reached only through a break, when id names the view whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
