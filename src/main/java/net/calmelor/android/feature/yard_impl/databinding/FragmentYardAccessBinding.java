/*
 * Gives typed access to the views of the fragment_yard_access layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate that layout and pass its root to bind, and
 * callers with an already inflated root call bind directly. bind looks up eight required child
 * views by ID and either returns a binding with all of them set or throws, naming the first one it
 * could not find.
 */
package net.calmelor.android.feature.yard_impl.databinding;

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

import com.google.android.material.button.MaterialButton;

import net.calmelor.android.feature.yard_impl.R;
import net.calmelor.library.ui_kit.components.app_info_card.AppInfoCardView;
import net.calmelor.library.ui_kit.components.help.ExpandableHelpCardView;

/**
 * The constructor is private, so every instance comes from bind, and the final fields keep the
 * views found at that moment.
 */
public final class FragmentYardAccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppInfoCardView appInfoCard;

  @NonNull
  public final TextView yardAccessDescription;

  @NonNull
  public final TextView yardAccessInfo;

  @NonNull
  public final ExpandableHelpCardView yardAccessInstruction;

  @NonNull
  public final ImageView yardAccessLogo;

  @NonNull
  public final TextView yardAccessState;

  @NonNull
  public final TextView yardAccessTitle;

  @NonNull
  public final MaterialButton yardAccessToAuth;

  private FragmentYardAccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppInfoCardView appInfoCard, @NonNull TextView yardAccessDescription,
      @NonNull TextView yardAccessInfo, @NonNull ExpandableHelpCardView yardAccessInstruction,
      @NonNull ImageView yardAccessLogo, @NonNull TextView yardAccessState,
      @NonNull TextView yardAccessTitle, @NonNull MaterialButton yardAccessToAuth) {
    this.rootView = rootView;
    this.appInfoCard = appInfoCard;
    this.yardAccessDescription = yardAccessDescription;
    this.yardAccessInfo = yardAccessInfo;
    this.yardAccessInstruction = yardAccessInstruction;
    this.yardAccessLogo = yardAccessLogo;
    this.yardAccessState = yardAccessState;
    this.yardAccessTitle = yardAccessTitle;
    this.yardAccessToAuth = yardAccessToAuth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYardAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYardAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attachToRoot
    // stays false, and attaching, if asked for, happens just below.
    View root = inflater.inflate(R.layout.fragment_yard_access, parent, false);
    if (attachToParent) {
      // This runs before bind, so if bind throws, the root is still left inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYardAccessBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    // A failed lookup breaks to the error path below the block, and the return is reached only if
    // all eight views exist; since the checks run in field order, the earliest missing ID is the
    // one reported.
    missingId: {
      id = R.id.app_info_card;
      AppInfoCardView appInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (appInfoCard == null) {
        break missingId;
      }

      id = R.id.yardAccessDescription;
      TextView yardAccessDescription = ViewBindings.findChildViewById(rootView, id);
      if (yardAccessDescription == null) {
        break missingId;
      }

      id = R.id.yardAccessInfo;
      TextView yardAccessInfo = ViewBindings.findChildViewById(rootView, id);
      if (yardAccessInfo == null) {
        break missingId;
      }

      id = R.id.yard_access_instruction;
      ExpandableHelpCardView yardAccessInstruction = ViewBindings.findChildViewById(rootView, id);
      if (yardAccessInstruction == null) {
        break missingId;
      }

      id = R.id.yardAccessLogo;
      ImageView yardAccessLogo = ViewBindings.findChildViewById(rootView, id);
      if (yardAccessLogo == null) {
        break missingId;
      }

      id = R.id.yardAccessState;
      TextView yardAccessState = ViewBindings.findChildViewById(rootView, id);
      if (yardAccessState == null) {
        break missingId;
      }

      id = R.id.yardAccessTitle;
      TextView yardAccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (yardAccessTitle == null) {
        break missingId;
      }

      id = R.id.yardAccessToAuth;
      MaterialButton yardAccessToAuth = ViewBindings.findChildViewById(rootView, id);
      if (yardAccessToAuth == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when every child was
      // found.
      return new FragmentYardAccessBinding((ConstraintLayout) rootView, appInfoCard,
          yardAccessDescription, yardAccessInfo, yardAccessInstruction, yardAccessLogo,
          yardAccessState, yardAccessTitle, yardAccessToAuth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The ID is shown by its package:type/entry resource name, and no partly filled binding is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
