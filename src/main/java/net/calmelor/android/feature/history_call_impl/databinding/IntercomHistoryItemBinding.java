/*
 * Binds the intercom_history_item layout, a ConstraintLayout row with address, date, key and type
 * texts, a type icon, and an image with its card, to typed non-null fields. Both inflate overloads
 * inflate the row and pass it to bind, which must find all seven children before building the
 * instance. The first child not found ends the lookup and raises a NullPointerException carrying
 * that view's resource name.
 */
package net.calmelor.android.feature.history_call_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.history_call_impl.R;

public final class IntercomHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView historyAddress;

  @NonNull
  public final TextView historyDate;

  @NonNull
  public final ImageView historyImage;

  @NonNull
  public final CardView historyImageCard;

  @NonNull
  public final TextView historyKey;

  @NonNull
  public final TextView historyType;

  @NonNull
  public final ImageView historyTypeImage;

  private IntercomHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView historyAddress, @NonNull TextView historyDate,
      @NonNull ImageView historyImage, @NonNull CardView historyImageCard,
      @NonNull TextView historyKey, @NonNull TextView historyType,
      @NonNull ImageView historyTypeImage) {
    this.rootView = rootView;
    this.historyAddress = historyAddress;
    this.historyDate = historyDate;
    this.historyImage = historyImage;
    this.historyImageCard = historyImageCard;
    this.historyKey = historyKey;
    this.historyType = historyType;
    this.historyTypeImage = historyTypeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntercomHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row gets no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntercomHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The row is added to it solely by the addView
    // below, only when attachToParent is true, and that call throws if parent is null.
    View root = inflater.inflate(R.layout.intercom_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntercomHistoryItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing leaves the block with its id in "id".
    int id;
    missingId: {
      // Lookups follow field order. If historyDate and historyKey were both missing, the block
      // exits at historyDate, the second check, and historyKey is never searched, so the message
      // names only historyDate.
      id = R.id.historyAddress;
      TextView historyAddress = ViewBindings.findChildViewById(rootView, id);
      if (historyAddress == null) {
        break missingId;
      }

      id = R.id.historyDate;
      TextView historyDate = ViewBindings.findChildViewById(rootView, id);
      if (historyDate == null) {
        break missingId;
      }

      id = R.id.historyImage;
      ImageView historyImage = ViewBindings.findChildViewById(rootView, id);
      if (historyImage == null) {
        break missingId;
      }

      id = R.id.historyImageCard;
      CardView historyImageCard = ViewBindings.findChildViewById(rootView, id);
      if (historyImageCard == null) {
        break missingId;
      }

      id = R.id.historyKey;
      TextView historyKey = ViewBindings.findChildViewById(rootView, id);
      if (historyKey == null) {
        break missingId;
      }

      id = R.id.historyType;
      TextView historyType = ViewBindings.findChildViewById(rootView, id);
      if (historyType == null) {
        break missingId;
      }

      id = R.id.historyTypeImage;
      ImageView historyTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (historyTypeImage == null) {
        break missingId;
      }

      // This is reached only after all seven lookups returned views, and the root is cast to
      // ConstraintLayout here, not before.
      return new IntercomHistoryItemBinding((ConstraintLayout) rootView, historyAddress,
          historyDate, historyImage, historyImageCard, historyKey, historyType, historyTypeImage);
    }
    // id still holds the value set just before the failing lookup, and getResourceName resolves it
    // to a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
