/*
 * Runs the Wi-Fi step of adding a home camera: it fills the network name from the phone's current
 * Wi-Fi connection, from a QR scan result, or from credentials the shared view model emits, and
 * lets the user enter the password. Reading the connected network needs the requested location and
 * Wi-Fi permissions. On API S and later the name arrives through a ConnectivityManager callback
 * that is registered on resume and unregistered on pause or when a scan starts; older versions
 * read WifiManager once. The connect button is enabled only for a non-blank name and a trimmed
 * password of at least eight characters, and it sends both texts to the view model to build a QR
 * code.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.add.pages

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.SupplicantState
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import by.kirich1409.viewbindingdelegate.viewBinding

import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.empty

import javax.inject.Inject

import kotlinx.coroutines.launch

import net.calmelor.android.feature.yard_impl.R
import net.calmelor.android.feature.yard_impl.databinding.FragmentHomeCamerasWifiConnectBinding
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.component.dialog_impl.presentation.DialogStateButton
import net.calmelor.component.dialog_impl.presentation.StateDialogFragment
import net.calmelor.feature.yard_impl.analytics.HomeCameraEvents
import net.calmelor.feature.yard_impl.analytics.Params
import net.calmelor.feature.yard_impl.di.YardComponentProvider
import net.calmelor.feature.yard_impl.presentation.banner.BannerImpl
import net.calmelor.feature.yard_impl.presentation.homecameras.add.HomeCamerasAddViewModel
import net.calmelor.feature.yard_impl.presentation.homecameras.add.adapter.HomeCamerasAddPage
import net.calmelor.feature.yard_impl.presentation.homecameras.add.adapter.HomeCamerasAddPageFragment
import net.calmelor.library.core_common.extensions.showAllowingStateLoss
import net.calmelor.library.core_common.permissions.PermissionHelper
import net.calmelor.library.core_common.permissions.PermissionState
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbar
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.ui_kit.components.banner.data.IconStyle

/**
 * Фрагмент выбора Wi-Fi сети
 */
class HomeCameraWifiConnectFragment : HomeCamerasAddPageFragment(R.layout.fragment_home_cameras_wifi_connect) {

	/**
	 * Set by the injection in onAttach and handed to PermissionHelper in setupViews.
	 */
	@Inject
	internal lateinit var appConfig: AppConfig

	/**
	 * Read lazily by the viewModels delegate, so it must be injected before viewModel is first
	 * used.
	 */
	@Inject lateinit var factory: ViewModelFactory

	/**
	 * Owned by the parent fragment, so this page shares one view model instance with the host and
	 * any other page it owns.
	 */
	private val viewModel: HomeCamerasAddViewModel by viewModels(
		ownerProducer = { requireParentFragment() },
		factoryProducer = { factory }
	)

	override val page = HomeCamerasAddPage.WIFI_CONNECT

	private val binding by viewBinding(FragmentHomeCamerasWifiConnectBinding::bind)

	/**
	 * Lazy, so the service is looked up on first use, when the fragment is already attached.
	 */
	private val connectivityManager by lazy {
		requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
	}

	/**
	 * Set to true by the share instruction's onScanStart and read and cleared by the next
	 * onResume.
	 */
	private var isScanActive = false

	/**
	 * Assigned only on API S and later, in listenNetworkChanges; on older versions it stays null
	 * and the unregister calls do nothing.
	 */
	private var networkCallback: ConnectivityManager.NetworkCallback? = null

	/**
	 * Created in setupViews, so it is null before the view exists; a null helper never compares
	 * equal to Granted.
	 */
	private var permissionHelper: PermissionHelper? = null

	override fun onAttach(context: Context) {
		YardComponentProvider.initAndGet(requireActivity().application)
		// Injection runs before super.onAttach so the injected fields are ready before any later
		// lifecycle step uses them.
		YardComponentProvider.getComponent().inject(this)
		super.onAttach(context)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// setupViews creates permissionHelper, which onResume reads afterwards.
		setupViews()
		observeWifiCredentials()
	}

	override fun onResume() {
		super.onResume()

		// The resume that follows a scan skips reading the connected network once; isScanActive
		// is then reset so later resumes read it again.
		if (!isScanActive) {
			// Without granted permissions the name field is left for the user or another source to
			// fill.
			if (permissionHelper?.getCurrentState() == PermissionState.Granted) {
				setConnectedWifiName()
			} else {
				isScanActive = false
			}
		} else {
			isScanActive = false
		}

		// Sent on every resume, including returns from Wi-Fi settings and from a scan.
		viewModel.trackEvent(HomeCameraEvents.YARD_PERSONAL_CAMERAS_ADD_CAMERA_SELECT_NETWORK_SCREEN_VIEW)
	}

	override fun onPause() {
		super.onPause()

		// Stops network updates while the page is paused; a later onResume registers a new
		// callback when permissions are granted.
		networkCallback?.let {
			connectivityManager.unregisterNetworkCallback(it)
		}
	}

	private fun setupViews() {
		with(binding) {
			// The last lambda rechecks the permission state and either fills in the connected
			// network name or shows the name hint snackbar.
			permissionHelper = PermissionHelper(
				appConfig,
				requireActivity() as AppCompatActivity,
				listOf(
					Manifest.permission.ACCESS_FINE_LOCATION,
					Manifest.permission.CHANGE_WIFI_STATE,
					Manifest.permission.ACCESS_WIFI_STATE
				)
			) {
				if (permissionHelper?.getCurrentState() == PermissionState.Granted) {
					setConnectedWifiName()
				} else {
					showOnTopSnackbar(net.calmelor.android.library.core_common_ui.R.string.home_cameras_wifi_ssid_hint)
				}
			}

			// Opens system Wi-Fi settings; when the user returns, onResume reads the connected
			// network again.
			wifiSsidNextImg.setOnClickListener {
				openWifiSettings()
			}

			wifiPasswordVisibility.setOnClickListener {
				togglePasswordVisibility()
			}

			connectBtn.setOnClickListener {
				// The raw field texts are sent, even though updateBtnState checks trimmed values.
				viewModel.generateQrCode(wifiSsidEditText.text.toString(), wifiPasswordEditText.text.toString())
				viewModel.trackEvent(
					HomeCameraEvents.YARD_PERSONAL_CAMERAS_ADD_CAMERA_SELECT_NETWORK_BUTTON_CLICK,
					bundleOf(Params.TYPE_BUTTON.value to Params.CONNECT.value)
				)
			}

			// Both text watchers recompute the button state on every change.
			wifiSsidEditText.addTextChangedListener(object : TextWatcher {
				override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
					updateBtnState()
				}

				override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

				override fun afterTextChanged(s: Editable?) = Unit
			})

			wifiPasswordEditText.addTextChangedListener(object : TextWatcher {
				override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
					updateBtnState()
				}

				override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

				override fun afterTextChanged(s: Editable?) = Unit
			})

			// The event fires only when focus leaves a password of eight or more trimmed
			// characters; "abc" gives no event.
			wifiPasswordEditText.onFocusChangeListener =
				View.OnFocusChangeListener { _, hasFocus ->
					val hasPassword = wifiPasswordEditText.text.toString().trim().length >= MIN_PASSWORD_LENGTH

					if (!hasFocus && hasPassword) {
						viewModel.trackEvent(HomeCameraEvents.YARD_PERSONAL_CAMERAS_ADD_CAMERA_SELECT_NETWORK_PASSWORD_ENTER)
					}
				}

			binding.banner.banner = (
				BannerImpl(
					getString(net.calmelor.android.library.core_common_ui.R.color.colorAccent_20),
					getString(net.calmelor.android.library.core_common_ui.R.color.colorAccent_20),
					getString(R.string.home_cameras_wifi_banner_title),
					getString(R.string.home_cameras_wifi_banner_descr),
					iconStyle = IconStyle.EXCLAMATION_CARROT
				)
			)
			// The banner is shown only when the view model reports no 5 GHz support.
			binding.banner.setVisibility(if (viewModel.hasSupport5GHz()) View.GONE else View.VISIBLE)

			with(settingsInstruction) {
				title = (getString(net.calmelor.android.library.core_common_ui.R.string.home_cameras_wifi_instruction_title))
				subtitle = (getString(net.calmelor.android.library.core_common_ui.R.string.home_cameras_wifi_instruction_subtitle))
				bulletText = (getString(net.calmelor.android.library.core_common_ui.R.string.home_cameras_wifi_instruction_bullet_text))
				descr = (getString(net.calmelor.android.library.core_common_ui.R.string.home_cameras_wifi_instruction_descr))
				buttonText = (getString(net.calmelor.android.library.core_common_ui.R.string.home_cameras_wifi_instruction_btn_text))
				onBtnClick = {
					openWifiSettings()
				}
			}

			with(shareInstruction) {
				// Marks the scan so the next onResume does not read the connected network, and
				// stops callback updates while scanning.
				onScanStart = {
					isScanActive = true

					networkCallback?.let {
						connectivityManager.unregisterNetworkCallback(it)
					}
				}
				// A scan result overwrites both fields, whatever they hold.
				onResult = {
					binding.wifiSsidEditText.setText(it.ssid)
					binding.wifiPasswordEditText.setText(it.password)
				}
				// The primary button runs retryLauncher and the secondary button only closes the
				// dialog.
				onError = { message, buttonText, retryLauncher ->
					val dialog = StateDialogFragment.instance(
						DialogState.Failure(
							title = getString(net.calmelor.android.library.core_common_ui.R.string.home_cameras_qr_scan_card_error_alert_title),
							subtitle = message,
							primaryButton = DialogStateButton(
								buttonText = buttonText,
								requiredDismiss = true,
								buttonDelegate = { retryLauncher.invoke() }
							),
							secondaryButton = DialogStateButton(
								buttonText = getString(net.calmelor.android.library.core_common_ui.R.string.default_disagree),
								requiredDismiss = true,
								buttonDelegate = { }
							)
						)
					)
					dialog.showAllowingStateLoss(this@HomeCameraWifiConnectFragment.childFragmentManager, context?.javaClass?.simpleName)
				}
			}
		}

		// Must run after permissionHelper is created above, because it reads the helper's state.
		showWarningDialog()
	}

	private fun observeWifiCredentials() {
		// Collects only while the view is at least STARTED; null emissions are ignored.
		viewLifecycleOwner.lifecycleScope.launch {
			viewModel.wifiCredentialsFlow
				.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
				.collect {
					it?.let {
						binding.wifiSsidEditText.setText(it.ssid)
						binding.wifiPasswordEditText.setText(it.password)
					}
				}
		}
	}

	private fun showWarningDialog() {
		// Only the Denied state shows a dialog; any other state, or a null helper, shows nothing.
		when (val permState = permissionHelper?.getCurrentState()) {
			is PermissionState.Denied -> {
				val dialog = StateDialogFragment.instance(
					DialogState.Warning(
						title = getString(net.calmelor.android.library.core_common_ui.R.string.home_cameras_wifi_permissions_alert_title),
						subtitle = getString(net.calmelor.android.library.core_common_ui.R.string.home_cameras_wifi_permissions_alert_subtitle),
						primaryButton = DialogStateButton(
							buttonText = getString(net.calmelor.android.library.core_common_ui.R.string.home_cameras_wifi_permissions_alert_primary_btn_text),
							requiredDismiss = true,
							buttonDelegate = {
								if (permState.isPermanentlyDenied) {
									permissionHelper?.openAppSettings()
								} else {
									permissionHelper?.launchPermission()
								}
							}
						),
						secondaryButton = DialogStateButton(
							buttonText = getString(net.calmelor.android.library.core_common_ui.R.string.home_cameras_wifi_permissions_alert_secondary_btn_text),
							requiredDismiss = true,
							buttonDelegate = {
								showOnTopSnackbar(net.calmelor.android.library.core_common_ui.R.string.home_cameras_wifi_ssid_hint)
							}
						)
					)
				)
				dialog.showAllowingStateLoss(childFragmentManager, context?.javaClass?.simpleName)
			}
			else -> {
			}
		}
	}

	private fun setConnectedWifiName() {
		// API S and later use a callback with location info; older versions read WifiManager
		// directly.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			listenNetworkChanges()
		} else {
			setDeprecatedWifiName()
		}
	}

	private fun listenNetworkChanges() {
		val request = NetworkRequest.Builder()
			.addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
			.build()

		// The FLAG_INCLUDE_LOCATION_INFO constructor exists only from API S, so below it no
		// callback is created and nothing is registered.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			networkCallback = object : ConnectivityManager.NetworkCallback(ConnectivityManager.NetworkCallback.FLAG_INCLUDE_LOCATION_INFO) {
				override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
					super.onCapabilitiesChanged(network, networkCapabilities)

					// The request is limited to Wi-Fi transport, which is what allows this cast to
					// WifiInfo.
					val wifiInfo = networkCapabilities.transportInfo as WifiInfo
					setWifiNameText(wifiInfo)
				}
			}
		}

		networkCallback?.let {
			connectivityManager.registerNetworkCallback(request, it)
		}
	}

	@Suppress("DEPRECATION")
	private fun setDeprecatedWifiName() {
		val wm = requireContext().getSystemService(Context.WIFI_SERVICE) as WifiManager
		val wifiInfo = wm.connectionInfo

		// The name is used only once the supplicant has finished connecting.
		if (wifiInfo != null && wifiInfo.supplicantState == SupplicantState.COMPLETED) {
			setWifiNameText(wifiInfo)
		}
	}

	private fun setWifiNameText(wifiInfo: WifiInfo) {
		// Nothing is filled for a hidden network.
		if (wifiInfo.hiddenSSID) return

		// Network callbacks are not delivered on the main thread, so the view update is posted to
		// the UI thread.
		activity?.runOnUiThread {
			// The name is filled only into an empty field, so typed or scanned text is kept;
			// quotes are removed, so "\"Home\"" becomes Home.
			if (binding.wifiSsidEditText.text.toString().isEmpty()) {
				val ssid = wifiInfo.ssid
				binding.wifiSsidEditText.setText(ssid.replace("\"", String.empty()))
			}
		}
	}

	private fun openWifiSettings() {
		startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
	}

	private fun togglePasswordVisibility() {
		with(binding.wifiPasswordEditText) {
			// Any type other than 145 switches to 145, so the first tap from a different type
			// always gives 145.
			inputType = if (inputType == 145) 129 else 145
			// Moves the cursor back to the end after the input type changes.
			setSelection(this.text?.length ?: 0)
		}
	}

	private fun updateBtnState() {
		with(binding) {
			// Example: a name of "  " counts as empty, so the button stays disabled.
			val hasSsid = wifiSsidEditText.text.toString().trim().isNotEmpty()
			// Example: "1234567" has 7 characters and keeps the button disabled; "12345678"
			// enables it when a name is present.
			val hasPassword = wifiPasswordEditText.text.toString().trim().length >= MIN_PASSWORD_LENGTH

			connectBtn.isEnabled = hasSsid && hasPassword
		}
	}

	companion object {
		/**
		 * Used both for the button state and for the password entry event.
		 */
		private const val MIN_PASSWORD_LENGTH = 8
	}
}
