/*
 * Holds typed references to a menu row made of an icon, primary, secondary, hint and section
 * texts, a separator, a spacer and the text container. inflate creates bottom_sheet_menu_item and
 * hands the root to bind. bind looks up eight children by ID in a fixed order and reuses the root
 * as rootLayout. It then builds the binding, or throws naming the first child it could not find.
 * After construction the object only holds final references.
 */
package net.calmelor.android.library.core_common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.library.core_common_ui.R;

public final class BottomSheetMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView primaryText;

  /**
   * The same ConstraintLayout instance as rootView, assigned by bind from the root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView sectionText;

  @NonNull
  public final View separator;

  @NonNull
  public final Space spacer;

  @NonNull
  public final LinearLayout textLayout;

  /**
   * Private, so every instance has all nine non-null references set by bind.
   */
  private BottomSheetMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hintText, @NonNull ImageView icon, @NonNull TextView primaryText,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView secondaryText,
      @NonNull TextView sectionText, @NonNull View separator, @NonNull Space spacer,
      @NonNull LinearLayout textLayout) {
    this.rootView = rootView;
    this.hintText = hintText;
    this.icon = icon;
    this.primaryText = primaryText;
    this.rootLayout = rootLayout;
    this.secondaryText = secondaryText;
    this.sectionText = sectionText;
    this.separator = separator;
    this.spacer = spacer;
    this.textLayout = textLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attach flag keeps the layout's own root as the return value for bind; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.bottom_sheet_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMenuItemBinding bind(@NonNull View rootView) {
    // Updated before each search so that after a break it identifies the failed view for the error
    // message.
    int id;
    // Any failed lookup breaks out of this block to the throw, so the constructor runs only when
    // all eight lookups succeed.
    missingId: {
      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.primaryText;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      // The root is reused as rootLayout rather than searched for. This cast sits between lookups,
      // so a wrong root type fails with ClassCastException only after hintText, icon and
      // primaryText have been found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.secondaryText;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.sectionText;
      TextView sectionText = ViewBindings.findChildViewById(rootView, id);
      if (sectionText == null) {
        break missingId;
      }

      id = R.id.separator;
      // Typed as plain View, so the separator lookup accepts any view class that carries that ID.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.spacer;
      // Must resolve to an android.widget.Space under this ID, or the assignment fails with
      // ClassCastException.
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.textLayout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      return new BottomSheetMenuItemBinding((ConstraintLayout) rootView, hintText, icon, primaryText,
          rootLayout, secondaryText, sectionText, separator, spacer, textLayout);
    }
    // For example, if secondaryText and textLayout are both missing, the stop happens at
    // secondaryText, and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
