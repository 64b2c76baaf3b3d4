/*
 * Shows a fully expanded bottom sheet that renders an onboarding story decoded from a JSON
 * argument and routes its button taps to navigation. newInstance stores the JSON under
 * ON_BOARDING, onAttach injects the navigator, and onCreateView reads the lazy onBoarding, whose
 * decoding wires the block's close and button callbacks back to this fragment. Every close or
 * button tap ends in dismiss.
 */
package net.calmelor.component.advertising_impl.presentation.on_boarding.fragment

import android.content.Context
import android.os.Bundle
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.compose.content

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import javax.inject.Inject

import kotlinx.serialization.json.Json

import net.calmelor.component.advertising_impl.di.component.AdvertisingComponentProvider
import net.calmelor.component.advertising_impl.domain.model.AdvertisingButton
import net.calmelor.component.advertising_impl.presentation.on_boarding.block.OnBoardingStoryBlock
import net.calmelor.library.core_common.openBrowserIntent
import net.calmelor.library.core_common_ui.components.res.AppTheme
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.ui_kit.components.bottom_sheet.BottomSheetLayout

class AdvertisingOnBoardingFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    /**
     * Decoded once, on first read. It is null when the argument is absent, and malformed JSON
     * throws a serialization exception on that first read.
     */
    val onBoarding: OnBoardingStoryBlock? by lazy {
        arguments?.getString(ON_BOARDING)?.let { json ->
            Json.decodeFromString<OnBoardingStoryBlock>(json).apply {
                onCloseClick = {
                    this@AdvertisingOnBoardingFragment.onCloseClick()
                }
                onButtonClick = {
                    this@AdvertisingOnBoardingFragment.onButtonClick(it)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AdvertisingComponentProvider.initAndGet(requireActivity().application)
        // Must run before any click handler reads the lateinit sectionNavigator, or that read
        // throws.
        AdvertisingComponentProvider.getComponent().inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // Skips the default collapsed peek height so the whole story is visible at once.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return content {
            if (onBoarding != null) {
                AppTheme {
                    BottomSheetLayout(showDivider = false) {
                        onBoarding?.Render(Modifier)
                    }
                }
            } else {
                // Without a decoded block there is nothing to render, so the sheet closes itself.
                dismiss()
            }
        }
    }

    private fun onButtonClick(button: AdvertisingButton) {
        // Only the first non-null target is used: deepLink first, then url in the in-app web view
        // section, then webUrl in an external browser. With all three null the sheet simply
        // closes.
        if (button.deepLink != null) {
            sectionNavigator.navigateFromDeepLink(requireActivity(), button.deepLink)
        } else if (button.url != null) {
            sectionNavigator.toSection(
                requireActivity(),
                AppSection.SMART_WEB_VIEW,
                mapOf("url" to button.url)
            )
        } else if (button.webUrl != null) {
            openBrowserIntent(button.webUrl)
        }
        dismiss()
    }

    private fun onCloseClick() {
        dismiss()
    }

    companion object {
        const val ON_BOARDING = "onboarding"

        /**
         * onBoardingBlock must be JSON that decodes into OnBoardingStoryBlock.
         */
        fun newInstance(onBoardingBlock: String): AdvertisingOnBoardingFragment {
            return AdvertisingOnBoardingFragment().apply {
                arguments = bundleOf(
                    ON_BOARDING to onBoardingBlock
                )
            }
        }
    }
}
