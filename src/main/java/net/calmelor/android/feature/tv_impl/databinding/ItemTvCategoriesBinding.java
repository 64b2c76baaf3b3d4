/*
 * Binds one category item: a LinearLayout root that also serves as tvCategory, with a title text
 * inside. Inflate makes the tree from item_tv_categories. Bind returns a binding over it, checking
 * only that the title view exists.
 */
package net.calmelor.android.feature.tv_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.tv_impl.R;

public final class ItemTvCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root object itself, so changes made through tvCategory and through getRoot
   * affect the same view.
   */
  @NonNull
  public final LinearLayout tvCategory;

  @NonNull
  public final MaterialTextView tvCategoryTitle;

  private ItemTvCategoriesBinding(@NonNull final LinearLayout rootView,
      @NonNull final LinearLayout tvCategory, @NonNull final MaterialTextView tvCategoryTitle) {
    this.rootView = rootView;
    this.tvCategory = tvCategory;
    this.tvCategoryTitle = tvCategoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvCategoriesBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvCategoriesBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.item_tv_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvCategoriesBinding bind(@NonNull final View rootView) {
    // Taken by cast because findChildViewById looks only below the root, and the root carries this
    // view; a root that is not a LinearLayout throws ClassCastException here.
    final LinearLayout tvCategory = (LinearLayout) rootView;

    int id;
    missingId: {
      // The sole lookup; when it fails, the exception names tvCategoryTitle.
      id = R.id.tvCategoryTitle;
      final MaterialTextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      return new ItemTvCategoriesBinding((LinearLayout) rootView, tvCategory, tvCategoryTitle);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
