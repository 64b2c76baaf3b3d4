/*
 * Inflates or binds the fragment_home_cameras_tariffs layout and keeps typed references to its
 * root ConstraintLayout and six child views: four text views, a button and a list. Both inflate
 * overloads end in bind, which checks the ids in a fixed order and either returns an instance with
 * all fields set or throws naming the first missing id.
 */
package net.calmelor.android.feature.yard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.yard_impl.R;

public final class FragmentHomeCamerasTariffsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView tariffDescr;

  @NonNull
  public final MaterialButton tariffNextBtn;

  @NonNull
  public final RecyclerView tariffsList;

  @NonNull
  public final MaterialTextView tariffsSubtitle;

  @NonNull
  public final MaterialTextView tariffsTerms;

  @NonNull
  public final MaterialTextView tariffsTitle;

  private FragmentHomeCamerasTariffsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView tariffDescr, @NonNull MaterialButton tariffNextBtn,
      @NonNull RecyclerView tariffsList, @NonNull MaterialTextView tariffsSubtitle,
      @NonNull MaterialTextView tariffsTerms, @NonNull MaterialTextView tariffsTitle) {
    this.rootView = rootView;
    this.tariffDescr = tariffDescr;
    this.tariffNextBtn = tariffNextBtn;
    this.tariffsList = tariffsList;
    this.tariffsSubtitle = tariffsSubtitle;
    this.tariffsTerms = tariffsTerms;
    this.tariffsTitle = tariffsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCamerasTariffsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCamerasTariffsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because with true LayoutInflater returns the parent, not the layout root,
    // and bind would cast the wrong view; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_home_cameras_tariffs, parent, false);
    if (attachToParent) {
      // Attaching is done by hand, so true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCamerasTariffsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // With both tariff_descr and tariffs_title missing, the break happens here and only
      // tariff_descr is named in the exception.
      id = R.id.tariff_descr;
      MaterialTextView tariffDescr = ViewBindings.findChildViewById(rootView, id);
      if (tariffDescr == null) {
        break missingId;
      }

      id = R.id.tariff_next_btn;
      MaterialButton tariffNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (tariffNextBtn == null) {
        break missingId;
      }

      id = R.id.tariffs_list;
      RecyclerView tariffsList = ViewBindings.findChildViewById(rootView, id);
      if (tariffsList == null) {
        break missingId;
      }

      id = R.id.tariffs_subtitle;
      MaterialTextView tariffsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tariffsSubtitle == null) {
        break missingId;
      }

      id = R.id.tariffs_terms;
      MaterialTextView tariffsTerms = ViewBindings.findChildViewById(rootView, id);
      if (tariffsTerms == null) {
        break missingId;
      }

      id = R.id.tariffs_title;
      MaterialTextView tariffsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tariffsTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new FragmentHomeCamerasTariffsBinding((ConstraintLayout) rootView, tariffDescr,
          tariffNextBtn, tariffsList, tariffsSubtitle, tariffsTerms, tariffsTitle);
    }
    // If tariffs_terms is absent, the four earlier lookups succeed, id is R.id.tariffs_terms at
    // the break, and its full package-qualified id name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
