/*
 * Binds the edds_item layout, which holds an icon and a notification text view under a
 * ConstraintLayout root. It looks up the same ID names, damageIcon and damageNotificationText,
 * that DamageItemBinding uses, so the two bindings share R.id constants while inflating different
 * layouts. inflate builds the tree and bind checks both children before the private constructor
 * stores them.
 */
package net.calmelor.android.feature.zhkh_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.zhkh_impl.R;

public final class EddsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView damageIcon;

  @NonNull
  public final MaterialTextView damageNotificationText;

  private EddsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView damageIcon,
      @NonNull MaterialTextView damageNotificationText) {
    this.rootView = rootView;
    this.damageIcon = damageIcon;
    this.damageNotificationText = damageNotificationText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EddsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes produce no layout params. The root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EddsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The manual addView below does so only on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.edds_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EddsItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // This ID is shared with DamageItemBinding, so a missing-view message here reads the same as
      // one from that binding. The stack trace, not the message text, tells which layout failed.
      id = R.id.damageIcon;
      AppCompatImageView damageIcon = ViewBindings.findChildViewById(rootView, id);
      if (damageIcon == null) {
        break missingId;
      }

      id = R.id.damageNotificationText;
      MaterialTextView damageNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (damageNotificationText == null) {
        break missingId;
      }

      // The root cast is unchecked. A layout whose root is not a ConstraintLayout throws
      // ClassCastException here, after both lookups have passed.
      return new EddsItemBinding((ConstraintLayout) rootView, damageIcon, damageNotificationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
