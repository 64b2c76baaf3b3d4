/*
 * Binds the fragment_rating_incident layout, which has a ConstraintLayout root holding a send
 * button, a comment field, a label and a rating bar, to typed fields. inflate builds the tree and
 * passes it to bind. bind checks the children in the order btn_send, comment, label, rating_bar
 * and throws a NullPointerException naming the first one that is missing.
 */
package net.calmelor.android.feature.zhkh_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.zhkh_impl.R;

public final class FragmentRatingIncidentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final EditText comment;

  @NonNull
  public final MaterialTextView label;

  /**
   * Same object as rootView: bind fills it from the root itself instead of a child lookup, so it
   * can never be the reason for a missing-id error.
   */
  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * Only stores references; bind has already ensured that none of them is null.
   */
  private FragmentRatingIncidentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSend, @NonNull EditText comment, @NonNull MaterialTextView label,
      @NonNull ConstraintLayout layout_2, @NonNull RatingBar ratingBar) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.comment = comment;
    this.label = label;
    this.layout_2 = layout_2;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRatingIncidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRatingIncidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; attaching, if requested, is a separate addView
    // step.
    View root = inflater.inflate(R.layout.fragment_rating_incident, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRatingIncidentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn_send;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.comment;
      EditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.label;
      MaterialTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Taken by casting the root rather than by lookup, so no id check applies; a root of another
      // type throws ClassCastException here, before rating_bar is looked up.
      ConstraintLayout layout_2 = (ConstraintLayout) rootView;

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The second cast of the same root gives the rootView field, so getRoot() and layout_2
      // return one object.
      return new FragmentRatingIncidentBinding((ConstraintLayout) rootView, btnSend, comment, label,
          layout_2, ratingBar);
    }
    // Example: if btn_send, comment and label are found but the bar is not, id is R.id.rating_bar
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
