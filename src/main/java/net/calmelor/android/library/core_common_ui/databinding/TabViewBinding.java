/*
 * Binds the tab_view layout, a CardView root with a TextView description and an AppCompatImageView
 * icon. The root is exposed through getRoot and again as card. inflate creates the view and passes
 * it to bind. bind casts the root, then finds the two children by id, and throws a
 * NullPointerException naming the first one it cannot find.
 */
package net.calmelor.android.library.core_common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.library.core_common_ui.R;

public final class TabViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same CardView as rootView; bind fills it from the root, not from a child search.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final TextView description;

  @NonNull
  public final AppCompatImageView icon;

  private TabViewBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull TextView description, @NonNull AppCompatImageView icon) {
    this.rootView = rootView;
    this.card = card;
    this.description = description;
    this.icon = icon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params only; adding to parent is done next, and only when asked, so a
    // null parent with true fails there.
    View root = inflater.inflate(R.layout.tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // Runs before id is set and has no break, so a wrong root type fails only with
      // ClassCastException here.
      CardView card = (CardView) rootView;

      // description is looked up before icon, so with both missing the message names description.
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // card and rootView are the same object.
      return new TabViewBinding((CardView) rootView, card, description, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
