/*
 * Binds the keys_nfc_check_fragment layout to nine typed fields: a LinearLayout root holding three
 * CardView groups named key10, key16 and keyStatus, each with title and value text views. inflate
 * builds the tree and passes it to bind. bind resolves the nine ids one after another and throws
 * on the first one it cannot find. Each field is set once in the private constructor.
 */
package net.calmelor.android.feature.transport_card_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.transport_card_impl.R;

public final class KeysNfcCheckFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * key10CardView, key10Title and key10Uid are each looked up from the root. bind does not check
   * that the text views sit inside this card; it only needs every id to exist somewhere under the
   * root.
   */
  @NonNull
  public final CardView key10CardView;

  @NonNull
  public final TextView key10Title;

  @NonNull
  public final TextView key10Uid;

  @NonNull
  public final CardView key16CardView;

  @NonNull
  public final TextView key16Title;

  @NonNull
  public final TextView key16Uid;

  /**
   * keyStatus and keyStatusTitle are separate TextViews. keyStatusCardView is looked up on its own
   * in the same way.
   */
  @NonNull
  public final TextView keyStatus;

  @NonNull
  public final CardView keyStatusCardView;

  @NonNull
  public final TextView keyStatusTitle;

  private KeysNfcCheckFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CardView key10CardView, @NonNull TextView key10Title, @NonNull TextView key10Uid,
      @NonNull CardView key16CardView, @NonNull TextView key16Title, @NonNull TextView key16Uid,
      @NonNull TextView keyStatus, @NonNull CardView keyStatusCardView,
      @NonNull TextView keyStatusTitle) {
    this.rootView = rootView;
    this.key10CardView = key10CardView;
    this.key10Title = key10Title;
    this.key10Uid = key10Uid;
    this.key16CardView = key16CardView;
    this.key16Title = key16Title;
    this.key16Uid = key16Uid;
    this.keyStatus = keyStatus;
    this.keyStatusCardView = keyStatusCardView;
    this.keyStatusTitle = keyStatusTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeysNfcCheckFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is returned detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeysNfcCheckFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the LinearLayout root even when a parent is given.
    // The parent is used only for layout params until addView below.
    View root = inflater.inflate(R.layout.keys_nfc_check_fragment, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeysNfcCheckFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks from this labeled block to the throw, leaving id set to the id
    // that failed.
    missingId: {
      id = R.id.key10CardView;
      CardView key10CardView = ViewBindings.findChildViewById(rootView, id);
      if (key10CardView == null) {
        break missingId;
      }

      id = R.id.key10Title;
      TextView key10Title = ViewBindings.findChildViewById(rootView, id);
      if (key10Title == null) {
        break missingId;
      }

      id = R.id.key10Uid;
      TextView key10Uid = ViewBindings.findChildViewById(rootView, id);
      if (key10Uid == null) {
        break missingId;
      }

      id = R.id.key16CardView;
      CardView key16CardView = ViewBindings.findChildViewById(rootView, id);
      if (key16CardView == null) {
        break missingId;
      }

      id = R.id.key16Title;
      TextView key16Title = ViewBindings.findChildViewById(rootView, id);
      if (key16Title == null) {
        break missingId;
      }

      id = R.id.key16Uid;
      TextView key16Uid = ViewBindings.findChildViewById(rootView, id);
      if (key16Uid == null) {
        break missingId;
      }

      id = R.id.keyStatus;
      TextView keyStatus = ViewBindings.findChildViewById(rootView, id);
      if (keyStatus == null) {
        break missingId;
      }

      id = R.id.keyStatusCardView;
      CardView keyStatusCardView = ViewBindings.findChildViewById(rootView, id);
      if (keyStatusCardView == null) {
        break missingId;
      }

      id = R.id.keyStatusTitle;
      TextView keyStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (keyStatusTitle == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. Any other root type throws ClassCastException, but only
      // after all nine children were found.
      return new KeysNfcCheckFragmentBinding((LinearLayout) rootView, key10CardView, key10Title,
          key10Uid, key16CardView, key16Title, key16Uid, keyStatus, keyStatusCardView,
          keyStatusTitle);
    }
    // Example: if key10 and key16 views exist but keyStatus does not, id is R.id.keyStatus and the
    // exception message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
