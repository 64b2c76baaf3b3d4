/*
 * Wraps the address action item layout in typed fields: a LinearLayout root holding three image
 * views, three text views and an inner LinearLayout. inflate creates the view tree and hands it to
 * bind. bind looks up each required child in turn and builds the binding only when all seven are
 * present. The private constructor makes bind the only way to get an instance, and getRoot returns
 * the same root view that bind received.
 */
package net.calmelor.android.component.personalization_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.component.personalization_impl.R;

public final class AddressActionItemBinding implements ViewBinding {
    public final LinearLayout actionLayout;
    public final ImageView checkedIcon;
    public final ImageView icon;
    public final AppCompatImageView iconEditName;
    public final MaterialTextView personalAccount;
    /**
     * Kept private and exposed only through getRoot, typed as the layout's LinearLayout root.
     */
    private final LinearLayout rootView;
    public final MaterialTextView subtitle;
    public final MaterialTextView title;

    private AddressActionItemBinding(LinearLayout rootView, LinearLayout actionLayout, ImageView checkedIcon, ImageView icon, AppCompatImageView iconEditName, MaterialTextView personalAccount, MaterialTextView subtitle, MaterialTextView title) {
        this.rootView = rootView;
        this.actionLayout = actionLayout;
        this.checkedIcon = checkedIcon;
        this.icon = icon;
        this.iconEditName = iconEditName;
        this.personalAccount = personalAccount;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static AddressActionItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AddressActionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching happens separately below, and only
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.address_action_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AddressActionItemBinding bind(View rootView) {
        // id is reassigned before each lookup, so when a lookup fails it still holds the id of the
        // first missing view. For example, if action_layout and checked_icon are found but icon is
        // not, the message names icon and the later ids are never checked.
        int id = R.id.action_layout;
        LinearLayout actionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (actionLayout != null) {
            id = R.id.checked_icon;
            ImageView checkedIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (checkedIcon != null) {
                id = R.id.icon;
                ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (icon != null) {
                    id = R.id.icon_edit_name;
                    AppCompatImageView iconEditName = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                    if (iconEditName != null) {
                        id = R.id.personal_account;
                        MaterialTextView personalAccount = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                        if (personalAccount != null) {
                            id = R.id.subtitle;
                            MaterialTextView subtitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                            if (subtitle != null) {
                                id = R.id.title;
                                MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                                if (title != null) {
                                    // Casting rootView to LinearLayout means a root of another
                                    // type throws ClassCastException even when every child was
                                    // found.
                                    return new AddressActionItemBinding((LinearLayout) rootView, actionLayout, checkedIcon, icon, iconEditName, personalAccount, subtitle, title);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The resource name of the first missing id becomes part of the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
