/*
 * Binds one channel item: a ConstraintLayout root, two Guidelines, icon, number and title text,
 * and an archive label with its own icon. Inflate builds the tree from item_tv_channel, and bind
 * resolves the children in field order, taking tvChannelCard from the root itself. Every field is
 * final and set only by the private constructor, so a binding in hand holds all eight public
 * views. The Guidelines are exposed as well as the visible views.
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

public final class ItemTvChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are ConstraintLayout helpers; bind still requires both to be present, so removing
   * one from the layout makes bind throw even though nothing else in this class uses them.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final MaterialTextView tvChannelArchive;

  @NonNull
  public final ImageView tvChannelArchiveIcon;

  /**
   * Same object as rootView; the constructor receives it twice.
   */
  @NonNull
  public final ConstraintLayout tvChannelCard;

  @NonNull
  public final ImageView tvChannelIcon;

  @NonNull
  public final MaterialTextView tvChannelNumber;

  @NonNull
  public final MaterialTextView tvChannelTitle;

  private ItemTvChannelBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final Guideline guideline, @NonNull final Guideline guideline2,
      @NonNull final MaterialTextView tvChannelArchive,
      @NonNull final ImageView tvChannelArchiveIcon,
      @NonNull final ConstraintLayout tvChannelCard, @NonNull final ImageView tvChannelIcon,
      @NonNull final MaterialTextView tvChannelNumber,
      @NonNull final MaterialTextView tvChannelTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.tvChannelArchive = tvChannelArchive;
    this.tvChannelArchiveIcon = tvChannelArchiveIcon;
    this.tvChannelCard = tvChannelCard;
    this.tvChannelIcon = tvChannelIcon;
    this.tvChannelNumber = tvChannelNumber;
    this.tvChannelTitle = tvChannelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvChannelBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvChannelBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // parent only supplies layout parameters during inflation; the root is added to it only
    // through the addView below.
    final View root = inflater.inflate(R.layout.item_tv_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvChannelBinding bind(@NonNull final View rootView) {
    int id;
    // Lookups run guideline, guideline2, tvChannelArchive and tvChannelArchiveIcon, then
    // tvChannelIcon, tvChannelNumber and tvChannelTitle. If tvChannelArchive were absent, the
    // first two would succeed and the break would leave id at R.id.tvChannelArchive. The message
    // would then name it.
    missingId: {
      id = R.id.guideline;
      final Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      final Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.tvChannelArchive;
      final MaterialTextView tvChannelArchive = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelArchive == null) {
        break missingId;
      }

      id = R.id.tvChannelArchiveIcon;
      final ImageView tvChannelArchiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelArchiveIcon == null) {
        break missingId;
      }

      // Placed in field order between lookups; the cast uses no id, so it cannot trigger the
      // missing-view path, and a root that is not a ConstraintLayout fails here with
      // ClassCastException after the four earlier lookups.
      final ConstraintLayout tvChannelCard = (ConstraintLayout) rootView;

      id = R.id.tvChannelIcon;
      final ImageView tvChannelIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelIcon == null) {
        break missingId;
      }

      id = R.id.tvChannelNumber;
      final MaterialTextView tvChannelNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelNumber == null) {
        break missingId;
      }

      id = R.id.tvChannelTitle;
      final MaterialTextView tvChannelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelTitle == null) {
        break missingId;
      }

      return new ItemTvChannelBinding((ConstraintLayout) rootView, guideline, guideline2, tvChannelArchive, tvChannelArchiveIcon, tvChannelCard, tvChannelIcon, tvChannelNumber, tvChannelTitle);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
