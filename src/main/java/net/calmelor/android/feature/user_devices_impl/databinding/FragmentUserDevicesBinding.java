/*
 * Binds the fragment_user_devices layout, exposing its empty-state text, device list and
 * swipe-to-refresh container as typed fields beside a FrameLayout root. The inflate methods build
 * the layout and pass its root to bind, which looks up the three children in turn and fails on the
 * first one absent; only when all three are found does the private constructor run.
 */
package net.calmelor.android.feature.user_devices_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.user_devices_impl.R;

public final class FragmentUserDevicesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView userDevicesEmpty;

  @NonNull
  public final RecyclerView userDevicesList;

  @NonNull
  public final SwipeRefreshLayout userDevicesRefresh;

  private FragmentUserDevicesBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView userDevicesEmpty, @NonNull RecyclerView userDevicesList,
      @NonNull SwipeRefreshLayout userDevicesRefresh) {
    this.rootView = rootView;
    this.userDevicesEmpty = userDevicesEmpty;
    this.userDevicesList = userDevicesList;
    this.userDevicesRefresh = userDevicesRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the new root, not the parent, reaches bind; attaching follows
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserDevicesBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its id.
    int id;
    // Every break carries the current id to the throw below; for example, a layout lacking
    // user_devices_refresh fails after the empty text and list were found, and the message names
    // that id.
    missingId: {
      id = R.id.user_devices_empty;
      MaterialTextView userDevicesEmpty = ViewBindings.findChildViewById(rootView, id);
      if (userDevicesEmpty == null) {
        break missingId;
      }

      id = R.id.user_devices_list;
      RecyclerView userDevicesList = ViewBindings.findChildViewById(rootView, id);
      if (userDevicesList == null) {
        break missingId;
      }

      id = R.id.user_devices_refresh;
      SwipeRefreshLayout userDevicesRefresh = ViewBindings.findChildViewById(rootView, id);
      if (userDevicesRefresh == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type fails here with a
      // ClassCastException.
      return new FragmentUserDevicesBinding((FrameLayout) rootView, userDevicesEmpty,
          userDevicesList, userDevicesRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
