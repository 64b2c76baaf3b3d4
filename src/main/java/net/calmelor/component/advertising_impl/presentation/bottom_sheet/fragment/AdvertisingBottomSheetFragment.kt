/*
 * Shows an advertising bottom sheet whose content arrives as a JSON string in the fragment
 * arguments. newInstance stores that string under BOTTOM_SHEET, and bottomSheet decodes it into an
 * AdvertisingBottomSheetBlock the first time it is read. onCreateView then renders the block
 * through Compose inside AppTheme and BottomSheetLayout, or dismisses the dialog when there is
 * nothing to show. onAttach prepares the dependency component before injection.
 */
package net.calmelor.component.advertising_impl.presentation.bottom_sheet.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.Modifier
import androidx.fragment.compose.content

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import kotlinx.serialization.json.Json

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.component.advertising_impl.di.component.AdvertisingComponentProvider
import net.calmelor.component.advertising_impl.presentation.bottom_sheet.block.AdvertisingBottomSheetBlock
import net.calmelor.library.core_common_ui.components.res.AppTheme
import net.calmelor.library.ui_kit.components.bottom_sheet.BottomSheetLayout

class AdvertisingBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {
        const val BOTTOM_SHEET = "bottom_sheet"

        /**
         * Создание экземпляра [AdvertisingBottomSheetFragment]
         * @param bottomSheetBlock информация об открываемом виде bottom-sheet в виде строки
         * @return экземпляр [AdvertisingBottomSheetFragment]
         */
        fun newInstance(bottomSheetBlock: String): AdvertisingBottomSheetFragment {
            return AdvertisingBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putString(BOTTOM_SHEET, bottomSheetBlock)
                }
            }
        }
    }

    /**
     * Decoding happens once, on first access. The value is null when arguments are missing or have
     * no BOTTOM_SHEET entry. A malformed string makes decodeFromString throw instead of yielding
     * null.
     */
    val bottomSheet by lazy {
        arguments?.getString(BOTTOM_SHEET)?.let { string ->
            Json.decodeFromString<AdvertisingBottomSheetBlock>(string)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // initAndGet runs first, with the application, so that getComponent on the next line is
        // reached only after initialisation.
        AdvertisingComponentProvider.initAndGet(requireActivity().application)
        AdvertisingComponentProvider.getComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle is called here, before the dialog is built, so the transparent resizing style
        // applies to it.
        setStyle(STYLE_NORMAL, R.style.Component_BottomSheetDialog_Transparent_Resizing)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = content {
        // A null block, for example when there are no arguments, dismisses the sheet instead of
        // leaving an empty dialog.
        if (bottomSheet != null) {
            AppTheme {
                BottomSheetLayout {
                    bottomSheet?.Render(modifier = Modifier)
                }
            }
        } else {
            dismiss()
        }
    }
}
