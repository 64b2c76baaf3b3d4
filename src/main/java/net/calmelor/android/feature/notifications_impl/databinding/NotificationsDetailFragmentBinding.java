/*
 * Gives the notification detail screen one object holding its ConstraintLayout root and nine child
 * views. These are text views for subject, message, address and date, a button, three image views
 * and a progress bar. Callers get it from either inflate method, which builds the layout and hands
 * the root to bind, or by calling bind on a root they already have. bind resolves the nine ids one
 * after another and either returns a fully filled instance or throws, naming the first id that was
 * not found.
 */
package net.calmelor.android.feature.notifications_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.notifications_impl.R;

public final class NotificationsDetailFragmentBinding implements ViewBinding {
    /**
     * Returned by getRoot with its ConstraintLayout type. bind casts the given view to that type,
     * so a root of a different type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView notificationAddress;

    @NonNull
    public final Button notificationButton;

    /**
     * The three image fields come from separate lookups of notification_img_bottom,
     * notification_img_center and notification_img_top, and each must exist on its own.
     */
    @NonNull
    public final AppCompatImageView notificationImgBottom;

    @NonNull
    public final AppCompatImageView notificationImgCenter;

    @NonNull
    public final AppCompatImageView notificationImgTop;

    @NonNull
    public final MaterialTextView notificationMessage;

    @NonNull
    public final MaterialTextView notificationSubject;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final MaterialTextView textDate;

    /**
     * Private; only bind creates instances, after every view has passed its null check.
     */
    private NotificationsDetailFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView notificationAddress, @NonNull Button notificationButton,
            @NonNull AppCompatImageView notificationImgBottom,
            @NonNull AppCompatImageView notificationImgCenter,
            @NonNull AppCompatImageView notificationImgTop,
            @NonNull MaterialTextView notificationMessage,
            @NonNull MaterialTextView notificationSubject, @NonNull ProgressBar progress,
            @NonNull MaterialTextView textDate) {
        this.rootView = rootView;
        this.notificationAddress = notificationAddress;
        this.notificationButton = notificationButton;
        this.notificationImgBottom = notificationImgBottom;
        this.notificationImgCenter = notificationImgCenter;
        this.notificationImgTop = notificationImgTop;
        this.notificationMessage = notificationMessage;
        this.notificationSubject = notificationSubject;
        this.progress = progress;
        this.textDate = textDate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the root is neither attached nor given
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout root rather than the
        // parent it would return when attaching, so bind works on the right view. Attaching is
        // then done by addView.
        View root = inflater.inflate(R.layout.notifications_detail_fragment, parent, false);
        if (attachToParent) {
            // Requires a non-null parent: with attachToParent true, a null parent throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationsDetailFragmentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The order of lookups fixes which id the error names. With notification_button and
            // text_date both absent, the message names notification_button.
            id = R.id.notification_address;
            MaterialTextView notificationAddress = ViewBindings.findChildViewById(rootView, id);
            if (notificationAddress == null) {
                break missingId;
            }

            id = R.id.notification_button;
            Button notificationButton = ViewBindings.findChildViewById(rootView, id);
            if (notificationButton == null) {
                break missingId;
            }

            id = R.id.notification_img_bottom;
            AppCompatImageView notificationImgBottom = ViewBindings.findChildViewById(rootView, id);
            if (notificationImgBottom == null) {
                break missingId;
            }

            id = R.id.notification_img_center;
            AppCompatImageView notificationImgCenter = ViewBindings.findChildViewById(rootView, id);
            if (notificationImgCenter == null) {
                break missingId;
            }

            id = R.id.notification_img_top;
            AppCompatImageView notificationImgTop = ViewBindings.findChildViewById(rootView, id);
            if (notificationImgTop == null) {
                break missingId;
            }

            id = R.id.notification_message;
            MaterialTextView notificationMessage = ViewBindings.findChildViewById(rootView, id);
            if (notificationMessage == null) {
                break missingId;
            }

            id = R.id.notification_subject;
            MaterialTextView notificationSubject = ViewBindings.findChildViewById(rootView, id);
            if (notificationSubject == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.text_date;
            MaterialTextView textDate = ViewBindings.findChildViewById(rootView, id);
            if (textDate == null) {
                break missingId;
            }

            // Only reached when all nine lookups returned a view, so every field receives a
            // non-null value.
            return new NotificationsDetailFragmentBinding((ConstraintLayout) rootView,
                    notificationAddress, notificationButton, notificationImgBottom,
                    notificationImgCenter, notificationImgTop, notificationMessage,
                    notificationSubject, progress, textDate);
        }
        // getResourceName gives a full name such as <package>:id/text_date for the id that failed,
        // and the message appends it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
