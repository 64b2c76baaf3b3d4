/*
 * Binds the first connect step, which has a ConstraintLayout root, to its button, description
 * text, divider view and a nested tariff info binding. Both inflate overloads end in bind, and
 * FragmentTariffsConnectBinding calls bind on its start_screen view. bind checks the ids in a
 * fixed order and throws NullPointerException naming the first one that is absent.
 */
package net.calmelor.android.feature.tariffs_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.tariffs_impl.R;

public final class FragmentTariffsConnectStep1Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton connectButton;

    @NonNull
    public final MaterialTextView description;

    /**
     * Typed only as View, so any widget with the id devider satisfies the lookup.
     */
    @NonNull
    public final View devider;

    /**
     * Built from the tariff_info view inside this step, which must be a ShimmerFrameLayout because
     * the nested bind casts its root.
     */
    @NonNull
    public final FragmentTariffInfoBinding tariffInfo;

    private FragmentTariffsConnectStep1Binding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton connectButton, @NonNull MaterialTextView description,
            @NonNull View devider, @NonNull FragmentTariffInfoBinding tariffInfo) {
        this.rootView = rootView;
        this.connectButton = connectButton;
        this.description = description;
        this.devider = devider;
        this.tariffInfo = tariffInfo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTariffsConnectStep1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTariffsConnectStep1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater builds layout params from parent without attaching the view. A true
        // attachToParent needs a non-null parent for the addView call.
        View root = inflater.inflate(R.layout.fragment_tariffs_connect_step_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTariffsConnectStep1Binding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.connect_button;
            MaterialButton connectButton = ViewBindings.findChildViewById(rootView, id);
            if (connectButton == null) {
                break missingId;
            }

            id = R.id.description;
            MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.devider;
            View devider = ViewBindings.findChildViewById(rootView, id);
            if (devider == null) {
                break missingId;
            }

            id = R.id.tariff_info;
            View tariffInfo = ViewBindings.findChildViewById(rootView, id);
            if (tariffInfo == null) {
                break missingId;
            }
            // Runs last, so the three simpler lookups above are already satisfied. Any failure
            // from here comes from the tariff info layout's own ids or from its root cast.
            FragmentTariffInfoBinding binding_tariffInfo = FragmentTariffInfoBinding.bind(tariffInfo);

            // The cast requires the root passed in, such as start_screen, to be a
            // ConstraintLayout; otherwise it throws ClassCastException.
            return new FragmentTariffsConnectStep1Binding((ConstraintLayout) rootView, connectButton,
                    description, devider, binding_tariffInfo);
        }
        // Reports the id kept at the break as a package:id/name string, for example one ending in
        // id/connect_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
