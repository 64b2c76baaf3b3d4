/*
 * Binds the header layout R.layout.yard_video_list_header_item, exposing its two card views,
 * mapCard and reportCard, under a LinearLayoutCompat root. Each inflate call passes through bind,
 * which stops as soon as either card is absent.
 */
package net.calmelor.android.feature.yard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import net.calmelor.android.feature.yard_impl.R;

public final class YardVideoListHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView mapCard;

  @NonNull
  public final MaterialCardView reportCard;

  private YardVideoListHeaderItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView mapCard, @NonNull MaterialCardView reportCard) {
    this.rootView = rootView;
    this.mapCard = mapCard;
    this.reportCard = reportCard;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static YardVideoListHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YardVideoListHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned View as the inflated root. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.yard_video_list_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YardVideoListHeaderItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // The lookup order fixes which ID is reported: with both cards missing, the error names
      // map_card, because the first break skips the report_card lookup.
      id = R.id.map_card;
      MaterialCardView mapCard = ViewBindings.findChildViewById(rootView, id);
      if (mapCard == null) {
        break missingId;
      }

      id = R.id.report_card;
      MaterialCardView reportCard = ViewBindings.findChildViewById(rootView, id);
      if (reportCard == null) {
        break missingId;
      }

      return new YardVideoListHeaderItemBinding((LinearLayoutCompat) rootView, mapCard,
          reportCard);
    }
    // The NullPointerException carries the full resource name, for example ending in
    // id/report_card when only the report card is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
