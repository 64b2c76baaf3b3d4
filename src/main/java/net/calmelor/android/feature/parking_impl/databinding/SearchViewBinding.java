/*
 * Gives typed access to the search_view layout, which holds an EditText and two icon views inside
 * a LinearLayout root. The inflate overloads create the tree and delegate to bind, which finds
 * each required child. Only a fully resolved set reaches the private constructor. A partial layout
 * ends in an exception that names the first absent id.
 */
package net.calmelor.android.feature.parking_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.parking_impl.R;

public final class SearchViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView searchViewClear;

  /**
   * Refers to the same view as rootView, because bind casts the root for both.
   */
  @NonNull
  public final LinearLayout searchViewContainer;

  @NonNull
  public final ImageView searchViewSearch;

  @NonNull
  public final EditText searchViewText;

  private SearchViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView searchViewClear,
      @NonNull LinearLayout searchViewContainer, @NonNull ImageView searchViewSearch,
      @NonNull EditText searchViewText) {
    this.rootView = rootView;
    this.searchViewClear = searchViewClear;
    this.searchViewContainer = searchViewContainer;
    this.searchViewSearch = searchViewSearch;
    this.searchViewText = searchViewText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens separately below, so a null
    // parent combined with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource id.
    int id;
    // Lookups run in the order clear, search, text, so the id reported is the first absent one in
    // that order; if both searchViewSearch and searchViewText are missing, the message names
    // searchViewSearch.
    missingId: {
      id = R.id.searchViewClear;
      ImageView searchViewClear = ViewBindings.findChildViewById(rootView, id);
      if (searchViewClear == null) {
        break missingId;
      }

      // The cast runs after the clear icon is found. A root that is not a LinearLayout throws
      // ClassCastException before the remaining children are checked.
      LinearLayout searchViewContainer = (LinearLayout) rootView;

      id = R.id.searchViewSearch;
      ImageView searchViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (searchViewSearch == null) {
        break missingId;
      }

      id = R.id.searchViewText;
      EditText searchViewText = ViewBindings.findChildViewById(rootView, id);
      if (searchViewText == null) {
        break missingId;
      }

      return new SearchViewBinding((LinearLayout) rootView, searchViewClear, searchViewContainer,
          searchViewSearch, searchViewText);
    }
    // getResourceName turns the numeric id into its package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
