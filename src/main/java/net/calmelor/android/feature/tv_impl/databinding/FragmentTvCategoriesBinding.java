/*
 * Binds the tv categories layout, rooted in a ScrollView, to typed fields for its subscribe
 * button, help button, partner text, player views and category list. bind checks the required
 * children in field order and stops at the first one missing. The group_player container is the
 * one child it lets be absent, which leaves groupPlayer null. The help child is wrapped in its own
 * ButtonHelpBinding instead of being kept as a raw view.
 */
package net.calmelor.android.feature.tv_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.tv_impl.R;
import net.calmelor.android.library.core_common_ui.databinding.ButtonHelpBinding;

public final class FragmentTvCategoriesBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button becomeAbonent;

  /**
   * Null when the inflated layout has no group_player view, so callers must check it before use.
   */
  @Nullable
  public final ConstraintLayout groupPlayer;

  /**
   * Nested binding for the included help button, built from the child found under R.id.help.
   */
  @NonNull
  public final ButtonHelpBinding help;

  @NonNull
  public final TextView partner;

  @NonNull
  public final Group playerGroup;

  @NonNull
  public final RecyclerView tvCategoriesList;

  @NonNull
  public final ImageView tvImage;

  @NonNull
  public final ImageView tvPlay;

  private FragmentTvCategoriesBinding(@NonNull ScrollView rootView,
      @NonNull Button becomeAbonent, @Nullable ConstraintLayout groupPlayer,
      @NonNull ButtonHelpBinding help, @NonNull TextView partner, @NonNull Group playerGroup,
      @NonNull RecyclerView tvCategoriesList, @NonNull ImageView tvImage,
      @NonNull ImageView tvPlay) {
    this.rootView = rootView;
    this.becomeAbonent = becomeAbonent;
    this.groupPlayer = groupPlayer;
    this.help = help;
    this.partner = partner;
    this.playerGroup = playerGroup;
    this.tvCategoriesList = tvCategoriesList;
    this.tvImage = tvImage;
    this.tvPlay = tvPlay;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to parent only on request. If attachToParent is
    // true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.fragment_tv_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvCategoriesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.become_abonent;
      Button becomeAbonent = ViewBindings.findChildViewById(rootView, id);
      if (becomeAbonent == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      ConstraintLayout groupPlayer = ViewBindings.findChildViewById(rootView, R.id.group_player);

      // Found as a plain View because only its wrapper binding is kept; the help root itself must
      // exist.
      id = R.id.help;
      View help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }
      ButtonHelpBinding binding_help = ButtonHelpBinding.bind(help);

      id = R.id.partner;
      TextView partner = ViewBindings.findChildViewById(rootView, id);
      if (partner == null) {
        break missingId;
      }

      // playerGroup is required even though groupPlayer is not. A layout without player_group
      // fails here, and the message names it.
      id = R.id.player_group;
      Group playerGroup = ViewBindings.findChildViewById(rootView, id);
      if (playerGroup == null) {
        break missingId;
      }

      id = R.id.tvCategoriesList;
      RecyclerView tvCategoriesList = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoriesList == null) {
        break missingId;
      }

      id = R.id.tvImage;
      ImageView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tvPlay;
      ImageView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      // The root must be a ScrollView, or the cast throws ClassCastException. groupPlayer is
      // passed through even when it is null.
      return new FragmentTvCategoriesBinding((ScrollView) rootView, becomeAbonent, groupPlayer,
          binding_help, partner, playerGroup, tvCategoriesList, tvImage, tvPlay);
    }
    // id still holds the last lookup attempted, so the message names the first required view that
    // is missing. For example, it names partner if help was found but partner was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
