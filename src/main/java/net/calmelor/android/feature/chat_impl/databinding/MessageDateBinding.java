/*
 * Wraps the message_date layout so callers reach its date text view through a field. The inflate
 * overloads create the tree, add it to a parent only on request, and pass it to bind, which finds
 * the view by id and keeps it with the root cast to ConstraintLayout.
 */
package net.calmelor.android.feature.chat_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.chat_impl.R;

public final class MessageDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView date;

  private MessageDateBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView date) {
    this.rootView = rootView;
    this.date = date;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the parent's layout params while leaving the add
    // to the explicit addView below.
    View root = inflater.inflate(R.layout.message_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDateBinding bind(@NonNull View rootView) {
    int id;
    // When the date child is absent the block is left early, and a NullPointerException carries
    // the id's resource name instead of a binding being returned.
    missingId: {
      id = R.id.date;
      MaterialTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      return new MessageDateBinding((ConstraintLayout) rootView, date);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
