/*
 * Binds the keys_new_main_fragment layout, whose root is a SwipeRefreshLayout, to typed fields for
 * its two buttons, their container, the Compose banner host, the empty-state text, the scroll view
 * and the recycler. inflate builds the tree and hands it to bind. bind looks up seven children by
 * id in a fixed order, stops at the first missing one and throws with that id's resource name. The
 * root is exposed twice, through getRoot and as recyclerSwipeLayout, and both refer to the same
 * object.
 */
package net.calmelor.android.feature.transport_card_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.transport_card_impl.R;

public final class KeysNewMainFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final MaterialButton primaryBtn;

  /**
   * Not a separate child view: bind stores the root itself here, so refresh state set through this
   * field or through getRoot acts on one layout.
   */
  @NonNull
  public final SwipeRefreshLayout recyclerSwipeLayout;

  @NonNull
  public final MaterialButton secondaryBtn;

  @NonNull
  public final ComposeView sellingBannerContainer;

  @NonNull
  public final MaterialTextView textViewEmptyScreen;

  @NonNull
  public final NestedScrollView transportCardScrollView;

  @NonNull
  public final RecyclerView transportItemsRecycler;

  private KeysNewMainFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout buttonLayout, @NonNull MaterialButton primaryBtn,
      @NonNull SwipeRefreshLayout recyclerSwipeLayout, @NonNull MaterialButton secondaryBtn,
      @NonNull ComposeView sellingBannerContainer,
      @NonNull MaterialTextView textViewEmptyScreen,
      @NonNull NestedScrollView transportCardScrollView,
      @NonNull RecyclerView transportItemsRecycler) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.primaryBtn = primaryBtn;
    this.recyclerSwipeLayout = recyclerSwipeLayout;
    this.secondaryBtn = secondaryBtn;
    this.sellingBannerContainer = sellingBannerContainer;
    this.textViewEmptyScreen = textViewEmptyScreen;
    this.transportCardScrollView = transportCardScrollView;
    this.transportItemsRecycler = transportItemsRecycler;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeysNewMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no layout params
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeysNewMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so root is the SwipeRefreshLayout itself and can be
    // passed straight to bind.
    View root = inflater.inflate(R.layout.keys_new_main_fragment, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeysNewMainFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw after this block, with id holding the id that failed. If
    // the block finishes normally, every looked-up view exists.
    missingId: {
      id = R.id.button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.primary_btn;
      MaterialButton primaryBtn = ViewBindings.findChildViewById(rootView, id);
      if (primaryBtn == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by id lookup, so it can never be reported as
      // missing. If the root is another type, ClassCastException is thrown here, before
      // secondary_btn and the later ids are checked.
      SwipeRefreshLayout recyclerSwipeLayout = (SwipeRefreshLayout) rootView;

      id = R.id.secondary_btn;
      MaterialButton secondaryBtn = ViewBindings.findChildViewById(rootView, id);
      if (secondaryBtn == null) {
        break missingId;
      }

      id = R.id.selling_banner_container;
      ComposeView sellingBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (sellingBannerContainer == null) {
        break missingId;
      }

      id = R.id.textViewEmptyScreen;
      MaterialTextView textViewEmptyScreen = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmptyScreen == null) {
        break missingId;
      }

      id = R.id.transport_card_scroll_view;
      NestedScrollView transportCardScrollView = ViewBindings.findChildViewById(rootView, id);
      if (transportCardScrollView == null) {
        break missingId;
      }

      id = R.id.transport_items_recycler;
      RecyclerView transportItemsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (transportItemsRecycler == null) {
        break missingId;
      }

      // This cast already succeeded at the recyclerSwipeLayout step, so by this point it cannot
      // fail.
      return new KeysNewMainFragmentBinding((SwipeRefreshLayout) rootView, buttonLayout, primaryBtn,
          recyclerSwipeLayout, secondaryBtn, sellingBannerContainer, textViewEmptyScreen,
          transportCardScrollView, transportItemsRecycler);
    }
    // Lookups run in order: button_layout, primary_btn, secondary_btn, selling_banner_container,
    // textViewEmptyScreen, transport_card_scroll_view, transport_items_recycler. If only the last
    // is absent, id names transport_items_recycler. If the first two are both absent, only
    // button_layout is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
