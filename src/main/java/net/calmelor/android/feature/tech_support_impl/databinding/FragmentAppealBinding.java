/*
 * Binds the views of the fragment_appeal layout into one holder of typed fields. These include two
 * AppealTopicView fields, the advice texts, the attachment panel, the comment input, a progress
 * bar and the next button. inflate creates the layout and passes its root to bind. bind finds each
 * child by id in a fixed order and wraps the included comment view in its own InputBinding. Only
 * after every lookup succeeds does it cast the root and call the constructor. A missing child
 * stops the search and raises an exception naming that child's resource.
 */
package net.calmelor.android.feature.tech_support_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import net.calmelor.android.feature.tech_support_impl.R;
import net.calmelor.android.library.core_common_ui.databinding.InputBinding;
import net.calmelor.feature.tech_support_impl.presentation.view.AppealTopicView;

public final class FragmentAppealBinding implements ViewBinding {
  /**
   * The layout's own root, returned by getRoot; it is not one of the children looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppealTopicView address;

  @NonNull
  public final TextView adviceLabel;

  @NonNull
  public final TextView advices;

  /**
   * Kept as a plain View, so a widget of any type with this id is accepted.
   */
  @NonNull
  public final View advicesBack;

  @NonNull
  public final TextView appealDescriptionLabel;

  @NonNull
  public final TextView attachmentLabel;

  @NonNull
  public final FragmentContainerView attachmentPanel;

  @NonNull
  public final ImageView buttonPanelGradient;

  /**
   * A nested binding for the included input layout, not a View; its own child views are reached
   * through it.
   */
  @NonNull
  public final InputBinding comment;

  @NonNull
  public final TextView label;

  @NonNull
  public final MaterialButton next;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppealTopicView topic;

  private FragmentAppealBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppealTopicView address, @NonNull TextView adviceLabel, @NonNull TextView advices,
      @NonNull View advicesBack, @NonNull TextView appealDescriptionLabel,
      @NonNull TextView attachmentLabel, @NonNull FragmentContainerView attachmentPanel,
      @NonNull ImageView buttonPanelGradient, @NonNull InputBinding comment, @NonNull TextView label,
      @NonNull MaterialButton next, @NonNull ProgressBar progress, @NonNull NestedScrollView scrollView,
      @NonNull AppealTopicView topic) {
    this.rootView = rootView;
    this.address = address;
    this.adviceLabel = adviceLabel;
    this.advices = advices;
    this.advicesBack = advicesBack;
    this.appealDescriptionLabel = appealDescriptionLabel;
    this.attachmentLabel = attachmentLabel;
    this.attachmentPanel = attachmentPanel;
    this.buttonPanelGradient = buttonPanelGradient;
    this.comment = comment;
    this.label = label;
    this.next = next;
    this.progress = progress;
    this.scrollView = scrollView;
    this.topic = topic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below makes inflater return the inflated root rather
    // than the parent, which bind expects. With attachToParent true the parent must not be null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_appeal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppealBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in the order of the fields, so when several children are absent, the exception
      // names the earliest one in this sequence, starting with address.
      id = R.id.address;
      AppealTopicView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.advice_label;
      TextView adviceLabel = ViewBindings.findChildViewById(rootView, id);
      if (adviceLabel == null) {
        break missingId;
      }

      id = R.id.advices;
      TextView advices = ViewBindings.findChildViewById(rootView, id);
      if (advices == null) {
        break missingId;
      }

      id = R.id.advices_back;
      View advicesBack = ViewBindings.findChildViewById(rootView, id);
      if (advicesBack == null) {
        break missingId;
      }

      id = R.id.appeal_description_label;
      TextView appealDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (appealDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.attachment_label;
      TextView attachmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (attachmentLabel == null) {
        break missingId;
      }

      id = R.id.attachment_panel;
      FragmentContainerView attachmentPanel = ViewBindings.findChildViewById(rootView, id);
      if (attachmentPanel == null) {
        break missingId;
      }

      id = R.id.button_panel_gradient;
      ImageView buttonPanelGradient = ViewBindings.findChildViewById(rootView, id);
      if (buttonPanelGradient == null) {
        break missingId;
      }

      id = R.id.comment;
      // Looked up as a plain View because it is the root of the included layout. The null check
      // comes before InputBinding.bind, so a missing include is reported under R.id.comment.
      View comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }
      // Any exception thrown by InputBinding.bind propagates directly and does not pass through
      // the missingId message below.
      InputBinding commentBinding = InputBinding.bind(comment);

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.next;
      MaterialButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.topic;
      AppealTopicView topic = ViewBindings.findChildViewById(rootView, id);
      if (topic == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another type fails with
      // ClassCastException after all fourteen children were found.
      return new FragmentAppealBinding((ConstraintLayout) rootView, address, adviceLabel, advices,
          advicesBack, appealDescriptionLabel, attachmentLabel, attachmentPanel,
          buttonPanelGradient, commentBinding, label, next, progress, scrollView, topic);
    }
    // Reached only through a break, when id holds the child that came back null. For example, if
    // next is absent, the message ends with the resource name for R.id.next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
