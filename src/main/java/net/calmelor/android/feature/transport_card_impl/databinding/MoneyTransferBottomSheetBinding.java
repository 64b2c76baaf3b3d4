/*
 * Binds the money_transfer_bottom_sheet layout, whose root is a ConstraintLayout, to four typed
 * fields: a RecyclerView, a TopBar, a ProgressBar and a MaterialTextView. inflate builds the tree
 * and passes it to bind. bind finds each child by id in order and either returns the binding or
 * throws naming the first id it could not find.
 */
package net.calmelor.android.feature.transport_card_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.transport_card_impl.R;
import net.calmelor.library.core_common_ui.bottomsheet.TopBar;

public final class MoneyTransferBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView activatedKeys;

  /**
   * Typed as TopBar from the shared bottom-sheet package. If the view under R.id.divider is
   * another type, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TopBar divider;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView subtitle;

  private MoneyTransferBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView activatedKeys, @NonNull TopBar divider, @NonNull ProgressBar progressBar,
      @NonNull MaterialTextView subtitle) {
    this.rootView = rootView;
    this.activatedKeys = activatedKeys;
    this.divider = divider;
    this.progressBar = progressBar;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyTransferBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the caller gets a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyTransferBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the ConstraintLayout itself; attaching, when
    // wanted, is done by addView next.
    View root = inflater.inflate(R.layout.money_transfer_bottom_sheet, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyTransferBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw below with id left at the failing id. Order:
    // activated_keys, divider, progressBar, subtitle.
    missingId: {
      id = R.id.activated_keys;
      RecyclerView activatedKeys = ViewBindings.findChildViewById(rootView, id);
      if (activatedKeys == null) {
        break missingId;
      }

      id = R.id.divider;
      TopBar divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.subtitle;
      MaterialTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      return new MoneyTransferBottomSheetBinding((ConstraintLayout) rootView, activatedKeys,
          divider, progressBar, subtitle);
    }
    // Example: if activated_keys and divider exist but progressBar does not, the message names
    // progressBar and subtitle is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
