/*
 * Gives typed access to the fragment_yard_intercom layout, a NestedScrollView root holding five
 * FragmentContainerView slots, a ComposeView, a button and an included card layout. inflate builds
 * the layout and passes its root to bind. bind checks each child id in a fixed order and stops
 * with a NullPointerException naming the first one that is missing. Unlike the other fields,
 * scrollContainer is the root itself, and yardIntercomInstallCard is a nested binding built from
 * the included view, so the card's inner views are reached through that object.
 */
package net.calmelor.android.feature.yard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import net.calmelor.android.feature.yard_impl.R;

public final class FragmentYardIntercomBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FragmentContainerView fragmentElevator;

  @NonNull
  public final FragmentContainerView fragmentIntercomServices;

  /**
   * Refers to the same object as rootView, so the root can be reached by this name as well as
   * through getRoot.
   */
  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final ComposeView sellingBannerContainer;

  @NonNull
  public final FragmentContainerView yardFragmentMainIntercoms;

  @NonNull
  public final FragmentContainerView yardFragmentSharedIntercoms;

  /**
   * Holds a binding for the included layout rather than a view, so its own fields reach the card's
   * inner views.
   */
  @NonNull
  public final YardIntercomRequestDoneBinding yardIntercomInstallCard;

  @NonNull
  public final MaterialButton yardIntercomProBtn;

  @NonNull
  public final FragmentContainerView yardMainIntercom;

  /**
   * Private, so only bind constructs it, after every child has been found and the card has been
   * bound.
   */
  private FragmentYardIntercomBinding(@NonNull NestedScrollView rootView,
      @NonNull FragmentContainerView fragmentElevator,
      @NonNull FragmentContainerView fragmentIntercomServices,
      @NonNull NestedScrollView scrollContainer, @NonNull ComposeView sellingBannerContainer,
      @NonNull FragmentContainerView yardFragmentMainIntercoms,
      @NonNull FragmentContainerView yardFragmentSharedIntercoms,
      @NonNull YardIntercomRequestDoneBinding yardIntercomInstallCard,
      @NonNull MaterialButton yardIntercomProBtn, @NonNull FragmentContainerView yardMainIntercom) {
    this.rootView = rootView;
    this.fragmentElevator = fragmentElevator;
    this.fragmentIntercomServices = fragmentIntercomServices;
    this.scrollContainer = scrollContainer;
    this.sellingBannerContainer = sellingBannerContainer;
    this.yardFragmentMainIntercoms = yardFragmentMainIntercoms;
    this.yardFragmentSharedIntercoms = yardFragmentSharedIntercoms;
    this.yardIntercomInstallCard = yardIntercomInstallCard;
    this.yardIntercomProBtn = yardIntercomProBtn;
    this.yardMainIntercom = yardMainIntercom;
  }

  @NonNull
  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYardIntercomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYardIntercomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, then attaches manually if asked, so bind
    // always gets the scroll view root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_yard_intercom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYardIntercomBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The containers are checked in order, and a missing fragmentElevator leaves id at
      // R.id.fragmentElevator, so none of the later views are searched.
      id = R.id.fragmentElevator;
      FragmentContainerView fragmentElevator = ViewBindings.findChildViewById(rootView, id);
      if (fragmentElevator == null) {
        break missingId;
      }

      id = R.id.fragmentIntercomServices;
      FragmentContainerView fragmentIntercomServices = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIntercomServices == null) {
        break missingId;
      }

      // The root is taken directly instead of searched for, since findChildViewById only looks
      // below rootView. id is not updated here, so a failing cast throws a ClassCastException
      // rather than the missing-view error.
      NestedScrollView scrollContainer = (NestedScrollView) rootView;

      // Ids keep the layout's own names, so selling_banner_container maps to the camelCase field
      // sellingBannerContainer; renaming the id in the layout requires changing this reference.
      id = R.id.selling_banner_container;
      ComposeView sellingBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (sellingBannerContainer == null) {
        break missingId;
      }

      id = R.id.yardFragmentMainIntercoms;
      FragmentContainerView yardFragmentMainIntercoms = ViewBindings.findChildViewById(rootView, id);
      if (yardFragmentMainIntercoms == null) {
        break missingId;
      }

      id = R.id.yardFragmentSharedIntercoms;
      FragmentContainerView yardFragmentSharedIntercoms = ViewBindings.findChildViewById(rootView, id);
      if (yardFragmentSharedIntercoms == null) {
        break missingId;
      }

      id = R.id.yard_intercom_install_card;
      // Looked up as a plain View because it is the root of an included layout, which is then
      // wrapped by that layout's own binding.
      View yardIntercomInstallCard = ViewBindings.findChildViewById(rootView, id);
      if (yardIntercomInstallCard == null) {
        break missingId;
      }
      // Any check of the card's inner views happens inside YardIntercomRequestDoneBinding.bind,
      // outside this method's missing-id handling.
      YardIntercomRequestDoneBinding binding_yardIntercomInstallCard = YardIntercomRequestDoneBinding.bind(yardIntercomInstallCard);

      id = R.id.yard_intercom_pro_btn;
      MaterialButton yardIntercomProBtn = ViewBindings.findChildViewById(rootView, id);
      if (yardIntercomProBtn == null) {
        break missingId;
      }

      id = R.id.yardMainIntercom;
      FragmentContainerView yardMainIntercom = ViewBindings.findChildViewById(rootView, id);
      if (yardMainIntercom == null) {
        break missingId;
      }

      // rootView is cast here for the root field and was cast above for scrollContainer, so both
      // fields refer to one object.
      return new FragmentYardIntercomBinding((NestedScrollView) rootView, fragmentElevator,
          fragmentIntercomServices, scrollContainer, sellingBannerContainer,
          yardFragmentMainIntercoms, yardFragmentSharedIntercoms, binding_yardIntercomInstallCard,
          yardIntercomProBtn, yardMainIntercom);
    }
    // Resolves the id recorded at the failing step into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
