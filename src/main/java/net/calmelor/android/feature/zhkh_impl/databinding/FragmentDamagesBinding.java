/*
 * Inflates or wraps the damages-screen layout and hands out typed references to its views, so
 * callers never look them up by id. Both inflate overloads build the view tree and pass it to
 * bind. bind resolves every required child once, casts the root to ScrollView and stores the
 * results in final fields. The constructor is private, so bind is the only way to get an instance.
 * The view references are fixed at bind time and stay tied to that one view tree.
 */
package net.calmelor.android.feature.zhkh_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.zhkh_impl.R;

public final class FragmentDamagesBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView damages;

  @NonNull
  public final Group damagesGroup;

  @NonNull
  public final MaterialTextView damagesTitle;

  @NonNull
  public final RecyclerView edds;

  @NonNull
  public final Group eddsGroup;

  @NonNull
  public final MaterialTextView eddsTitle;

  @NonNull
  public final TextView noDamagesDescription;

  @NonNull
  public final Group noDamagesGroup;

  @NonNull
  public final MaterialTextView noDamagesTitle;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentDamagesBinding(@NonNull ScrollView rootView, @NonNull RecyclerView damages,
      @NonNull Group damagesGroup, @NonNull MaterialTextView damagesTitle,
      @NonNull RecyclerView edds, @NonNull Group eddsGroup, @NonNull MaterialTextView eddsTitle,
      @NonNull TextView noDamagesDescription, @NonNull Group noDamagesGroup,
      @NonNull MaterialTextView noDamagesTitle, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.damages = damages;
    this.damagesGroup = damagesGroup;
    this.damagesTitle = damagesTitle;
    this.edds = edds;
    this.eddsGroup = eddsGroup;
    this.eddsTitle = eddsTitle;
    this.noDamagesDescription = noDamagesDescription;
    this.noDamagesGroup = noDamagesGroup;
    this.noDamagesTitle = noDamagesTitle;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView that bind cast from its argument, not a new inflation.
    return rootView;
  }

  @NonNull
  public static FragmentDamagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent: the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDamagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root, but with attach set to
    // false. With attach true the inflater would return the parent instead of the layout's own
    // root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_damages, parent, false);
    if (attachToParent) {
      // Runs only when attaching is requested; parent must then be non-null, despite the
      // annotation on the parameter.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDamagesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before searching, so a break leaves id holding exactly the view that was
    // not found. The checks run in the order shown, so if both damages and edds are missing, only
    // damages is reported.
    missingId: {
      id = R.id.damages;
      RecyclerView damages = ViewBindings.findChildViewById(rootView, id);
      if (damages == null) {
        break missingId;
      }

      id = R.id.damages_group;
      Group damagesGroup = ViewBindings.findChildViewById(rootView, id);
      if (damagesGroup == null) {
        break missingId;
      }

      id = R.id.damages_title;
      MaterialTextView damagesTitle = ViewBindings.findChildViewById(rootView, id);
      if (damagesTitle == null) {
        break missingId;
      }

      id = R.id.edds;
      RecyclerView edds = ViewBindings.findChildViewById(rootView, id);
      if (edds == null) {
        break missingId;
      }

      id = R.id.edds_group;
      Group eddsGroup = ViewBindings.findChildViewById(rootView, id);
      if (eddsGroup == null) {
        break missingId;
      }

      id = R.id.edds_title;
      MaterialTextView eddsTitle = ViewBindings.findChildViewById(rootView, id);
      if (eddsTitle == null) {
        break missingId;
      }

      id = R.id.no_damages_description;
      TextView noDamagesDescription = ViewBindings.findChildViewById(rootView, id);
      if (noDamagesDescription == null) {
        break missingId;
      }

      id = R.id.no_damages_group;
      Group noDamagesGroup = ViewBindings.findChildViewById(rootView, id);
      if (noDamagesGroup == null) {
        break missingId;
      }

      id = R.id.no_damages_title;
      MaterialTextView noDamagesTitle = ViewBindings.findChildViewById(rootView, id);
      if (noDamagesTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The last of ten lookups; progressBar is the final field resolved before construction.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast requires the layout's root to be a
      // ScrollView and throws ClassCastException otherwise.
      return new FragmentDamagesBinding((ScrollView) rootView, damages, damagesGroup, damagesTitle,
          edds, eddsGroup, eddsTitle, noDamagesDescription, noDamagesGroup, noDamagesTitle,
          progressBar);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required id fails here, at bind time, rather than later when a field
    // is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
