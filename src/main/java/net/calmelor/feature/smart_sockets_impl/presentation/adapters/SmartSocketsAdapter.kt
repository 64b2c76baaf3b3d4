/*
 * Shows smart devices in a RecyclerView and diffs each submitted list through SmartDeviceCallback,
 * so only changed rows are rebound. onCreateViewHolder inflates a row, and onBindViewHolder passes
 * the row's item and both listener fields to the holder, which fills the card and wires two tap
 * targets. The listeners are read at bind time, so set them before submitting items: rows bound
 * earlier keep whatever listener they captured until they are rebound.
 */
package net.calmelor.feature.smart_sockets_impl.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.calmelor.extensions.setVisibility

import javax.inject.Inject

import net.calmelor.android.feature.smart_sockets_impl.databinding.SmartSocketItemBinding
import net.calmelor.feature.smart_sockets_api.data.SmartDeviceUi

/**
 * Адаптер для отображения списка умных устройств
 */
class SmartSocketsAdapter @Inject constructor() :
    ListAdapter<SmartDeviceUi, SmartSocketsAdapter.SmartSocketsHolder>(
        SmartDeviceCallback()
    ) {

    /**
     * Null means a tap on the card is ignored; it is handed to each row only when that row binds.
     */
    var smartSocketClickListener: SmartSocketClickListener? = null
    var smartSocketSettingsClickListener: SmartSocketSettingsClickListener? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SmartSocketsHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Passing false leaves attaching the row to RecyclerView, which adds the view itself.
        val binding = SmartSocketItemBinding.inflate(inflater, parent, false)
        return SmartSocketsHolder(binding)
    }

    override fun onBindViewHolder(
        holder: SmartSocketsHolder,
        position: Int
    ) {
        // Reads from the last list submitted and diffed, so position matches what the adapter
        // currently shows.
        val smartSocket = getItem(position)
        holder.bind(smartSocket, smartSocketClickListener, smartSocketSettingsClickListener)
    }

    /**
     * ViewHolder умного устройства в списке
     */
    class SmartSocketsHolder(private val binding: SmartSocketItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Связывает данные и представление
         */
        internal fun bind(
            smartDevice: SmartDeviceUi,
            listener: SmartSocketClickListener?,
            settingsListener: SmartSocketSettingsClickListener?
        ) {
            with(binding) {
                socketCard.setCardBackgroundColor(smartDevice.backgroundColor)
                socketName.text = smartDevice.name
                powerButton.setImageDrawable(smartDevice.imageStatus)
                socketStateName.text = smartDevice.textStatus
                socketImitationStateName.apply {
                    text = smartDevice.textImitationStatus
                    setVisibility(smartDevice.imitationStatus)
                }

                // Handlers are replaced on every bind, so a recycled row reports the device it now
                // shows, not an earlier one.
                socketCard.setOnClickListener {
                    listener?.onClick(smartDevice)
                }
                powerOtherFunction.setOnClickListener {
                    settingsListener?.onClick(smartDevice)
                }
            }
        }
    }


    /**
     * Реализуется клиентом для регистрации обратного вызова на нажатие кликов по умному устройству
     */
    fun interface SmartSocketClickListener {
        fun onClick(smartDevice: SmartDeviceUi)
    }

    /**
     * Реализуется клиентом для регистрации обратного вызова на нажатие кликов на иконку запуска окна настроек для умного устройства
     */
    fun interface SmartSocketSettingsClickListener {
        fun onClick(smartDevice: SmartDeviceUi)
    }
}
