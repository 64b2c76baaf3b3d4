/*
 * Gives the notifications email screen one object holding its ConstraintLayout root and five child
 * views: an email TextInputEditText and TextInputLayout, a progress bar, a save button and a title
 * text. Inflating goes through bind, which finds each child by id under the root. It either builds
 * the object with all five or throws, naming the first missing id.
 */
package net.calmelor.android.feature.notifications_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.notifications_impl.R;

public final class NotificationsEmailFragmentBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. Because bind casts the root to ConstraintLayout, a root of
     * another type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextInputEditText editEmail;

    @NonNull
    public final TextInputLayout inputEmail;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final MaterialButton saveEmail;

    @NonNull
    public final MaterialTextView titleEmail;

    /**
     * Private, so every instance passes through bind's checks first.
     */
    private NotificationsEmailFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextInputEditText editEmail, @NonNull TextInputLayout inputEmail,
            @NonNull ProgressBar progressBar, @NonNull MaterialButton saveEmail,
            @NonNull MaterialTextView titleEmail) {
        this.rootView = rootView;
        this.editEmail = editEmail;
        this.inputEmail = inputEmail;
        this.progressBar = progressBar;
        this.saveEmail = saveEmail;
        this.titleEmail = titleEmail;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationsEmailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the root is returned detached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationsEmailFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is this layout's root. When attachToParent
        // is true, the next step adds it and needs parent to be non-null.
        View root = inflater.inflate(R.layout.notifications_email_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationsEmailFragmentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Tried in the listed order: if edit_email and save_email are both missing, the
            // message names edit_email.
            id = R.id.edit_email;
            TextInputEditText editEmail = ViewBindings.findChildViewById(rootView, id);
            if (editEmail == null) {
                break missingId;
            }

            id = R.id.input_email;
            TextInputLayout inputEmail = ViewBindings.findChildViewById(rootView, id);
            if (inputEmail == null) {
                break missingId;
            }

            // The confirm layout uses the same id name, but the lookup under this rootView finds
            // this layout's ProgressBar.
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.save_email;
            MaterialButton saveEmail = ViewBindings.findChildViewById(rootView, id);
            if (saveEmail == null) {
                break missingId;
            }

            id = R.id.title_email;
            MaterialTextView titleEmail = ViewBindings.findChildViewById(rootView, id);
            if (titleEmail == null) {
                break missingId;
            }

            return new NotificationsEmailFragmentBinding((ConstraintLayout) rootView, editEmail,
                    inputEmail, progressBar, saveEmail, titleEmail);
        }
        // Builds a name like <package>:id/title_email from the failed id, so the
        // NullPointerException message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
