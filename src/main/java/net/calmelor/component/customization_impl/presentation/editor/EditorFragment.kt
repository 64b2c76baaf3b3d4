/*
 * Shows an editor screen with two vertical lists: items in use, which can be reordered by
 * dragging, and items available to add. Dependencies are injected in onAttach. onViewCreated then
 * builds both recyclers, pushes the optional config into the view model and titles, and starts
 * observing the view model's lists. After that, taps in onClick move an editable item between the
 * two adapters locally, with the used list capped by the config limit, and getUsedItems reads the
 * current order back from the used adapter.
 */
package net.calmelor.component.customization_impl.presentation.editor

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.setVisibility
import com.calmelor.extensions.showToast
import javax.inject.Inject
import net.calmelor.android.component.customization_impl.R
import net.calmelor.android.component.customization_impl.databinding.EditorFragmentBinding
import net.calmelor.common.ResourceProvider
import net.calmelor.component.customization_api.data.EditorAnalytics
import net.calmelor.component.customization_api.data.EditorConfig
import net.calmelor.component.customization_api.data.EditorItem
import net.calmelor.component.customization_impl.di.CustomizationComponentProvider
import net.calmelor.component.customization_impl.presentation.editor.adapters.EditorAdapter
import net.calmelor.component.customization_impl.presentation.editor.adapters.EditorAdapterType
import net.calmelor.component.customization_impl.presentation.editor.adapters.EditorDragManager
import net.calmelor.library.core_common.base.BaseFragment

class EditorFragment : BaseFragment(R.layout.editor_fragment), EditorAdapter.EditorListener {

    @Inject
    lateinit var factory: ViewModelFactory
    /**
     * The factory lambda is only read when viewModel is first accessed, so it must not be touched
     * before injection in onAttach.
     */
    private val viewModel by viewModels<EditorViewModel> { factory }
    @Inject
    lateinit var resourceProvider: ResourceProvider.Extension
    private val binding by viewBinding(EditorFragmentBinding::bind)

    /**
     * Both adapters share one type; each one's role comes only from the type and listener set in
     * its init method.
     */
    @Inject
    lateinit var usedItemsAdapter: EditorAdapter
    @Inject
    lateinit var availableItemsAdapter: EditorAdapter

    // Used items can be reordered by dragging up and down
    private val helper: ItemTouchHelper by lazy {
        // Built lazily on first use in initUsedItemsAdapter, after injection has supplied
        // usedItemsAdapter.
        ItemTouchHelper(EditorDragManager(usedItemsAdapter, ItemTouchHelper.UP or ItemTouchHelper.DOWN))
    }
    /**
     * Routed through setupAvailableItemsAdapter so the available titles hide when the list is
     * empty; the used list has no such titles.
     */
    private val availableItemsObserver = Observer<List<EditorItem>> {
        if (it == null) return@Observer
        setupAvailableItemsAdapter(it)
    }
    private val usedItemsObserver = Observer<List<EditorItem>> {
        if (it == null) return@Observer
        usedItemsAdapter.submitList(it)
    }
    /**
     * Both are set from outside. editorAnalytics must be assigned before onCreate for the open
     * event to fire, and editorConfig before onViewCreated for it to apply; without a config the
     * add limit is 0.
     */
    var editorAnalytics: EditorAnalytics? = null
    var editorConfig: EditorConfig? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The component must exist before inject, which fills every @Inject field above.
        CustomizationComponentProvider.initAndGet(requireActivity().application)
        CustomizationComponentProvider.component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        editorAnalytics?.onOpenEditor()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclers()
        // Runs after initRecyclers and before observing, so the view model has the config before
        // its lists are observed.
        applyConfig()
        viewModel.availableItems.observe(viewLifecycleOwner, availableItemsObserver)
        viewModel.usedItems.observe(viewLifecycleOwner, usedItemsObserver)
    }

    /**
     * Returns a new list, so callers can change it without touching the adapter's list.
     */
    fun getUsedItems(): List<EditorItem> = usedItemsAdapter.currentList.toMutableList()

    private fun applyConfig() {
        editorConfig?.let {
            viewModel.setConfig(it)
            // Only non-null resource ids replace the layout's default text.
            it.usedItemTitle?.let { res -> binding.editorUsingItemsTitle.setText(res) }
            it.usedItemSubTitle?.let { res -> binding.editorUsingItemsSubTitle.setText(res) }
            it.availableItemSubTitle?.let { res -> binding.editorAvailableItemsSubTitle.setText(res) }
            it.availableItemTitle?.let { res -> binding.editorAvailableItemsTitle.setText(res) }
        }
    }

    override fun onClick(item: EditorItem, type: EditorAdapterType) {
        val usedItems = usedItemsAdapter.currentList.toMutableList()
        var availableItems = availableItemsAdapter.currentList.toMutableList()
        // With no config the limit is 0 and every add shows the toast. With a limit of 5 and 5
        // used items, the sixth add is refused.
        val limit = editorConfig?.maxLimitUsedItems ?: 0
        // Taps on non-editable items change neither list.
        if (item.isEditable) {
            when (type) {
                EditorAdapterType.USED_ITEMS -> {
                    editorAnalytics?.onRemoveClickEvent()
                    usedItems.remove(item)
                    // The removed item goes to the front: removing A with available [B, C] gives
                    // [A, B, C].
                    availableItems = (listOf(item) + availableItems).toMutableList()
                }
                EditorAdapterType.AVAILABLE_ITEMS -> {
                    if (usedItems.size < limit) {
                        editorAnalytics?.onAddClickEvent()
                        usedItems.add(item)
                        availableItems.remove(item)
                    } else {
                        showToast(getString(R.string.favorite_editor_max))
                    }
                }
            }
            // New list instances are submitted each time. If the limit was hit, the same contents
            // are resubmitted.
            usedItemsAdapter.submitList(usedItems)
            setupAvailableItemsAdapter(availableItems)
        }
    }

    private fun initUsedItemsAdapter(decorator: DividerItemDecoration) {
        usedItemsAdapter.type = EditorAdapterType.USED_ITEMS
        usedItemsAdapter.listener = this
        // Only the used list gets the drag helper, so only it can be reordered.
        helper.attachToRecyclerView(binding.editorUsingItems)
        binding.editorUsingItems.adapter = usedItemsAdapter
        binding.editorUsingItems.itemAnimator = null
        binding.editorUsingItems.addItemDecoration(decorator)
        binding.editorUsingItems.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }

    private fun initAvailableItemsAdapter(decorator: DividerItemDecoration) {
        availableItemsAdapter.type = EditorAdapterType.AVAILABLE_ITEMS
        availableItemsAdapter.listener = this
        binding.editorUnUsingItems.adapter = availableItemsAdapter
        binding.editorUnUsingItems.itemAnimator = null
        binding.editorUnUsingItems.addItemDecoration(decorator)
        binding.editorUnUsingItems.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }

    /**
     * helper.startDrag begins a manual drag for this holder, which works only on the used list the
     * helper is attached to.
     */
    override fun onDrag(viewHolder: RecyclerView.ViewHolder) {
        editorAnalytics?.onMoveElementEvent()
        helper.startDrag(viewHolder)
    }

    private fun initRecyclers() {
        // One divider decoration is shared by both recyclers.
        val decorator = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)

        // If no drawable is returned, the decoration keeps its default divider.
        resourceProvider.drawable(net.calmelor.android.library.core_common_ui.R.drawable.editor_separator)?.let {
            decorator.setDrawable(it)
        }

        initAvailableItemsAdapter(decorator)
        initUsedItemsAdapter(decorator)
    }

    private fun setupAvailableItemsAdapter(items: List<EditorItem>) {
        binding.editorAvailableItemsTitle.setVisibility(items.isNotEmpty())
        binding.editorAvailableItemsSubTitle.setVisibility(items.isNotEmpty())
        availableItemsAdapter.submitList(items)
    }
}
