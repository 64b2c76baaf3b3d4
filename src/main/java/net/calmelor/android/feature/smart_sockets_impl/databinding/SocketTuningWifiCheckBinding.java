/*
 * Binds the socket_tuning_wifi_check layout. It either inflates the layout or takes an already
 * inflated root, looks up a progress bar and its text by id, and keeps them in final fields beside
 * the ConstraintLayout root. Both inflate overloads end in bind, so every instance goes through
 * the same lookup. A missing child stops construction with an exception naming its id.
 */
package net.calmelor.android.feature.smart_sockets_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.smart_sockets_impl.R;

public final class SocketTuningWifiCheckBinding implements ViewBinding {
    /**
     * Kept private; callers reach it through getRoot, whose return type is narrowed to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar tuningProgress;

    @NonNull
    public final MaterialTextView tuningProgressText;

    private SocketTuningWifiCheckBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressBar tuningProgress, @NonNull MaterialTextView tuningProgressText) {
        this.rootView = rootView;
        this.tuningProgress = tuningProgress;
        this.tuningProgressText = tuningProgressText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SocketTuningWifiCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with parent so its layout parameters apply, but never lets the inflater attach;
     * attachment is done by hand afterwards. When attachToParent is true, parent must be non-null,
     * because addView is called on it.
     */
    @NonNull
    public static SocketTuningWifiCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.socket_tuning_wifi_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SocketTuningWifiCheckBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported in the exception below.
        int id;
        missingId: {
            id = R.id.tuningProgress;
            ProgressBar tuningProgress = ViewBindings.findChildViewById(rootView, id);
            if (tuningProgress == null) {
                break missingId;
            }

            id = R.id.tuningProgressText;
            MaterialTextView tuningProgressText = ViewBindings.findChildViewById(rootView, id);
            if (tuningProgressText == null) {
                break missingId;
            }

            // The cast requires the bound root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new SocketTuningWifiCheckBinding((ConstraintLayout) rootView, tuningProgress,
                    tuningProgressText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
