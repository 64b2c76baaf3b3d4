/*
 * Binds the fragment_streets_group_list layout, whose FrameLayout root holds a banner frame, a
 * button, an included questions block, an error state view, an info text, a list, a progress bar
 * and a swipe refresh layout. Both inflate overloads lead to bind, which resolves each child by id
 * in a fixed order and either builds the binding or throws for the first id not found. The
 * included block is wrapped in its own ButtonQuestionsBinding, so callers reach its children
 * through that object rather than a raw view.
 */
package net.calmelor.android.feature.streets_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.streets_impl.R;
import net.calmelor.android.library.core_common_ui.databinding.ButtonQuestionsBinding;
import net.calmelor.library.core_common_ui.error.ErrorStateView;

public final class FragmentStreetsGroupListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final Button becomeAbonent;

  /**
   * Typed as the nested binding of the included layout, not as a View; its root is the view found
   * under questions_layout.
   */
  @NonNull
  public final ButtonQuestionsBinding questionsLayout;

  @NonNull
  public final ErrorStateView state;

  @NonNull
  public final TextView streetsMainInfo;

  @NonNull
  public final RecyclerView streetsMainList;

  @NonNull
  public final ProgressBar streetsMainProgress;

  @NonNull
  public final SwipeRefreshLayout streetsMainRefresh;

  private FragmentStreetsGroupListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bannerView, @NonNull Button becomeAbonent,
      @NonNull ButtonQuestionsBinding questionsLayout, @NonNull ErrorStateView state,
      @NonNull TextView streetsMainInfo, @NonNull RecyclerView streetsMainList,
      @NonNull ProgressBar streetsMainProgress,
      @NonNull SwipeRefreshLayout streetsMainRefresh) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.becomeAbonent = becomeAbonent;
    this.questionsLayout = questionsLayout;
    this.state = state;
    this.streetsMainInfo = streetsMainInfo;
    this.streetsMainList = streetsMainList;
    this.streetsMainProgress = streetsMainProgress;
    this.streetsMainRefresh = streetsMainRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStreetsGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation passes parent for layout parameters but attaches only by hand afterwards. A true
   * attachToParent needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static FragmentStreetsGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_streets_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStreetsGroupListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the exception names
      // banner_view first, then become_abonent, and so on.
      id = R.id.banner_view;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.become_abonent;
      Button becomeAbonent = ViewBindings.findChildViewById(rootView, id);
      if (becomeAbonent == null) {
        break missingId;
      }

      id = R.id.questions_layout;
      View questionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionsLayout == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so a missing include is reported by its own id
      // rather than failing inside the nested bind.
      ButtonQuestionsBinding binding_questionsLayout = ButtonQuestionsBinding.bind(questionsLayout);

      id = R.id.state;
      ErrorStateView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.streetsMainInfo;
      TextView streetsMainInfo = ViewBindings.findChildViewById(rootView, id);
      if (streetsMainInfo == null) {
        break missingId;
      }

      id = R.id.streetsMainList;
      RecyclerView streetsMainList = ViewBindings.findChildViewById(rootView, id);
      if (streetsMainList == null) {
        break missingId;
      }

      id = R.id.streetsMainProgress;
      ProgressBar streetsMainProgress = ViewBindings.findChildViewById(rootView, id);
      if (streetsMainProgress == null) {
        break missingId;
      }

      id = R.id.streetsMainRefresh;
      SwipeRefreshLayout streetsMainRefresh = ViewBindings.findChildViewById(rootView, id);
      if (streetsMainRefresh == null) {
        break missingId;
      }

      // The cast assumes the given root is a FrameLayout; another root type throws
      // ClassCastException.
      return new FragmentStreetsGroupListBinding((FrameLayout) rootView, bannerView, becomeAbonent,
          binding_questionsLayout, state, streetsMainInfo, streetsMainList, streetsMainProgress,
          streetsMainRefresh);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, which goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
