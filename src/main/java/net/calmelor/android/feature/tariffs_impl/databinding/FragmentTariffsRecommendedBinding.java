/*
 * Wraps the views of the fragment_tariffs_recommended layout: a text view, a shimmer container, a
 * RecyclerView, and an included sub-layout that is exposed as its own binding. inflate builds the
 * tree and calls bind. bind finds the four children in order, turning the included view into a
 * nested PlaceholderItemTariffRecommendedBinding before continuing. The result holds the nested
 * binding rather than its raw view, so callers reach the included children through it.
 */
package net.calmelor.android.feature.tariffs_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.tariffs_impl.R;

public final class FragmentTariffsRecommendedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView emptyRecommended;

  /**
   * Holds a binding built over the included view found under the mockTariff id, not the view
   * itself.
   */
  @NonNull
  public final PlaceholderItemTariffRecommendedBinding mockTariff;

  @NonNull
  public final ShimmerFrameLayout shimmerHolder;

  @NonNull
  public final RecyclerView tariffs;

  private FragmentTariffsRecommendedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView emptyRecommended,
      @NonNull PlaceholderItemTariffRecommendedBinding mockTariff,
      @NonNull ShimmerFrameLayout shimmerHolder, @NonNull RecyclerView tariffs) {
    this.rootView = rootView;
    this.emptyRecommended = emptyRecommended;
    this.mockTariff = mockTariff;
    this.shimmerHolder = shimmerHolder;
    this.tariffs = tariffs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTariffsRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTariffsRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching happens below, and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tariffs_recommended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTariffsRecommendedBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // The first null lookup ends the block with id still holding the failed resource, which the
    // code after the block turns into a name for the exception.
    missingId: {
      id = R.id.emptyRecommended;
      MaterialTextView emptyRecommended = ViewBindings.findChildViewById(rootView, id);
      if (emptyRecommended == null) {
        break missingId;
      }

      id = R.id.mockTariff;
      // Fetched as a plain View, because the included layout is handed to its own binding's bind
      // instead of being stored directly.
      View mockTariff = ViewBindings.findChildViewById(rootView, id);
      if (mockTariff == null) {
        break missingId;
      }
      // Runs before shimmerHolder and tariffs are looked up. Anything this call throws is not
      // caught here, so it escapes without this method's missing-view message.
      PlaceholderItemTariffRecommendedBinding binding_mockTariff = PlaceholderItemTariffRecommendedBinding.bind(mockTariff);

      id = R.id.shimmerHolder;
      ShimmerFrameLayout shimmerHolder = ViewBindings.findChildViewById(rootView, id);
      if (shimmerHolder == null) {
        break missingId;
      }

      id = R.id.tariffs;
      RecyclerView tariffs = ViewBindings.findChildViewById(rootView, id);
      if (tariffs == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout, or a ClassCastException is thrown.
      return new FragmentTariffsRecommendedBinding((ConstraintLayout) rootView, emptyRecommended,
          binding_mockTariff, shimmerHolder, tariffs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
