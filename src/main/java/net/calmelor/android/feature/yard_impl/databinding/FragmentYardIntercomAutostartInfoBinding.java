/*
 * Gives typed access to the fragment_yard_intercom_autostart_info layout, whose root is a
 * LinearLayoutCompat holding a TopBar header and two text views. inflate builds that layout and
 * delegates to bind. bind finds the three views by id in a fixed order and either constructs the
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package net.calmelor.android.feature.yard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.yard_impl.R;
import net.calmelor.library.core_common_ui.bottomsheet.TopBar;

public final class FragmentYardIntercomAutostartInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TopBar grantAccessHeader;

  @NonNull
  public final MaterialTextView yardAutostartInfoBtn;

  @NonNull
  public final MaterialTextView yardPermissionInfoBtn;

  /**
   * Private, so only bind can create instances, and only after all three views were found.
   */
  private FragmentYardIntercomAutostartInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TopBar grantAccessHeader, @NonNull MaterialTextView yardAutostartInfoBtn,
      @NonNull MaterialTextView yardPermissionInfoBtn) {
    this.rootView = rootView;
    this.grantAccessHeader = grantAccessHeader;
    this.yardAutostartInfoBtn = yardAutostartInfoBtn;
    this.yardPermissionInfoBtn = yardPermissionInfoBtn;
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYardIntercomAutostartInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYardIntercomAutostartInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, then attaches manually if asked, so bind
    // always receives the layout's own root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_yard_intercom_autostart_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYardIntercomAutostartInfoBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // The header is checked first; if grantAccessHeader is missing, the other two are never
    // searched and the error names grantAccessHeader's id.
    missingId: {
      id = R.id.grantAccessHeader;
      // TopBar comes from the shared UI library, and the view under this id must be of that class
      // or the assignment throws a ClassCastException.
      TopBar grantAccessHeader = ViewBindings.findChildViewById(rootView, id);
      if (grantAccessHeader == null) {
        break missingId;
      }

      id = R.id.yardAutostartInfoBtn;
      MaterialTextView yardAutostartInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (yardAutostartInfoBtn == null) {
        break missingId;
      }

      id = R.id.yardPermissionInfoBtn;
      MaterialTextView yardPermissionInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (yardPermissionInfoBtn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat, which getRoot then returns
      // without a further cast.
      return new FragmentYardIntercomAutostartInfoBinding((LinearLayoutCompat) rootView,
          grantAccessHeader, yardAutostartInfoBtn, yardPermissionInfoBtn);
    }
    // The numeric id is resolved to its full resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
