/*
 * Binds the header_item layout: a LinearLayoutCompat root holding a text view and a description
 * view, both looked up by id in bind and stored as final fields. The inflate overloads create the
 * layout and delegate to bind, which throws a NullPointerException naming the first missing id,
 * checking the description before the text.
 */
package net.calmelor.android.feature.user_devices_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.user_devices_impl.R;

public final class HeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView headerItemDescription;

  @NonNull
  public final MaterialTextView headerItemText;

  private HeaderItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView headerItemDescription, @NonNull MaterialTextView headerItemText) {
    this.rootView = rootView;
    this.headerItemDescription = headerItemDescription;
    this.headerItemText = headerItemText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; adding to the parent happens separately so
    // bind gets the header root.
    View root = inflater.inflate(R.layout.header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderItemBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.header_item_description;
      MaterialTextView headerItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (headerItemDescription == null) {
        break missingId;
      }

      id = R.id.header_item_text;
      MaterialTextView headerItemText = ViewBindings.findChildViewById(rootView, id);
      if (headerItemText == null) {
        break missingId;
      }

      return new HeaderItemBinding((LinearLayoutCompat) rootView, headerItemDescription,
          headerItemText);
    }
    // Reached only through a break, with id left at the lookup that returned null; getResourceName
    // turns that integer into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
