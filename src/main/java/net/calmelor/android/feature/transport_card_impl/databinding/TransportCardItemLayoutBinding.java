/*
 * Binds the transport_card_item_layout to typed fields: a ConstraintLayout root with seven
 * required children, namely four TextViews, two ImageViews and a Barrier. The inflate methods
 * create the layout and pass its root to bind. Only bind looks up the children, in the order
 * balance_text, ic_button_go_to_details, item_icon, last_use_text, name_barrier, name_text and
 * number_text. It either returns a fully populated binding or throws, naming the first id it could
 * not find.
 */
package net.calmelor.android.feature.transport_card_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.transport_card_impl.R;

public final class TransportCardItemLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView balanceText;

    @NonNull
    public final ImageView icButtonGoToDetails;

    @NonNull
    public final ImageView itemIcon;

    @NonNull
    public final TextView lastUseText;

    @NonNull
    public final Barrier nameBarrier;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView numberText;

    private TransportCardItemLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView balanceText, @NonNull ImageView icButtonGoToDetails,
            @NonNull ImageView itemIcon, @NonNull TextView lastUseText,
            @NonNull Barrier nameBarrier, @NonNull TextView nameText, @NonNull TextView numberText) {
        this.rootView = rootView;
        this.balanceText = balanceText;
        this.icButtonGoToDetails = icButtonGoToDetails;
        this.itemIcon = itemIcon;
        this.lastUseText = lastUseText;
        this.nameBarrier = nameBarrier;
        this.nameText = nameText;
        this.numberText = numberText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TransportCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TransportCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed whatever attachToParent says, so that bind always receives the inflated
        // root itself. If the inflater attached the view, it would return the parent instead, and
        // bind would cast that to ConstraintLayout.
        View root = inflater.inflate(R.layout.transport_card_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TransportCardItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path while id still
        // holds the id that failed. If balance_text and number_text were both absent, only
        // R.id.balance_text is reported, because it is checked first.
        missingId: {
            id = R.id.balance_text;
            TextView balanceText = ViewBindings.findChildViewById(rootView, id);
            if (balanceText == null) {
                break missingId;
            }

            id = R.id.ic_button_go_to_details;
            ImageView icButtonGoToDetails = ViewBindings.findChildViewById(rootView, id);
            if (icButtonGoToDetails == null) {
                break missingId;
            }

            id = R.id.item_icon;
            ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
            if (itemIcon == null) {
                break missingId;
            }

            id = R.id.last_use_text;
            TextView lastUseText = ViewBindings.findChildViewById(rootView, id);
            if (lastUseText == null) {
                break missingId;
            }

            id = R.id.name_barrier;
            Barrier nameBarrier = ViewBindings.findChildViewById(rootView, id);
            if (nameBarrier == null) {
                break missingId;
            }

            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.number_text;
            TextView numberText = ViewBindings.findChildViewById(rootView, id);
            if (numberText == null) {
                break missingId;
            }

            // Only reached when all seven lookups succeeded, so the constructor never sees a null
            // view; the root cast still requires a ConstraintLayout.
            return new TransportCardItemLayoutBinding((ConstraintLayout) rootView, balanceText,
                    icButtonGoToDetails, itemIcon, lastUseText, nameBarrier, nameText, numberText);
        }
        // getResourceName gives the package, type and entry of the id, so the message is readable
        // rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
