/*
 * Turns the face_id_control_fragment layout into an object that holds typed references to its
 * views, so callers use fields instead of repeated id lookups. Both inflate overloads lead to the
 * three-argument inflate. That method inflates the layout and hands the root to bind. bind finds
 * each required child by id and only then calls the private constructor, so every instance has all
 * twelve view fields filled. A missing child stops construction with a NullPointerException that
 * names that id.
 */
package net.calmelor.android.feature.face_id_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.face_id_impl.R;
import net.calmelor.library.core_common_ui.bottomsheet.TopBar;

public final class FaceIdControlFragmentBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind stores here the same view it also stores in
   * faceIdUsersContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView faceIdActivateDescription;

  @NonNull
  public final SwitchCompat faceIdActivateSwitch;

  @NonNull
  public final MaterialTextView faceIdActivateTitle;

  @NonNull
  public final RecyclerView faceIdUsers;

  @NonNull
  public final MaterialTextView faceIdUsersButton;

  /**
   * Not found by id but taken from the root itself, so it is the very object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout faceIdUsersContainer;

  @NonNull
  public final MaterialTextView faceIdUsersCountDescription;

  @NonNull
  public final MaterialTextView faceIdUsersTitle;

  @NonNull
  public final ShimmerFrameLayout shimmerListLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerUsersCount;

  @NonNull
  public final TopBar titleBlock;

  @NonNull
  public final View userListDivider;

  /**
   * Private, so instances come only from bind, after it has checked every looked-up view for null.
   */
  private FaceIdControlFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView faceIdActivateDescription,
      @NonNull SwitchCompat faceIdActivateSwitch, @NonNull MaterialTextView faceIdActivateTitle,
      @NonNull RecyclerView faceIdUsers, @NonNull MaterialTextView faceIdUsersButton,
      @NonNull ConstraintLayout faceIdUsersContainer,
      @NonNull MaterialTextView faceIdUsersCountDescription,
      @NonNull MaterialTextView faceIdUsersTitle, @NonNull ShimmerFrameLayout shimmerListLayout,
      @NonNull ShimmerFrameLayout shimmerUsersCount, @NonNull TopBar titleBlock,
      @NonNull View userListDivider) {
    this.rootView = rootView;
    this.faceIdActivateDescription = faceIdActivateDescription;
    this.faceIdActivateSwitch = faceIdActivateSwitch;
    this.faceIdActivateTitle = faceIdActivateTitle;
    this.faceIdUsers = faceIdUsers;
    this.faceIdUsersButton = faceIdUsersButton;
    this.faceIdUsersContainer = faceIdUsersContainer;
    this.faceIdUsersCountDescription = faceIdUsersCountDescription;
    this.faceIdUsersTitle = faceIdUsersTitle;
    this.shimmerListLayout = shimmerListLayout;
    this.shimmerUsersCount = shimmerUsersCount;
    this.titleBlock = titleBlock;
    this.userListDivider = userListDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceIdControlFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is not attached and its layout params are
    // not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceIdControlFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is still passed so the root's layout
    // attributes become LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.face_id_control_fragment, parent, false);
    // Because attaching is done by hand, attachToParent may be true only with a non-null parent;
    // bind then runs on a root already added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceIdControlFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that was not found.
    // Lookups run in field order, so only the first missing view is reported. If
    // face_id_activate_switch is absent, the description lookup succeeds, the switch lookup
    // returns null, and the message names the switch even when later views are missing too.
    missingId: {
      id = R.id.face_id_activate_description;
      MaterialTextView faceIdActivateDescription = ViewBindings.findChildViewById(rootView, id);
      if (faceIdActivateDescription == null) {
        break missingId;
      }

      id = R.id.face_id_activate_switch;
      SwitchCompat faceIdActivateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (faceIdActivateSwitch == null) {
        break missingId;
      }

      id = R.id.face_id_activate_title;
      MaterialTextView faceIdActivateTitle = ViewBindings.findChildViewById(rootView, id);
      if (faceIdActivateTitle == null) {
        break missingId;
      }

      id = R.id.face_id_users;
      RecyclerView faceIdUsers = ViewBindings.findChildViewById(rootView, id);
      if (faceIdUsers == null) {
        break missingId;
      }

      id = R.id.face_id_users_button;
      MaterialTextView faceIdUsersButton = ViewBindings.findChildViewById(rootView, id);
      if (faceIdUsersButton == null) {
        break missingId;
      }

      // No search here; the cast throws ClassCastException rather than the missing-id exception if
      // the layout root is not a ConstraintLayout.
      ConstraintLayout faceIdUsersContainer = (ConstraintLayout) rootView;

      id = R.id.face_id_users_count_description;
      MaterialTextView faceIdUsersCountDescription = ViewBindings.findChildViewById(rootView, id);
      if (faceIdUsersCountDescription == null) {
        break missingId;
      }

      id = R.id.face_id_users_title;
      MaterialTextView faceIdUsersTitle = ViewBindings.findChildViewById(rootView, id);
      if (faceIdUsersTitle == null) {
        break missingId;
      }

      id = R.id.shimmer_list_layout;
      ShimmerFrameLayout shimmerListLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerListLayout == null) {
        break missingId;
      }

      id = R.id.shimmer_users_count;
      ShimmerFrameLayout shimmerUsersCount = ViewBindings.findChildViewById(rootView, id);
      if (shimmerUsersCount == null) {
        break missingId;
      }

      id = R.id.title_block;
      TopBar titleBlock = ViewBindings.findChildViewById(rootView, id);
      if (titleBlock == null) {
        break missingId;
      }

      id = R.id.user_list_divider;
      View userListDivider = ViewBindings.findChildViewById(rootView, id);
      if (userListDivider == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view.
      return new FaceIdControlFragmentBinding((ConstraintLayout) rootView,
          faceIdActivateDescription, faceIdActivateSwitch, faceIdActivateTitle, faceIdUsers,
          faceIdUsersButton, faceIdUsersContainer, faceIdUsersCountDescription, faceIdUsersTitle,
          shimmerListLayout, shimmerUsersCount, titleBlock, userListDivider);
    }
    // getResourceName turns the numeric id into its resource name for the message, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
