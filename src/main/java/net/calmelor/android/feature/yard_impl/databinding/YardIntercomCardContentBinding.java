/*
 * Binds the views of the yard_intercom_card_content layout: a ConstraintLayout root holding
 * address, alias, open-state and trouble texts, a gradient view, an open ImageButton and a
 * CircularProgressView from the shared UI library. inflate builds the tree and passes it to bind.
 * bind checks all seven children in a fixed order and throws a NullPointerException naming the
 * first one missing. Only when every lookup succeeds does it return an immutable instance holding
 * them and the root.
 */
package net.calmelor.android.feature.yard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.yard_impl.R;
import net.calmelor.library.core_common_ui.yardviews.CircularProgressView;

/**
 * A view binding class for the {@code yard_intercom_card_content} layout XML resource.
 */
public final class YardIntercomCardContentBinding implements ViewBinding {
  /**
   * Unlike several sibling bindings, the root has no public field of its own and is reached only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView intercomCardAddress;

  @NonNull
  public final MaterialTextView intercomCardAlias;

  /**
   * This is declared as a plain View, so any view type in the layout under this ID is accepted.
   */
  @NonNull
  public final View intercomCardGradient;

  @NonNull
  public final ImageButton intercomCardOpenBtn;

  @NonNull
  public final MaterialTextView intercomCardOpenState;

  /**
   * This is the shared library's CircularProgressView, not the Material progress indicator, so the
   * view in the layout must be that class or a subclass of it.
   */
  @NonNull
  public final CircularProgressView intercomCardProgress;

  @NonNull
  public final MaterialTextView intercomCardTrouble;

  private YardIntercomCardContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView intercomCardAddress, @NonNull MaterialTextView intercomCardAlias,
      @NonNull View intercomCardGradient, @NonNull ImageButton intercomCardOpenBtn,
      @NonNull MaterialTextView intercomCardOpenState,
      @NonNull CircularProgressView intercomCardProgress,
      @NonNull MaterialTextView intercomCardTrouble) {
    this.rootView = rootView;
    this.intercomCardAddress = intercomCardAddress;
    this.intercomCardAlias = intercomCardAlias;
    this.intercomCardGradient = intercomCardGradient;
    this.intercomCardOpenBtn = intercomCardOpenBtn;
    this.intercomCardOpenState = intercomCardOpenState;
    this.intercomCardProgress = intercomCardProgress;
    this.intercomCardTrouble = intercomCardTrouble;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YardIntercomCardContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout parameters and stays detached until the
    // caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YardIntercomCardContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false returns the layout root and gives it parent-based
    // layout parameters. The separate addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.yard_intercom_card_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YardIntercomCardContentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The seven lookups run from address down to trouble, and each records its ID first. Example:
    // if alias and progress are both absent, the alias check breaks out before progress is ever
    // looked up, so the message names only intercomCardAlias.
    missingId: {
      id = R.id.intercomCardAddress;
      MaterialTextView intercomCardAddress = ViewBindings.findChildViewById(rootView, id);
      if (intercomCardAddress == null) {
        break missingId;
      }

      id = R.id.intercomCardAlias;
      MaterialTextView intercomCardAlias = ViewBindings.findChildViewById(rootView, id);
      if (intercomCardAlias == null) {
        break missingId;
      }

      id = R.id.intercomCardGradient;
      View intercomCardGradient = ViewBindings.findChildViewById(rootView, id);
      if (intercomCardGradient == null) {
        break missingId;
      }

      id = R.id.intercomCardOpenBtn;
      ImageButton intercomCardOpenBtn = ViewBindings.findChildViewById(rootView, id);
      if (intercomCardOpenBtn == null) {
        break missingId;
      }

      id = R.id.intercomCardOpenState;
      MaterialTextView intercomCardOpenState = ViewBindings.findChildViewById(rootView, id);
      if (intercomCardOpenState == null) {
        break missingId;
      }

      id = R.id.intercomCardProgress;
      CircularProgressView intercomCardProgress = ViewBindings.findChildViewById(rootView, id);
      if (intercomCardProgress == null) {
        break missingId;
      }

      id = R.id.intercomCardTrouble;
      MaterialTextView intercomCardTrouble = ViewBindings.findChildViewById(rootView, id);
      if (intercomCardTrouble == null) {
        break missingId;
      }

      // The root is cast only here, after every child has been found, so a root that is not a
      // ConstraintLayout fails with ClassCastException only in that case.
      return new YardIntercomCardContentBinding((ConstraintLayout) rootView, intercomCardAddress,
          intercomCardAlias, intercomCardGradient, intercomCardOpenBtn, intercomCardOpenState,
          intercomCardProgress, intercomCardTrouble);
    }
    // id holds the ID of the lookup that returned null, and getResourceName renders it as
    // package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
