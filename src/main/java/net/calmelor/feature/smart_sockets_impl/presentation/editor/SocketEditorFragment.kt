/*
 * Shows a bottom-sheet editor for one smart socket, moving between its start, rename and delete
 * screens as the view model's editor state changes. The device comes in through navigation
 * arguments and is handed to the view model once the view exists. Button clicks either call the
 * view model or leave the sheet for the imitation screen or the scheduler section. Each emitted
 * state picks the flipper child whose index equals the state's ordinal, and EXIT dismisses the
 * sheet.
 */
package net.calmelor.feature.smart_sockets_impl.presentation.editor

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calmelor.extensions.safeNavigate
import com.calmelor.extensions.setGone
import javax.inject.Inject
import net.calmelor.android.feature.smart_sockets_impl.R
import net.calmelor.android.feature.smart_sockets_impl.databinding.SocketEditorBinding
import net.calmelor.component.scheduler_api.data.SchedulerConfigType
import net.calmelor.component.scheduler_api.data.SchedulerType
import net.calmelor.feature.smart_sockets_api.data.DeviceStatus
import net.calmelor.feature.smart_sockets_impl.di.SmartSocketsComponentProvider
import net.calmelor.feature.smart_sockets_impl.presentation.EditorSocketsStates
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator
import com.calmelor.di.core.viewmodel.ViewModelFactory

internal class SocketEditorFragment : BottomSheetDialogFragment() {
    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    private val binding: SocketEditorBinding by viewBinding { SocketEditorBinding.bind(requireView()) }
    private val viewModel: SocketEditorViewModel by viewModels { factory }
    private val args: SocketEditorFragmentArgs by navArgs()

    /**
     * The state enum's order must match the order of child screens in the layout, since the
     * ordinal is used directly as the child index.
     */
    private val editorStateObserver = Observer<EditorSocketsStates> { state ->
        if (state == EditorSocketsStates.EXIT) {
            dismiss()
        }
        binding.editorScreens.displayedChild = state.ordinal
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The component has to be built before getComponent is called, and injection must finish
        // here, before the view model delegate first reads factory.
        SmartSocketsComponentProvider.initAndGet(requireActivity().application)
        SmartSocketsComponentProvider.getComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding delegate binds to requireView, so it can only be used after this view has
        // been returned.
        return inflater.inflate(R.layout.socket_editor, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops state updates once the view is destroyed, even
        // if the sheet's fragment lives on.
        initObservers()
        initListeners()

        with(binding.editorStartScreen) {
            // The imitation button is hidden only for UNKNOWN status; every other status keeps the
            // layout's own visibility.
            args.smartDeviceUi.takeIf { it.status == DeviceStatus.UNKNOWN }
                ?.also { editorImitation.setGone() }
        }

        // The navigation helpers below read this device back from the view model as
        // localSmartDeviceUi.
        viewModel.setSmartDevice(args.smartDeviceUi)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built.
        setStyle(
            STYLE_NORMAL,
            net.calmelor.android.library.core_common_ui.R.style.Component_BottomSheetDialog_Transparent
        )
    }

    private fun initListeners() {
        with(binding) {
            binding.editorStartScreen.apply {
                editorDelete.setOnClickListener { viewModel.onDelete() }
                editorImitation.setOnClickListener { toImitation() }
                toScheduler.setOnClickListener { toScheduler() }
                editorRename.setOnClickListener { viewModel.onRename() }
            }

            binding.editorRenameScreen.renameInput.setText(viewModel.localSmartDeviceUi?.name)
            binding.editorRenameScreen.renameSave.setOnClickListener {
                viewModel.editDeviceName(binding.editorRenameScreen.renameInput.text.toString(), null)
            }

            binding.editorDeleteScreen.deleteCancel.setOnClickListener { viewModel.onExit() }
            binding.editorDeleteScreen.deleteConfirm.setOnClickListener { viewModel.deleteSmartDevice() }
        }
    }

    private fun toImitation() {
        // When the view model holds no device, the click does nothing.
        viewModel.localSmartDeviceUi?.let { device ->
            val directions =
                SocketEditorFragmentDirections.toImitation(device)
            findNavController().safeNavigate(directions)
        }
    }

    private fun toScheduler() {
        // Both the device and its deviceId must be non-null, or no navigation happens.
        viewModel.localSmartDeviceUi?.let { device ->
            device.deviceId?.let { id ->
                SchedulerConfigType.fragment = null
                sectionNavigator.toSection(
                    requireActivity(),
                    AppSection.SCHEDULER,
                    mapOf<String, Any>(
                        UID to id,
                        SCHEDULER_TYPE to SchedulerType.SMART_SOCKETS
                    ),
                    false
                )
            }
        }
    }

    private fun initObservers() {
        viewModel.editorState.observe(viewLifecycleOwner, editorStateObserver)
    }

    companion object {
        /**
         * These keys name the entries of the argument map sent to the scheduler section.
         */
        private const val SCHEDULER_TYPE = "schedulerType"
        private const val UID = "uid"
    }
}
