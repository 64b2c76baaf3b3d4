/*
 * Wraps the inflated bottom_sheet_address_building layout: a FrameLayout root holding a clear
 * button, an empty-state message, an address list, a search field and a title. Both inflate
 * overloads lead to bind, which looks up the five children in a fixed order. bind stops at the
 * first absent child by throwing with its resource name. A returned binding therefore has every
 * field non-null, so its fields can be read without null checks.
 */
package net.calmelor.android.component.address_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.component.address_impl.R;

public final class BottomSheetAddressBuildingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final TextView emptyMsg;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final EditText searchView;

  @NonNull
  public final MaterialTextView titleAddress;

  private BottomSheetAddressBuildingBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnClear, @NonNull TextView emptyMsg, @NonNull RecyclerView rvAddress,
      @NonNull EditText searchView, @NonNull MaterialTextView titleAddress) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.emptyMsg = emptyMsg;
    this.rvAddress = rvAddress;
    this.searchView = searchView;
    this.titleAddress = titleAddress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAddressBuildingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is created without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAddressBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, which bind needs. Attaching is done in the branch below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_address_building, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAddressBuildingBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      // Order matters only for the error. If both btnClear and rvAddress are absent, the break
      // happens at btnClear and the message names btnClear.
      id = R.id.btnClear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.emptyMsg;
      TextView emptyMsg = ViewBindings.findChildViewById(rootView, id);
      if (emptyMsg == null) {
        break missingId;
      }

      id = R.id.rvAddress;
      RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvAddress == null) {
        break missingId;
      }

      id = R.id.searchView;
      EditText searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.titleAddress;
      MaterialTextView titleAddress = ViewBindings.findChildViewById(rootView, id);
      if (titleAddress == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws ClassCastException after all lookups
      // pass.
      return new BottomSheetAddressBuildingBinding((FrameLayout) rootView, btnClear, emptyMsg,
          rvAddress, searchView, titleAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
