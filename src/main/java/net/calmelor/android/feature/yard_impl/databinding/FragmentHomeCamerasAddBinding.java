/*
 * Binds the fragment_home_cameras_add layout, a ConstraintLayout root with six required children:
 * back and close image buttons, a toolbar guideline, a ViewPager2, a progress indicator and a
 * title. Either inflate overload inflates the layout and hands it to bind, and bind also accepts a
 * view inflated elsewhere. bind resolves the children in a fixed order and throws a
 * NullPointerException naming the first absent id, so every field of a returned binding is set.
 */
package net.calmelor.android.feature.yard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.yard_impl.R;

public final class FragmentHomeCamerasAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton backBtn;

  @NonNull
  public final AppCompatImageButton closeBtn;

  /**
   * A Guideline is a View inside ConstraintLayout, so it is looked up by id like the others and is
   * just as required.
   */
  @NonNull
  public final Guideline guidelineToolbar;

  @NonNull
  public final ViewPager2 pages;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final MaterialTextView title;

  private FragmentHomeCamerasAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton backBtn, @NonNull AppCompatImageButton closeBtn,
      @NonNull Guideline guidelineToolbar, @NonNull ViewPager2 pages,
      @NonNull LinearProgressIndicator progressBar, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.closeBtn = closeBtn;
    this.guidelineToolbar = guidelineToolbar;
    this.pages = pages;
    this.progressBar = progressBar;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCamerasAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to build params for, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCamerasAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; attach stays false so the addView below is the
    // one place the view gets attached.
    View root = inflater.inflate(R.layout.fragment_home_cameras_add, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCamerasAddBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view, with its id kept in id.
    int id;
    missingId: {
      id = R.id.back_btn;
      // A view with this id but a different type fails the implicit cast with ClassCastException
      // rather than taking the break.
      AppCompatImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.close_btn;
      AppCompatImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.guideline_toolbar;
      Guideline guidelineToolbar = ViewBindings.findChildViewById(rootView, id);
      if (guidelineToolbar == null) {
        break missingId;
      }

      id = R.id.pages;
      ViewPager2 pages = ViewBindings.findChildViewById(rootView, id);
      if (pages == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Example: a layout that lacks only title passes the first five checks, then breaks with id
      // set to R.id.title, and the exception names that resource.
      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentHomeCamerasAddBinding((ConstraintLayout) rootView, backBtn, closeBtn,
          guidelineToolbar, pages, progressBar, title);
    }
    // getResourceName gives the package-qualified name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
