/*
 * A single-button sheet that opens the autostart settings and then dismisses itself. Each time the
 * fragment is destroyed, it posts an empty fragment result under YARD_XIAOMI_AUTOSTART_RESULT. A
 * listener registered for that key can then react however the sheet was closed.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.settings.bottomsheets

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import by.kirich1409.viewbindingdelegate.viewBinding
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.android.feature.yard_impl.databinding.FragmentYardIntercomSettingsAutostartBinding

class YardXiaomiAutostartSettings :
    BaseYardXiaomiSetting(R.layout.fragment_yard_intercom_settings_autostart) {

    companion object {
        /**
         * This key must match the one the listener registers with setFragmentResultListener.
         */
        const val YARD_XIAOMI_AUTOSTART_RESULT = "yard_xiaomi_autostart_result"
    }

    private val binding by viewBinding(FragmentYardIntercomSettingsAutostartBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
    }

    override fun onDestroy() {
        // Notify the caller that the sheet has been closed
        setFragmentResult(YARD_XIAOMI_AUTOSTART_RESULT, bundleOf())
        // Because the result is set in onDestroy rather than in the click handler, it is also sent
        // when the sheet is swiped away or closed with back.
        super.onDestroy()
    }

    private fun setListeners() {
        binding.yardIntercomSettingAutostartBtn.setOnClickListener {
            toAutoStartSettings()
            // dismissAllowingStateLoss does not throw if the state has already been saved, which
            // can happen as the settings activity comes to the front.
            dismissAllowingStateLoss()
        }
    }
}
