/*
 * Binds the garbage appeal details screen, which combines two buttons and a rating card with five
 * included sub-layouts. bind finds each include's root view by id and passes it straight to that
 * include's own binding class, so the result holds nested bindings rather than raw views. Lookups
 * run in a fixed order and stop at the first missing id. A nested bind can also fail on its own
 * children before later ids here are checked. The root must be a NestedScrollView.
 */
package net.calmelor.android.feature.zhkh_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import net.calmelor.android.feature.zhkh_impl.R;

public final class FragmentGarbageAppealDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final GarbageCommentCardBinding commentCard;

  @NonNull
  public final GarbageCommentCardPlaceholderBinding commentCardPlaceholder;

  @NonNull
  public final GarbageDetailsCardBinding detailsCard;

  @NonNull
  public final GarbageDetailsCardPlaceholderBinding detailsCardPlaceholder;

  @NonNull
  public final MaterialButton garbageDetailsAppealButton;

  @NonNull
  public final MaterialCardView ratingCard;

  @NonNull
  public final SetRatingItemBinding ratingCardInclude;

  @NonNull
  public final MaterialButton setRatingBtn;

  private FragmentGarbageAppealDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull GarbageCommentCardBinding commentCard,
      @NonNull GarbageCommentCardPlaceholderBinding commentCardPlaceholder,
      @NonNull GarbageDetailsCardBinding detailsCard,
      @NonNull GarbageDetailsCardPlaceholderBinding detailsCardPlaceholder,
      @NonNull MaterialButton garbageDetailsAppealButton, @NonNull MaterialCardView ratingCard,
      @NonNull SetRatingItemBinding ratingCardInclude, @NonNull MaterialButton setRatingBtn) {
    this.rootView = rootView;
    this.commentCard = commentCard;
    this.commentCardPlaceholder = commentCardPlaceholder;
    this.detailsCard = detailsCard;
    this.detailsCardPlaceholder = detailsCardPlaceholder;
    this.garbageDetailsAppealButton = garbageDetailsAppealButton;
    this.ratingCard = ratingCard;
    this.ratingCardInclude = ratingCardInclude;
    this.setRatingBtn = setRatingBtn;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGarbageAppealDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGarbageAppealDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens through addView when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_garbage_appeal_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGarbageAppealDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.commentCard;
      // Looked up as a plain View because the included layout decides its root type, and its own
      // bind handles that.
      View commentCard = ViewBindings.findChildViewById(rootView, id);
      if (commentCard == null) {
        break missingId;
      }
      // Bound straight away, so a view missing inside the comment card is reported before
      // commentCardPlaceholder or any later id is checked.
      GarbageCommentCardBinding binding_commentCard = GarbageCommentCardBinding.bind(commentCard);

      id = R.id.commentCardPlaceholder;
      View commentCardPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (commentCardPlaceholder == null) {
        break missingId;
      }
      GarbageCommentCardPlaceholderBinding binding_commentCardPlaceholder = GarbageCommentCardPlaceholderBinding.bind(commentCardPlaceholder);

      id = R.id.detailsCard;
      View detailsCard = ViewBindings.findChildViewById(rootView, id);
      if (detailsCard == null) {
        break missingId;
      }
      // The same pattern repeats for the details card and its placeholder: look up the include
      // root, stop if it is absent, then delegate.
      GarbageDetailsCardBinding binding_detailsCard = GarbageDetailsCardBinding.bind(detailsCard);

      id = R.id.detailsCardPlaceholder;
      View detailsCardPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (detailsCardPlaceholder == null) {
        break missingId;
      }
      GarbageDetailsCardPlaceholderBinding binding_detailsCardPlaceholder = GarbageDetailsCardPlaceholderBinding.bind(detailsCardPlaceholder);

      id = R.id.garbageDetailsAppealButton;
      MaterialButton garbageDetailsAppealButton = ViewBindings.findChildViewById(rootView, id);
      if (garbageDetailsAppealButton == null) {
        break missingId;
      }

      id = R.id.ratingCard;
      MaterialCardView ratingCard = ViewBindings.findChildViewById(rootView, id);
      if (ratingCard == null) {
        break missingId;
      }

      id = R.id.ratingCardInclude;
      View ratingCardInclude = ViewBindings.findChildViewById(rootView, id);
      if (ratingCardInclude == null) {
        break missingId;
      }
      // SetRatingItemBinding is the same binding type that the set-rating screen uses, so both
      // screens work with the same set of rating views.
      SetRatingItemBinding binding_ratingCardInclude = SetRatingItemBinding.bind(ratingCardInclude);

      id = R.id.setRatingBtn;
      MaterialButton setRatingBtn = ViewBindings.findChildViewById(rootView, id);
      if (setRatingBtn == null) {
        break missingId;
      }

      // Reached only after all eight ids resolved and all five nested binds returned. The cast
      // requires a NestedScrollView root.
      return new FragmentGarbageAppealDetailsBinding((NestedScrollView) rootView, binding_commentCard,
          binding_commentCardPlaceholder, binding_detailsCard, binding_detailsCardPlaceholder,
          garbageDetailsAppealButton, ratingCard, binding_ratingCardInclude, setRatingBtn);
    }
    // Only this class's own missing ids reach here. Failures inside nested binds throw from those
    // classes and never reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
