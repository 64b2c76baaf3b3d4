/*
 * Wraps the view tree of add_transport_card_item_layout: a ConstraintLayout root with a title
 * TextView and two ImageViews. The inflate overloads create the tree and pass it to bind. bind
 * finds the three children in a fixed order and stops at the first missing one with a
 * NullPointerException carrying that id's resource name. Only a full set of views reaches the
 * private constructor.
 */
package net.calmelor.android.feature.transport_card_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.transport_card_impl.R;

/**
 * Instances come only from bind, so each public field holds a view that was found when bind ran,
 * and each field is final.
 */
public final class AddTransportCardItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addTransportItemTitleText;

  @NonNull
  public final ImageView icButtonGoToAdd;

  @NonNull
  public final ImageView itemIcon;

  /**
   * The two ImageView parameters share a type, so passing them in the wrong order would compile
   * but would swap icButtonGoToAdd and itemIcon.
   */
  private AddTransportCardItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addTransportItemTitleText, @NonNull ImageView icButtonGoToAdd,
      @NonNull ImageView itemIcon) {
    this.rootView = rootView;
    this.addTransportItemTitleText = addTransportItemTitleText;
    this.icButtonGoToAdd = icButtonGoToAdd;
    this.itemIcon = itemIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddTransportCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater builds no LayoutParams for the root, and the root is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddTransportCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_transport_card_item_layout, parent, false);
    // With attachToParent set to true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddTransportCardItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. For example, if add_transport_item_title_text and
    // ic_button_go_to_add are found but item_icon is not, the break leaves id at R.id.item_icon
    // and the message names item_icon.
    missingId: {
      id = R.id.add_transport_item_title_text;
      TextView addTransportItemTitleText = ViewBindings.findChildViewById(rootView, id);
      if (addTransportItemTitleText == null) {
        break missingId;
      }

      id = R.id.ic_button_go_to_add;
      ImageView icButtonGoToAdd = ViewBindings.findChildViewById(rootView, id);
      if (icButtonGoToAdd == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; it is reached only after all three lookups
      // succeed.
      return new AddTransportCardItemLayoutBinding((ConstraintLayout) rootView,
          addTransportItemTitleText, icButtonGoToAdd, itemIcon);
    }
    // getResourceName gives the id in package:type/name form, so the error names the missing view
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
