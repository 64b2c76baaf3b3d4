/*
 * Binds the fragment_yard_elevator layout, a MaterialCardView holding an entrance label, an image
 * and a title. Both inflate overloads create the tree and delegate to bind, which looks up each
 * child by id and either builds the binding or throws naming the first id it could not find.
 */
package net.calmelor.android.feature.yard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import net.calmelor.android.feature.yard_impl.R;

public final class FragmentYardElevatorBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView: the card is the layout root, so bind casts the root instead of
   * searching for it.
   */
  @NonNull
  public final MaterialCardView yardElevatorCard;

  @NonNull
  public final TextView yardElevatorEntrance;

  @NonNull
  public final ImageView yardElevatorImg;

  @NonNull
  public final TextView yardElevatorTitle;

  private FragmentYardElevatorBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView yardElevatorCard, @NonNull TextView yardElevatorEntrance,
      @NonNull ImageView yardElevatorImg, @NonNull TextView yardElevatorTitle) {
    this.rootView = rootView;
    this.yardElevatorCard = yardElevatorCard;
    this.yardElevatorEntrance = yardElevatorEntrance;
    this.yardElevatorImg = yardElevatorImg;
    this.yardElevatorTitle = yardElevatorTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYardElevatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYardElevatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps parent to supplying layout params; the addView below does
    // the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_yard_elevator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYardElevatorBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      MaterialCardView yardElevatorCard = (MaterialCardView) rootView;

      id = R.id.yardElevatorEntrance;
      // findChildViewById searches beneath the root, not the root itself, and its generic return
      // means a view of another type under this id fails with ClassCastException on assignment.
      TextView yardElevatorEntrance = ViewBindings.findChildViewById(rootView, id);
      if (yardElevatorEntrance == null) {
        break missingId;
      }

      id = R.id.yardElevatorImg;
      ImageView yardElevatorImg = ViewBindings.findChildViewById(rootView, id);
      if (yardElevatorImg == null) {
        break missingId;
      }

      id = R.id.yardElevatorTitle;
      TextView yardElevatorTitle = ViewBindings.findChildViewById(rootView, id);
      if (yardElevatorTitle == null) {
        break missingId;
      }

      return new FragmentYardElevatorBinding((MaterialCardView) rootView, yardElevatorCard,
          yardElevatorEntrance, yardElevatorImg, yardElevatorTitle);
    }
    // id still holds the lookup that failed: if the image is missing, the entrance was found, id
    // equals R.id.yardElevatorImg, and getResourceName turns it into the package:type/entry name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
