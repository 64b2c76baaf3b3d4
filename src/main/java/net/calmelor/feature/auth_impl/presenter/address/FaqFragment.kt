/*
 * Shows a help web page, whose address comes from the navigation arguments, in a full-height
 * bottom sheet that the user cannot drag, hide or cancel; the title bar's close action pops it
 * from the back stack. Injection happens in onAttach, before onCreate logs a screen-view event,
 * and onDestroy logs a close event. When the dialog is shown, the sheet container is sized to the
 * window height and its behavior is expanded with a small top offset. A state callback clears
 * focus on each sheet state change.
 */
package net.calmelor.feature.auth_impl.presenter.address

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calmelor.extensions.clearFocus

import javax.inject.Inject
import javax.inject.Provider

import net.calmelor.android.feature.auth_impl.R
import net.calmelor.android.feature.auth_impl.databinding.FragmentAuthFaqBinding
import net.calmelor.feature.auth_impl.analytics.AuthEvent
import net.calmelor.feature.auth_impl.di.AuthComponentProvider
import net.calmelor.library.core_analytics.di.AnalyticsApi

class FaqFragment : BottomSheetDialogFragment() {

    /**
     * Filled by the inject call in onAttach, so it must not be read before that.
     */
    @Inject
    lateinit var analytics: Provider<AnalyticsApi>

    private val binding by viewBinding(FragmentAuthFaqBinding::bind)
    private val args by navArgs<FaqFragmentArgs>()
    /**
     * Read from the navigation arguments on each access and loaded into the web view.
     */
    private val authHelpUrl get() = args.url

    companion object {
        /**
         * Top offset of the expanded sheet, as a percentage of window height over FULL_VALUE; a
         * 2000 px window gives 2000 * 4 / 100 = 80 px.
         */
        const val MARGIN_TOP_DIALOG = 4
        const val FULL_VALUE = 100
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before the component is read on the next line, so injection has a component to use.
        AuthComponentProvider.initAndGet(requireActivity().application)
        AuthComponentProvider.component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onAttach runs before onCreate, so analytics is already injected when this view event is
        // logged.
        analytics.get().trackApi().trackAnalyticsEvent(AuthEvent.AUTH_FAQ_SCREEN_VIEW, bundleOf())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(
            R.layout.fragment_auth_faq,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setupRatio calls addBottomSheetCallback again once the dialog is shown, when the
        // fragment's dialog property refers to this dialog.
        return super.onCreateDialog(savedInstanceState).also {
            addBottomSheetCallback()
            // Sizing waits for the show event, when the Material sheet container exists inside the
            // dialog.
            it.setOnShowListener { dialogInterface ->
                val bottomSheetDialog = dialogInterface as BottomSheetDialog
                setupRatio(bottomSheetDialog)
            }
        }
    }

    override fun onDestroy() {
        analytics.get().trackApi().trackAnalyticsEvent(AuthEvent.AUTH_FAQ_SCREEN_CLOSE, bundleOf())
        super.onDestroy()
    }

    /**
     * Silences the lint warning for turning on JavaScript in the web view below.
     */
    @Suppress("SetJavaScriptEnabled")
    private fun initListener() {
        with(binding.selectAddressHelpFragment) {
            // JavaScript and DOM storage are turned on so that the help page's scripts and web
            // storage work.
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            loadUrl(authHelpUrl)
        }
        with (binding) {
            // Because the sheet is not cancelable, this close action is how the user leaves, by
            // popping this destination.
            titleDivider.onCloseClick = {
                findNavController().popBackStack()
            }
        }
    }

    private val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Clears focus on each sheet state change; sliding is ignored.
            clearFocus()
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    private fun addBottomSheetCallback() {
        val dialog = dialog as? BottomSheetDialog
        // Set whatever the cast returns, so back presses and outside taps do not dismiss the
        // dialog.
        isCancelable = false
        // Each setting is skipped when the dialog is null or is not a BottomSheetDialog.
        with(dialog?.behavior) {
            this?.isHideable = false
            this?.isDraggable = false
            // With fit-to-contents off, expandedOffset sets how far from the top the expanded
            // sheet sits.
            this?.isFitToContents = false
            this?.expandedOffset = windowHeight * MARGIN_TOP_DIALOG / FULL_VALUE
            // Skipping the collapsed state and starting expanded keeps the sheet fully open.
            this?.skipCollapsed = true
            this?.state = BottomSheetBehavior.STATE_EXPANDED
            this?.addBottomSheetCallback(bottomSheetCallback)
        }
    }

    private fun setupRatio(bottomSheetDialog: BottomSheetDialog) {
        // The cast throws if the Material sheet container is missing or is not a FrameLayout.
        val bottomSheet = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
        with(bottomSheet) {
            val layoutParams = this.layoutParams
            // The sheet container takes the full window height, for example 2000 px on a 2000 px
            // display.
            layoutParams.height = bottomSheetDialogDefaultHeight
            this.layoutParams = layoutParams
            this.setBackgroundResource(net.calmelor.android.library.core_common_ui.R.color.dialog_shadow)
        }
        // Applies the behavior setup again now that the fragment's dialog is available.
        addBottomSheetCallback()
    }

    /**
     * Recomputed from windowHeight on each read.
     */
    private val bottomSheetDialogDefaultHeight: Int get() = windowHeight

    private val windowHeight: Int
        get() {
            val displayMetrics = DisplayMetrics()
            // Measures the activity's default display on each access; requireActivity throws if
            // the fragment is not attached.
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            return displayMetrics.heightPixels
        }

}
