/*
 * A single-button sheet that opens the permission settings through the base helper and then
 * dismisses itself. Unlike the autostart sheet, it posts no fragment result, so nothing is
 * notified when it closes.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.settings.bottomsheets

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.android.feature.yard_impl.databinding.FragmentYardIntercomSettingsPermissionBinding

class YardXiaomiPermissionsSettings :
    BaseYardXiaomiSetting(R.layout.fragment_yard_intercom_settings_permission) {

    private val binding by viewBinding(FragmentYardIntercomSettingsPermissionBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
    }

    internal fun setListeners() {
        binding.yardIntercomSettingPermissionBtn.setOnClickListener {
            toPermissionSettings()
            // The sheet is dismissed even if the launch failed and the base class showed its error
            // snackbar.
            dismissAllowingStateLoss()
        }
    }
}
