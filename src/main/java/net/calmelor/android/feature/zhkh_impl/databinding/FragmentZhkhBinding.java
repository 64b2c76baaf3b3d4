/*
 * Binds the fragment_zhkh layout, a FrameLayout root, to typed fields. The fields cover three
 * FragmentContainerView slots (appeals, damages, debt), the appeal and service buttons, a progress
 * bar, and the no-access and address views. inflate creates the tree and calls bind, which
 * resolves twelve ids in a fixed order. An instance is produced only when all twelve are present.
 * The first id that is absent ends bind with a NullPointerException carrying its resource name.
 */
package net.calmelor.android.feature.zhkh_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.zhkh_impl.R;

public final class FragmentZhkhBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds only the container view; any fragment placed inside it is managed through a
   * FragmentManager, not through this binding.
   */
  @NonNull
  public final FragmentContainerView appeals;

  @NonNull
  public final NestedScrollView appealsGroup;

  @NonNull
  public final ImageButton btnAddAppeal;

  @NonNull
  public final MaterialButton btnConnectService;

  @NonNull
  public final MaterialButton btnSelectAddress;

  @NonNull
  public final FragmentContainerView damages;

  @NonNull
  public final FragmentContainerView debt;

  @NonNull
  public final ConstraintLayout fakeAddressLayout;

  @NonNull
  public final ConstraintLayout noAccessGroup;

  @NonNull
  public final MaterialTextView noAccessText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView selectAddressLabel;

  /**
   * Stores references only; bind has already settled that each one is non-null.
   */
  private FragmentZhkhBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView appeals, @NonNull NestedScrollView appealsGroup,
      @NonNull ImageButton btnAddAppeal, @NonNull MaterialButton btnConnectService,
      @NonNull MaterialButton btnSelectAddress, @NonNull FragmentContainerView damages,
      @NonNull FragmentContainerView debt, @NonNull ConstraintLayout fakeAddressLayout,
      @NonNull ConstraintLayout noAccessGroup, @NonNull MaterialTextView noAccessText,
      @NonNull ProgressBar progressBar, @NonNull MaterialTextView selectAddressLabel) {
    this.rootView = rootView;
    this.appeals = appeals;
    this.appealsGroup = appealsGroup;
    this.btnAddAppeal = btnAddAppeal;
    this.btnConnectService = btnConnectService;
    this.btnSelectAddress = btnSelectAddress;
    this.damages = damages;
    this.debt = debt;
    this.fakeAddressLayout = fakeAddressLayout;
    this.noAccessGroup = noAccessGroup;
    this.noAccessText = noAccessText;
    this.progressBar = progressBar;
    this.selectAddressLabel = selectAddressLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout passed to bind, so callers get the concrete root type without a
    // cast.
    return rootView;
  }

  @NonNull
  public static FragmentZhkhBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent is used for layout params and the caller is responsible for
    // adding getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZhkhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false yields params suited to parent while
    // leaving the view unattached until the addView below.
    View root = inflater.inflate(R.layout.fragment_zhkh, parent, false);
    if (attachToParent) {
      // Only this branch touches parent, so a null parent is valid only while attachToParent is
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZhkhBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.appeals;
      // Each lookup searches the views below rootView and returns null when the id is not there,
      // which ends the block at the matching break.
      FragmentContainerView appeals = ViewBindings.findChildViewById(rootView, id);
      if (appeals == null) {
        break missingId;
      }

      id = R.id.appeals_group;
      NestedScrollView appealsGroup = ViewBindings.findChildViewById(rootView, id);
      if (appealsGroup == null) {
        break missingId;
      }

      id = R.id.btn_add_appeal;
      ImageButton btnAddAppeal = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAppeal == null) {
        break missingId;
      }

      id = R.id.btn_connect_service;
      MaterialButton btnConnectService = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectService == null) {
        break missingId;
      }

      id = R.id.btn_select_address;
      MaterialButton btnSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAddress == null) {
        break missingId;
      }

      id = R.id.damages;
      FragmentContainerView damages = ViewBindings.findChildViewById(rootView, id);
      if (damages == null) {
        break missingId;
      }

      id = R.id.debt;
      FragmentContainerView debt = ViewBindings.findChildViewById(rootView, id);
      if (debt == null) {
        break missingId;
      }

      id = R.id.fake_address_layout;
      ConstraintLayout fakeAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (fakeAddressLayout == null) {
        break missingId;
      }

      id = R.id.no_access_group;
      ConstraintLayout noAccessGroup = ViewBindings.findChildViewById(rootView, id);
      if (noAccessGroup == null) {
        break missingId;
      }

      id = R.id.no_access_text;
      MaterialTextView noAccessText = ViewBindings.findChildViewById(rootView, id);
      if (noAccessText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.select_address_label;
      MaterialTextView selectAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectAddressLabel == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the FrameLayout cast throws
      // ClassCastException if the root has a different type.
      return new FragmentZhkhBinding((FrameLayout) rootView, appeals, appealsGroup, btnAddAppeal,
          btnConnectService, btnSelectAddress, damages, debt, fakeAddressLayout, noAccessGroup,
          noAccessText, progressBar, selectAddressLabel);
    }
    // id still holds the last id that was assigned, which is the one that failed. Example: if
    // appeals and appeals_group exist but btn_add_appeal does not, the message names
    // R.id.btn_add_appeal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
