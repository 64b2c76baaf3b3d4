/*
 * Binds an incoming active widget item: a LinearLayout root holding a RecyclerView of buttons, a
 * body text and a header text. inflate builds the tree and passes it to bind, which checks
 * button_list, widget_body and widget_header in that order. The first one not found ends the
 * search with a NullPointerException naming its resource, so a returned holder always has all
 * three fields set.
 */
package net.calmelor.android.feature.chat_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.chat_impl.R;

public final class ChatIncomingActiveWidgetItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView buttonList;

  @NonNull
  public final MaterialTextView widgetBody;

  @NonNull
  public final MaterialTextView widgetHeader;

  private ChatIncomingActiveWidgetItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView buttonList, @NonNull MaterialTextView widgetBody,
      @NonNull MaterialTextView widgetHeader) {
    this.rootView = rootView;
    this.buttonList = buttonList;
    this.widgetBody = widgetBody;
    this.widgetHeader = widgetHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatIncomingActiveWidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatIncomingActiveWidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but does not attach; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.chat_incoming_active_widget_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatIncomingActiveWidgetItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, and breaking out carries it to the message built after the
    // block.
    missingId: {
      id = R.id.button_list;
      RecyclerView buttonList = ViewBindings.findChildViewById(rootView, id);
      if (buttonList == null) {
        break missingId;
      }

      id = R.id.widget_body;
      MaterialTextView widgetBody = ViewBindings.findChildViewById(rootView, id);
      if (widgetBody == null) {
        break missingId;
      }

      id = R.id.widget_header;
      MaterialTextView widgetHeader = ViewBindings.findChildViewById(rootView, id);
      if (widgetHeader == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ChatIncomingActiveWidgetItemBinding((LinearLayout) rootView, buttonList,
          widgetBody, widgetHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
