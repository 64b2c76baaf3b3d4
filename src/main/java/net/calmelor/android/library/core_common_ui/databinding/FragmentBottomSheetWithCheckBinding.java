/*
 * Inflates or binds the fragment_bottom_sheet_with_check layout and returns its LinearLayout root,
 * the RadioGroup, its button and the top bar as typed fields. Both inflate overloads finish in
 * bind. bind looks up radio_group, radio_group_btn and title_divider in that order. It returns a
 * binding only when all three are found, otherwise it throws with the first missing id's name.
 */
package net.calmelor.android.library.core_common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import net.calmelor.android.library.core_common_ui.R;
import net.calmelor.library.core_common_ui.bottomsheet.TopBar;

/**
 * Typed handles to the views of fragment_bottom_sheet_with_check, the choice bottom sheet: its top bar, the radio group of options and the confirm button; all non-null once bind returns.
 */
public final class FragmentBottomSheetWithCheckBinding implements ViewBinding {
  /**
   * Private, and returned from getRoot typed as LinearLayout rather than View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final MaterialButton radioGroupBtn;

  @NonNull
  public final TopBar titleDivider;

  private FragmentBottomSheetWithCheckBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup radioGroup, @NonNull MaterialButton radioGroupBtn, @NonNull TopBar titleDivider) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.radioGroupBtn = radioGroupBtn;
    this.titleDivider = titleDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetWithCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetWithCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can create matching layout params, with attach set to
    // false. addView below does the attaching and requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_with_check, parent, false);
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
  public static FragmentBottomSheetWithCheckBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw while id keeps the failing id. For example, if
    // radio_group_btn is absent, radio_group was found but is discarded, title_divider is never
    // looked up, and the message names radio_group_btn.
    missingId: {
      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_group_btn;
      MaterialButton radioGroupBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupBtn == null) {
        break missingId;
      }

      id = R.id.title_divider;
      TopBar titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a LinearLayout.
      return new FragmentBottomSheetWithCheckBinding((LinearLayout) rootView, radioGroup, radioGroupBtn, titleDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
