/*
 * Inflates or binds the fragment_bottom_sheet layout and returns its LinearLayout root, the
 * menuList RecyclerView and the top bar. Both inflate overloads end in bind, which checks menuList
 * first and then title_divider. It builds the binding only if both are present, and otherwise
 * throws naming the missing id.
 */
package net.calmelor.android.library.core_common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.library.core_common_ui.R;
import net.calmelor.library.core_common_ui.bottomsheet.TopBar;

/**
 * Typed handles to the views of fragment_bottom_sheet, the action bottom sheet: its top bar and the action list; all non-null once bind returns.
 */
public final class FragmentBottomSheetBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final TopBar titleDivider;

  private FragmentBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView menuList, @NonNull TopBar titleDivider) {
    this.rootView = rootView;
    this.menuList = menuList;
    this.titleDivider = titleDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach set to false lets the inflater build parent's layout params for
    // the root without adding it. addView then attaches it, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in field order; the first one missing is named in the thrown
   * NullPointerException.
   */
  @NonNull
  public static FragmentBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block past the return, with id holding the last id tried. For example, a
    // missing title_divider is reported by name, and the menuList already found is dropped.
    missingId: {
      id = R.id.menuList;
      RecyclerView menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.title_divider;
      TopBar titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      // The root passed to bind has to be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentBottomSheetBinding((LinearLayout) rootView, menuList, titleDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
