/*
 * Gives the notifications confirm screen one object holding its NestedScrollView root and twelve
 * child views. These include the login and password TextInputEditText fields, two TextInputLayout
 * views, a ConstraintLayout named container, a progress indicator and several text labels. The
 * inflate methods build the layout and pass its root to bind, and bind can also be called directly
 * on a root inflated elsewhere. bind finds every child by id under that root and constructs the
 * object only when all twelve are present; otherwise it throws, naming the first one it could not
 * find.
 */
package net.calmelor.android.feature.notifications_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.notifications_impl.R;

public final class NotificationsConfirmFragmentBinding implements ViewBinding {
    /**
     * Typed as NestedScrollView, and bind casts the given root to that type, so passing any other
     * root view ends in ClassCastException once all children are found.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final MaterialButton confirmBtn;

    /**
     * container is not the root itself: it is looked up by id like the other children and found
     * below the NestedScrollView root.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final MaterialTextView labelError;

    @NonNull
    public final MaterialTextView labelLogin;

    @NonNull
    public final MaterialTextView labelPassword;

    @NonNull
    public final TextInputEditText login;

    @NonNull
    public final TextInputLayout loginContainer;

    @NonNull
    public final TextInputEditText password;

    @NonNull
    public final TextInputLayout passwordContainer;

    @NonNull
    public final CircularProgressIndicator progressBar;

    @NonNull
    public final MaterialTextView subtitle;

    @NonNull
    public final MaterialTextView title;

    /**
     * Private, so the only path to an instance runs through bind and its null checks.
     */
    private NotificationsConfirmFragmentBinding(@NonNull NestedScrollView rootView,
            @NonNull MaterialButton confirmBtn, @NonNull ConstraintLayout container,
            @NonNull MaterialTextView labelError, @NonNull MaterialTextView labelLogin,
            @NonNull MaterialTextView labelPassword, @NonNull TextInputEditText login,
            @NonNull TextInputLayout loginContainer, @NonNull TextInputEditText password,
            @NonNull TextInputLayout passwordContainer,
            @NonNull CircularProgressIndicator progressBar,
            @NonNull MaterialTextView subtitle, @NonNull MaterialTextView title) {
        this.rootView = rootView;
        this.confirmBtn = confirmBtn;
        this.container = container;
        this.labelError = labelError;
        this.labelLogin = labelLogin;
        this.labelPassword = labelPassword;
        this.login = login;
        this.loginContainer = loginContainer;
        this.password = password;
        this.passwordContainer = passwordContainer;
        this.progressBar = progressBar;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationsConfirmFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching, so the root carries no
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationsConfirmFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. When attachToParent is true, the view is added
        // afterwards by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.notifications_confirm_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationsConfirmFragmentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The twelve ids are tried in the order listed. A layout missing both label_login and
            // title reports label_login, because the block is left at the first failure.
            id = R.id.confirm_btn;
            MaterialButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.label_error;
            MaterialTextView labelError = ViewBindings.findChildViewById(rootView, id);
            if (labelError == null) {
                break missingId;
            }

            id = R.id.label_login;
            MaterialTextView labelLogin = ViewBindings.findChildViewById(rootView, id);
            if (labelLogin == null) {
                break missingId;
            }

            id = R.id.label_password;
            MaterialTextView labelPassword = ViewBindings.findChildViewById(rootView, id);
            if (labelPassword == null) {
                break missingId;
            }

            id = R.id.login;
            TextInputEditText login = ViewBindings.findChildViewById(rootView, id);
            if (login == null) {
                break missingId;
            }

            id = R.id.login_container;
            TextInputLayout loginContainer = ViewBindings.findChildViewById(rootView, id);
            if (loginContainer == null) {
                break missingId;
            }

            id = R.id.password;
            TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
            if (password == null) {
                break missingId;
            }

            id = R.id.password_container;
            TextInputLayout passwordContainer = ViewBindings.findChildViewById(rootView, id);
            if (passwordContainer == null) {
                break missingId;
            }

            // progress_bar is also an id in the email layout, but the lookup is confined to this
            // rootView, so only this layout's indicator is returned.
            id = R.id.progress_bar;
            CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.subtitle;
            MaterialTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Runs only when none of the lookups broke out of the block; the cast of the root to
            // NestedScrollView happens here.
            return new NotificationsConfirmFragmentBinding((NestedScrollView) rootView, confirmBtn,
                    container, labelError, labelLogin, labelPassword, login, loginContainer,
                    password, passwordContainer, progressBar, subtitle, title);
        }
        // Converts the id held in id into a full resource name like <package>:id/confirm_btn, so
        // the message reads by name instead of by number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, matching the non-null promise of every field: no
        // instance is built with a view absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
