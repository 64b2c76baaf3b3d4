/*
 * Wraps the inflated settings layout so callers get typed references to its twenty views without
 * repeated lookups. The inflate overloads build the view tree from the fragment_settings layout
 * and pass its root to bind. Bind finds every required child by ID and hands them all to the
 * private constructor. Once bind returns, each public field holds a non-null view, and getRoot
 * returns the same NestedScrollView that was bound. If any child is absent, no instance is made
 * and bind throws instead.
 */
package net.calmelor.android.feature.for_developers_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.for_developers_impl.R;

/**
 * Implements ViewBinding so code that only knows that interface can still reach the root through
 * getRoot.
 */
public final class FragmentSettingsBinding implements ViewBinding {
	/**
	 * Root of the bound tree, kept private and exposed through getRoot; bind casts the view it is
	 * given to this type, so a root of any other type fails with ClassCastException.
	 */
	@NonNull
	private final NestedScrollView rootView;

	/**
	 * The text views from here to aboutUserPushToken each match the snake-case ID of the same name
	 * and are never null once bind succeeds.
	 */
	@NonNull
	public final MaterialTextView aboutApp;

	@NonNull
	public final MaterialTextView aboutAppLabel;

	@NonNull
	public final MaterialTextView aboutDevice;

	@NonNull
	public final MaterialTextView aboutDeviceLabel;

	@NonNull
	public final MaterialTextView aboutTdcrmToken;

	@NonNull
	public final MaterialTextView aboutUserBearerToken;

	@NonNull
	public final MaterialTextView aboutUserId;

	@NonNull
	public final MaterialTextView aboutUserLabel;

	@NonNull
	public final MaterialTextView aboutUserPushToken;

	/**
	 * These image buttons for copy actions are each found by their copy_ ID; the binding only
	 * holds them and sets no listeners.
	 */
	@NonNull
	public final ImageButton copyAppInfo;

	@NonNull
	public final ImageButton copyBearerToken;

	@NonNull
	public final ImageButton copyDeviceInfo;

	@NonNull
	public final ImageButton copyPushToken;

	@NonNull
	public final ImageButton copyTdcrmToken;

	@NonNull
	public final ImageButton copyUserid;

	/**
	 * A ConstraintLayout Group, whose visibility setting applies to the views it references in the
	 * layout.
	 */
	@NonNull
	public final Group hostGroup;

	@NonNull
	public final MaterialTextView hostLabel;

	@NonNull
	public final Spinner hostSpinner;

	@NonNull
	public final MaterialButton reauth;

	@NonNull
	public final MaterialTextView reauthLabel;

	/**
	 * Only bind calls this constructor, and its parameter order must match the argument order at
	 * that call; many parameters share a type, so a swap would still compile but wire the wrong
	 * view.
	 */
	private FragmentSettingsBinding(@NonNull NestedScrollView rootView,
			@NonNull MaterialTextView aboutApp, @NonNull MaterialTextView aboutAppLabel,
			@NonNull MaterialTextView aboutDevice, @NonNull MaterialTextView aboutDeviceLabel,
			@NonNull MaterialTextView aboutTdcrmToken, @NonNull MaterialTextView aboutUserBearerToken,
			@NonNull MaterialTextView aboutUserId, @NonNull MaterialTextView aboutUserLabel,
			@NonNull MaterialTextView aboutUserPushToken, @NonNull ImageButton copyAppInfo,
			@NonNull ImageButton copyBearerToken, @NonNull ImageButton copyDeviceInfo,
			@NonNull ImageButton copyPushToken, @NonNull ImageButton copyTdcrmToken,
			@NonNull ImageButton copyUserid, @NonNull Group hostGroup,
			@NonNull MaterialTextView hostLabel, @NonNull Spinner hostSpinner,
			@NonNull MaterialButton reauth, @NonNull MaterialTextView reauthLabel) {
		this.rootView = rootView;
		this.aboutApp = aboutApp;
		this.aboutAppLabel = aboutAppLabel;
		this.aboutDevice = aboutDevice;
		this.aboutDeviceLabel = aboutDeviceLabel;
		this.aboutTdcrmToken = aboutTdcrmToken;
		this.aboutUserBearerToken = aboutUserBearerToken;
		this.aboutUserId = aboutUserId;
		this.aboutUserLabel = aboutUserLabel;
		this.aboutUserPushToken = aboutUserPushToken;
		this.copyAppInfo = copyAppInfo;
		this.copyBearerToken = copyBearerToken;
		this.copyDeviceInfo = copyDeviceInfo;
		this.copyPushToken = copyPushToken;
		this.copyTdcrmToken = copyTdcrmToken;
		this.copyUserid = copyUserid;
		this.hostGroup = hostGroup;
		this.hostLabel = hostLabel;
		this.hostSpinner = hostSpinner;
		this.reauth = reauth;
		this.reauthLabel = reauthLabel;
	}

	@Override
	@NonNull
	public NestedScrollView getRoot() {
		return rootView;
	}

	/**
	 * Inflates with no parent and without attaching, so the root gets no layout params from a
	 * container.
	 */
	@NonNull
	public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Always inflates unattached, so the call returns the layout root itself rather than the
		// parent, which is what bind needs; attaching is then done by hand.
		View root = inflater.inflate(R.layout.fragment_settings, parent, false);
		// When attachToParent is true, parent must be non-null, because the add has no null check.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentSettingsBinding bind(@NonNull View rootView) {
		// Each required view is looked up in turn; the first missing one ends in an exception naming its ID.
		int id;
		// Any break jumps past the return to the error lines, with id still holding the ID that
		// failed; for example, if about_app and about_app_label are found but about_device is not,
		// id is R.id.about_device when the block exits.
		missingId: {
			id = R.id.about_app;
			MaterialTextView aboutApp = ViewBindings.findChildViewById(rootView, id);
			if (aboutApp == null) {
				break missingId;
			}

			id = R.id.about_app_label;
			MaterialTextView aboutAppLabel = ViewBindings.findChildViewById(rootView, id);
			if (aboutAppLabel == null) {
				break missingId;
			}

			id = R.id.about_device;
			MaterialTextView aboutDevice = ViewBindings.findChildViewById(rootView, id);
			if (aboutDevice == null) {
				break missingId;
			}

			id = R.id.about_device_label;
			MaterialTextView aboutDeviceLabel = ViewBindings.findChildViewById(rootView, id);
			if (aboutDeviceLabel == null) {
				break missingId;
			}

			id = R.id.about_tdcrm_token;
			MaterialTextView aboutTdcrmToken = ViewBindings.findChildViewById(rootView, id);
			if (aboutTdcrmToken == null) {
				break missingId;
			}

			id = R.id.about_user_bearer_token;
			MaterialTextView aboutUserBearerToken = ViewBindings.findChildViewById(rootView, id);
			if (aboutUserBearerToken == null) {
				break missingId;
			}

			id = R.id.about_user_id;
			MaterialTextView aboutUserId = ViewBindings.findChildViewById(rootView, id);
			if (aboutUserId == null) {
				break missingId;
			}

			id = R.id.about_user_label;
			MaterialTextView aboutUserLabel = ViewBindings.findChildViewById(rootView, id);
			if (aboutUserLabel == null) {
				break missingId;
			}

			id = R.id.about_user_push_token;
			MaterialTextView aboutUserPushToken = ViewBindings.findChildViewById(rootView, id);
			if (aboutUserPushToken == null) {
				break missingId;
			}

			id = R.id.copy_app_info;
			ImageButton copyAppInfo = ViewBindings.findChildViewById(rootView, id);
			if (copyAppInfo == null) {
				break missingId;
			}

			id = R.id.copy_bearer_token;
			ImageButton copyBearerToken = ViewBindings.findChildViewById(rootView, id);
			if (copyBearerToken == null) {
				break missingId;
			}

			id = R.id.copy_device_info;
			ImageButton copyDeviceInfo = ViewBindings.findChildViewById(rootView, id);
			if (copyDeviceInfo == null) {
				break missingId;
			}

			id = R.id.copy_push_token;
			ImageButton copyPushToken = ViewBindings.findChildViewById(rootView, id);
			if (copyPushToken == null) {
				break missingId;
			}

			id = R.id.copy_tdcrm_token;
			ImageButton copyTdcrmToken = ViewBindings.findChildViewById(rootView, id);
			if (copyTdcrmToken == null) {
				break missingId;
			}

			id = R.id.copy_userid;
			ImageButton copyUserid = ViewBindings.findChildViewById(rootView, id);
			if (copyUserid == null) {
				break missingId;
			}

			id = R.id.host_group;
			Group hostGroup = ViewBindings.findChildViewById(rootView, id);
			if (hostGroup == null) {
				break missingId;
			}

			id = R.id.host_label;
			MaterialTextView hostLabel = ViewBindings.findChildViewById(rootView, id);
			if (hostLabel == null) {
				break missingId;
			}

			id = R.id.host_spinner;
			Spinner hostSpinner = ViewBindings.findChildViewById(rootView, id);
			if (hostSpinner == null) {
				break missingId;
			}

			id = R.id.reauth;
			MaterialButton reauth = ViewBindings.findChildViewById(rootView, id);
			if (reauth == null) {
				break missingId;
			}

			id = R.id.reauth_label;
			MaterialTextView reauthLabel = ViewBindings.findChildViewById(rootView, id);
			if (reauthLabel == null) {
				break missingId;
			}

			// Reached only when all twenty lookups succeed; the cast of rootView happens here,
			// after the lookups, so a missing child is reported before a wrong root type.
			return new FragmentSettingsBinding((NestedScrollView) rootView, aboutApp, aboutAppLabel,
					aboutDevice, aboutDeviceLabel, aboutTdcrmToken, aboutUserBearerToken, aboutUserId,
					aboutUserLabel, aboutUserPushToken, copyAppInfo, copyBearerToken, copyDeviceInfo,
					copyPushToken, copyTdcrmToken, copyUserid, hostGroup, hostLabel, hostSpinner,
					reauth, reauthLabel);
		}
		// Turns the numeric ID into its full resource name in package:type/entry form, so the
		// message names the view rather than a number.
		String missingId = rootView.getResources().getResourceName(id);
		// The prefix is joined to that name with concat; in the case above, the message would end
		// in the about_device entry.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
