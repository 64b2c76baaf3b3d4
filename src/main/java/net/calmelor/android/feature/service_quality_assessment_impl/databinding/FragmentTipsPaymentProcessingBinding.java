/*
 * Gives typed, non-null access to the views of the fragment_tips_payment_processing layout. The
 * inflate methods build the view tree and hand it to bind; bind can also be called directly on a
 * tree that already exists. bind looks up seven children by id in a fixed order and throws on the
 * first one it cannot find, so a returned instance always holds every view. Nothing here changes
 * the views; it only finds and keeps them.
 */
package net.calmelor.android.feature.service_quality_assessment_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.service_quality_assessment_impl.R;
import net.calmelor.library.core_common_ui.bottomsheet.TopBar;

public final class FragmentTipsPaymentProcessingBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the layout's top element must be a ConstraintLayout, because bind
   * casts the view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn;

  /**
   * bind only checks that this container exists; it puts no fragment into it.
   */
  @NonNull
  public final FragmentContainerView containerState;

  /**
   * A ConstraintLayout Group, found by id like any other child; bind requires it to be present but
   * never reads the ids it refers to.
   */
  @NonNull
  public final Group customStateGroup;

  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TopBar titleDivider;

  /**
   * Private, so an instance comes only from bind once all seven lookups are non-null.
   */
  private FragmentTipsPaymentProcessingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btn, @NonNull FragmentContainerView containerState,
      @NonNull Group customStateGroup, @NonNull ImageView stateIcon, @NonNull TextView subtitle,
      @NonNull TextView title, @NonNull TopBar titleDivider) {
    this.rootView = rootView;
    this.btn = btn;
    this.containerState = containerState;
    this.customStateGroup = customStateGroup;
    this.stateIcon = stateIcon;
    this.subtitle = subtitle;
    this.title = title;
    this.titleDivider = titleDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTipsPaymentProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTipsPaymentProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent with false gives the root layout params from parent without adding it; a true
    // attachToParent then adds it explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tips_payment_processing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTipsPaymentProcessingBinding bind(@NonNull View rootView) {
    // The first lookup that finds no view leaves the block with its id in `id`.
    int id;
    // Each failed lookup breaks here to the error code below; when every lookup succeeds the
    // method returns inside the block.
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.container_state;
      FragmentContainerView containerState = ViewBindings.findChildViewById(rootView, id);
      if (containerState == null) {
        break missingId;
      }

      id = R.id.custom_state_group;
      Group customStateGroup = ViewBindings.findChildViewById(rootView, id);
      if (customStateGroup == null) {
        break missingId;
      }

      id = R.id.state_icon;
      ImageView stateIcon = ViewBindings.findChildViewById(rootView, id);
      if (stateIcon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_divider;
      TopBar titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all lookups pass, so a root of another type
      // throws ClassCastException instead of the missing-id error.
      return new FragmentTipsPaymentProcessingBinding((ConstraintLayout) rootView, btn,
          containerState, customStateGroup, stateIcon, subtitle, title, titleDivider);
    }
    // Only the first missing id in lookup order is reported; for example, with both btn and title
    // absent the message names btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
