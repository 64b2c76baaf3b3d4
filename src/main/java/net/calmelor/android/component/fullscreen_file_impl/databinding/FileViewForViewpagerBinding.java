/*
 * Gives typed access to the file_view_for_viewpager layout, whose ConstraintLayout root must hold
 * a PhotoView with ID full_screen_image and a Media3 PlayerView with ID full_screen_video. inflate
 * creates the tree and hands it to bind. bind resolves the two children in turn and either returns
 * a holder of final references or throws, naming the first ID it could not find. getRoot gives
 * back the same root that bind received.
 */
package net.calmelor.android.component.fullscreen_file_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;

import net.calmelor.android.component.fullscreen_file_impl.R;

public final class FileViewForViewpagerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PhotoView fullScreenImage;

    @NonNull
    public final PlayerView fullScreenVideo;

    private FileViewForViewpagerBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull PhotoView fullScreenImage,
            @NonNull PlayerView fullScreenVideo
    ) {
        this.rootView = rootView;
        this.fullScreenImage = fullScreenImage;
        this.fullScreenVideo = fullScreenVideo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FileViewForViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FileViewForViewpagerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attach set to false lets the parent supply layout params without adding
        // the view yet. The explicit addView below then attaches it only on request, which
        // requires parent to be non-null in that case.
        View root = inflater.inflate(R.layout.file_view_for_viewpager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static FileViewForViewpagerBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block acts as a single exit for failures. Each null result breaks out with
        // id still holding the ID that failed. For example, if the PhotoView is found but the
        // PlayerView is not, id is full_screen_video when the message is built.
        missingId:
        {
            id = R.id.full_screen_image;
            PhotoView fullScreenImage = ViewBindings.findChildViewById(rootView, id);
            if (fullScreenImage == null) {
                break missingId;
            }

            id = R.id.full_screen_video;
            PlayerView fullScreenVideo = ViewBindings.findChildViewById(rootView, id);
            if (fullScreenVideo == null) {
                break missingId;
            }

            // Reached only after both lookups return non-null views. The root cast throws a
            // ClassCastException if the layout's top element is not a ConstraintLayout.
            return new FileViewForViewpagerBinding((ConstraintLayout) rootView, fullScreenImage, fullScreenVideo);
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
