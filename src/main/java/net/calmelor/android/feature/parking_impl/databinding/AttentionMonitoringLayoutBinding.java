/*
 * Holds typed references to the views of the attention_monitoring_layout resource: a
 * RelativeLayout root and one MaterialTextView. Callers either use inflate, which creates the
 * hierarchy and then calls bind, or pass an existing view straight to bind. bind finds each
 * required child by id and throws a NullPointerException naming the missing id, so any instance it
 * returns has every field set.
 */
package net.calmelor.android.feature.parking_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.parking_impl.R;

public final class AttentionMonitoringLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView textAttention;

  private AttentionMonitoringLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView textAttention) {
    this.rootView = rootView;
    this.textAttention = textAttention;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttentionMonitoringLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttentionMonitoringLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent still supplies layout parameters, then
    // attaches by hand below; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.attention_monitoring_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttentionMonitoringLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id first, so after a break id holds the view that was not found.
    missingId: {
      id = R.id.text_attention;
      MaterialTextView textAttention = ViewBindings.findChildViewById(rootView, id);
      if (textAttention == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new AttentionMonitoringLayoutBinding((RelativeLayout) rootView, textAttention);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
