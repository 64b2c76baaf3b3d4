/*
 * Binds the item_info_menu_option layout: a ConstraintLayout root with two AppCompatImageViews,
 * chevron and icon, and two MaterialTextViews, description and title. Both inflate overloads
 * inflate the layout unattached and pass it to bind. bind looks up chevron, description and icon,
 * casts the root, and then looks up title. It throws a NullPointerException naming the first
 * absent id. The root is held twice, as the private rootView behind getRoot and as the public root
 * field.
 */
package net.calmelor.android.library.core_common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.library.core_common_ui.R;

public final class ItemInfoMenuOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView chevron;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * The same object as rootView, cast from the root rather than found by id.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialTextView title;

  private ItemInfoMenuOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView chevron, @NonNull MaterialTextView description,
      @NonNull AppCompatImageView icon, @NonNull ConstraintLayout root,
      @NonNull MaterialTextView title) {
    // bind passes the same view for rootView and root.
    this.rootView = rootView;
    this.chevron = chevron;
    this.description = description;
    this.icon = icon;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoMenuOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoMenuOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives this layout's root. attachToParent true needs a
    // non-null parent, on which addView is then called.
    View root = inflater.inflate(R.layout.item_info_menu_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoMenuOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if chevron is found but description is absent, id is R.id.description at the break.
    // The exception names it, and icon and title are never looked up.
    missingId: {
      id = R.id.chevron;
      AppCompatImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // A non-ViewGroup root has already failed at the chevron lookup, so this cast throws
      // ClassCastException only for a ViewGroup root that is not a ConstraintLayout. id still
      // holds R.id.icon here but is not used on that path.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The second cast repeats the one above and cannot fail by this point.
      return new ItemInfoMenuOptionBinding((ConstraintLayout) rootView, chevron, description, icon,
          root, title);
    }
    // Reached only through a break, so id names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
