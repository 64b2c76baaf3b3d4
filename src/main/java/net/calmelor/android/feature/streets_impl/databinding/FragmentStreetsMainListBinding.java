/*
 * Binds the fragment_streets_main_list layout. Its LinearLayout root holds a button, an included
 * questions block, a ComposeView for a selling banner, an error state view, an info text, a list,
 * a progress bar and a swipe refresh layout. Every instance comes from bind, reached directly or
 * through either inflate overload, so all eight children are known to be non-null once
 * construction succeeds. Lookup stops at the first missing id and throws, naming that id.
 */
package net.calmelor.android.feature.streets_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.streets_impl.R;
import net.calmelor.android.library.core_common_ui.databinding.ButtonQuestionsBinding;
import net.calmelor.library.core_common_ui.error.ErrorStateView;

public final class FragmentStreetsMainListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button becomeAbonent;

  /**
   * Holds the ButtonQuestionsBinding built from the included questions_layout view, giving typed
   * access to the include's children.
   */
  @NonNull
  public final ButtonQuestionsBinding questionsLayout;

  /**
   * A ComposeView, whose content is composable UI supplied at run time through its setContent
   * method.
   */
  @NonNull
  public final ComposeView sellingBannerContainer;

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

  private FragmentStreetsMainListBinding(@NonNull LinearLayout rootView,
      @NonNull Button becomeAbonent, @NonNull ButtonQuestionsBinding questionsLayout,
      @NonNull ComposeView sellingBannerContainer, @NonNull ErrorStateView state,
      @NonNull TextView streetsMainInfo, @NonNull RecyclerView streetsMainList,
      @NonNull ProgressBar streetsMainProgress,
      @NonNull SwipeRefreshLayout streetsMainRefresh) {
    this.rootView = rootView;
    this.becomeAbonent = becomeAbonent;
    this.questionsLayout = questionsLayout;
    this.sellingBannerContainer = sellingBannerContainer;
    this.state = state;
    this.streetsMainInfo = streetsMainInfo;
    this.streetsMainList = streetsMainList;
    this.streetsMainProgress = streetsMainProgress;
    this.streetsMainRefresh = streetsMainRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStreetsMainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout parameters; attaching is done afterwards with
   * addView. A true attachToParent therefore requires a non-null parent.
   */
  @NonNull
  public static FragmentStreetsMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_streets_main_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStreetsMainListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Order matters for error reporting: become_abonent is checked first and
      // selling_banner_container third, and the first absent id ends the block.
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
      // Reached only once the include is known to exist, so its absence is reported as
      // questions_layout, not from inside the nested bind.
      ButtonQuestionsBinding binding_questionsLayout = ButtonQuestionsBinding.bind(questionsLayout);

      id = R.id.selling_banner_container;
      ComposeView sellingBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (sellingBannerContainer == null) {
        break missingId;
      }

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

      // Casting to LinearLayout requires the bound root to be the layout's LinearLayout; a
      // different root type throws ClassCastException.
      return new FragmentStreetsMainListBinding((LinearLayout) rootView, becomeAbonent,
          binding_questionsLayout, sellingBannerContainer, state, streetsMainInfo, streetsMainList,
          streetsMainProgress, streetsMainRefresh);
    }
    // Reached only by a break, with id holding the last id tried, which is the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
