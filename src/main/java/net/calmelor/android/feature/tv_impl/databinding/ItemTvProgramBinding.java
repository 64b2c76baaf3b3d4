/*
 * Gives typed access to the views of the item_tv_program layout. The inflate overloads build the
 * view tree from that layout and pass its root to bind, which looks up each required child by id
 * and stops at the first one it cannot find. The resulting object exposes the root through getRoot
 * and the children as final fields, so callers reach views without repeated lookups.
 */
package net.calmelor.android.feature.tv_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.tv_impl.R;

public final class ItemTvProgramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView tvProgramCategory;

  /**
   * Points to the same object as rootView, because bind casts the root itself instead of looking
   * up a child.
   */
  @NonNull
  public final ConstraintLayout tvProgramContainer;

  @NonNull
  public final MaterialTextView tvProgramDescription;

  @NonNull
  public final Guideline tvProgramGuideline;

  @NonNull
  public final ImageView tvProgramIcon;

  @NonNull
  public final MaterialTextView tvProgramTime;

  @NonNull
  public final MaterialTextView tvProgramTitle;

  private ItemTvProgramBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final MaterialTextView tvProgramCategory,
      @NonNull final ConstraintLayout tvProgramContainer,
      @NonNull final MaterialTextView tvProgramDescription, @NonNull final Guideline tvProgramGuideline,
      @NonNull final ImageView tvProgramIcon, @NonNull final MaterialTextView tvProgramTime,
      @NonNull final MaterialTextView tvProgramTitle) {
    this.rootView = rootView;
    this.tvProgramCategory = tvProgramCategory;
    this.tvProgramContainer = tvProgramContainer;
    this.tvProgramDescription = tvProgramDescription;
    this.tvProgramGuideline = tvProgramGuideline;
    this.tvProgramIcon = tvProgramIcon;
    this.tvProgramTime = tvProgramTime;
    this.tvProgramTitle = tvProgramTitle;
  }

  /**
   * Returns the root that bind received, which is the layout's own root and not any parent it was
   * attached to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand afterwards, so that bind receives the inflated root
    // rather than the parent, which is what inflate returns when attaching. A true attachToParent
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.item_tv_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvProgramBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump past the constructor to the error path, with
    // id still holding the id that was not found.
    missingId: {
      id = R.id.tvProgramCategory;
      MaterialTextView tvProgramCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramCategory == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout tvProgramContainer = (ConstraintLayout) rootView;

      id = R.id.tvProgramDescription;
      MaterialTextView tvProgramDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramDescription == null) {
        break missingId;
      }

      id = R.id.tvProgramGuideline;
      Guideline tvProgramGuideline = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramGuideline == null) {
        break missingId;
      }

      id = R.id.tvProgramIcon;
      ImageView tvProgramIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramIcon == null) {
        break missingId;
      }

      id = R.id.tvProgramTime;
      MaterialTextView tvProgramTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramTime == null) {
        break missingId;
      }

      id = R.id.tvProgramTitle;
      MaterialTextView tvProgramTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramTitle == null) {
        break missingId;
      }

      return new ItemTvProgramBinding((ConstraintLayout) rootView, tvProgramCategory,
          tvProgramContainer, tvProgramDescription, tvProgramGuideline, tvProgramIcon, tvProgramTime,
          tvProgramTitle);
    }
    // Turns the missing id into its full resource name in package:id/entry form, for example the
    // entry tvProgramTime if that lookup failed, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
