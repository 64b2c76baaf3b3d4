/*
 * Binds the fragment_connection_information layout, exposing two buttons, a recycler, an included
 * titles block and the root ConstraintLayout under a second name. inflate builds the tree and
 * calls bind. bind looks up each required child, wraps the include in a PlanningInfoTitlesBinding
 * and throws a NullPointerException naming the first missing id.
 */
package net.calmelor.android.feature.promotions_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.promotions_impl.R;

@SuppressWarnings("FieldCanBeLocal")
public final class FragmentConnectionInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button already;

  @NonNull
  public final PlanningInfoTitlesBinding info;

  @NonNull
  public final RecyclerView infoRecycler;

  /**
   * Refers to the root view itself, so motion and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout motion;

  @NonNull
  public final Button questions;

  private FragmentConnectionInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button already, @NonNull PlanningInfoTitlesBinding info,
      @NonNull RecyclerView infoRecycler, @NonNull ConstraintLayout motion,
      @NonNull Button questions) {
    this.rootView = rootView;
    this.already = already;
    this.info = info;
    this.infoRecycler = infoRecycler;
    this.motion = motion;
    this.questions = questions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectionInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectionInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is done by addView below when
    // requested, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_connection_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectionInformationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id holding the
    // missing view's id. For example, id is R.id.questions if only the last lookup fails.
    missingId: {
      id = R.id.already;
      Button already = ViewBindings.findChildViewById(rootView, id);
      if (already == null) {
        break missingId;
      }

      id = R.id.info;
      View info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }
      PlanningInfoTitlesBinding binding_info = PlanningInfoTitlesBinding.bind(info);

      id = R.id.info_recycler;
      RecyclerView infoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (infoRecycler == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than a child lookup, so it can't fail the null check
      // and sets no id. A root of another type throws ClassCastException instead.
      ConstraintLayout motion = (ConstraintLayout) rootView;

      id = R.id.questions;
      Button questions = ViewBindings.findChildViewById(rootView, id);
      if (questions == null) {
        break missingId;
      }

      return new FragmentConnectionInformationBinding((ConstraintLayout) rootView, already,
          binding_info, infoRecycler, motion, questions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
