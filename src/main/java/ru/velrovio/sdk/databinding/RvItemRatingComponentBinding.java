/*
 * Binds the rv_item_rating_component layout: a FrameLayout root holding one ImageView and one
 * TextView, exposed as final fields. Every inflation ends in bind, which looks up image_view and
 * then text_view and builds the binding only when both exist.
 */
package ru.velrovio.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velrovio.sdk.R;

public final class RvItemRatingComponentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  private RvItemRatingComponentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemRatingComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemRatingComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params fitted to that
    // parent; attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.rv_item_rating_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemRatingComponentBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out of the block with its id still set.
    int id;
    // Lookups run in order, so if both views are absent the error names image_view, the first one
    // checked.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the bound view's root is of another
      // type.
      return new RvItemRatingComponentBinding((FrameLayout) rootView, imageView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
