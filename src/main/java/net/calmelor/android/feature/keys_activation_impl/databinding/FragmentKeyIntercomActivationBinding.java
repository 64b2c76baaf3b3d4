/*
 * Gives typed access to four required child views of the intercom activation layout, whose root is
 * a LinearLayoutCompat. Both inflate overloads inflate that layout and pass the root to bind. bind
 * looks each child up by id and creates the binding. The constructor is private, so bind is the
 * only place an instance is made. A missing child stops binding with a NullPointerException naming
 * the first id not found.
 */
package net.calmelor.android.feature.keys_activation_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.keys_activation_impl.R;

public final class FragmentKeyIntercomActivationBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot, whose LinearLayoutCompat return type spares callers a
     * cast.
     */
    private final LinearLayoutCompat rootView;
    public final ImageView keysIntercomImage;
    public final MaterialTextView keysIntercomSettingText;
    public final MaterialTextView keysIntercomTitle;
    public final MaterialButton nextStepBtn;

    private FragmentKeyIntercomActivationBinding(LinearLayoutCompat rootView, ImageView keysIntercomImage, MaterialTextView keysIntercomSettingText, MaterialTextView keysIntercomTitle, MaterialButton nextStepBtn) {
        this.rootView = rootView;
        this.keysIntercomImage = keysIntercomImage;
        this.keysIntercomSettingText = keysIntercomSettingText;
        this.keysIntercomTitle = keysIntercomTitle;
        this.nextStepBtn = nextStepBtn;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    /**
     * Passes no parent, so the inflated root takes no layout params from a container.
     */
    public static FragmentKeyIntercomActivationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach set to false and adds the root itself when attachToParent is true. That
     * path needs a non-null parent, or the addView call throws a NullPointerException.
     */
    public static FragmentKeyIntercomActivationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_key_intercom_activation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentKeyIntercomActivationBinding bind(View rootView) {
        String missingId;
        // id is reassigned before each lookup, so when the nested checks stop at the first null it
        // still holds that view's id. For example, if keys_intercom_image is found but
        // keys_intercom_setting_text is not, the error names the setting text id.
        int id = R.id.keys_intercom_image;
        ImageView keysIntercomImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (keysIntercomImage != null) {
            id = R.id.keys_intercom_setting_text;
            MaterialTextView keysIntercomSettingText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (keysIntercomSettingText != null) {
                id = R.id.keys_intercom_title;
                MaterialTextView keysIntercomTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                if (keysIntercomTitle != null) {
                    id = R.id.next_step_btn;
                    MaterialButton nextStepBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                    if (nextStepBtn != null) {
                        // Once all four views are found, the root is cast to LinearLayoutCompat. A
                        // root of any other type throws ClassCastException here.
                        return new FragmentKeyIntercomActivationBinding((LinearLayoutCompat) rootView, keysIntercomImage, keysIntercomSettingText, keysIntercomTitle, nextStepBtn);
                    }
                }
            }
        }
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
