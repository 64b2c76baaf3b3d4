/*
 * Binds a small ConstraintLayout to two typed fields: a header text view and a RecyclerView.
 * ServiceManagementFragmentBinding uses this class twice, once for each of two subtrees. inflate
 * creates the root and passes it to bind. bind looks up the two children and either returns the
 * binding or throws an exception naming the first id not found.
 */
package net.calmelor.android.feature.personal_account_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.personal_account_impl.R;

public final class ServiceManagementListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView header;

  @NonNull
  public final RecyclerView tariffsInfoList;

  private ServiceManagementListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView header, @NonNull RecyclerView tariffsInfoList) {
    this.rootView = rootView;
    this.header = header;
    this.tariffsInfoList = tariffsInfoList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceManagementListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceManagementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand below; a true attachToParent with a null parent fails
    // in addView.
    View root = inflater.inflate(R.layout.service_management_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceManagementListBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so after a break it names the absent view for the message below.
    int id;
    missingId: {
      id = R.id.header;
      MaterialTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // When this binding is nested, the search is limited to the subtree passed in as rootView.
      // Two instances in one screen therefore each find their own list.
      id = R.id.tariffs_info_list;
      RecyclerView tariffsInfoList = ViewBindings.findChildViewById(rootView, id);
      if (tariffsInfoList == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when rootView is not a ConstraintLayout.
      return new ServiceManagementListBinding((ConstraintLayout) rootView, header,
          tariffsInfoList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
