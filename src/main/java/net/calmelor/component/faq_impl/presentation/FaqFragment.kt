/*
 * A bottom sheet dialog fragment that lists FAQ entries through FaqAdapter. newInstance stores the
 * items and callbacks directly on the instance and also writes the questions and answers into the
 * arguments Bundle. onCreate rebuilds the items from those arguments only when the directly stored
 * list is empty. onViewCreated reports the open, wires up the adapter and makes the close control
 * report the close before dismissing.
 */
package net.calmelor.component.faq_impl.presentation

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.android.library.core_common_ui.databinding.FaqBottomSheetBinding
import net.calmelor.library.core_common_ui.utils.setupContentHeight

class FaqFragment : BottomSheetDialogFragment() {

    private val binding: FaqBottomSheetBinding by viewBinding(FaqBottomSheetBinding::bind)
    private var content: List<FaqItem> = emptyList()
    private var adapter: FaqAdapter? = null
    private var deepLinkNavigate: (String) -> Unit = {}
    private var trackItem: (String, Boolean) -> Unit = { _, _ -> }
    private var trackOpen: () -> Unit = {}
    private var trackClose: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet the system recreates gets its content back from the arguments; the callbacks
        // can't be kept, so they stay empty.
        if (content.isEmpty()) arguments?.run {
            // zip pairs the lists by index and stops at the shorter one, so question i matches
            // answer i, and a missing key gives an empty list. The expanded state is not stored,
            // so every item comes back collapsed.
            content = getStringArrayList(QUESTIONS_KEY).orEmpty().zip(getStringArrayList(ANSWERS_KEY).orEmpty()) { question, answer -> FaqItem(question, answer) }
        }
        setStyle(STYLE_NORMAL, R.style.Component_BottomSheetDialog_Transparent_Resizing)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.faq_bottom_sheet, container, false)
    }

    @SuppressLint("VisibleForTests")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The content height is adjusted in the show listener, after the dialog is displayed.
        dialog.setOnShowListener { di ->
            (di as BottomSheetDialog).setupContentHeight(false)
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // trackOpen runs on every view creation, so a recreated view reports another open.
        trackOpen()
        adapter = FaqAdapter(
                content = content,
                deepLinkNavigate = deepLinkNavigate,
                trackItem = trackItem
        )
        binding.list.adapter = adapter

        // Only this close control calls trackClose, so dismissing the sheet any other way reports
        // no close.
        binding.titleDivider.onCloseClick = {
            trackClose()
            dismiss()
        }
    }

    companion object {
        private const val QUESTIONS_KEY = "questions"
        private const val ANSWERS_KEY = "answers"

        fun newInstance(
                content: List<FaqItem>,
                deepLinkNavigate: (String) -> Unit,
                trackItem: (String, Boolean) -> Unit,
                trackOpen: () -> Unit,
                trackClose: () -> Unit
        ) =
                FaqFragment().also {
                    it.content = content
                    it.arguments = Bundle().apply {
                        // Questions may be null. Both lists keep the item order so that onCreate
                        // can zip them back together by index.
                        putStringArrayList(QUESTIONS_KEY, ArrayList(content.map(FaqItem::question)))
                        putStringArrayList(ANSWERS_KEY, ArrayList(content.map(FaqItem::answer)))
                    }
                    it.deepLinkNavigate = deepLinkNavigate
                    it.trackItem = trackItem
                    it.trackOpen = trackOpen
                    it.trackClose = trackClose
                }
    }
}
