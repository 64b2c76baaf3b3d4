/*
 * Binds fragment_yard_grant_permanent_access, a ConstraintLayout holding a RecyclerView, a
 * NestedScrollableHost wrapper and four text views for a title, a size, a button label and a
 * subtitle. Both inflate overloads build the tree and pass it to bind, which finds the six
 * children below the root in a fixed order. The result is either a binding with every field set or
 * a NullPointerException naming the first absent id; nothing here configures the list.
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

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.yard_impl.R;
import net.calmelor.library.core_common.utils.viewpager.NestedScrollableHost;

public final class FragmentYardGrantPermanentAccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView yardPermanentList;

  @NonNull
  public final MaterialTextView yardPermanentListBtn;

  @NonNull
  public final MaterialTextView yardPermanentListSize;

  @NonNull
  public final MaterialTextView yardPermanentListTitle;

  /**
   * Looked up by its own id like the list; bind checks only that both exist below the root, not
   * that the list sits inside this wrapper.
   */
  @NonNull
  public final NestedScrollableHost yardPermanentListWrapper;

  @NonNull
  public final MaterialTextView yardPermanentSubtitle;

  /**
   * Private so that bind, after its null checks, is the only way to obtain an instance.
   */
  private FragmentYardGrantPermanentAccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView yardPermanentList, @NonNull MaterialTextView yardPermanentListBtn,
      @NonNull MaterialTextView yardPermanentListSize,
      @NonNull MaterialTextView yardPermanentListTitle,
      @NonNull NestedScrollableHost yardPermanentListWrapper,
      @NonNull MaterialTextView yardPermanentSubtitle) {
    this.rootView = rootView;
    this.yardPermanentList = yardPermanentList;
    this.yardPermanentListBtn = yardPermanentListBtn;
    this.yardPermanentListSize = yardPermanentListSize;
    this.yardPermanentListTitle = yardPermanentListTitle;
    this.yardPermanentListWrapper = yardPermanentListWrapper;
    this.yardPermanentSubtitle = yardPermanentSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYardGrantPermanentAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving getRoot() for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYardGrantPermanentAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the view joins parent only through addView below; parent otherwise just
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_yard_grant_permanent_access, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYardGrantPermanentAccessBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.yardPermanentList;
      // Only the reference is taken; adapter and layout manager are not set anywhere in this
      // binding.
      RecyclerView yardPermanentList = ViewBindings.findChildViewById(rootView, id);
      if (yardPermanentList == null) {
        break missingId;
      }

      id = R.id.yardPermanentListBtn;
      MaterialTextView yardPermanentListBtn = ViewBindings.findChildViewById(rootView, id);
      if (yardPermanentListBtn == null) {
        break missingId;
      }

      id = R.id.yardPermanentListSize;
      MaterialTextView yardPermanentListSize = ViewBindings.findChildViewById(rootView, id);
      if (yardPermanentListSize == null) {
        break missingId;
      }

      id = R.id.yardPermanentListTitle;
      MaterialTextView yardPermanentListTitle = ViewBindings.findChildViewById(rootView, id);
      if (yardPermanentListTitle == null) {
        break missingId;
      }

      id = R.id.yardPermanentListWrapper;
      // NestedScrollableHost comes through the same generic lookup, so a view of another type
      // under this id throws ClassCastException on assignment.
      NestedScrollableHost yardPermanentListWrapper = ViewBindings.findChildViewById(rootView, id);
      if (yardPermanentListWrapper == null) {
        break missingId;
      }

      id = R.id.yardPermanentSubtitle;
      MaterialTextView yardPermanentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (yardPermanentSubtitle == null) {
        break missingId;
      }

      // Reached only when all six lookups return non-null; a root that is not a ConstraintLayout
      // still fails this cast.
      return new FragmentYardGrantPermanentAccessBinding((ConstraintLayout) rootView,
          yardPermanentList, yardPermanentListBtn, yardPermanentListSize, yardPermanentListTitle,
          yardPermanentListWrapper, yardPermanentSubtitle);
    }
    // If only yardPermanentSubtitle is missing, five lookups succeed, id ends as
    // R.id.yardPermanentSubtitle, and getResourceName yields its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
