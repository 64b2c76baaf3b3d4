/*
 * Binds the search_view layout: a LinearLayout root holding two ImageViews, searchViewClear and
 * searchViewSearch, and an EditText, searchViewText. The root is also exposed as
 * searchViewContainer. inflate builds the tree and calls bind. bind resolves the children by id in
 * a fixed order and throws a NullPointerException naming the first missing one.
 */
package net.calmelor.android.library.core_common_ui.databinding;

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

import net.calmelor.android.library.core_common_ui.R;

public final class SearchViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView searchViewClear;

  /**
   * Same LinearLayout as rootView, taken from the root itself during bind.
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
    // Attaching is left to the next step; with attachToParent true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Order is searchViewClear, the root cast, searchViewSearch, searchViewText; if both image
    // views exist but the EditText does not, the message names searchViewText.
    missingId: {
      id = R.id.searchViewClear;
      ImageView searchViewClear = ViewBindings.findChildViewById(rootView, id);
      if (searchViewClear == null) {
        break missingId;
      }

      // The cast does not touch id, so it leaves later failure reports unchanged; a root that is
      // not a LinearLayout throws ClassCastException.
      LinearLayout searchViewContainer = (LinearLayout) rootView;

      id = R.id.searchViewSearch;
      ImageView searchViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (searchViewSearch == null) {
        break missingId;
      }

      id = R.id.searchViewText;
      // An unchecked result: a view under this id that is not an EditText throws
      // ClassCastException instead of breaking out.
      EditText searchViewText = ViewBindings.findChildViewById(rootView, id);
      if (searchViewText == null) {
        break missingId;
      }

      // rootView and searchViewContainer are passed separately but are one object.
      return new SearchViewBinding((LinearLayout) rootView, searchViewClear, searchViewContainer,
          searchViewSearch, searchViewText);
    }
    // Reached only after a break; the failed id becomes its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
