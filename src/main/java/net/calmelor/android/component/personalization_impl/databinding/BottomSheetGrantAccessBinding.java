/*
 * Binds the grant-access bottom sheet to typed fields: a LinearLayout root with a MaterialButton,
 * a RecyclerView and a TopBar header. Either inflate overload creates the view tree and ends in
 * bind. bind requires all three children and otherwise throws, naming the first absent id.
 */
package net.calmelor.android.component.personalization_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import net.calmelor.android.component.personalization_impl.R;
import net.calmelor.library.core_common_ui.bottomsheet.TopBar;

public final class BottomSheetGrantAccessBinding implements ViewBinding {
    public final MaterialButton grandAccessButton;
    public final RecyclerView menuList;
    private final LinearLayout rootView;
    public final TopBar titleDivider;

    private BottomSheetGrantAccessBinding(LinearLayout rootView, MaterialButton grandAccessButton, RecyclerView menuList, TopBar titleDivider) {
        this.rootView = rootView;
        this.grandAccessButton = grandAccessButton;
        this.menuList = menuList;
        this.titleDivider = titleDivider;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static BottomSheetGrantAccessBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflated root gets no container layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    public static BottomSheetGrantAccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_grant_access, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BottomSheetGrantAccessBinding bind(View rootView) {
        // The order is grand_access_button, menuList, title_divider. If the button is missing, id
        // still holds its id and the other two lookups are skipped.
        int id = R.id.grand_access_button;
        MaterialButton grandAccessButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (grandAccessButton != null) {
            id = R.id.menuList;
            RecyclerView menuList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (menuList != null) {
                id = R.id.title_divider;
                TopBar titleDivider = (TopBar) ViewBindings.findChildViewById(rootView, id);
                if (titleDivider != null) {
                    // The root is cast to LinearLayout, and getRoot later returns this same
                    // object.
                    return new BottomSheetGrantAccessBinding((LinearLayout) rootView, grandAccessButton, menuList, titleDivider);
                }
            }
        }
        // getResourceName expands the int id into a readable name for the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
