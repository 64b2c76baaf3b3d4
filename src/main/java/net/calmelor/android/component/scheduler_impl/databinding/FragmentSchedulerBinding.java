/*
 * Binds the views of the scheduler fragment layout to typed fields, including a nested
 * ButtonQuestionsBinding for the questions area. inflate builds the view tree from
 * R.layout.fragment_scheduler and hands its root to bind. bind looks up each required child by id,
 * then either builds the binding or throws an exception naming the first id it could not find. The
 * binding only holds references, and getRoot returns the inflated root.
 */
package net.calmelor.android.component.scheduler_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.component.scheduler_impl.R;
import net.calmelor.android.library.core_common_ui.databinding.ButtonQuestionsBinding;

/**
 * Instances come only from bind, so every field is non-null once constructed.
 */
public final class FragmentSchedulerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addSchedule;

  @NonNull
  public final FragmentContainerView banner;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView emptyListImage;

  @NonNull
  public final MaterialTextView emptyListText;

  @NonNull
  public final Group forbiddenSchedulerGroup;

  @NonNull
  public final MaterialTextView forbiddenSchedulerText;

  /**
   * This is the same object as rootView: bind casts the root itself rather than looking up
   * R.id.layout.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final Group noSchedulersGroup;

  @NonNull
  public final CircularProgressIndicator progressBar;

  /**
   * Nested binding that wraps the questions_layout child and is built by
   * ButtonQuestionsBinding.bind.
   */
  @NonNull
  public final ButtonQuestionsBinding questionsLayout;

  @NonNull
  public final RecyclerView schedulerList;

  @NonNull
  public final Group schedulersGroup;

  @NonNull
  public final ComposeView sellingBannerContainer;

  @NonNull
  public final MaterialTextView timersListLabel;

  /**
   * Private, so only bind can create a binding, and only after its checks; the arguments are
   * stored unchanged.
   */
  private FragmentSchedulerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addSchedule, @NonNull FragmentContainerView banner,
      @NonNull Barrier barrier, @NonNull ConstraintLayout container,
      @NonNull ImageView emptyListImage, @NonNull MaterialTextView emptyListText,
      @NonNull Group forbiddenSchedulerGroup, @NonNull MaterialTextView forbiddenSchedulerText,
      @NonNull ConstraintLayout layout, @NonNull Group noSchedulersGroup,
      @NonNull CircularProgressIndicator progressBar,
      @NonNull ButtonQuestionsBinding questionsLayout, @NonNull RecyclerView schedulerList,
      @NonNull Group schedulersGroup, @NonNull ComposeView sellingBannerContainer,
      @NonNull MaterialTextView timersListLabel) {
    this.rootView = rootView;
    this.addSchedule = addSchedule;
    this.banner = banner;
    this.barrier = barrier;
    this.container = container;
    this.emptyListImage = emptyListImage;
    this.emptyListText = emptyListText;
    this.forbiddenSchedulerGroup = forbiddenSchedulerGroup;
    this.forbiddenSchedulerText = forbiddenSchedulerText;
    this.layout = layout;
    this.noSchedulersGroup = noSchedulersGroup;
    this.progressBar = progressBar;
    this.questionsLayout = questionsLayout;
    this.schedulerList = schedulerList;
    this.schedulersGroup = schedulersGroup;
    this.sellingBannerContainer = sellingBannerContainer;
    this.timersListLabel = timersListLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchedulerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-based layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchedulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching, while a non-null parent still supplies
    // layout params; the attaching is done by hand on the next lines. With attachToParent true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_scheduler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws even though the root may already be in
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSchedulerBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, on a break, it still holds the id that failed.
    int id;
    // In this labelled block, every failed lookup breaks out to the exception below instead of
    // returning. The lookups run in the order written, so only the first missing id is reported.
    missingId: {
      id = R.id.add_schedule;
      // ViewBindings.findChildViewById searches the root's descendants. A view of another type
      // with this id fails at the implicit cast with ClassCastException rather than reaching the
      // null check.
      MaterialButton addSchedule = ViewBindings.findChildViewById(rootView, id);
      if (addSchedule == null) {
        break missingId;
      }

      id = R.id.banner;
      FragmentContainerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.emptyListImage;
      ImageView emptyListImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyListImage == null) {
        break missingId;
      }

      id = R.id.emptyListText;
      MaterialTextView emptyListText = ViewBindings.findChildViewById(rootView, id);
      if (emptyListText == null) {
        break missingId;
      }

      id = R.id.forbidden_schedulerGroup;
      Group forbiddenSchedulerGroup = ViewBindings.findChildViewById(rootView, id);
      if (forbiddenSchedulerGroup == null) {
        break missingId;
      }

      id = R.id.forbidden_scheduler_text;
      MaterialTextView forbiddenSchedulerText = ViewBindings.findChildViewById(rootView, id);
      if (forbiddenSchedulerText == null) {
        break missingId;
      }

      // The root itself serves as the layout field; this cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.no_schedulers_group;
      Group noSchedulersGroup = ViewBindings.findChildViewById(rootView, id);
      if (noSchedulersGroup == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.questions_layout;
      View questionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionsLayout == null) {
        break missingId;
      }
      // questions_layout is found as a plain View and handed to ButtonQuestionsBinding.bind, which
      // turns it into the nested binding.
      ButtonQuestionsBinding binding_questionsLayout = ButtonQuestionsBinding.bind(questionsLayout);

      id = R.id.schedulerList;
      RecyclerView schedulerList = ViewBindings.findChildViewById(rootView, id);
      if (schedulerList == null) {
        break missingId;
      }

      id = R.id.schedulers_group;
      Group schedulersGroup = ViewBindings.findChildViewById(rootView, id);
      if (schedulersGroup == null) {
        break missingId;
      }

      id = R.id.selling_banner_container;
      ComposeView sellingBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (sellingBannerContainer == null) {
        break missingId;
      }

      id = R.id.timers_list_label;
      MaterialTextView timersListLabel = ViewBindings.findChildViewById(rootView, id);
      if (timersListLabel == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; constraintLayout fills the layout slot.
      return new FragmentSchedulerBinding((ConstraintLayout) rootView, addSchedule, banner, barrier,
          container, emptyListImage, emptyListText, forbiddenSchedulerGroup,
          forbiddenSchedulerText, constraintLayout, noSchedulersGroup, progressBar,
          binding_questionsLayout, schedulerList, schedulersGroup, sellingBannerContainer,
          timersListLabel);
    }
    // getResourceName turns the failing id into its package:type/name form for the message; for
    // example, the message ends in id/banner when the banner lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
