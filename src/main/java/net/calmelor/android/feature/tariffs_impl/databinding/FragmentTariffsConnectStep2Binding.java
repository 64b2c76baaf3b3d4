/*
 * Binds the second connect step, which has a ConstraintLayout root, to a progress bar and its
 * text. Both inflate overloads end in bind, and FragmentTariffsConnectBinding calls bind on its
 * progress_screen view. bind checks both ids in order and throws NullPointerException naming the
 * first one that is absent.
 */
package net.calmelor.android.feature.tariffs_impl.databinding;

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

import net.calmelor.android.feature.tariffs_impl.R;

public final class FragmentTariffsConnectStep2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A plain Android ProgressBar. Whether it shows a spinner or a determinate bar comes from the
     * layout attributes, not from this class.
     */
    @NonNull
    public final ProgressBar tariffProgress;

    @NonNull
    public final MaterialTextView tariffProgressText;

    private FragmentTariffsConnectStep2Binding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressBar tariffProgress, @NonNull MaterialTextView tariffProgressText) {
        this.rootView = rootView;
        this.tariffProgress = tariffProgress;
        this.tariffProgressText = tariffProgressText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTariffsConnectStep2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTariffsConnectStep2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater builds layout params from parent without attaching the view. When
        // attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_tariffs_connect_step_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTariffsConnectStep2Binding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.tariff_progress;
            ProgressBar tariffProgress = ViewBindings.findChildViewById(rootView, id);
            if (tariffProgress == null) {
                break missingId;
            }

            id = R.id.tariff_progress_text;
            MaterialTextView tariffProgressText = ViewBindings.findChildViewById(rootView, id);
            if (tariffProgressText == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root, so a progress_screen of another type
            // throws ClassCastException here.
            return new FragmentTariffsConnectStep2Binding((ConstraintLayout) rootView,
                    tariffProgress, tariffProgressText);
        }
        // Reports the id kept at the break, for example a name ending in id/tariff_progress_text
        // when only the text view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
