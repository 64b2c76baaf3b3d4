/*
 * Binds the fragment_point_of_sales layout: a LinearLayoutCompat root with three required
 * children, a MaterialTextView offer, a RecyclerView salesList and a TopBar. inflate creates the
 * tree and bind resolves the ids offer, sales_list and top_bar in turn. bind constructs the
 * binding only if all three exist and otherwise throws a NullPointerException naming the first one
 * missing.
 */
package net.calmelor.android.feature.yard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.yard_impl.R;
import net.calmelor.library.core_common_ui.bottomsheet.TopBar;

public final class FragmentPointOfSalesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView offer;

  @NonNull
  public final RecyclerView salesList;

  @NonNull
  public final TopBar topBar;

  /**
   * Private; bind is the sole caller and passes only non-null views.
   */
  private FragmentPointOfSalesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView offer, @NonNull RecyclerView salesList, @NonNull TopBar topBar) {
    this.rootView = rootView;
    this.offer = offer;
    this.salesList = salesList;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointOfSalesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointOfSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done explicitly afterwards.
    View root = inflater.inflate(R.layout.fragment_point_of_sales, parent, false);
    // parent must be non-null here, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointOfSalesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run as offer, sales_list, top_bar, and a null breaks out with id holding that view's
    // id. Example: if sales_list is absent, the exception names sales_list and top_bar is never
    // searched.
    missingId: {
      id = R.id.offer;
      MaterialTextView offer = ViewBindings.findChildViewById(rootView, id);
      if (offer == null) {
        break missingId;
      }

      id = R.id.sales_list;
      RecyclerView salesList = ViewBindings.findChildViewById(rootView, id);
      if (salesList == null) {
        break missingId;
      }

      id = R.id.top_bar;
      TopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only with all three views found; the root must be a LinearLayoutCompat for the
      // cast.
      return new FragmentPointOfSalesBinding((LinearLayoutCompat) rootView, offer, salesList,
          topBar);
    }
    // Converts the failing id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
