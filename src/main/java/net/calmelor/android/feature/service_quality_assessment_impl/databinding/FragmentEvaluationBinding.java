/*
 * Holds typed references to the progress bar, empty-state text and list of the fragment_evaluation
 * layout, whose root is a FrameLayout. inflate creates the layout and hands its root to bind,
 * which finds the three children by id and either returns a complete binding or throws naming the
 * first child it could not find.
 */
package net.calmelor.android.feature.service_quality_assessment_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.service_quality_assessment_impl.R;

/**
 * Data view binding for res/layout/fragment_evaluation.xml.
 */
public final class FragmentEvaluationBinding implements ViewBinding {
  /**
   * bind casts its argument to FrameLayout, so any other root type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressEvaluate;

  @NonNull
  public final MaterialTextView techSupportEvaluateEmpty;

  @NonNull
  public final RecyclerView techSupportEvaluateRecycler;

  private FragmentEvaluationBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressEvaluate, @NonNull MaterialTextView techSupportEvaluateEmpty,
      @NonNull RecyclerView techSupportEvaluateRecycler) {
    this.rootView = rootView;
    this.progressEvaluate = progressEvaluate;
    this.techSupportEvaluateEmpty = techSupportEvaluateEmpty;
    this.techSupportEvaluateRecycler = techSupportEvaluateRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params for that parent while inflate
    // still returns the new view; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvaluationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in field order, so with both progressEvaluate and techSupportEvaluateRecycler
    // missing, the exception names progressEvaluate.
    missingId: {
      id = R.id.progressEvaluate;
      ProgressBar progressEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (progressEvaluate == null) {
        break missingId;
      }

      id = R.id.techSupportEvaluateEmpty;
      MaterialTextView techSupportEvaluateEmpty = ViewBindings.findChildViewById(rootView, id);
      if (techSupportEvaluateEmpty == null) {
        break missingId;
      }

      id = R.id.techSupportEvaluateRecycler;
      RecyclerView techSupportEvaluateRecycler = ViewBindings.findChildViewById(rootView, id);
      if (techSupportEvaluateRecycler == null) {
        break missingId;
      }

      return new FragmentEvaluationBinding((FrameLayout) rootView, progressEvaluate,
          techSupportEvaluateEmpty, techSupportEvaluateRecycler);
    }
    // Reached only by a break, with id holding the view that was not found; its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
