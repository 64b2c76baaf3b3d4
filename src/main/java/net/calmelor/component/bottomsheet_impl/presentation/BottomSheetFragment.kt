/*
 * Shows a modal bottom sheet in one of three modes, chosen by which list the factory methods
 * filled in: a menu of rows, a list of actions, or a radio list of checkable options. onCreateView
 * picks the layout from those fields and onViewCreated fills in the matching binding. A radio
 * choice or a confirm-button tap runs the chosen option's onClick after a short delay and then
 * dismisses the sheet. That delayed job is held in pendingClick, paused with the fragment and
 * cancelled on dismiss.
 */
package net.calmelor.component.bottomsheet_impl.presentation

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.TextAppearanceSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.calmelor.extensions.empty
import com.calmelor.extensions.setVisibility

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.android.library.core_common_ui.databinding.FragmentBottomSheetBinding
import net.calmelor.android.library.core_common_ui.databinding.FragmentBottomSheetMenuBinding
import net.calmelor.android.library.core_common_ui.databinding.FragmentBottomSheetWithCheckBinding
import net.calmelor.common.ResourceProvider
import net.calmelor.component.bottomsheet_impl.presentation.adapter.BottomSheetMenuRowAdapter
import net.calmelor.component.bottomsheet_impl.presentation.data.BottomSheetActionType
import net.calmelor.component.bottomsheet_impl.presentation.data.BottomSheetActionWithCheckIcon
import net.calmelor.component.bottomsheet_impl.presentation.data.BottomSheetMenuRow
import net.calmelor.component.bottomsheet_impl.presentation.outline.BottomSheetActionOutline
import net.calmelor.component.bottomsheet_impl.presentation.outline.BottomSheetActionWithIconOutline
import net.calmelor.library.core_common.recyclerview.OutlinesAdapter
import net.calmelor.library.core_common_ui.decoration.DividerItemDecorationIgnoringLastItem

/**
 * The configuration fields are set only by the companion factories, after construction and before
 * the fragment is shown.
 */
class BottomSheetFragment : BottomSheetDialogFragment() {

    private var title: String? = null
    private var divider: Boolean = true
    /**
     * Runs from onDismiss, so it fires however the sheet closes.
     */
    private var dismissAction: (() -> Unit)? = null
    private var actions: List<BottomSheetActionType>? = null
    private var menuRows: ArrayList<BottomSheetMenuRow>? = null
    private var actionsWithCheck: List<BottomSheetActionWithCheckIcon>? = null
    private var checkActionsWithConfirm: Boolean = false

    private val resourceProvider: ResourceProvider.Extension by lazy { ResourceProvider.Extension(requireContext()) }

    private val clickHandler = Handler(Looper.getMainLooper())
    /**
     * Holds the delayed option click; while it is non-null, further taps are ignored.
     */
    private var pendingClick: Runnable? = null

    /**
     * Each binding is valid only when its own layout was inflated, so each is used only in the
     * branch whose field chose that layout.
     */
    private val bottomSheetWithCheckBinding by viewBinding(FragmentBottomSheetWithCheckBinding::bind)
    private val bottomSheetMenuBinding by viewBinding(FragmentBottomSheetMenuBinding::bind)
    private val bottomSheetBinding by viewBinding(FragmentBottomSheetBinding::bind)

    /**
     * Lazily built and shared by inflateList and submitList; each outline gets a callback that
     * dismisses this sheet.
     */
    private val adapter: OutlinesAdapter by lazy {
        OutlinesAdapter(
            listOf(
                BottomSheetActionOutline { dismiss() },
                BottomSheetActionWithIconOutline { dismiss() }
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, for it to apply.
        setStyle(STYLE_NORMAL, R.style.Component_BottomSheetDialog_Transparent)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Menu rows take precedence over actions; if neither is set, the checkable layout is the
        // fallback.
        if (menuRows != null) {
            val fragmentBottomSheetView = inflater.inflate(R.layout.fragment_bottom_sheet_menu, container, false)
            if (fragmentBottomSheetView != null) {
                return fragmentBottomSheetView
            }
        }
        if (actions != null) {
            val fragmentBottomSheetView = inflater.inflate(R.layout.fragment_bottom_sheet, container, false)
            if (fragmentBottomSheetView != null) {
                return fragmentBottomSheetView
            }
        }
        return inflater.inflate(R.layout.fragment_bottom_sheet_with_check, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (menuRows != null) {
            inflateMenuList()
        }

        if (actions != null) {
            // An empty action list hides the list view while the title still shows.
            bottomSheetBinding.menuList.setVisibility(actions?.isNotEmpty() ?: false)
            bottomSheetBinding.titleDivider.titleText = title
            inflateList()
        }

        if (actionsWithCheck != null) {
            bottomSheetWithCheckBinding.titleDivider.titleText = title
            setupRadioGroup()
            // Called once here so the confirm button starts hidden or disabled before anything is
            // checked.
            setupRadioGroupConfirmBtn()
        }

    }

    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            // Skipping the collapsed state means a drag down from expanded hides the sheet rather
            // than leaving it half-open.
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onResume() {
        super.onResume()
        // A click postponed by onPause is posted again with the full delay, so it still runs after
        // the user returns.
        pendingClick?.let { clickHandler.postDelayed(it, DEFAULT_DELAY) }
    }

    override fun onPause() {
        // The job is removed from the queue but kept in pendingClick so onResume can post it
        // again.
        pendingClick?.let { clickHandler.removeCallbacks(it) }
        super.onPause()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Clearing the job here stops an option's onClick from running after the sheet has already
        // closed.
        pendingClick?.let { clickHandler.removeCallbacks(it) }
        pendingClick = null
        dismissAction?.invoke()
        super.onDismiss(dialog)
    }

    private fun inflateMenuList() = with(bottomSheetMenuBinding.menuList) {
        overScrollMode = View.OVER_SCROLL_NEVER
        // Null menu rows leave the list without an adapter.
        adapter = menuRows?.let { menu -> BottomSheetMenuRowAdapter(resourceProvider, menu) }
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    private fun inflateList() = with(bottomSheetBinding.menuList) {
        overScrollMode = View.OVER_SCROLL_NEVER
        // The adapter is attached before submitList so the first list is drawn through it.
        adapter = this@BottomSheetFragment.adapter
        this@BottomSheetFragment.adapter.submitList(actions)
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        if (divider) {
            addItemDecoration(getItemDecorator())
        }
    }

    private fun getItemDecorator(): DividerItemDecorationIgnoringLastItem {
        // A single action with an icon switches the separator for every row to the icon variant;
        // otherwise the plain separator is used.
        actions?.forEach { action ->
            if (action is BottomSheetActionType.BottomSheetActionWithIcon) {
                return DividerItemDecorationIgnoringLastItem(
                    requireContext(), R.drawable.bottom_sheet_separator_for_item_with_icon
                )
            }
        }

        return DividerItemDecorationIgnoringLastItem(
            requireContext(), R.drawable.bottom_sheet_separator
        )
    }

    private fun setupRadioGroup() {
        // Each option becomes a RadioButton whose id is its list index, so a checked id can index
        // actionsWithCheck directly.
        actionsWithCheck?.let { listModel ->

            bottomSheetWithCheckBinding
                .radioGroup
                .setVisibility(actionsWithCheck?.isNotEmpty() ?: false)

            listModel.indices.forEach { idx ->
                val item = RadioButton(requireContext())
                // With title "Plan" and text "Daily", the header is "Plan\n\n" (length 6) and the
                // full string is "Plan\n\nDaily".
                val headerWithMargin = listModel[idx].title?.plus("\n\n") ?: String.empty()
                val itemText = listModel[idx].text
                val headerWithText = headerWithMargin + itemText

                val spannable = SpannableString(headerWithText)

                if (headerWithMargin.isNotEmpty()) {
                    // The title style covers indices 0 to 6, including both newlines.
                    spannable.setSpan(
                        TextAppearanceSpan(
                            item.context, R.style.Typography_Title_H3_Medium
                        ), 0, headerWithMargin.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    // Only the second newline (index 5 to 6) is scaled to 0.2, which makes the
                    // blank line a small gap under the title.
                    spannable.setSpan(
                        RelativeSizeSpan(TITLE_MARGIN_PROPORTION),
                        headerWithMargin.length - 1,
                        headerWithMargin.length,
                        0
                    )
                }

                // The caption style covers the item text from 6 to 11; with no title the header is
                // empty, so it covers the whole string from 0.
                spannable.setSpan(
                    TextAppearanceSpan(
                        item.context, R.style.Typography_Caption_Small_Tight_ColorTertiary
                    ), headerWithMargin.length, spannable.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )

                item.id = idx
                item.text = spannable
                item.setButtonDrawable(resourceProvider.drawable(R.drawable.radiobutton_selector))
                item.background = null
                val paddingHorizontal = resourceProvider.dimension(R.dimen.spacing_l).toInt()
                item.setPadding(paddingHorizontal, 0, paddingHorizontal, 0)

                val layoutParams = RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT
                )
                val paddingVertical = resourceProvider.dimension(R.dimen.spacing_l).toInt()
                layoutParams.setMargins(0, paddingVertical, 0, paddingVertical)
                item.layoutParams = layoutParams
                // Setting the checked state here, before the change listener is attached, does not
                // trigger a click.
                item.isChecked = listModel[idx].isChecked
                item.gravity = Gravity.TOP

                bottomSheetWithCheckBinding.radioGroup.addView(item)
            }

            // In confirm mode a change only rebuilds the button state with the new checked id;
            // otherwise the choice fires at once.
            bottomSheetWithCheckBinding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
                if (checkActionsWithConfirm) {
                    setupRadioGroupConfirmBtn()
                } else {
                    handleButtonClick(checkedId)
                }
            }
        }

    }

    /**
     * checkedId is the index assigned in setupRadioGroup.
     */
    private fun handleButtonClick(checkedId: Int) = actionsWithCheck?.let { list ->
        if (pendingClick == null) {
            val job = Runnable {
                // The job clears itself first, so the field no longer points at a job that has
                // already run.
                pendingClick = null
                list[checkedId].onClick.invoke()
                dismiss()
            }
            pendingClick = job
            clickHandler.postDelayed(job, DEFAULT_DELAY)
        }
    }

    private fun setupRadioGroupConfirmBtn(): MaterialButton = with(bottomSheetWithCheckBinding) {
        // The id is read once, so the click listener keeps this value until the next call, which
        // each radio change triggers in confirm mode.
        val checkedId = radioGroup.checkedRadioButtonId
        radioGroupBtn.setVisibility(checkActionsWithConfirm)
        // The RadioGroup reports -1 when nothing is checked, which keeps the button disabled.
        radioGroupBtn.isEnabled = checkedId != -1
        radioGroupBtn.setOnClickListener {
            handleButtonClick(checkedId)
        }
        radioGroupBtn
    }

    companion object {
        /**
         * Height scale for the blank line between title and text, as used in setupRadioGroup.
         */
        private const val TITLE_MARGIN_PROPORTION = 0.2f
        /**
         * Delay in milliseconds before a chosen option's onClick runs and the sheet closes.
         */
        private const val DEFAULT_DELAY = 300L

        /**
         * Builds the menu-row mode; the other fields keep their defaults.
         */
        fun newInstance(menuRows: ArrayList<BottomSheetMenuRow>? = null) =
            BottomSheetFragment().apply {
                this.menuRows = menuRows
            }

        fun newInstance(
            title: String? = null,
            actions: List<BottomSheetActionType>? = null,
            actionsWithCheck: List<BottomSheetActionWithCheckIcon>? = null,
            divider: Boolean = true,
            checkActionsWithConfirm: Boolean = false,
            dismissAction: (() -> Unit)? = null
        ) = BottomSheetFragment().apply {
            this.title = title
            this.divider = divider
            this.actions = actions
            this.actionsWithCheck = actionsWithCheck
            this.checkActionsWithConfirm = checkActionsWithConfirm
            this.dismissAction = dismissAction
        }

    }
}
