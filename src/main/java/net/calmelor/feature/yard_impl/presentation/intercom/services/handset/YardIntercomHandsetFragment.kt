/*
 * Shows the intercom handset state for a yard and lets the user switch the handset on or off. On
 * view creation it subscribes to two LiveData streams from the view model and then calls init. The
 * status stream drives the switch and subtitle: an operator block disables the switch, otherwise
 * the switch shows the user's own setting and, with its listener attached, sends each user flip to
 * toggleHandsetStatus. The toggle-result stream swaps the switch for a progress bar while loading,
 * then either re-requests the status or flips the switch back locally. Each successful status also
 * passes the operator-block flag to the parent as a fragment result.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.services.handset

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible
import com.calmelor.extensions.utils.Resource
import com.calmelor.extensions.utils.Status
import javax.inject.Inject
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.android.feature.yard_impl.databinding.FragmentYardIntercomHandsetBinding
import net.calmelor.feature.call_api.models.TdHandsetResult
import net.calmelor.feature.call_api.models.TdHandsetStatus
import net.calmelor.feature.yard_impl.di.YardComponentProvider
import net.calmelor.library.core_common.utils.liveData.ResourceObserver
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbar

class YardIntercomHandsetFragment : Fragment(R.layout.fragment_yard_intercom_handset) {

    @Inject
    lateinit var factory: ViewModelFactory

    private val viewModel: YardIntercomHandsetViewModel by viewModels { factory }
    private val binding by viewBinding(FragmentYardIntercomHandsetBinding::bind)

    /**
     * The component is set up from the application and injects factory here. This must happen
     * before the first viewModel read in onViewCreated, because viewModels builds the view model
     * lazily with factory.
     */
    override fun onAttach(context: Context) {
        YardComponentProvider.initAndGet(requireActivity().application)
        YardComponentProvider.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setObservers()
        viewModel.init()
    }

    private fun setObservers() {
        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and are registered again each time the view is recreated.
        viewModel.handsetStatus.observe(viewLifecycleOwner, handsetStatusObserver)
        viewModel.handsetToggleStatusResult.observe(viewLifecycleOwner, handsetToggleStatusResultObserver)
    }

    private val handsetStatusObserver = ResourceObserver<TdHandsetStatus> { resource ->
        when (resource.status) {
            Status.SUCCESS -> onSuccessStatus(resource.data)
            Status.ERROR -> onErrorStatus(resource.message)
            Status.LOADING -> onLoadingStatus()
        }
    }

    private fun onSuccessStatus(status: TdHandsetStatus?) {
        // Null data is handled like an error without a message: the switch is disabled and the
        // no-internet snackbar is shown.
        if (status == null) {
            onErrorStatus(null)
            return
        }
        //Выключен оператором
        if (status.operatorBlockCMS) {
            handsetBlocked()
        }
        //Включено
        else {
            // The operator block takes precedence, and userBlockCMS is only read when the operator
            // has not blocked the handset. Checked means not blocked by the user: userBlockCMS =
            // true gives an unchecked switch.
            handsetUnblocked(!status.userBlockCMS)
        }
        //Передаём результат со статусом блокировки оператором
        setFragmentResult(BLOCK_STATUS_KEY, bundleOf(BLOCK_STATUS_VALUE to status.operatorBlockCMS))
    }

    /**
     * An empty message counts as no message, so "" shows the no-internet snackbar rather than an
     * empty subtitle. The switch stays disabled until a later successful status.
     */
    private fun onErrorStatus(message: String?) {
        disableStatusSwitch()
        //Отображаем саб с текстом ошибки, если он есть, иначе снекбар об отсутствии интернета
        message
            ?.takeIf { it.isNotEmpty() }
            ?.let(::showSubtitle)
            ?: showOnTopSnackbar(R.string.yard_no_internet)

    }

    private fun onLoadingStatus() {
        // The switch is disabled and its listener removed while the status is unknown, so the user
        // cannot send a toggle based on a stale state.
        disableStatusSwitch()
        hideSubtitle()
    }

    private val handsetToggleStatusResultObserver = ResourceObserver<TdHandsetResult> { resource ->
        when (resource.status) {
            Status.SUCCESS -> onSuccessToggleStatus(resource.data)
            Status.ERROR -> onErrorToggleStatus(resource)
            Status.LOADING -> showLoading()
        }
    }

    private fun onSuccessToggleStatus(result: TdHandsetResult?) {
        // This restores the switch that showLoading hid. A null result stops here without asking
        // for a fresh status.
        hideLoading()
        if (result == null) {
            return
        }
        // Only an explicit false counts as a failure, so a null result field is treated as
        // success. Either way the status is fetched again so the switch matches the server.
        if (result.result == false) {
            showErrorSnack(result.message ?: getString(R.string.yard_toggle_handset_status_error_default))
        }
        //Получаем статус
        viewModel.getHandsetStatus()
    }

    /**
     * With a non-empty message, the status is re-requested and the switch is redrawn from it.
     * Without a message, the switch is only reverted locally and no new status is requested.
     */
    private fun onErrorToggleStatus(result: Resource<TdHandsetResult>) {
        hideLoading()
        //Если есть сообщение, то метод вернул ошибку и показываем пользователю
        result.message
            ?.takeIf { it.isNotEmpty() }
            ?.let { msg ->
                showErrorSnack(msg)
                //Получаем статус
                viewModel.getHandsetStatus()
            }
            ?: restoreSwitchState() //Возвращаем свитч в прежнее состояние, так как нет интернета
    }

    /** Отображает состояние, когда трубка выключена оператором */
    private fun handsetBlocked() {
        // Removing the listener keeps the disabled switch from sending toggles.
        binding.intercomHandsetSwitch.run {
            isEnabled = false
            setOnCheckedChangeListener(null)
        }
        //Показываем саб, что трубка выключена
        binding.intercomHandsetSubtitle.run {
            setText(R.string.intercom_handset_block_title)
            setVisible()
        }
    }

    /** Отображает состояние, когда трубка - включена*/
    private fun handsetUnblocked(userEnable: Boolean) = binding.intercomHandsetSwitch.apply {
        // isChecked is set before checkListener is attached, so when coming from the listener-free
        // disabled state this assignment is not sent as a user toggle.
        isChecked = userEnable
        isEnabled = true
        setOnCheckedChangeListener(checkListener)
    }

    //<editor-fold desc="Subtitle state">
    private fun showSubtitle(message: String) {
        binding.intercomHandsetSubtitle.run {
            text = message
            setVisible()
        }
    }

    private fun hideSubtitle() {
        binding.intercomHandsetSubtitle.run { setGone() }
    }

    //</editor-fold>

    //<editor-fold desc="Switch state">
    /** Отключает свитч при загрузке данных о статусе трубки или при ошибке */
    private fun disableStatusSwitch() = binding.intercomHandsetSwitch.run {
        isEnabled = false
        setOnCheckedChangeListener(null)
    }

    private fun showLoading() {
        // During a toggle request the switch is hidden and replaced by the progress bar;
        // hideLoading reverses this.
        binding.intercomHandsetSwitch.setGone()
        binding.progressBar.setVisible()
    }

    private fun hideLoading() {
        binding.intercomHandsetSwitch.setVisible()
        binding.progressBar.setGone()
    }

    /**
     * Example: the user turns the switch on, and the request fails with no message. The switch
     * goes back to off, and no toggle request is sent.
     */
    private fun restoreSwitchState() {
        binding.intercomHandsetSwitch
            .run {
                //Отключаем что бы не вызвать цепочку переключений, когда будем возвращать в прежнее состояние
                setOnCheckedChangeListener(null)
                //Если 'false', то меняем на 'true'
                isChecked = isChecked.not()
                //Возвращаем обратно
                setOnCheckedChangeListener(checkListener)
            }
        showOnTopSnackbar(R.string.yard_no_internet)
    }

    /**
     * Устанавливает статус трубки домофона
     */
    private val checkListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        setHandsetState(isChecked)
    }

    /**
     * Only user changes made while checkListener is attached reach this method. Programmatic
     * changes happen either with no listener attached (restoreSwitchState) or, when coming from
     * the disabled state, before it is attached (handsetUnblocked).
     */
    private fun setHandsetState(isChecked: Boolean) {
        viewModel.toggleHandsetStatus(isChecked)
    }
    //</editor-fold>

    private fun showErrorSnack(message: String) {
        // The negative accent colour from the core UI library sets these error snackbars apart
        // from the default no-internet snackbar.
        val backgroundColor = ContextCompat.getColor(
            requireContext(),
            net.calmelor.android.library.core_common_ui.R.color.colorAccentNegative,
        )
        showOnTopSnackbar(message, backgroundColor)
    }


    /**
     * The parent must listen with the same request key and read a Boolean under the value key; it
     * is true when the operator has blocked the handset.
     */
    companion object {
        //Ключ для результата
        private const val BLOCK_STATUS_KEY = "block_status_request_key"
        //Ключ значения в результате
        private const val BLOCK_STATUS_VALUE = "block_status_value_key"
    }
}
