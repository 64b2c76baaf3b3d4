/*
 * Turns the bottom_sheet_sharing_info layout into one holder of typed view references. inflate
 * builds the view tree from that layout and passes the root to bind. bind finds the TopBar and the
 * three text views by ID and wraps them, with the root, in an object whose fields never change. If
 * a view is missing, bind throws instead of returning a half-filled object, so every public field
 * is non-null once an instance exists.
 */
package net.calmelor.android.feature.profile_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.profile_impl.R;
import net.calmelor.library.core_common_ui.bottomsheet.TopBar;

public final class BottomSheetSharingInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView first;

  @NonNull
  public final MaterialTextView second;

  @NonNull
  public final MaterialTextView third;

  @NonNull
  public final TopBar titleDivider;

  /**
   * Private, so instances come only from bind, after it has found each view.
   */
  private BottomSheetSharingInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView first, @NonNull MaterialTextView second,
      @NonNull MaterialTextView third, @NonNull TopBar titleDivider) {
    this.rootView = rootView;
    this.first = first;
    this.second = second;
    this.third = third;
    this.titleDivider = titleDivider;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSharingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSharingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but never attached here; attaching is done below only
    // when asked. A true attachToParent therefore needs a non-null parent, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.bottom_sheet_sharing_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSharingInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block to the single error path below. At that
    // point id still holds the resource that was not found.
    missingId: {
      id = R.id.first;
      MaterialTextView first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.second;
      MaterialTextView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.third;
      MaterialTextView third = ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }

      id = R.id.title_divider;
      TopBar titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayoutCompat; any other root type fails
      // here with a ClassCastException.
      return new BottomSheetSharingInfoBinding((LinearLayoutCompat) rootView, first, second, third,
          titleDivider);
    }
    // getResourceName turns the numeric id into its readable name for the message, so a missing
    // third view is reported by the name of R.id.third.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
