/*
 * Binds the tariff connect layout, which has a ConstraintLayout root, to a ViewFlipper and to four
 * nested step bindings, one for each included screen. Both inflate overloads end in bind. bind
 * finds each included screen by id, passes it to that step's own bind, and throws
 * NullPointerException naming the first id it cannot find. Any nested bind can throw first for a
 * view missing inside its own screen.
 */
package net.calmelor.android.feature.tariffs_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.tariffs_impl.R;

public final class FragmentTariffsConnectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Built from the connect_screen view with the Step4 binding. Field names do not follow step
     * numbers: progressScreen uses Step2, resultScreen Step3 and startScreen Step1.
     */
    @NonNull
    public final FragmentTariffsConnectStep4Binding connectScreen;

    /**
     * A ViewFlipper shows one child at a time, so which screen is visible is chosen through this
     * view rather than through the step bindings.
     */
    @NonNull
    public final ViewFlipper connectScreens;

    @NonNull
    public final FragmentTariffsConnectStep2Binding progressScreen;

    @NonNull
    public final FragmentTariffsConnectStep3Binding resultScreen;

    @NonNull
    public final FragmentTariffsConnectStep1Binding startScreen;

    private FragmentTariffsConnectBinding(@NonNull ConstraintLayout rootView,
            @NonNull FragmentTariffsConnectStep4Binding connectScreen,
            @NonNull ViewFlipper connectScreens,
            @NonNull FragmentTariffsConnectStep2Binding progressScreen,
            @NonNull FragmentTariffsConnectStep3Binding resultScreen,
            @NonNull FragmentTariffsConnectStep1Binding startScreen) {
        this.rootView = rootView;
        this.connectScreen = connectScreen;
        this.connectScreens = connectScreens;
        this.progressScreen = progressScreen;
        this.resultScreen = resultScreen;
        this.startScreen = startScreen;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTariffsConnectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTariffsConnectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater builds layout params from parent without attaching the view. It is added by
        // hand only when attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_tariffs_connect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTariffsConnectBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // Lookups run in id order (connect_screen, connect_screens, progress_screen,
            // result_screen, start_screen), not step order. When several views are missing, the
            // error names the first of them in this sequence.
            id = R.id.connect_screen;
            View connectScreen = ViewBindings.findChildViewById(rootView, id);
            if (connectScreen == null) {
                break missingId;
            }
            FragmentTariffsConnectStep4Binding binding_connectScreen = FragmentTariffsConnectStep4Binding.bind(connectScreen);

            id = R.id.connect_screens;
            ViewFlipper connectScreens = ViewBindings.findChildViewById(rootView, id);
            if (connectScreens == null) {
                break missingId;
            }

            id = R.id.progress_screen;
            View progressScreen = ViewBindings.findChildViewById(rootView, id);
            if (progressScreen == null) {
                break missingId;
            }
            FragmentTariffsConnectStep2Binding binding_progressScreen = FragmentTariffsConnectStep2Binding.bind(progressScreen);

            id = R.id.result_screen;
            View resultScreen = ViewBindings.findChildViewById(rootView, id);
            if (resultScreen == null) {
                break missingId;
            }
            FragmentTariffsConnectStep3Binding binding_resultScreen = FragmentTariffsConnectStep3Binding.bind(resultScreen);

            id = R.id.start_screen;
            View startScreen = ViewBindings.findChildViewById(rootView, id);
            if (startScreen == null) {
                break missingId;
            }
            // Step1's bind casts start_screen to a ConstraintLayout and binds a nested tariff info
            // block inside it, so this last call can still throw for views missing deeper in the
            // tree.
            FragmentTariffsConnectStep1Binding binding_startScreen = FragmentTariffsConnectStep1Binding.bind(startScreen);

            return new FragmentTariffsConnectBinding((ConstraintLayout) rootView, binding_connectScreen, connectScreens, binding_progressScreen, binding_resultScreen, binding_startScreen);
        }
        // Converts the id kept at the break into a package:id/name string, for example one ending
        // in id/start_screen.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
