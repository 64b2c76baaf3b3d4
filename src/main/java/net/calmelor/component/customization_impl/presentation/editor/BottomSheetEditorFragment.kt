/*
 * Shows an editor as a bottom-sheet dialog with Cancel, Save and Reset buttons. `onAttach` injects
 * the dependencies. `onViewCreated` copies the caller's editor and analytics types into the shared
 * `EditorInstance`, hands config and analytics from the view model to a child `EditorFragment`,
 * and places that child in the editor area. Each button ends by dismissing the dialog, and
 * `onDismiss` then runs the caller's callback.
 */
package net.calmelor.component.customization_impl.presentation.editor

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.showToast

import javax.inject.Inject
import javax.inject.Provider

import net.calmelor.android.component.customization_impl.databinding.FragmentBottomsheetEditorBinding
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.component.customization_api.data.EditorAnalytics
import net.calmelor.component.customization_api.data.EditorAnalyticsType
import net.calmelor.component.customization_api.data.EditorConfig
import net.calmelor.component.customization_api.data.EditorInstance
import net.calmelor.component.customization_api.data.EditorType
import net.calmelor.component.customization_impl.di.CustomizationComponentProvider
import net.calmelor.library.core_common_ui.utils.setupContentHeight

internal class BottomSheetEditorFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var editorConfig: Provider<EditorConfig>

    @Inject
    lateinit var editorAnalytics: Provider<EditorAnalytics>

    private val viewModel: EditorScreenViewModel by viewModels(factoryProducer = { factory })

    private lateinit var binding: FragmentBottomsheetEditorBinding

    private val editorFragment: EditorFragment by lazy { EditorFragment() }

    /**
     * Must be set before the view is created to take effect; while null, `EditorInstance.type`
     * keeps whatever value it already held.
     */
    var editorType: EditorType? = null

    var editorAnalyticsType: EditorAnalyticsType? = null

    /**
     * Runs on every dismissal, so it fires after Cancel, Save and Reset as well as a swipe or
     * outside tap.
     */
    var onDismissAction: (() -> Unit)? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The component has to exist before `inject` can fill the `lateinit` fields, which later
        // lifecycle methods read.
        CustomizationComponentProvider.initAndGet(requireActivity().application)
        CustomizationComponentProvider.component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FragmentBottomsheetEditorBinding
        .inflate(inflater, container, false)
        .also { binding = it }
        .root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in `onCreate` so the theme is in place before `onCreateDialog` builds the dialog.
        setStyle(STYLE_NORMAL, R.style.RootTheme_BottomSheetDialog_Customization)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        editorType?.let {
            EditorInstance.type = it
        }

        editorAnalyticsType?.let {
            EditorInstance.analyticsType = it
            // The child gets analytics only when an analytics type was supplied; otherwise its
            // `editorAnalytics` is left untouched.
            editorFragment.editorAnalytics = viewModel.analytics
        }

        editorFragment.editorConfig = viewModel.config

        // `replace` leaves only this lazily created child in the editor area, removing any
        // fragment already placed there.
        childFragmentManager.beginTransaction()
            .replace(binding.editorArea.id, editorFragment)
            .commit()

        binding.apply {
            editorCancel.setOnClickListener {
                // Cancel logs through the injected analytics provider, not the view model, then
                // closes without saving.
                editorAnalytics.get().onCancelEvent()
                dialog?.dismiss()
            }
            editorSave.setOnClickListener {
                saveClick()
            }

            resetButton.setOnClickListener {
                onResetClick()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissAction?.invoke()
    }

    private fun onResetClick() {
        // Reset shows the alert text, asks the view model to reset, then closes the sheet.
        val text = getString(net.calmelor.android.component.customization_impl.R.string.favorite_editor_reset_alert)
        showToast(text)
        viewModel.onReset()
        dialog?.dismiss()
    }

    private fun saveClick() {
        // The used items are read from the child at click time, so they include the user's unsaved
        // changes.
        viewModel.onSave(editorFragment.getUsedItems())
        dialog?.dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The height is adjusted in the show listener because the sheet's views exist only
            // once the dialog is shown.
            setOnShowListener {
                (it as BottomSheetDialog).setupContentHeight(true)
            }
        }
    }

}
