/*
 * Holds typed references to eight distinct views of the intercom services layout in nine fields,
 * because the FrameLayout root is stored twice. The other views are a ConstraintLayout, two
 * ImageViews, two MaterialTextViews, a NestedScrollableHost and a RecyclerView. Both inflate
 * overloads inflate the layout resource and defer to bind. bind resolves the seven children in
 * declaration order and then casts the root for the remaining two fields. Any absent child aborts
 * the build with an exception naming that child's id.
 */
package net.calmelor.android.feature.yard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.yard_impl.R;
import net.calmelor.library.core_common.utils.viewpager.NestedScrollableHost;

public final class FragmentYardIntercomServicesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout intercomServiceGetAccess;

  @NonNull
  public final ImageView intercomServiceGetAccessChevron;

  @NonNull
  public final ImageView intercomServiceGetAccessImg;

  @NonNull
  public final MaterialTextView intercomServiceGetAccessTitle;

  @NonNull
  public final MaterialTextView intercomServiceLiteDesc;

  @NonNull
  public final NestedScrollableHost intercomServices;

  @NonNull
  public final RecyclerView yardIntercomServicesRV;

  /**
   * Same view as rootView, assigned from the same cast in bind. This field is public, while
   * rootView is reached only through getRoot.
   */
  @NonNull
  public final FrameLayout yardIntercomServicesRoot;

  private FragmentYardIntercomServicesBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout intercomServiceGetAccess,
      @NonNull ImageView intercomServiceGetAccessChevron,
      @NonNull ImageView intercomServiceGetAccessImg,
      @NonNull MaterialTextView intercomServiceGetAccessTitle,
      @NonNull MaterialTextView intercomServiceLiteDesc,
      @NonNull NestedScrollableHost intercomServices, @NonNull RecyclerView yardIntercomServicesRV,
      @NonNull FrameLayout yardIntercomServicesRoot) {
    this.rootView = rootView;
    this.intercomServiceGetAccess = intercomServiceGetAccess;
    this.intercomServiceGetAccessChevron = intercomServiceGetAccessChevron;
    this.intercomServiceGetAccessImg = intercomServiceGetAccessImg;
    this.intercomServiceGetAccessTitle = intercomServiceGetAccessTitle;
    this.intercomServiceLiteDesc = intercomServiceLiteDesc;
    this.intercomServices = intercomServices;
    this.yardIntercomServicesRV = yardIntercomServicesRV;
    this.yardIntercomServicesRoot = yardIntercomServicesRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYardIntercomServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYardIntercomServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent for layout params only, and attaching happens separately below.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_yard_intercom_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYardIntercomServicesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Seven lookups run top to bottom, and each assigns id before searching, so at a break id
    // names the lookup that just failed. For example, if only intercomServiceLiteDesc is absent,
    // the first four lookups succeed, id becomes R.id.intercomServiceLiteDesc, and the throw below
    // names it.
    missingId: {
      id = R.id.intercomServiceGetAccess;
      ConstraintLayout intercomServiceGetAccess = ViewBindings.findChildViewById(rootView, id);
      if (intercomServiceGetAccess == null) {
        break missingId;
      }

      id = R.id.intercomServiceGetAccessChevron;
      ImageView intercomServiceGetAccessChevron = ViewBindings.findChildViewById(rootView, id);
      if (intercomServiceGetAccessChevron == null) {
        break missingId;
      }

      id = R.id.intercomServiceGetAccessImg;
      ImageView intercomServiceGetAccessImg = ViewBindings.findChildViewById(rootView, id);
      if (intercomServiceGetAccessImg == null) {
        break missingId;
      }

      id = R.id.intercomServiceGetAccessTitle;
      MaterialTextView intercomServiceGetAccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (intercomServiceGetAccessTitle == null) {
        break missingId;
      }

      id = R.id.intercomServiceLiteDesc;
      MaterialTextView intercomServiceLiteDesc = ViewBindings.findChildViewById(rootView, id);
      if (intercomServiceLiteDesc == null) {
        break missingId;
      }

      id = R.id.intercomServices;
      // findChildViewById has a generic return type, so the assignment casts the result. A view
      // with this id but a different class fails here with a ClassCastException instead of the
      // missing-view error.
      NestedScrollableHost intercomServices = ViewBindings.findChildViewById(rootView, id);
      if (intercomServices == null) {
        break missingId;
      }

      id = R.id.yardIntercomServicesRV;
      RecyclerView yardIntercomServicesRV = ViewBindings.findChildViewById(rootView, id);
      if (yardIntercomServicesRV == null) {
        break missingId;
      }

      // The root doubles as yardIntercomServicesRoot, so it is cast instead of looked up. A root
      // that is not a FrameLayout throws here.
      FrameLayout yardIntercomServicesRoot = (FrameLayout) rootView;

      return new FragmentYardIntercomServicesBinding((FrameLayout) rootView,
          intercomServiceGetAccess, intercomServiceGetAccessChevron, intercomServiceGetAccessImg,
          intercomServiceGetAccessTitle, intercomServiceLiteDesc, intercomServices,
          yardIntercomServicesRV, yardIntercomServicesRoot);
    }
    // Runs only after a break. It converts the failed id to its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
