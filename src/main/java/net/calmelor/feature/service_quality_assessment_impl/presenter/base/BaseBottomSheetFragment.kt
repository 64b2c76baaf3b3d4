/*
 * Base bottom-sheet dialog fragment that injects analytics and a view-model factory from the
 * feature component before attaching. Its dialog opens fully expanded and never stops collapsed.
 * While the sheet is open, starting a drag hides the keyboard and clears focus. The drag callback
 * is registered when the dialog is shown and removed in onDestroyView.
 */
package net.calmelor.feature.service_quality_assessment_impl.presenter.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.clearFocus
import com.calmelor.extensions.hideKeyboard
import javax.inject.Inject
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.feature.service_quality_assessment_impl.di.ServiceQualityAssessmentComponentProvider
import net.calmelor.library.core_analytics.di.AnalyticsApi

open class BaseBottomSheetFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var analytics: AnalyticsApi
    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * The one callback instance is kept in a field so that removeBottomSheetCallback can
     * unregister the same object that addBottomSheetCallback registered.
     */
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                hideKeyboard()
                clearFocus()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }

    /**
     * The component is created if needed and injects this fragment before super.onAttach. This way
     * the lateinit fields are set before any lifecycle code in subclasses can read them.
     */
    override fun onAttach(context: Context) {
        ServiceQualityAssessmentComponentProvider.initAndGet(requireActivity().application)
        ServiceQualityAssessmentComponentProvider.component.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, before onCreateDialog builds the dialog, so the transparent resizing
        // theme applies to it.
        setStyle(STYLE_NORMAL, R.style.Component_BottomSheetDialog_Transparent_Resizing)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The behavior is set up only once the dialog is shown. skipCollapsed makes a downward
        // drag hide the sheet instead of resting at peek height.
        dialog.setOnShowListener { di ->
            val bottomSheetDialog = di as BottomSheetDialog

            bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetDialog.behavior.skipCollapsed = true

            addBottomSheetCallback()
        }
        return dialog
    }

    override fun onDestroyView() {
        // Unregisters the callback so the behavior stops calling hideKeyboard and clearFocus once
        // this fragment's view is gone.
        removeBottomSheetCallback()
        super.onDestroyView()
    }

    private fun addBottomSheetCallback() {
        val dialog = dialog as? BottomSheetDialog
        val bottomSheet = dialog?.behavior
        bottomSheet?.addBottomSheetCallback(bottomSheetCallback)
    }

    private fun removeBottomSheetCallback() {
        val dialog = dialog as? BottomSheetDialog
        val bottomSheet = dialog?.behavior
        bottomSheet?.removeBottomSheetCallback(bottomSheetCallback)
    }
}
