/*
 * Binds the streets banner layout. inflate builds R.layout.streets_banner_layout, and bind looks
 * up the guideline, image, title, text, button and close button under the root and keeps them in
 * public final fields. Callers either call inflate, or call bind on a view they already inflated
 * from the same layout. getRoot then returns the top ConstraintLayout for placing on screen. The
 * constructor is reached only through bind, so a binding exists only when every required child was
 * found.
 */
package net.calmelor.android.feature.streets_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.streets_impl.R;

public final class StreetsBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final ImageView image;

  /**
   * Same object as rootView, taken by casting the bound view rather than by id lookup, so it can
   * never be reported missing.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialTextView streetsBannerBtn;

  @NonNull
  public final ImageButton streetsBannerCloseBtn;

  @NonNull
  public final MaterialTextView streetsBannerText;

  @NonNull
  public final MaterialTextView streetsBannerTitle;

  private StreetsBannerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineVertical, @NonNull ImageView image,
      @NonNull ConstraintLayout root, @NonNull MaterialTextView streetsBannerBtn,
      @NonNull ImageButton streetsBannerCloseBtn, @NonNull MaterialTextView streetsBannerText,
      @NonNull MaterialTextView streetsBannerTitle) {
    this.rootView = rootView;
    this.guidelineVertical = guidelineVertical;
    this.image = image;
    this.root = root;
    this.streetsBannerBtn = streetsBannerBtn;
    this.streetsBannerCloseBtn = streetsBannerCloseBtn;
    this.streetsBannerText = streetsBannerText;
    this.streetsBannerTitle = streetsBannerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreetsBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreetsBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params; the view is
    // added by hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.streets_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreetsBannerLayoutBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.guideline_vertical;
      Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root itself needs no child lookup; the cast throws ClassCastException if the bound
      // view is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.streets_banner_btn;
      MaterialTextView streetsBannerBtn = ViewBindings.findChildViewById(rootView, id);
      if (streetsBannerBtn == null) {
        break missingId;
      }

      id = R.id.streets_banner_close_btn;
      ImageButton streetsBannerCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (streetsBannerCloseBtn == null) {
        break missingId;
      }

      id = R.id.streets_banner_text;
      MaterialTextView streetsBannerText = ViewBindings.findChildViewById(rootView, id);
      if (streetsBannerText == null) {
        break missingId;
      }

      id = R.id.streets_banner_title;
      MaterialTextView streetsBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (streetsBannerTitle == null) {
        break missingId;
      }

      return new StreetsBannerLayoutBinding((ConstraintLayout) rootView, guidelineVertical, image,
          root, streetsBannerBtn, streetsBannerCloseBtn, streetsBannerText, streetsBannerTitle);
    }
    // id still holds the last id tried, so the message names the missing view; for example, a root
    // without the image child gives a name ending in id/image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
