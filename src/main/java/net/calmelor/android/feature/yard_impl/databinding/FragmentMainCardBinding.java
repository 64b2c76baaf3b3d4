/*
 * Binds the fragment_main_card layout: a LinearLayoutCompat root with three required children,
 * intercomContentMain, updateImageView and yardIntercomCard. Either inflate overload hands the new
 * tree to bind, which looks up the three ids in that order. The object is constructed only when
 * all are found, so its fields are never null. A failed lookup throws a NullPointerException
 * naming the id.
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
import net.calmelor.feature.yard_impl.presentation.yardViews.IntercomCardContentView;
import net.calmelor.feature.yard_impl.presentation.yardViews.UpdateImageView;

public final class FragmentMainCardBinding implements ViewBinding {
  /**
   * Held privately and returned as LinearLayoutCompat by getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final IntercomCardContentView intercomContentMain;

  @NonNull
  public final UpdateImageView updateImageView;

  @NonNull
  public final MaterialCardView yardIntercomCard;

  /**
   * Only bind creates instances, after confirming each view exists.
   */
  private FragmentMainCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull IntercomCardContentView intercomContentMain,
      @NonNull UpdateImageView updateImageView, @NonNull MaterialCardView yardIntercomCard) {
    this.rootView = rootView;
    this.intercomContentMain = intercomContentMain;
    this.updateImageView = updateImageView;
    this.yardIntercomCard = yardIntercomCard;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the returned root still has to be added to a hierarchy by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and false keeps the return value as this layout's root.
    View root = inflater.inflate(R.layout.fragment_main_card, parent, false);
    // When true, parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first missing view, in the order intercomContentMain, updateImageView, yardIntercomCard,
    // breaks out with id set to it. Example: if only yardIntercomCard is absent, the first two
    // lookups succeed and the error names yardIntercomCard.
    missingId: {
      id = R.id.intercomContentMain;
      IntercomCardContentView intercomContentMain = ViewBindings.findChildViewById(rootView, id);
      if (intercomContentMain == null) {
        break missingId;
      }

      id = R.id.updateImageView;
      // The lookup result is cast to UpdateImageView on assignment, so the view with this id must
      // be of that class.
      UpdateImageView updateImageView = ViewBindings.findChildViewById(rootView, id);
      if (updateImageView == null) {
        break missingId;
      }

      id = R.id.yardIntercomCard;
      MaterialCardView yardIntercomCard = ViewBindings.findChildViewById(rootView, id);
      if (yardIntercomCard == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new FragmentMainCardBinding((LinearLayoutCompat) rootView, intercomContentMain,
          updateImageView, yardIntercomCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
