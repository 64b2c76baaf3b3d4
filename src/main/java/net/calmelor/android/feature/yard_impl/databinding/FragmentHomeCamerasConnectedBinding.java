/*
 * Binds the fragment_home_cameras_connected layout, a ConstraintLayout root with six required
 * children: a title, a description, an image, an UpdateImageView, a MaterialButton and a
 * MaterialCardView. inflate creates the view tree and passes it to bind, and bind accepts any view
 * that contains these ids. Lookups run in declaration order and stop at the first absent id, which
 * is reported in a NullPointerException. No field of a returned instance is therefore null.
 */
package net.calmelor.android.feature.yard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.yard_impl.R;
import net.calmelor.feature.yard_impl.presentation.yardViews.UpdateImageView;

public final class FragmentHomeCamerasConnectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView stepDescr;

  @NonNull
  public final AppCompatImageView stepImg;

  /**
   * The view with id step_snapshot_img must be an UpdateImageView or a subclass of it, or the cast
   * in bind fails.
   */
  @NonNull
  public final UpdateImageView stepSnapshotImg;

  @NonNull
  public final MaterialButton stepTariffBtn;

  @NonNull
  public final MaterialTextView stepTitle;

  @NonNull
  public final MaterialCardView stepVideoCard;

  /**
   * Only bind calls this, and only after every argument has been checked for null.
   */
  private FragmentHomeCamerasConnectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView stepDescr, @NonNull AppCompatImageView stepImg,
      @NonNull UpdateImageView stepSnapshotImg, @NonNull MaterialButton stepTariffBtn,
      @NonNull MaterialTextView stepTitle, @NonNull MaterialCardView stepVideoCard) {
    this.rootView = rootView;
    this.stepDescr = stepDescr;
    this.stepImg = stepImg;
    this.stepSnapshotImg = stepSnapshotImg;
    this.stepTariffBtn = stepTariffBtn;
    this.stepTitle = stepTitle;
    this.stepVideoCard = stepVideoCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root handed to bind, unchanged.
    return rootView;
  }

  @NonNull
  public static FragmentHomeCamerasConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an inflate with no parent, which leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCamerasConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the check below.
    View root = inflater.inflate(R.layout.fragment_home_cameras_connected, parent, false);
    // attachToParent true with a null parent fails at parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCamerasConnectedBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view, with its id kept in id.
    int id;
    missingId: {
      id = R.id.step_descr;
      MaterialTextView stepDescr = ViewBindings.findChildViewById(rootView, id);
      if (stepDescr == null) {
        break missingId;
      }

      id = R.id.step_img;
      AppCompatImageView stepImg = ViewBindings.findChildViewById(rootView, id);
      if (stepImg == null) {
        break missingId;
      }

      id = R.id.step_snapshot_img;
      // The result is cast to UpdateImageView here; a plain image view with this id throws
      // ClassCastException, not the missing-view exception.
      UpdateImageView stepSnapshotImg = ViewBindings.findChildViewById(rootView, id);
      if (stepSnapshotImg == null) {
        break missingId;
      }

      id = R.id.step_tariff_btn;
      MaterialButton stepTariffBtn = ViewBindings.findChildViewById(rootView, id);
      if (stepTariffBtn == null) {
        break missingId;
      }

      id = R.id.step_title;
      MaterialTextView stepTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepTitle == null) {
        break missingId;
      }

      // Example: if step_video_card is the only absent id, the five earlier lookups succeed, the
      // break leaves id at R.id.step_video_card and the message names it.
      id = R.id.step_video_card;
      MaterialCardView stepVideoCard = ViewBindings.findChildViewById(rootView, id);
      if (stepVideoCard == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast needs the layout root to be a
      // ConstraintLayout.
      return new FragmentHomeCamerasConnectedBinding((ConstraintLayout) rootView, stepDescr,
          stepImg, stepSnapshotImg, stepTariffBtn, stepTitle, stepVideoCard);
    }
    // id still holds the failing lookup's id because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
