/*
 * Inflates the appeal_adding_photos_layout resource and keeps typed references to its title text,
 * photo RecyclerView and add-photo button, so callers need not look views up by ID. Both inflate
 * overloads end in bind. bind resolves every child before the private constructor runs, so an
 * instance exists only when all three children were found.
 */
package net.calmelor.android.feature.zhkh_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.zhkh_impl.R;

public final class AppealAddingPhotosLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView addPhotoTitle;

  @NonNull
  public final RecyclerView appealPhotosRecyclerView;

  @NonNull
  public final ImageButton btnAddPhoto;

  /**
   * This field is not a separate child: bind fills it with the root view itself. It therefore
   * refers to the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout photoInclude;

  private AppealAddingPhotosLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView addPhotoTitle, @NonNull RecyclerView appealPhotosRecyclerView,
      @NonNull ImageButton btnAddPhoto, @NonNull ConstraintLayout photoInclude) {
    this.rootView = rootView;
    this.addPhotoTitle = addPhotoTitle;
    this.appealPhotosRecyclerView = appealPhotosRecyclerView;
    this.btnAddPhoto = btnAddPhoto;
    this.photoInclude = photoInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppealAddingPhotosLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no container, so the layout_ attributes on the XML root are not
    // turned into layout params. It stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppealAddingPhotosLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Passing parent only lets the inflater build layout params
    // that suit it. Attaching happens below, and attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.appeal_adding_photos_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppealAddingPhotosLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      id = R.id.add_photo_title;
      MaterialTextView addPhotoTitle = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoTitle == null) {
        break missingId;
      }

      id = R.id.appeal_photos_recycler_view;
      RecyclerView appealPhotosRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (appealPhotosRecyclerView == null) {
        break missingId;
      }

      id = R.id.btn_add_photo;
      ImageButton btnAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPhoto == null) {
        break missingId;
      }

      // There is no lookup and no id update here, so this step cannot break out. The cast, like
      // the one in the constructor call, throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      ConstraintLayout photoInclude = (ConstraintLayout) rootView;

      return new AppealAddingPhotosLayoutBinding((ConstraintLayout) rootView, addPhotoTitle,
          appealPhotosRecyclerView, btnAddPhoto, photoInclude);
    }
    // id still holds the ID whose lookup returned null. getResourceName turns it into
    // package:id/name form, so a missing button is reported by its btn_add_photo name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
