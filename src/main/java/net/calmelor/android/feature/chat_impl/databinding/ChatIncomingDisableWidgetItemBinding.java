/*
 * Binds an incoming disabled widget item: a ConstraintLayout root with a Barrier, body and header
 * texts, and a status icon. bind resolves the four children in the order barrier, body, header,
 * status_icon, and builds the holder only when every lookup succeeds. On the first miss it throws
 * a NullPointerException whose message carries the resource name of that ID. inflate is the usual
 * entry point, and bind serves views inflated elsewhere.
 */
package net.calmelor.android.feature.chat_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.chat_impl.R;

public final class ChatIncomingDisableWidgetItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Barrier is a layout helper with no visible content, yet bind still requires it, so a
   * layout without it fails.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialTextView body;

  @NonNull
  public final MaterialTextView header;

  @NonNull
  public final ImageView statusIcon;

  private ChatIncomingDisableWidgetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull MaterialTextView body, @NonNull MaterialTextView header,
      @NonNull ImageView statusIcon) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.body = body;
    this.header = header;
    this.statusIcon = statusIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatIncomingDisableWidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatIncomingDisableWidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that addView below controls attaching; passing parent still lets it
    // provide layout params.
    View root = inflater.inflate(R.layout.chat_incoming_disable_widget_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatIncomingDisableWidgetItemBinding bind(@NonNull View rootView) {
    int id;
    // Example: if header is absent, id holds R.id.header at the break, and the error names that
    // resource even though barrier and body were found.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.body;
      MaterialTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.header;
      MaterialTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      return new ChatIncomingDisableWidgetItemBinding((ConstraintLayout) rootView, barrier, body,
          header, statusIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
