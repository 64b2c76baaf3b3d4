/*
 * Gives typed access to the views of one smart socket list row, built from
 * R.layout.smart_socket_item. Both inflate methods end in bind, which finds the two power images
 * and three text views by id. bind takes the CardView root itself as the card and hands everything
 * to the private constructor. As a result, getRoot and socketCard refer to the same object.
 */
package net.calmelor.android.feature.smart_sockets_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.smart_sockets_impl.R;

public final class SmartSocketItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView powerButton;

  @NonNull
  public final ImageView powerOtherFunction;

  @NonNull
  public final CardView socketCard;

  @NonNull
  public final MaterialTextView socketImitationStateName;

  @NonNull
  public final MaterialTextView socketName;

  @NonNull
  public final MaterialTextView socketStateName;

  /**
   * Receives the root twice, once as rootView and once as socketCard; the two fields always hold
   * the same CardView.
   */
  private SmartSocketItemBinding(@NonNull CardView rootView, @NonNull ImageView powerButton,
      @NonNull ImageView powerOtherFunction, @NonNull CardView socketCard,
      @NonNull MaterialTextView socketImitationStateName, @NonNull MaterialTextView socketName,
      @NonNull MaterialTextView socketStateName) {
    this.rootView = rootView;
    this.powerButton = powerButton;
    this.powerOtherFunction = powerOtherFunction;
    this.socketCard = socketCard;
    this.socketImitationStateName = socketImitationStateName;
    this.socketName = socketName;
    this.socketStateName = socketStateName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartSocketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartSocketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the returned view is the row root; a given parent only supplies
    // layout params for it.
    View root = inflater.inflate(R.layout.smart_socket_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a CardView and must contain powerButton, powerOtherFunction,
   * socketImitationStateName, socketName and socketStateName, or bind throws.
   */
  @NonNull
  public static SmartSocketItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.powerButton;
      ImageView powerButton = ViewBindings.findChildViewById(rootView, id);
      if (powerButton == null) {
        break missingId;
      }

      id = R.id.powerOtherFunction;
      ImageView powerOtherFunction = ViewBindings.findChildViewById(rootView, id);
      if (powerOtherFunction == null) {
        break missingId;
      }

      // The card is the root itself, so it is not searched and has no null check; id keeps the
      // previous value. A root that is not a CardView throws ClassCastException here, before the
      // three text views are looked up.
      CardView socketCard = (CardView) rootView;

      id = R.id.socketImitationStateName;
      MaterialTextView socketImitationStateName = ViewBindings.findChildViewById(rootView, id);
      if (socketImitationStateName == null) {
        break missingId;
      }

      id = R.id.socketName;
      MaterialTextView socketName = ViewBindings.findChildViewById(rootView, id);
      if (socketName == null) {
        break missingId;
      }

      id = R.id.socketStateName;
      MaterialTextView socketStateName = ViewBindings.findChildViewById(rootView, id);
      if (socketStateName == null) {
        break missingId;
      }

      // rootView is cast again for the root argument; it is the same object already cast for
      // socketCard.
      return new SmartSocketItemBinding((CardView) rootView, powerButton, powerOtherFunction,
          socketCard, socketImitationStateName, socketName, socketStateName);
    }
    // For example, if only socketName is missing, id holds R.id.socketName when the block is left,
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
