/*
 * Inflates or binds the fragment_home_cameras_select layout and keeps typed references to its root
 * ConstraintLayout and six child views: two buttons, a list, a progress indicator, a title and a
 * plain View. Both inflate overloads end in bind, which can also be called on a root inflated
 * elsewhere. bind either returns an instance with every field set or throws naming the first id it
 * did not find.
 */
package net.calmelor.android.feature.yard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.yard_impl.R;

public final class FragmentHomeCamerasSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class at select_btn_dummy satisfies the assignment in bind.
   */
  @NonNull
  public final View selectBtnDummy;

  @NonNull
  public final MaterialButton selectLineBtn;

  @NonNull
  public final RecyclerView selectList;

  @NonNull
  public final CircularProgressIndicator selectProgress;

  @NonNull
  public final MaterialTextView selectTitle;

  @NonNull
  public final MaterialButton selectWifiBtn;

  private FragmentHomeCamerasSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull View selectBtnDummy, @NonNull MaterialButton selectLineBtn,
      @NonNull RecyclerView selectList, @NonNull CircularProgressIndicator selectProgress,
      @NonNull MaterialTextView selectTitle, @NonNull MaterialButton selectWifiBtn) {
    this.rootView = rootView;
    this.selectBtnDummy = selectBtnDummy;
    this.selectLineBtn = selectLineBtn;
    this.selectList = selectList;
    this.selectProgress = selectProgress;
    this.selectTitle = selectTitle;
    this.selectWifiBtn = selectWifiBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCamerasSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCamerasSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: with true, LayoutInflater returns the parent rather than the
    // layout root, and bind would search and cast the wrong view. A non-null parent still supplies
    // the root's layout params.
    View root = inflater.inflate(R.layout.fragment_home_cameras_select, parent, false);
    if (attachToParent) {
      // Attaching is done by hand, so a caller passing true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCamerasSelectBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.select_btn_dummy;
      View selectBtnDummy = ViewBindings.findChildViewById(rootView, id);
      if (selectBtnDummy == null) {
        break missingId;
      }

      id = R.id.select_line_btn;
      MaterialButton selectLineBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectLineBtn == null) {
        break missingId;
      }

      id = R.id.select_list;
      RecyclerView selectList = ViewBindings.findChildViewById(rootView, id);
      if (selectList == null) {
        break missingId;
      }

      id = R.id.select_progress;
      CircularProgressIndicator selectProgress = ViewBindings.findChildViewById(rootView, id);
      if (selectProgress == null) {
        break missingId;
      }

      id = R.id.select_title;
      MaterialTextView selectTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectTitle == null) {
        break missingId;
      }

      id = R.id.select_wifi_btn;
      MaterialButton selectWifiBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectWifiBtn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentHomeCamerasSelectBinding((ConstraintLayout) rootView, selectBtnDummy,
          selectLineBtn, selectList, selectProgress, selectTitle, selectWifiBtn);
    }
    // Reached only by a break, with id still holding the failed lookup; if select_list is absent,
    // the two lookups before it succeed, id is R.id.select_list, and getResourceName gives its
    // full package-qualified id name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
