/*
 * Shows a month-and-year picker in a bottom sheet and hands the chosen value back through the
 * Fragment Result API. getInstance stores an optional starting month and year in the arguments,
 * and setupUi passes them to the picker once the view exists. The select button packs the picker's
 * year and month into a bundle under FRAGMENT_BOTTOM_SHEET_KEY, then closes the sheet.
 */
package net.calmelor.feature.personal_account_impl.presentation.outcomes.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import net.calmelor.android.feature.personal_account_impl.databinding.DateBottomSheetLayoutBinding
import net.calmelor.android.library.core_common_ui.R

class DateBottomSheet : BottomSheetDialogFragment() {

    /**
     * Bound to the view inflated in onCreateView, so it is only usable while that view exists,
     * which covers setupUi and the select button click.
     */
    private val binding: DateBottomSheetLayoutBinding by viewBinding(DateBottomSheetLayoutBinding::bind)

    private val selectDateListener = View.OnClickListener { selectDate() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here, before onCreateDialog builds the dialog, so the dialog uses the
        // transparent resizing theme.
        setStyle(STYLE_NORMAL, R.style.Component_BottomSheetDialog_Transparent_Resizing)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(
            net.calmelor.android.feature.personal_account_impl.R.layout.date_bottom_sheet_layout,
            container,
            false
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
    }

    private fun setupUi() {
        with(binding.customDatePicker) {
            // Arguments exist only when getInstance got both month and year. Otherwise the picker
            // keeps its defaults; the select button gets its click listener either way.
            arguments?.getInt(MONTH_ARG_KEY)?.let { month ->
                arguments?.getInt(YEAR_ARG_KEY)?.let { year ->
                    setupDatePicker(month, year)
                }
            }
        }
        binding.selectDateButton.setOnClickListener(selectDateListener)
    }

    private fun selectDate() {
        val date = binding.customDatePicker.date
        val result = Bundle().apply {
            putInt(YEAR_RESULT_KEY, date.year)
            putInt(MONTH_RESULT_KEY, date.month)
        }
        // The result is set before dismiss, so the listener for FRAGMENT_BOTTOM_SHEET_KEY receives
        // it as the sheet closes.
        setFragmentResult(FRAGMENT_BOTTOM_SHEET_KEY, result)
        dismiss()
    }

    companion object {
        private const val MONTH_ARG_KEY = "month arg key"
        private const val YEAR_ARG_KEY = "year arg key"

        const val MONTH_RESULT_KEY = "month result key"
        const val YEAR_RESULT_KEY = "year result key"

        const val FRAGMENT_BOTTOM_SHEET_KEY = "fragment bottomSheet key"

        /**
         * Arguments are written only when both values are given. getInstance(month = 3) alone
         * yields a sheet with no arguments, and the picker keeps its defaults.
         */
        internal fun getInstance(month: Int? = null, year: Int? = null): DateBottomSheet {
            val dialog = DateBottomSheet()

            if (month != null && year != null) {
                val bundle = Bundle().apply {
                    putInt(MONTH_ARG_KEY, month)
                    putInt(YEAR_ARG_KEY, year)
                }
                dialog.arguments = bundle
            }
            return dialog
        }
    }
}
