/*
 * Binds the fragment_intercom_details layout, exposing seven children of a ConstraintLayout root.
 * These are a BannerLayout, two FragmentContainerView fields, a FrameLayout with a MaterialButton,
 * a CircularProgressIndicator and a NestedScrollView. inflate produces the tree and passes it to
 * bind, which looks up the seven ids in declaration order. bind builds the binding only if all of
 * them resolve. The ids here are camelCase and match the field names exactly, unlike snake_case
 * ids such as connect_btn that map to camelCase fields. A failed lookup ends bind with a
 * NullPointerException naming the absent id.
 */
package net.calmelor.android.feature.yard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import net.calmelor.android.feature.yard_impl.R;
import net.calmelor.materialbanner.BannerLayout;

public final class FragmentIntercomDetailsBinding implements ViewBinding {
  /**
   * Private root, returned with its concrete ConstraintLayout type by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerLayout intercomAutoStartBanner;

  @NonNull
  public final FragmentContainerView intercomDetailContent;

  @NonNull
  public final FrameLayout intercomDetailHelpBlock;

  @NonNull
  public final MaterialButton intercomDetailHelpButton;

  @NonNull
  public final CircularProgressIndicator intercomDetailsProgress;

  @NonNull
  public final NestedScrollView intercomDetailsScroll;

  @NonNull
  public final FragmentContainerView intercomSharingContent;

  /**
   * Reachable only from bind, so all seven views passed to it are non-null.
   */
  private FragmentIntercomDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerLayout intercomAutoStartBanner,
      @NonNull FragmentContainerView intercomDetailContent,
      @NonNull FrameLayout intercomDetailHelpBlock,
      @NonNull MaterialButton intercomDetailHelpButton,
      @NonNull CircularProgressIndicator intercomDetailsProgress,
      @NonNull NestedScrollView intercomDetailsScroll,
      @NonNull FragmentContainerView intercomSharingContent) {
    this.rootView = rootView;
    this.intercomAutoStartBanner = intercomAutoStartBanner;
    this.intercomDetailContent = intercomDetailContent;
    this.intercomDetailHelpBlock = intercomDetailHelpBlock;
    this.intercomDetailHelpButton = intercomDetailHelpButton;
    this.intercomDetailsProgress = intercomDetailsProgress;
    this.intercomDetailsScroll = intercomDetailsScroll;
    this.intercomSharingContent = intercomSharingContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntercomDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach; the caller is responsible for placing the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntercomDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with false gives the root layout params derived from the parent without
    // making the inflater return the parent.
    View root = inflater.inflate(R.layout.fragment_intercom_details, parent, false);
    // Requires a non-null parent when true, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntercomDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The seven lookups run in field order; the first null breaks out with id set to that view's
    // id. Example: if intercomAutoStartBanner and intercomDetailContent resolve but
    // intercomDetailHelpBlock does not, the error names intercomDetailHelpBlock.
    missingId: {
      id = R.id.intercomAutoStartBanner;
      BannerLayout intercomAutoStartBanner = ViewBindings.findChildViewById(rootView, id);
      if (intercomAutoStartBanner == null) {
        break missingId;
      }

      id = R.id.intercomDetailContent;
      // Both FragmentContainerView fields must exist in the layout; neither is optional here.
      FragmentContainerView intercomDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (intercomDetailContent == null) {
        break missingId;
      }

      id = R.id.intercomDetailHelpBlock;
      FrameLayout intercomDetailHelpBlock = ViewBindings.findChildViewById(rootView, id);
      if (intercomDetailHelpBlock == null) {
        break missingId;
      }

      id = R.id.intercomDetailHelpButton;
      MaterialButton intercomDetailHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (intercomDetailHelpButton == null) {
        break missingId;
      }

      id = R.id.intercomDetailsProgress;
      // The result is assigned to a CircularProgressIndicator local, so a view with this id but
      // another class causes a ClassCastException rather than a null.
      CircularProgressIndicator intercomDetailsProgress = ViewBindings.findChildViewById(rootView, id);
      if (intercomDetailsProgress == null) {
        break missingId;
      }

      id = R.id.intercomDetailsScroll;
      NestedScrollView intercomDetailsScroll = ViewBindings.findChildViewById(rootView, id);
      if (intercomDetailsScroll == null) {
        break missingId;
      }

      id = R.id.intercomSharingContent;
      FragmentContainerView intercomSharingContent = ViewBindings.findChildViewById(rootView, id);
      if (intercomSharingContent == null) {
        break missingId;
      }

      // All seven lookups succeeded when this line runs; the cast requires the root to be a
      // ConstraintLayout.
      return new FragmentIntercomDetailsBinding((ConstraintLayout) rootView,
          intercomAutoStartBanner, intercomDetailContent, intercomDetailHelpBlock,
          intercomDetailHelpButton, intercomDetailsProgress, intercomDetailsScroll,
          intercomSharingContent);
    }
    // getResourceName produces the readable resource name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
