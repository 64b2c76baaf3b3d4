/*
 * An info sheet with two buttons, one opening the autostart settings and one opening the
 * permission settings. Neither button dismisses the sheet, so after returning from one settings
 * screen the user can still use the other button.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.settings.bottomsheets

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.android.feature.yard_impl.databinding.FragmentYardIntercomAutostartInfoBinding

class YardXiaomiSettingInfo :
    BaseYardXiaomiSetting(R.layout.fragment_yard_intercom_autostart_info) {

    private val binding by viewBinding(FragmentYardIntercomAutostartInfoBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
    }

    internal fun setListeners() {
        with(binding) {
            yardAutostartInfoBtn.setOnClickListener { toAutoStartSettings() }
            // Both buttons go through the base helper, so either one clears the autostart
            // preference and shows a snackbar if the launch fails.
            yardPermissionInfoBtn.setOnClickListener { toPermissionSettings() }
        }
    }
}
