/*
 * Binds the service list bottom sheet layout to seven typed fields under a ConstraintLayout root.
 * inflate inflates the layout and passes its root to bind; bind can also take a root inflated
 * elsewhere. bind looks up each child by id in field order. It returns a binding whose fields are
 * all non-null, or throws an exception naming the first id it could not resolve.
 */
package net.calmelor.android.feature.personal_account_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import net.calmelor.android.feature.personal_account_impl.R;
import net.calmelor.library.core_common_ui.bottomsheet.TopBar;

public final class ServiceListBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final TopBar divider;

  /**
   * A ConstraintLayout Group: it applies visibility and elevation to the views it references
   * instead of holding them as children.
   */
  @NonNull
  public final Group infoContent;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final RecyclerView servicesList;

  /**
   * Private; bind is the only creator, and it passes a value only after that value passed its null
   * check.
   */
  private ServiceListBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonsContainer, @NonNull TopBar divider, @NonNull Group infoContent,
      @NonNull ProgressBar loading, @NonNull MaterialButton primaryButton,
      @NonNull MaterialButton secondaryButton, @NonNull RecyclerView servicesList) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.divider = divider;
    this.infoContent = infoContent;
    this.loading = loading;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.servicesList = servicesList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceListBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching is done by hand below, so a true attachToParent with a null
    // parent fails in addView.
    View root = inflater.inflate(R.layout.service_list_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceListBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out with id still naming that view. The throw after the block
    // then turns the id into a readable resource name.
    missingId: {
      // R.id constants are shared across a module's layouts by name, so buttons_container,
      // divider, loading, primary_button and secondary_button have the same values as in the
      // service info sheet. They are still resolved separately within this layout's own tree.
      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      TopBar divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.info_content;
      Group infoContent = ViewBindings.findChildViewById(rootView, id);
      if (infoContent == null) {
        break missingId;
      }

      // If loading is absent, the three earlier lookups have already succeeded and the message
      // names loading; the last three views are never searched for.
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.primary_button;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.services_list;
      RecyclerView servicesList = ViewBindings.findChildViewById(rootView, id);
      if (servicesList == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException for a root
      // that is not a ConstraintLayout.
      return new ServiceListBottomSheetBinding((ConstraintLayout) rootView, buttonsContainer,
          divider, infoContent, loading, primaryButton, secondaryButton, servicesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
