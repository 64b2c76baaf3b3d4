/*
 * Gives typed access to the ConstraintLayout root of R.layout.fragment_sharing and to its five
 * children: an empty-state layout, a button, a Compose host, a list and a scroll container.
 * inflate creates the tree and hands it to bind. bind resolves the ids in a fixed order and builds
 * the binding only when all are present; otherwise it throws, naming the first id it could not
 * find. The binding keeps only these final references, so holding it keeps the whole inflated tree
 * reachable.
 */
package net.calmelor.android.feature.profile_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import net.calmelor.android.feature.profile_impl.R;

public final class FragmentSharingBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout. bind's cast enforces this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final MaterialButton grantAccessButton;

  /**
   * A ComposeView, so this slot hosts Compose content inside the view tree. bind only exposes it
   * and sets no content.
   */
  @NonNull
  public final ComposeView sellingBannerContainer;

  /**
   * bind sets neither an adapter nor a layout manager on this list; it only finds it.
   */
  @NonNull
  public final RecyclerView sharingAddressContainer;

  @NonNull
  public final NestedScrollView sharingAddressListLayout;

  /**
   * Called only from bind, once all five lookups are non-null.
   */
  private FragmentSharingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyState, @NonNull MaterialButton grantAccessButton,
      @NonNull ComposeView sellingBannerContainer,
      @NonNull RecyclerView sharingAddressContainer,
      @NonNull NestedScrollView sharingAddressListLayout) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.grantAccessButton = grantAccessButton;
    this.sellingBannerContainer = sellingBannerContainer;
    this.sharingAddressContainer = sharingAddressContainer;
    this.sharingAddressListLayout = sharingAddressListLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSharingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container-specific layout params are built for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A false attach flag makes the inflater return the new root instead of parent, while parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_sharing, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in field order. If emptyState and grantAccessButton are both missing, the
   * error names emptyState, because the block stops at the first failure.
   */
  @NonNull
  public static FragmentSharingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error below.
    int id;
    // Left by return once all five are found, or by break, which carries the failed id to the
    // throw.
    missingId: {
      id = R.id.emptyState;
      LinearLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.grantAccessButton;
      MaterialButton grantAccessButton = ViewBindings.findChildViewById(rootView, id);
      if (grantAccessButton == null) {
        break missingId;
      }

      id = R.id.selling_banner_container;
      ComposeView sellingBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (sellingBannerContainer == null) {
        break missingId;
      }

      id = R.id.sharingAddressContainer;
      RecyclerView sharingAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (sharingAddressContainer == null) {
        break missingId;
      }

      id = R.id.sharing_address_list_layout;
      NestedScrollView sharingAddressListLayout = ViewBindings.findChildViewById(rootView, id);
      if (sharingAddressListLayout == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every child exists, so a wrong root type
      // is reported after any missing child would have been.
      return new FragmentSharingBinding((ConstraintLayout) rootView, emptyState, grantAccessButton,
          sellingBannerContainer, sharingAddressContainer, sharingAddressListLayout);
    }
    // Converts the id to its full resource name so the message is readable, for example ending in
    // id/sharingAddressContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
