/*
 * Wraps the views of the item_garbage_appeal layout. inflate builds the view tree from that
 * layout, can add it to a parent, and hands the root to bind. bind looks up each required child by
 * id and stores it in a final field, so callers read the fields instead of calling findViewById.
 * The root is a card and is reachable both through getRoot and as garbageAppealCard. If a child
 * cannot be found, bind throws an exception that names the first missing id.
 */
package net.calmelor.android.feature.zhkh_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.zhkh_impl.R;

public final class ItemGarbageAppealBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView garbageAppealCard;

  @NonNull
  public final Guideline garbageAppealGuideline;

  @NonNull
  public final MaterialTextView garbageAppealTitleNumber;

  @NonNull
  public final MaterialTextView garbageDate;

  @NonNull
  public final MaterialTextView garbageStatus;

  @NonNull
  public final ImageView garbageStatusIcon;

  @NonNull
  public final MaterialTextView garbageSubject;

  private ItemGarbageAppealBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView garbageAppealCard, @NonNull Guideline garbageAppealGuideline,
      @NonNull MaterialTextView garbageAppealTitleNumber, @NonNull MaterialTextView garbageDate,
      @NonNull MaterialTextView garbageStatus, @NonNull ImageView garbageStatusIcon,
      @NonNull MaterialTextView garbageSubject) {
    this.rootView = rootView;
    this.garbageAppealCard = garbageAppealCard;
    this.garbageAppealGuideline = garbageAppealGuideline;
    this.garbageAppealTitleNumber = garbageAppealTitleNumber;
    this.garbageDate = garbageDate;
    this.garbageStatus = garbageStatus;
    this.garbageStatusIcon = garbageStatusIcon;
    this.garbageSubject = garbageSubject;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGarbageAppealBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGarbageAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while leaving attachment to the step below. Because addView is called on parent,
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_garbage_appeal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGarbageAppealBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id holding the id of the
    // view that was not found. For example, if garbageDate is absent, the block breaks with id
    // equal to R.id.garbageDate and the message below names it.
    missingId: {
      // The root must be a MaterialCardView, or this cast throws ClassCastException before any
      // child is checked.
      MaterialCardView garbageAppealCard = (MaterialCardView) rootView;

      id = R.id.garbageAppealGuideline;
      Guideline garbageAppealGuideline = ViewBindings.findChildViewById(rootView, id);
      if (garbageAppealGuideline == null) {
        break missingId;
      }

      id = R.id.garbageAppealTitleNumber;
      MaterialTextView garbageAppealTitleNumber = ViewBindings.findChildViewById(rootView, id);
      if (garbageAppealTitleNumber == null) {
        break missingId;
      }

      id = R.id.garbageDate;
      MaterialTextView garbageDate = ViewBindings.findChildViewById(rootView, id);
      if (garbageDate == null) {
        break missingId;
      }

      id = R.id.garbageStatus;
      MaterialTextView garbageStatus = ViewBindings.findChildViewById(rootView, id);
      if (garbageStatus == null) {
        break missingId;
      }

      id = R.id.garbageStatusIcon;
      ImageView garbageStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (garbageStatusIcon == null) {
        break missingId;
      }

      id = R.id.garbageSubject;
      MaterialTextView garbageSubject = ViewBindings.findChildViewById(rootView, id);
      if (garbageSubject == null) {
        break missingId;
      }

      return new ItemGarbageAppealBinding((MaterialCardView) rootView, garbageAppealCard,
          garbageAppealGuideline, garbageAppealTitleNumber, garbageDate, garbageStatus,
          garbageStatusIcon, garbageSubject);
    }
    // This is reached only through a break; getResourceName turns the numeric id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
