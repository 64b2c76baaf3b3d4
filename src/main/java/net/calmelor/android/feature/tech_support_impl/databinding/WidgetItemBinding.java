/*
 * Wraps the widget_item layout, a LinearLayout root with a MaterialButton and two
 * MaterialTextViews for header and body. The inflate methods build the tree and hand it to bind,
 * which finds the button, then the body, then the header, and throws on the first one missing, so
 * a returned binding holds all three.
 */
package net.calmelor.android.feature.tech_support_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import net.calmelor.android.feature.tech_support_impl.R;

public final class WidgetItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialTextView widgetBody;

  @NonNull
  public final MaterialTextView widgetHeader;

  private WidgetItemBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button, @NonNull MaterialTextView widgetBody, @NonNull MaterialTextView widgetHeader) {
    this.rootView = rootView;
    this.button = button;
    this.widgetBody = widgetBody;
    this.widgetHeader = widgetHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the root in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on; addView below attaches the root only when it is true, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.widget_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The layout IDs widget_body and widget_header are stored in the camel-case fields
      // widgetBody and widgetHeader.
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

      return new WidgetItemBinding((LinearLayout) rootView, button, widgetBody, widgetHeader);
    }
    // Turns the ID left by the failed lookup into a name, such as one ending in id/widget_header
    // when only the header is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

