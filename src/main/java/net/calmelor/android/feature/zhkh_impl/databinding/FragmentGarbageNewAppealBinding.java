/*
 * Binds the views of the fragment_garbage_new_appeal layout, whose root is a ScrollView, to typed
 * final fields so callers reach them without doing their own lookups. Either inflate overload
 * builds the view tree and hands its root to bind. bind looks up twenty child ids in a fixed order
 * and passes the results to the private constructor. The photo section is not held as a View but
 * wrapped in its own GarbageNewAppealAddingPhotoLayoutBinding. An instance exists only if every
 * lookup succeeded; otherwise bind throws a NullPointerException naming the first id it could not
 * find.
 */
package net.calmelor.android.feature.zhkh_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.zhkh_impl.R;
import net.calmelor.materialbanner.BannerLayout;

public final class FragmentGarbageNewAppealBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; bind casts the incoming view to
   * ScrollView, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RadioButton dumpRadioBtn;

  @NonNull
  public final CheckBox garbageAgreement;

  @NonNull
  public final MaterialTextView garbageAgreementTitle;

  @NonNull
  public final MaterialButton garbageBtnSend;

  @NonNull
  public final MaterialTextView garbageContactDataTitle;

  @NonNull
  public final TextInputEditText garbageFio;

  @NonNull
  public final FrameLayout garbageMap;

  /**
   * Holds a binding object for the photo section rather than a View; the views inside that section
   * are reached through this object's own fields.
   */
  @NonNull
  public final GarbageNewAppealAddingPhotoLayoutBinding garbageNewAppealAddingPhotosLayout;

  @NonNull
  public final BannerLayout garbageNewAppealBanner;

  @NonNull
  public final EditText garbageNewAppealCommentDescription;

  @NonNull
  public final MaterialTextView garbageNewAppealCommentTitle;

  @NonNull
  public final RadioGroup garbageNewAppealSubject;

  @NonNull
  public final MaterialTextView garbageNewAppealSubjectTitle;

  @NonNull
  public final TextInputEditText garbagePhoneNumber;

  @NonNull
  public final ProgressBar garbageProgressBar;

  @NonNull
  public final MaterialTextView mapCoordinates;

  @NonNull
  public final MaterialTextView mapTitle;

  @NonNull
  public final MaterialTextView noInternetMessage;

  @NonNull
  public final RadioButton tkoRadioBtn;

  @NonNull
  public final RadioButton trashRadioBtn;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores the references.
   */
  private FragmentGarbageNewAppealBinding(@NonNull ScrollView rootView,
      @NonNull RadioButton dumpRadioBtn, @NonNull CheckBox garbageAgreement,
      @NonNull MaterialTextView garbageAgreementTitle, @NonNull MaterialButton garbageBtnSend,
      @NonNull MaterialTextView garbageContactDataTitle, @NonNull TextInputEditText garbageFio,
      @NonNull FrameLayout garbageMap,
      @NonNull GarbageNewAppealAddingPhotoLayoutBinding garbageNewAppealAddingPhotosLayout,
      @NonNull BannerLayout garbageNewAppealBanner,
      @NonNull EditText garbageNewAppealCommentDescription,
      @NonNull MaterialTextView garbageNewAppealCommentTitle,
      @NonNull RadioGroup garbageNewAppealSubject,
      @NonNull MaterialTextView garbageNewAppealSubjectTitle,
      @NonNull TextInputEditText garbagePhoneNumber, @NonNull ProgressBar garbageProgressBar,
      @NonNull MaterialTextView mapCoordinates, @NonNull MaterialTextView mapTitle,
      @NonNull MaterialTextView noInternetMessage, @NonNull RadioButton tkoRadioBtn,
      @NonNull RadioButton trashRadioBtn) {
    this.rootView = rootView;
    this.dumpRadioBtn = dumpRadioBtn;
    this.garbageAgreement = garbageAgreement;
    this.garbageAgreementTitle = garbageAgreementTitle;
    this.garbageBtnSend = garbageBtnSend;
    this.garbageContactDataTitle = garbageContactDataTitle;
    this.garbageFio = garbageFio;
    this.garbageMap = garbageMap;
    this.garbageNewAppealAddingPhotosLayout = garbageNewAppealAddingPhotosLayout;
    this.garbageNewAppealBanner = garbageNewAppealBanner;
    this.garbageNewAppealCommentDescription = garbageNewAppealCommentDescription;
    this.garbageNewAppealCommentTitle = garbageNewAppealCommentTitle;
    this.garbageNewAppealSubject = garbageNewAppealSubject;
    this.garbageNewAppealSubjectTitle = garbageNewAppealSubjectTitle;
    this.garbagePhoneNumber = garbagePhoneNumber;
    this.garbageProgressBar = garbageProgressBar;
    this.mapCoordinates = mapCoordinates;
    this.mapTitle = mapTitle;
    this.noInternetMessage = noInternetMessage;
    this.tkoRadioBtn = tkoRadioBtn;
    this.trashRadioBtn = trashRadioBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView given to bind, typed more narrowly than the View that
    // ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static FragmentGarbageNewAppealBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout params from the XML are not resolved against any container
    // and nothing is attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGarbageNewAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // that match parent's type without adding the view; attaching is done separately just below.
    View root = inflater.inflate(R.layout.fragment_garbage_new_appeal, parent, false);
    // parent is only dereferenced on this branch, so a null parent works only together with
    // attachToParent false.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so when a required view is missing the exception is
    // thrown while root is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static FragmentGarbageNewAppealBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.dumpRadioBtn;
      // findChildViewById searches the views below rootView, not rootView itself, and yields null
      // when the id is absent; each null check below relies on that.
      RadioButton dumpRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (dumpRadioBtn == null) {
        break missingId;
      }

      id = R.id.garbageAgreement;
      CheckBox garbageAgreement = ViewBindings.findChildViewById(rootView, id);
      if (garbageAgreement == null) {
        break missingId;
      }

      id = R.id.garbageAgreementTitle;
      MaterialTextView garbageAgreementTitle = ViewBindings.findChildViewById(rootView, id);
      if (garbageAgreementTitle == null) {
        break missingId;
      }

      id = R.id.garbageBtnSend;
      MaterialButton garbageBtnSend = ViewBindings.findChildViewById(rootView, id);
      if (garbageBtnSend == null) {
        break missingId;
      }

      id = R.id.garbageContactDataTitle;
      MaterialTextView garbageContactDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (garbageContactDataTitle == null) {
        break missingId;
      }

      id = R.id.garbageFio;
      TextInputEditText garbageFio = ViewBindings.findChildViewById(rootView, id);
      if (garbageFio == null) {
        break missingId;
      }

      id = R.id.garbageMap;
      FrameLayout garbageMap = ViewBindings.findChildViewById(rootView, id);
      if (garbageMap == null) {
        break missingId;
      }

      id = R.id.garbageNewAppealAddingPhotosLayout;
      // Looked up as a plain View because the typed wrapper is built from it on the next step.
      View garbageNewAppealAddingPhotosLayout = ViewBindings.findChildViewById(rootView, id);
      if (garbageNewAppealAddingPhotosLayout == null) {
        break missingId;
      }
      // The wrapper is built from the found subtree alone, and the constructor receives this
      // wrapper instead of the raw View.
      GarbageNewAppealAddingPhotoLayoutBinding binding_garbageNewAppealAddingPhotosLayout = GarbageNewAppealAddingPhotoLayoutBinding.bind(garbageNewAppealAddingPhotosLayout);

      id = R.id.garbageNewAppealBanner;
      BannerLayout garbageNewAppealBanner = ViewBindings.findChildViewById(rootView, id);
      if (garbageNewAppealBanner == null) {
        break missingId;
      }

      id = R.id.garbageNewAppealCommentDescription;
      EditText garbageNewAppealCommentDescription = ViewBindings.findChildViewById(rootView, id);
      if (garbageNewAppealCommentDescription == null) {
        break missingId;
      }

      id = R.id.garbageNewAppealCommentTitle;
      MaterialTextView garbageNewAppealCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (garbageNewAppealCommentTitle == null) {
        break missingId;
      }

      id = R.id.garbageNewAppealSubject;
      RadioGroup garbageNewAppealSubject = ViewBindings.findChildViewById(rootView, id);
      if (garbageNewAppealSubject == null) {
        break missingId;
      }

      id = R.id.garbageNewAppealSubjectTitle;
      MaterialTextView garbageNewAppealSubjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (garbageNewAppealSubjectTitle == null) {
        break missingId;
      }

      id = R.id.garbagePhoneNumber;
      TextInputEditText garbagePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (garbagePhoneNumber == null) {
        break missingId;
      }

      id = R.id.garbageProgressBar;
      ProgressBar garbageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (garbageProgressBar == null) {
        break missingId;
      }

      id = R.id.mapCoordinates;
      MaterialTextView mapCoordinates = ViewBindings.findChildViewById(rootView, id);
      if (mapCoordinates == null) {
        break missingId;
      }

      id = R.id.mapTitle;
      MaterialTextView mapTitle = ViewBindings.findChildViewById(rootView, id);
      if (mapTitle == null) {
        break missingId;
      }

      id = R.id.noInternetMessage;
      MaterialTextView noInternetMessage = ViewBindings.findChildViewById(rootView, id);
      if (noInternetMessage == null) {
        break missingId;
      }

      id = R.id.tkoRadioBtn;
      RadioButton tkoRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (tkoRadioBtn == null) {
        break missingId;
      }

      id = R.id.trashRadioBtn;
      RadioButton trashRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (trashRadioBtn == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null; the ScrollView cast happens here,
      // after every id was found.
      return new FragmentGarbageNewAppealBinding((ScrollView) rootView, dumpRadioBtn,
          garbageAgreement, garbageAgreementTitle, garbageBtnSend, garbageContactDataTitle,
          garbageFio, garbageMap, binding_garbageNewAppealAddingPhotosLayout,
          garbageNewAppealBanner, garbageNewAppealCommentDescription, garbageNewAppealCommentTitle,
          garbageNewAppealSubject, garbageNewAppealSubjectTitle, garbagePhoneNumber,
          garbageProgressBar, mapCoordinates, mapTitle, noInternetMessage, tkoRadioBtn,
          trashRadioBtn);
    }
    // Runs only after a break, when id still holds the value set just before the failed check.
    // Example: if dumpRadioBtn and garbageAgreement are found but garbageAgreementTitle is not, id
    // is R.id.garbageAgreementTitle and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
