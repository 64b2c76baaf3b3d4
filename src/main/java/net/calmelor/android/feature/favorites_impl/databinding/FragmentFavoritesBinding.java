/*
 * Binds the fragment_favorites layout to six typed view fields. Both inflate overloads inflate the
 * layout with attaching deferred, then call bind. bind looks up each child by id in field order
 * and passes them, with the cast root, to the private constructor. If any lookup comes back null,
 * bind throws a NullPointerException carrying that id's resource name, so a returned binding never
 * has a null field.
 */
package net.calmelor.android.feature.favorites_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import net.calmelor.android.feature.favorites_impl.R;

public final class FragmentFavoritesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton editFavorite;

    @NonNull
    public final RecyclerView fakeFavorites;

    @NonNull
    public final RecyclerView favorites;

    @NonNull
    public final TextView labelFavorite;

    @NonNull
    public final View separator;

    @NonNull
    public final ShimmerFrameLayout shimmerHolder;

    /**
     * Private: only bind creates instances, after checking each looked-up view.
     */
    private FragmentFavoritesBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ImageButton editFavorite, @NonNull RecyclerView fakeFavorites,
                                     @NonNull RecyclerView favorites, @NonNull TextView labelFavorite,
                                     @NonNull View separator, @NonNull ShimmerFrameLayout shimmerHolder) {
        this.rootView = rootView;
        this.editFavorite = editFavorite;
        this.fakeFavorites = fakeFavorites;
        this.favorites = favorites;
        this.labelFavorite = labelFavorite;
        this.separator = separator;
        this.shimmerHolder = shimmerHolder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root is not attached and gets no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attachToParent is true, so the inflater never attaches; parent
        // is used only to build the root's LayoutParams.
        View root = inflater.inflate(R.layout.fragment_favorites, parent, false);
        // With attachToParent true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFavoritesBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every failed lookup breaks out of this block, skipping the constructor call, and id
        // still holds the value set just before that lookup. For instance, if editFavorite and
        // separator are both missing, the break happens at editFavorite and only it is reported.
        missingId:
        {
            id = R.id.editFavorite;
            ImageButton editFavorite = ViewBindings.findChildViewById(rootView, id);
            if (editFavorite == null) {
                break missingId;
            }

            id = R.id.fakeFavorites;
            RecyclerView fakeFavorites = ViewBindings.findChildViewById(rootView, id);
            if (fakeFavorites == null) {
                break missingId;
            }

            id = R.id.favorites;
            RecyclerView favorites = ViewBindings.findChildViewById(rootView, id);
            if (favorites == null) {
                break missingId;
            }

            id = R.id.labelFavorite;
            TextView labelFavorite = ViewBindings.findChildViewById(rootView, id);
            if (labelFavorite == null) {
                break missingId;
            }

            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.shimmerHolder;
            ShimmerFrameLayout shimmerHolder = ViewBindings.findChildViewById(rootView, id);
            if (shimmerHolder == null) {
                break missingId;
            }

            // The cast happens only after all six lookups succeed, so a root that is not a
            // ConstraintLayout fails here with ClassCastException.
            return new FragmentFavoritesBinding((ConstraintLayout) rootView, editFavorite, fakeFavorites,
                    favorites, labelFavorite, separator, shimmerHolder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
