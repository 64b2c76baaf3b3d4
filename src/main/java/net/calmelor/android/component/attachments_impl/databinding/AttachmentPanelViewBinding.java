/*
 * Gives typed access to the views of attachment_panel_view. Both inflate overloads create the view
 * tree and pass its root to bind. bind looks up the add button and then the list by id, and builds
 * the binding only when both are found. It casts the root to LinearLayout, so the layout's root
 * must be one, or the cast throws ClassCastException. getRoot returns that same root, and the two
 * public fields hold the found children.
 */
package net.calmelor.android.component.attachments_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.component.attachments_impl.R;

/**
 * A view binding for the {@code attachment_panel_view.xml} resource.
 */
@SuppressWarnings("all")
public final class AttachmentPanelViewBinding implements ViewBinding {

    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageButton addAttachmentBtn;

    @NonNull
    public final RecyclerView attachmentsListView;

    private AttachmentPanelViewBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageButton addAttachmentBtn,
            @NonNull RecyclerView attachmentsListView) {
        this.rootView = rootView;
        this.addAttachmentBtn = addAttachmentBtn;
        this.attachmentsListView = attachmentsListView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AttachmentPanelViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the layout's root gets no layout
        // parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AttachmentPanelViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and calling addView by hand keeps root as the inflated layout rather than
        // the parent. A true attachToParent needs a non-null parent, because addView is called on
        // it.
        View root = inflater.inflate(R.layout.attachment_panel_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AttachmentPanelViewBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets either failed lookup skip the constructor and reach one shared
        // error path, with id still holding the id that failed. The lookups run in order, so if
        // both views are missing, the add button is the one reported.
        missingId: {
            id = R.id.add_attachment_btn;
            AppCompatImageButton addAttachmentBtn = ViewBindings.findChildViewById(rootView, id);
            if (addAttachmentBtn == null) {
                break missingId;
            }

            id = R.id.attachments_list_view;
            RecyclerView attachmentsListView = ViewBindings.findChildViewById(rootView, id);
            if (attachmentsListView == null) {
                break missingId;
            }

            return new AttachmentPanelViewBinding((LinearLayout) rootView, addAttachmentBtn,
                    attachmentsListView);
        }
        // getResourceName turns the numeric id into its resource name for the exception message.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
