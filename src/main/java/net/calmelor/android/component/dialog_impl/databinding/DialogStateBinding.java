/*
 * Binds the dialog_state layout to typed references: inflate turns the layout into views and hands
 * the root to bind, which finds each required child by id and wraps every state panel in its own
 * binding class. The root ConstraintLayout also fills dialogStateContainer. The ViewFlipper
 * stateContainer is kept as a plain view, and the other eight children become
 * StateEditNumberBinding, StateEditTextBinding and the other state bindings. Any missing child
 * makes bind throw a NullPointerException naming that id, so a built instance always has every
 * field set.
 */
package net.calmelor.android.component.dialog_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.component.dialog_impl.R;

public final class DialogStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself into this field rather than searching for
   * a child.
   */
  @NonNull
  public final ConstraintLayout dialogStateContainer;

  @NonNull
  public final StateEditNumberBinding editNumberState;

  @NonNull
  public final StateEditTextBinding editTextState;

  @NonNull
  public final StateFailBinding failState;

  @NonNull
  public final StateInfoBinding infoState;

  @NonNull
  public final StateLoadingBinding loadingState;

  @NonNull
  public final StateQuestionBinding questionState;

  /**
   * Kept as the raw ViewFlipper; unlike the other children it gets no nested binding.
   */
  @NonNull
  public final ViewFlipper stateContainer;

  @NonNull
  public final StateSuccessBinding successState;

  @NonNull
  public final StateWarningBinding warningState;

  private DialogStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogStateContainer, @NonNull StateEditNumberBinding editNumberState,
      @NonNull StateEditTextBinding editTextState, @NonNull StateFailBinding failState,
      @NonNull StateInfoBinding infoState, @NonNull StateLoadingBinding loadingState,
      @NonNull StateQuestionBinding questionState, @NonNull ViewFlipper stateContainer,
      @NonNull StateSuccessBinding successState, @NonNull StateWarningBinding warningState) {
    this.rootView = rootView;
    this.dialogStateContainer = dialogStateContainer;
    this.editNumberState = editNumberState;
    this.editTextState = editTextState;
    this.failState = failState;
    this.infoState = infoState;
    this.loadingState = loadingState;
    this.questionState = questionState;
    this.stateContainer = stateContainer;
    this.successState = successState;
    this.warningState = warningState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static DialogStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply; attaching is left to the addView
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStateBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root must itself be a ConstraintLayout or this cast throws ClassCastException; it is
      // the container, not a looked-up child.
      ConstraintLayout dialogStateContainer = (ConstraintLayout) rootView;

      id = R.id.edit_number_state;
      View editNumberState = ViewBindings.findChildViewById(rootView, id);
      if (editNumberState == null) {
        break missingId;
      }
      // Nested bind runs straight away, so a view missing inside this panel throws before later
      // siblings here are checked.
      StateEditNumberBinding binding_editNumberState = StateEditNumberBinding.bind(editNumberState);

      id = R.id.edit_text_state;
      View editTextState = ViewBindings.findChildViewById(rootView, id);
      if (editTextState == null) {
        break missingId;
      }
      StateEditTextBinding binding_editTextState = StateEditTextBinding.bind(editTextState);

      id = R.id.fail_state;
      View failState = ViewBindings.findChildViewById(rootView, id);
      if (failState == null) {
        break missingId;
      }
      StateFailBinding binding_failState = StateFailBinding.bind(failState);

      id = R.id.info_state;
      View infoState = ViewBindings.findChildViewById(rootView, id);
      if (infoState == null) {
        break missingId;
      }
      StateInfoBinding binding_infoState = StateInfoBinding.bind(infoState);

      id = R.id.loading_state;
      View loadingState = ViewBindings.findChildViewById(rootView, id);
      if (loadingState == null) {
        break missingId;
      }
      StateLoadingBinding binding_loadingState = StateLoadingBinding.bind(loadingState);

      id = R.id.question_state;
      View questionState = ViewBindings.findChildViewById(rootView, id);
      if (questionState == null) {
        break missingId;
      }
      StateQuestionBinding binding_questionState = StateQuestionBinding.bind(questionState);

      id = R.id.stateContainer;
      // No nested bind for the flipper; only its presence is checked.
      ViewFlipper stateContainer = ViewBindings.findChildViewById(rootView, id);
      if (stateContainer == null) {
        break missingId;
      }

      id = R.id.success_state;
      View successState = ViewBindings.findChildViewById(rootView, id);
      if (successState == null) {
        break missingId;
      }
      StateSuccessBinding binding_successState = StateSuccessBinding.bind(successState);

      id = R.id.warning_state;
      View warningState = ViewBindings.findChildViewById(rootView, id);
      if (warningState == null) {
        break missingId;
      }
      StateWarningBinding binding_warningState = StateWarningBinding.bind(warningState);

      // The same root object is passed twice, as rootView and as dialogStateContainer.
      return new DialogStateBinding((ConstraintLayout) rootView, dialogStateContainer,
          binding_editNumberState, binding_editTextState, binding_failState, binding_infoState,
          binding_loadingState, binding_questionState, stateContainer, binding_successState,
          binding_warningState);
    }
    // Reached only through a break, and id still holds the constant that failed; getResourceName
    // turns it into a readable name for the message, e.g. a missing fail panel reports the name of
    // R.id.fail_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
