/*
 * Binds the fragment_intercom_history layout, a FrameLayout root holding a tab bar, a divider, a
 * recycler list, a swipe-refresh layout and an empty-state block of image and text, to typed
 * non-null fields. Either inflate overload inflates the layout and hands the root to bind. bind
 * looks up all seven children by id and only then builds the instance. A missing child stops the
 * lookup and becomes a NullPointerException naming that id, so a caller never receives a partly
 * filled binding.
 */
package net.calmelor.android.feature.history_call_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import net.calmelor.android.feature.history_call_impl.R;

public final class FragmentIntercomHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View intercomHistoryDivider;

  @NonNull
  public final LinearLayout intercomHistoryEmpty;

  @NonNull
  public final ImageView intercomHistoryEmptyImg;

  @NonNull
  public final TextView intercomHistoryEmptyTxt;

  @NonNull
  public final RecyclerView intercomHistoryList;

  @NonNull
  public final SwipeRefreshLayout intercomHistoryRefresh;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentIntercomHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull View intercomHistoryDivider, @NonNull LinearLayout intercomHistoryEmpty,
      @NonNull ImageView intercomHistoryEmptyImg, @NonNull TextView intercomHistoryEmptyTxt,
      @NonNull RecyclerView intercomHistoryList,
      @NonNull SwipeRefreshLayout intercomHistoryRefresh, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.intercomHistoryDivider = intercomHistoryDivider;
    this.intercomHistoryEmpty = intercomHistoryEmpty;
    this.intercomHistoryEmptyImg = intercomHistoryEmptyImg;
    this.intercomHistoryEmptyTxt = intercomHistoryEmptyTxt;
    this.intercomHistoryList = intercomHistoryList;
    this.intercomHistoryRefresh = intercomHistoryRefresh;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntercomHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntercomHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and the view is never attached by this call.
    // Attaching happens only through the addView below, which throws if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.fragment_intercom_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntercomHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing leaves the block with its id in "id".
    int id;
    missingId: {
      // Lookup order decides which id is reported. If both intercomHistoryEmpty and tabLayout are
      // absent, the block exits at intercomHistoryEmpty, the second check, and tabLayout is never
      // searched.
      id = R.id.intercomHistoryDivider;
      View intercomHistoryDivider = ViewBindings.findChildViewById(rootView, id);
      if (intercomHistoryDivider == null) {
        break missingId;
      }

      id = R.id.intercomHistoryEmpty;
      LinearLayout intercomHistoryEmpty = ViewBindings.findChildViewById(rootView, id);
      if (intercomHistoryEmpty == null) {
        break missingId;
      }

      id = R.id.intercomHistoryEmptyImg;
      ImageView intercomHistoryEmptyImg = ViewBindings.findChildViewById(rootView, id);
      if (intercomHistoryEmptyImg == null) {
        break missingId;
      }

      id = R.id.intercomHistoryEmptyTxt;
      TextView intercomHistoryEmptyTxt = ViewBindings.findChildViewById(rootView, id);
      if (intercomHistoryEmptyTxt == null) {
        break missingId;
      }

      id = R.id.intercomHistoryList;
      RecyclerView intercomHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (intercomHistoryList == null) {
        break missingId;
      }

      id = R.id.intercomHistoryRefresh;
      SwipeRefreshLayout intercomHistoryRefresh = ViewBindings.findChildViewById(rootView, id);
      if (intercomHistoryRefresh == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // This is reached only once all seven lookups succeeded, and the root's type is checked only
      // here by the FrameLayout cast, after every child was found.
      return new FragmentIntercomHistoryBinding((FrameLayout) rootView, intercomHistoryDivider,
          intercomHistoryEmpty, intercomHistoryEmptyImg, intercomHistoryEmptyTxt,
          intercomHistoryList, intercomHistoryRefresh, tabLayout);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // for example one ending in id/tabLayout, which requires the id to exist in the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
