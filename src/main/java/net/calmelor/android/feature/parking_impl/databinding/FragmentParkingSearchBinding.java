/*
 * Gives typed access to the fragment_parking_search layout: a loading container, an error text, a
 * progress bar, a RecyclerView and a Search view, all under a LinearLayout root. inflate builds
 * the tree and hands it to bind. bind looks up the five children by id in a fixed order and builds
 * the binding only when none is missing. Otherwise it throws a NullPointerException that names the
 * missing id.
 */
package net.calmelor.android.feature.parking_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.parking_impl.R;
import net.calmelor.feature.parking_impl.ui.search.Search;

/**
 * Поиск парковки
 */
public final class FragmentParkingSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final MaterialTextView messageError;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A Search, which must be a View subtype since findChildViewById returns it. It is found by the
   * search id like any other child.
   */
  @NonNull
  public final Search search;

  private FragmentParkingSearchBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout loadingView, @NonNull MaterialTextView messageError,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull Search search) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.messageError = messageError;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.search = search;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkingSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build fitting LayoutParams, while
    // the attach happens only through the addView below.
    View root = inflater.inflate(R.layout.fragment_parking_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkingSearchBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this block with id still holding that lookup's id. The
    // message after the block then names the first missing view, in the order loadingView,
    // messageError, progressBar, recyclerView, search.
    missingId: {
      id = R.id.loadingView;
      RelativeLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.messageError;
      MaterialTextView messageError = ViewBindings.findChildViewById(rootView, id);
      if (messageError == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search;
      Search search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      return new FragmentParkingSearchBinding((LinearLayout) rootView, loadingView, messageError,
          progressBar, recyclerView, search);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
