/*
 * Shows a bottom sheet in a transparent dialog style with one button that opens the yard root
 * section, passing a page extra. Each time the sheet starts, it is put fully expanded and set to
 * skip the collapsed state, so a drag down dismisses it instead of leaving it half open.
 */
package net.calmelor.feature.streets_impl.presentation.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import net.calmelor.android.feature.streets_impl.databinding.StreetsOwnCamsBottomsheetBinding
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_navigation.section.page.RootPage

internal class StreetsOwnCamsBottomSheet : BottomSheetDialogFragment() {

    private val binding by viewBinding(StreetsOwnCamsBottomsheetBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is created, or the style would not apply to
        // it.
        setStyle(STYLE_NORMAL, R.style.Component_BottomSheetDialog_Transparent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout uses the feature module's R by full name because the imported R is the common
        // UI one.
        return inflater.inflate(
            net.calmelor.android.feature.streets_impl.R.layout.streets_own_cams_bottomsheet,
            container,
            false
        )
    }

    override fun onStart() {
        super.onStart()

        (dialog as? BottomSheetDialog)?.behavior?.apply {
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ownCamsBtn.setOnClickListener {
            navigateToYard()
        }
    }

    private fun navigateToYard() {
        // The extra names the page the yard section opens on.
        val extras = mapOf(
            "yard_screen_page" to "VIDEO"
        )

        SectionNavigator.toRootSection(
            requireActivity(),
            RootPage.YARD,
            extras
        )
    }
}
