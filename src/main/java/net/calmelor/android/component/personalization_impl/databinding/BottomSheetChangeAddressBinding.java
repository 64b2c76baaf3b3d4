/*
 * Binds the change-address bottom sheet to typed fields: a ConstraintLayout root with a connect
 * text button, a RecyclerView list, a navigate button and a TopBar header. inflate builds the
 * views and passes them to bind. bind checks the four required children in a fixed order and
 * throws for the first one missing. It reads the menuList and title_divider ids from the same R
 * class as the grant-access sheet binding, so both look up the same ids.
 */
package net.calmelor.android.component.personalization_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import net.calmelor.android.component.personalization_impl.R;
import net.calmelor.library.core_common_ui.bottomsheet.TopBar;

public final class BottomSheetChangeAddressBinding implements ViewBinding {
    public final TextView buttonConnectNewAddress;
    public final RecyclerView menuList;
    public final MaterialButton navigateButton;
    private final ConstraintLayout rootView;
    public final TopBar titleDivider;

    private BottomSheetChangeAddressBinding(ConstraintLayout rootView, TextView buttonConnectNewAddress, RecyclerView menuList, MaterialButton navigateButton, TopBar titleDivider) {
        this.rootView = rootView;
        this.buttonConnectNewAddress = buttonConnectNewAddress;
        this.menuList = menuList;
        this.navigateButton = navigateButton;
        this.titleDivider = titleDivider;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static BottomSheetChangeAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BottomSheetChangeAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets it supply layout params without attaching; attaching is
        // done only in the next step when requested.
        View root = inflater.inflate(R.layout.bottom_sheet_change_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BottomSheetChangeAddressBinding bind(View rootView) {
        // Lookups run in the order button_connect_new_address, menuList, navigate_button,
        // title_divider, and id always names the one being tried. So if menuList is absent, the
        // exception reports menuList and navigate_button is never looked up.
        int id = R.id.button_connect_new_address;
        TextView buttonConnectNewAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (buttonConnectNewAddress != null) {
            id = R.id.menuList;
            RecyclerView menuList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (menuList != null) {
                id = R.id.navigate_button;
                MaterialButton navigateButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                if (navigateButton != null) {
                    id = R.id.title_divider;
                    TopBar titleDivider = (TopBar) ViewBindings.findChildViewById(rootView, id);
                    if (titleDivider != null) {
                        // rootView must be a ConstraintLayout, or this cast throws even after all
                        // four lookups succeed.
                        return new BottomSheetChangeAddressBinding((ConstraintLayout) rootView, buttonConnectNewAddress, menuList, navigateButton, titleDivider);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
