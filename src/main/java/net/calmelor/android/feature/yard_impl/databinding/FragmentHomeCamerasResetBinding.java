/*
 * Binds the fragment_home_cameras_reset layout to six typed, non-null fields under a
 * ConstraintLayout root. inflate creates the tree and delegates to bind, which finds each child by
 * id in a fixed order and stops at the first one absent with a NullPointerException naming it.
 * Only when all six are present does the private constructor run, after which getRoot returns the
 * root.
 */
package net.calmelor.android.feature.yard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.yard_impl.R;

@SuppressWarnings("all")
public final class FragmentHomeCamerasResetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The banner container is bound as its own field, and its title and subtitle are bound
   * separately; each is found by its own id, at any depth below the root.
   */
  @NonNull
  public final LinearLayoutCompat banner;

  @NonNull
  public final MaterialTextView bannerSubtitle;

  @NonNull
  public final MaterialTextView bannerTitle;

  @NonNull
  public final AppCompatImageView imgWarning;

  @NonNull
  public final AppCompatImageView resetImg;

  @NonNull
  public final MaterialButton resetNextBtn;

  /**
   * Private; the argument order matches the lookup order in bind, and every value arrives already
   * null-checked.
   */
  private FragmentHomeCamerasResetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat banner, @NonNull MaterialTextView bannerSubtitle,
      @NonNull MaterialTextView bannerTitle, @NonNull AppCompatImageView imgWarning,
      @NonNull AppCompatImageView resetImg, @NonNull MaterialButton resetNextBtn) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerSubtitle = bannerSubtitle;
    this.bannerTitle = bannerTitle;
    this.imgWarning = imgWarning;
    this.resetImg = resetImg;
    this.resetNextBtn = resetNextBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCamerasResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCamerasResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout params, with attachToRoot false; the
    // explicit addView below does any attaching, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_home_cameras_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCamerasResetBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return, and id is left
    // holding the last id tried, which is the one that failed.
    missingId: {
      id = R.id.banner;
      LinearLayoutCompat banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_subtitle;
      MaterialTextView bannerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerSubtitle == null) {
        break missingId;
      }

      id = R.id.banner_title;
      MaterialTextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.img_warning;
      AppCompatImageView imgWarning = ViewBindings.findChildViewById(rootView, id);
      if (imgWarning == null) {
        break missingId;
      }

      id = R.id.reset_img;
      AppCompatImageView resetImg = ViewBindings.findChildViewById(rootView, id);
      if (resetImg == null) {
        break missingId;
      }

      id = R.id.reset_next_btn;
      MaterialButton resetNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetNextBtn == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all six lookups succeed, so a root of another
      // type gives ClassCastException rather than the missing-view message.
      return new FragmentHomeCamerasResetBinding((ConstraintLayout) rootView, banner,
          bannerSubtitle, bannerTitle, imgWarning, resetImg, resetNextBtn);
    }
    // Worked case: if banner, banner_subtitle and banner_title are found but img_warning is not,
    // id is R.id.img_warning here, the message ends with a name of the form
    // package:id/img_warning, and reset_img and reset_next_btn are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
