/*
 * Binds one program card: a ConstraintLayout root with text views for description, time and title
 * and two image views. Inflate builds the tree from fragment_tv_program_card. Bind finds the five
 * children in a fixed order and returns a binding only when all of them are present. With the
 * single-argument inflate no parent is given, so the card's root gets no layout parameters from a
 * container.
 */
package net.calmelor.android.feature.tv_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.tv_impl.R;

public final class FragmentTvProgramCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialTextView time;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final ImageView tvImage;

  @NonNull
  public final ImageView tvPlay;

  private FragmentTvProgramCardBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final MaterialTextView description, @NonNull final MaterialTextView time,
      @NonNull final MaterialTextView title, @NonNull final ImageView tvImage,
      @NonNull final ImageView tvPlay) {
    this.rootView = rootView;
    this.description = description;
    this.time = time;
    this.title = title;
    this.tvImage = tvImage;
    this.tvPlay = tvPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvProgramCardBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvProgramCardBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent, when given, only provides layout parameters here; attaching is left to the
    // addView below.
    final View root = inflater.inflate(R.layout.fragment_tv_program_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvProgramCardBinding bind(@NonNull final View rootView) {
    int id;
    // Lookups run description, time, title, tvImage, tvPlay, and id is overwritten before each. So
    // if description and time exist but title does not, the break leaves id at R.id.title. The
    // exception then names title, even if later views are also absent.
    missingId: {
      id = R.id.description;
      final MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.time;
      final MaterialTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      final MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvImage;
      final ImageView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tvPlay;
      final ImageView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      return new FragmentTvProgramCardBinding((ConstraintLayout) rootView, description, time, title, tvImage, tvPlay);
    }
    // getResourceName turns the int id into its package:id/name form for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
