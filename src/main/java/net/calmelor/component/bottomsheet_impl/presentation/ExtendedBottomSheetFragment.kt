/*
 * Shows a bottom sheet dialog built from a BottomSheet.ExtendedBottomSheetContent that is handed
 * over through newInstance. onCreate applies a transparent dialog style, onStart opens the sheet
 * fully and stops it from collapsing, and onViewCreated fills the title, banner, reason list,
 * button and optional rules text from the content. The content is kept only in a field and not in
 * the fragment arguments, so it is present only on an instance made by newInstance. On any other
 * instance onViewCreated leaves the inflated layout as it is.
 */
package net.calmelor.component.bottomsheet_impl.presentation

import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calmelor.extensions.setVisible
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.android.library.core_common_ui.databinding.FragmentExtendedBottomSheetBinding
import net.calmelor.component.bottomsheet_impl.presentation.outline.ReasonOutline
import net.calmelor.library.core_common.recyclerview.OutlinesAdapter

class ExtendedBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {

        /**
         * Sets the content directly on the new instance; newInstance is the only place in this
         * file that assigns it.
         */
        internal fun newInstance(content: BottomSheet.ExtendedBottomSheetContent): ExtendedBottomSheetFragment {
            return ExtendedBottomSheetFragment().apply {
                this.content = content
            }
        }
    }

    /**
     * A null value here makes onViewCreated skip all filling.
     */
    private var content: BottomSheet.ExtendedBottomSheetContent? = null
    /**
     * The delegate binds to the view that onCreateView returns, so binding can only be read once
     * the view exists.
     */
    private val binding by viewBinding(FragmentExtendedBottomSheetBinding::bind)
    /**
     * The adapter is registered with a single ReasonOutline; content.list is submitted to it in
     * onViewCreated.
     */
    private val adapter = OutlinesAdapter(listOf(ReasonOutline()))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is created, for it to affect that
        // dialog.
        setStyle(STYLE_NORMAL, R.style.Common_BottomSheetDialog_Transparent)
    }

    /**
     * The dialog and its behavior exist by onStart, which is why the sheet state is changed here
     * and not in onCreate.
     */
    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.behavior?.run {
            // невозможно свайпнуть до копировнутого состояния
            skipCollapsed = true
            // изначально открываем в развернутом состоянии
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * The layout is inflated by hand here, and the binding delegate then binds to this view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.fragment_extended_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        content?.let { content ->
            content.title?.let { binding.title.text = it }
            binding.reasons.adapter = adapter
            // When both iconId and iconUrl are set, the local drawable is shown first and the
            // image that Coil loads replaces it when the request completes.
            content.iconId?.let { binding.banner.setImageDrawable(ContextCompat.getDrawable(requireContext(), it)) }
            content.iconUrl?.let {
                val banner = binding.banner
                SingletonImageLoader.get(banner.context).enqueue(
                    ImageRequest.Builder(banner.context).data(it).target(banner).build()
                )
            }
            adapter.submitList(content.list)
            binding.button.apply {
                text = content.buttonText
                // The caller's action runs before the sheet is dismissed.
                setOnClickListener {
                    content.buttonClickAction.invoke()
                    dismiss()
                }
                content.buttonIconId?.let {
                    icon = ContextCompat.getDrawable(requireContext(), it)
                }
            }
            // The rules view is made visible only when rules is non-null; otherwise it keeps the
            // visibility its layout gives it. LinkMovementMethod makes link spans in the text
            // clickable, and the transparent highlight stops a tap from tinting the text.
            content.rules?.let { spanned ->
                binding.rules.apply {
                    text = spanned
                    movementMethod = LinkMovementMethod.getInstance()
                    highlightColor = Color.TRANSPARENT
                    setVisible()
                }
            }
        }
    }
}
