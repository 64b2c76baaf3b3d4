/*
 * Gives typed access to the views of the placeholder_item_tv_channel layout. Both inflate
 * overloads produce a root from that layout and hand it to bind. bind resolves the five child
 * views in a fixed order and builds the binding only if every one is present. Otherwise it throws
 * with the name of the first id it could not find.
 */
package net.calmelor.android.feature.tv_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.tv_impl.R;

public final class PlaceholderItemTvChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A layout guide. Like the other fields, it is guaranteed non-null once bind has returned.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MaterialTextView tvChannelArchive;

  @NonNull
  public final ImageView tvChannelIcon;

  @NonNull
  public final MaterialTextView tvChannelNumber;

  @NonNull
  public final MaterialTextView tvChannelTitle;

  private PlaceholderItemTvChannelBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final Guideline guideline, @NonNull final MaterialTextView tvChannelArchive,
      @NonNull final ImageView tvChannelIcon, @NonNull final MaterialTextView tvChannelNumber,
      @NonNull final MaterialTextView tvChannelTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.tvChannelArchive = tvChannelArchive;
    this.tvChannelIcon = tvChannelIcon;
    this.tvChannelNumber = tvChannelNumber;
    this.tvChannelTitle = tvChannelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached root that no parent owns.
   */
  @NonNull
  public static PlaceholderItemTvChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderItemTvChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root. Attaching is done
    // separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.placeholder_item_tv_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderItemTvChannelBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before checking for null, so on break the id is the one that
    // failed. For example, a missing tvChannelNumber leaves id equal to R.id.tvChannelNumber.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tvChannelArchive;
      MaterialTextView tvChannelArchive = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelArchive == null) {
        break missingId;
      }

      id = R.id.tvChannelIcon;
      ImageView tvChannelIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelIcon == null) {
        break missingId;
      }

      id = R.id.tvChannelNumber;
      MaterialTextView tvChannelNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelNumber == null) {
        break missingId;
      }

      id = R.id.tvChannelTitle;
      MaterialTextView tvChannelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelTitle == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout. Any other root
      // type raises ClassCastException.
      return new PlaceholderItemTvChannelBinding((ConstraintLayout) rootView, guideline,
          tvChannelArchive, tvChannelIcon, tvChannelNumber, tvChannelTitle);
    }
    // The resource name makes the failure readable, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
