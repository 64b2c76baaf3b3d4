/*
 * Inflates or binds the fragment_bottom_sheet_menu layout and returns its LinearLayout root and
 * the menuList RecyclerView. Both inflate overloads delegate to bind. bind needs only menuList and
 * throws, naming that id, when it cannot be found.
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

/**
 * Typed handles to the views of fragment_bottom_sheet_menu, the menu bottom sheet: the list of menu rows; all non-null once bind returns.
 */
public final class FragmentBottomSheetMenuBinding implements ViewBinding {
  /**
   * Private, reached through getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView menuList;

  private FragmentBottomSheetMenuBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView menuList) {
    this.rootView = rootView;
    this.menuList = menuList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the parent only shapes layout params. addView performs the
    // attaching, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_menu, parent, false);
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
  public static FragmentBottomSheetMenuBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup here, so a break always carries menuList's id to the throw.
    missingId: {
      id = R.id.menuList;
      RecyclerView menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentBottomSheetMenuBinding((LinearLayout) rootView, menuList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
