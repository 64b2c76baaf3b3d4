/*
 * Binds the service info bottom sheet layout, whose root is a NestedScrollView, to ten typed child
 * fields. inflate creates the root and passes it to bind. bind looks up the children one by one in
 * field order and stops at the first one it cannot find. It then throws an exception carrying that
 * id's resource name; otherwise it builds the binding through the private constructor, so none of
 * the fields is ever null.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.personal_account_impl.R;
import net.calmelor.library.core_common_ui.bottomsheet.TopBar;
import net.calmelor.library.ui_kit.components.anim_icons.AnimFailIconView;

public final class ServiceInfoBottomSheetBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot gives callers the scroll view's own methods without a
   * cast. bind casts the root to this type and fails with ClassCastException for any other root.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final TopBar divider;

  /**
   * Though a ConstraintLayout itself, this child is looked up like the rest; the views after it
   * are searched from the root, not from inside it.
   */
  @NonNull
  public final ConstraintLayout failure;

  @NonNull
  public final AnimFailIconView iconError;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton repeatButtonError;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final MaterialTextView textError;

  /**
   * Private; bind supplies every argument only after a non-null lookup, so all fields are set once
   * and never change.
   */
  private ServiceInfoBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout buttonsContainer, @NonNull RecyclerView contentList,
      @NonNull TopBar divider, @NonNull ConstraintLayout failure,
      @NonNull AnimFailIconView iconError, @NonNull ProgressBar loading,
      @NonNull MaterialButton primaryButton, @NonNull MaterialButton repeatButtonError,
      @NonNull MaterialButton secondaryButton, @NonNull MaterialTextView textError) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.contentList = contentList;
    this.divider = divider;
    this.failure = failure;
    this.iconError = iconError;
    this.loading = loading;
    this.primaryButton = primaryButton;
    this.repeatButtonError = repeatButtonError;
    this.secondaryButton = secondaryButton;
    this.textError = textError;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and attaches by hand below. A true attachToParent with a null
    // parent fails in addView.
    View root = inflater.inflate(R.layout.service_info_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceInfoBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup searches the whole tree beneath rootView, so a view is found however deeply it
    // is nested. The first null breaks out with id naming that view, so later views are never
    // searched for.
    missingId: {
      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.content_list;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.divider;
      TopBar divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.failure;
      ConstraintLayout failure = ViewBindings.findChildViewById(rootView, id);
      if (failure == null) {
        break missingId;
      }

      // From here on, any failed lookup reports its own id; if text_error alone is absent, nine
      // lookups succeed first and the message names text_error.
      id = R.id.icon_error;
      AnimFailIconView iconError = ViewBindings.findChildViewById(rootView, id);
      if (iconError == null) {
        break missingId;
      }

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

      id = R.id.repeat_button_error;
      MaterialButton repeatButtonError = ViewBindings.findChildViewById(rootView, id);
      if (repeatButtonError == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.text_error;
      MaterialTextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null views.
      return new ServiceInfoBottomSheetBinding((NestedScrollView) rootView, buttonsContainer,
          contentList, divider, failure, iconError, loading, primaryButton, repeatButtonError,
          secondaryButton, textError);
    }
    // Converts the failing numeric id into its resource name, so the NullPointerException message
    // names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
