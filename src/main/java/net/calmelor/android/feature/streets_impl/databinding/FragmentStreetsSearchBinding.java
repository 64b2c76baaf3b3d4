/*
 * Binds the fragment_streets_search layout, a FrameLayout root holding an info text, a list and a
 * progress bar. Both inflate overloads inflate the layout and hand the root to bind. Bind looks up
 * the three views by id in turn and builds the binding only when all are present; otherwise it
 * throws with the name of the first missing id. Fields are final and set once, so a binding always
 * refers to the views of the one root it was built from.
 */
package net.calmelor.android.feature.streets_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.streets_impl.R;

public final class FragmentStreetsSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView streetsSearchInfo;

  @NonNull
  public final RecyclerView streetsSearchList;

  @NonNull
  public final ProgressBar streetsSearchProgress;

  /**
   * Private so that every instance is made by bind after all three lookups succeed.
   */
  private FragmentStreetsSearchBinding(@NonNull FrameLayout rootView,
      @NonNull TextView streetsSearchInfo, @NonNull RecyclerView streetsSearchList,
      @NonNull ProgressBar streetsSearchProgress) {
    this.rootView = rootView;
    this.streetsSearchInfo = streetsSearchInfo;
    this.streetsSearchList = streetsSearchList;
    this.streetsSearchProgress = streetsSearchProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStreetsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent so its layout parameters apply, but attaches only through addView, which needs a
   * non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentStreetsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_streets_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStreetsSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.streetsSearchInfo;
      TextView streetsSearchInfo = ViewBindings.findChildViewById(rootView, id);
      if (streetsSearchInfo == null) {
        break missingId;
      }

      id = R.id.streetsSearchList;
      RecyclerView streetsSearchList = ViewBindings.findChildViewById(rootView, id);
      if (streetsSearchList == null) {
        break missingId;
      }

      id = R.id.streetsSearchProgress;
      ProgressBar streetsSearchProgress = ViewBindings.findChildViewById(rootView, id);
      if (streetsSearchProgress == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root; any other root type throws ClassCastException.
      return new FragmentStreetsSearchBinding((FrameLayout) rootView, streetsSearchInfo,
          streetsSearchList, streetsSearchProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
