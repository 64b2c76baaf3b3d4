/*
 * Binds one balance history entry: service name, charge value as text, charge date reformatted for
 * display, and the sum's text color. The default colors are captured once when the holder is
 * created, so a recycled row whose entry has no color reverts to them instead of keeping the
 * previous entry's color.
 */
package net.calmelor.feature.balance_impl.presenter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Locale

import net.calmelor.android.feature.balance_impl.databinding.ItemHistoryPayBinding
import net.calmelor.feature.balance_impl.data.BalanceHistory

internal class BalanceHistoryItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)  {

    private  val binding by viewBinding(ItemHistoryPayBinding::bind)

    private val defaultSumColors = binding.sumServicePay.textColors

    internal fun bind(history: BalanceHistory){
        binding.nameService.text = history.serviceName
        binding.sumServicePay.text = history.chargeValue.toString()
        binding.dataServicePay.text = formatDate(history.chargeDate)
        binding.sumServicePay.run {
            // Text color comes from the entry when it supplies one, else the default.
            history.sumColor?.let { setTextColor(it) } ?: setTextColor(defaultSumColors)
        }
    }

    /**
     * Converts year-month-day with time into day.month.year text; both patterns use the device's
     * default locale.
     */
    private fun formatDate(date: String?):String?{
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val outputFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        // With a ParsePosition, parse signals a mismatch by returning null rather than throwing,
        // so a null or unparsable date yields null here.
        val outputDate = date?.run { sdf.parse(this, ParsePosition(0)) }
        if (outputDate != null) {
            return outputFormat.format(outputDate)
        }
        return null
    }
}
