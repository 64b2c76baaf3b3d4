/*
 * Gives typed access to the fragment_yard_intercom_handset layout, a LinearLayoutCompat root with
 * two text views, a switch and a circular progress indicator. inflate creates the layout and hands
 * its root to bind, which finds the four views by id in a fixed order. bind builds the binding
 * only if all four are present. A missing view stops the search at that id and throws a
 * NullPointerException whose message holds the id's resource name.
 */
package net.calmelor.android.feature.yard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.switchmaterial.SwitchMaterial;

import net.calmelor.android.feature.yard_impl.R;

public final class FragmentYardIntercomHandsetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView intercomHandsetSubtitle;

  @NonNull
  public final SwitchMaterial intercomHandsetSwitch;

  @NonNull
  public final TextView intercomHandsetTitle;

  @NonNull
  public final CircularProgressIndicator progressBar;

  /**
   * Private, so instances come only from bind, with every argument already checked for null.
   */
  private FragmentYardIntercomHandsetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView intercomHandsetSubtitle, @NonNull SwitchMaterial intercomHandsetSwitch,
      @NonNull TextView intercomHandsetTitle, @NonNull CircularProgressIndicator progressBar) {
    this.rootView = rootView;
    this.intercomHandsetSubtitle = intercomHandsetSubtitle;
    this.intercomHandsetSwitch = intercomHandsetSwitch;
    this.intercomHandsetTitle = intercomHandsetTitle;
    this.progressBar = progressBar;
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYardIntercomHandsetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYardIntercomHandsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, then attaches manually if asked, so bind
    // receives the layout root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_yard_intercom_handset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYardIntercomHandsetBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // Checks run in the order subtitle, switch, title, progress indicator. For example, with the
    // switch absent, id ends as R.id.intercomHandsetSwitch and the title and progress indicator
    // are never searched.
    missingId: {
      id = R.id.intercomHandsetSubtitle;
      TextView intercomHandsetSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (intercomHandsetSubtitle == null) {
        break missingId;
      }

      id = R.id.intercomHandsetSwitch;
      // The view under this id must be a SwitchMaterial, or the assignment throws a
      // ClassCastException instead of reporting a missing id.
      SwitchMaterial intercomHandsetSwitch = ViewBindings.findChildViewById(rootView, id);
      if (intercomHandsetSwitch == null) {
        break missingId;
      }

      id = R.id.intercomHandsetTitle;
      TextView intercomHandsetTitle = ViewBindings.findChildViewById(rootView, id);
      if (intercomHandsetTitle == null) {
        break missingId;
      }

      // The layout id progress_bar maps to the camelCase field progressBar, so renaming the id in
      // the layout requires changing this reference.
      id = R.id.progress_bar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat, matching the type getRoot
      // returns.
      return new FragmentYardIntercomHandsetBinding((LinearLayoutCompat) rootView,
          intercomHandsetSubtitle, intercomHandsetSwitch, intercomHandsetTitle, progressBar);
    }
    // Turns the id left by the failing step into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
