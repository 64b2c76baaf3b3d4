/*
 * Binds the intercom search layout, a FrameLayout that holds an info TextView, a circular progress
 * indicator and a results RecyclerView. The inflate overloads inflate the layout resource and pass
 * the root to bind. bind finds the three children in a fixed order and builds the binding, or
 * throws as soon as one is absent.
 */
package net.calmelor.android.feature.yard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import net.calmelor.android.feature.yard_impl.R;

public final class FragmentYardIntercomSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView intercomSearchInfo;

  @NonNull
  public final CircularProgressIndicator intercomSearchProgress;

  @NonNull
  public final RecyclerView intercomsSearchRV;

  private FragmentYardIntercomSearchBinding(@NonNull FrameLayout rootView,
      @NonNull TextView intercomSearchInfo,
      @NonNull CircularProgressIndicator intercomSearchProgress,
      @NonNull RecyclerView intercomsSearchRV) {
    this.rootView = rootView;
    this.intercomSearchInfo = intercomSearchInfo;
    this.intercomSearchProgress = intercomSearchProgress;
    this.intercomsSearchRV = intercomsSearchRV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYardIntercomSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYardIntercomSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done by hand below and only when
    // attachToParent is true, so the one-argument overload's null parent never reaches addView.
    View root = inflater.inflate(R.layout.fragment_yard_intercom_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYardIntercomSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run info, then progress, then list. If both the progress indicator and the list are
    // missing, only intercomSearchProgress is reported, because the first break leaves the block.
    missingId: {
      id = R.id.intercomSearchInfo;
      TextView intercomSearchInfo = ViewBindings.findChildViewById(rootView, id);
      if (intercomSearchInfo == null) {
        break missingId;
      }

      id = R.id.intercomSearchProgress;
      CircularProgressIndicator intercomSearchProgress = ViewBindings.findChildViewById(rootView, id);
      if (intercomSearchProgress == null) {
        break missingId;
      }

      id = R.id.intercomsSearchRV;
      RecyclerView intercomsSearchRV = ViewBindings.findChildViewById(rootView, id);
      if (intercomsSearchRV == null) {
        break missingId;
      }

      // The root is cast rather than searched, and it must be a FrameLayout or the cast throws.
      return new FragmentYardIntercomSearchBinding((FrameLayout) rootView, intercomSearchInfo,
          intercomSearchProgress, intercomsSearchRV);
    }
    // Reached only through a break, so id holds the id of the lookup that failed, and the message
    // shows its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
