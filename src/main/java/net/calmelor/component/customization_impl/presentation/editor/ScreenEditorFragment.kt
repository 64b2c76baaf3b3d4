/*
 * Hosts an editor screen that wraps a child EditorFragment. On attach it initializes the
 * customization component with the application and injects the view model factory. On create it
 * copies the navigation arguments into the shared EditorInstance object. Once the view exists it
 * gives the child the view model's config and analytics and places it in the binding's editor
 * container. Saving from the options menu sends the child's used items to the view model, and
 * resetting shows a toast and calls the view model's reset; both then finish the host activity.
 */
package net.calmelor.component.customization_impl.presentation.editor

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import by.kirich1409.viewbindingdelegate.viewBinding

import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.showToast

import javax.inject.Inject

import net.calmelor.android.component.customization_impl.R
import net.calmelor.android.component.customization_impl.databinding.CustomizationFragmentBinding
import net.calmelor.component.customization_api.data.EditorInstance
import net.calmelor.component.customization_impl.di.CustomizationComponentProvider
import net.calmelor.library.core_common.base.BaseFragment

class ScreenEditorFragment : BaseFragment(R.layout.customization_fragment) {

    @Inject
    lateinit var factory: ViewModelFactory
    private val binding: CustomizationFragmentBinding by viewBinding(CustomizationFragmentBinding::bind)
    private val args: ScreenEditorFragmentArgs by navArgs()

    private val viewModel: EditorScreenViewModel by viewModels { factory }

    /**
     * Lazy, so the child configured in onViewCreated is the same instance that onSaveClicked later
     * asks for its used items.
     */
    private val editorFragment: EditorFragment by lazy { EditorFragment() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here, before the viewModels delegate first reads factory in
        // onViewCreated; initAndGet comes first so that component can be read on the next line.
        CustomizationComponentProvider.initAndGet(requireActivity().application)
        CustomizationComponentProvider.component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // EditorInstance is written here, in onCreate, before the view and the child fragment are
        // created.
        EditorInstance.type = args.editorType
        EditorInstance.analyticsType = args.editorAnalyticsType
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.editor_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.save_editor_menu_btn) {
            onSaveClicked()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both values are assigned before the transaction below is committed.
        editorFragment.editorConfig = viewModel.config
        editorFragment.editorAnalytics = viewModel.analytics

        childFragmentManager.beginTransaction()
            .replace(binding.editor.id, editorFragment)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .commit()

        binding.resetButton.setOnClickListener {
            onResetClick()
        }
    }

    private fun onResetClick() {
        val text = getString(R.string.favorite_editor_reset_alert)
        showToast(text)

        viewModel.onReset()
        requireActivity().finish()
    }

    private fun onSaveClicked() {
        val usedItems = editorFragment.getUsedItems()
        viewModel.onSave(usedItems)
        requireActivity().finish()
    }
}
