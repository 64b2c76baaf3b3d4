/*
 * Shows a list of Appeal items in a RecyclerView. Each submitted list is diffed by appeal id and
 * by full equality, and each row inflates an AppealBinding. On bind, UiAppeal turns the Appeal
 * into formatted texts and a status icon id. Row clicks go to whatever listener is held in
 * appealItemClickListener at the moment of the click, so the listener can be set or replaced after
 * rows are bound.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appeallist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calmelor.extensions.setDrawable
import javax.inject.Inject
import net.calmelor.android.feature.zhkh_impl.databinding.AppealBinding
import net.calmelor.feature.zhkh_api.data.Appeal

/**
 * The adapter has no constructor parameters. Data arrives only through submitList, and
 * DiffUtilCallback decides which rows are inserted, moved, changed or left alone.
 */
class AppealsAdapter @Inject constructor():
    ListAdapter<Appeal, AppealsAdapter.AppealHolder>(DiffUtilCallback()) {

    fun interface AppealItemClickListener {
        /**
         * События нажатия Обращения
         *
         * @param appeal кликнутое обращение
         */
        fun onClick(appeal: Appeal)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppealHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the row view itself. Passing parent
        // still gives the row layout params that fit it.
        val binding = AppealBinding.inflate(inflater, parent, false)
        return AppealHolder(binding)
    }

    override fun onBindViewHolder(holder: AppealHolder, position: Int) {
        val appeal = getItem(position)
        holder.bind(appeal)
    }

    /**
     * Each click handler reads this field at click time, not at bind time, so a listener set later
     * also applies to rows already on screen. While it is null, clicks do nothing.
     */
    var appealItemClickListener: AppealItemClickListener? = null

    inner class AppealHolder(private val binding: AppealBinding):
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Привязка к отображению
         *
         * @param appeal обращение
         */
        internal fun bind(appeal: Appeal) {
            // A fresh UiAppeal is built on every bind, taking its context from the row view.
            val uiAppeal = UiAppeal(binding.root).build(appeal)
            with(binding) {
                appealId.text = uiAppeal.id
                appealStatus.text = uiAppeal.uiStatus?.status
                // date is null when the creation time is missing or cannot be parsed. Setting null
                // clears any text left over from a recycled row.
                appealDate.text = uiAppeal.date
                appealCategory.text = uiAppeal.category
                appealAddress.text = uiAppeal.address
                // The image view shows the status icon when the status maps to an icon id.
                // Otherwise its drawable is cleared.
                val iconId = uiAppeal.uiStatus?.iconId
                // Clearing the drawable matters because holders are reused: without it, a recycled
                // row would keep the previous appeal's icon.
                if (iconId != null) appealIcon.setDrawable(iconId) else appealIcon.setImageDrawable(null)
                appealItemLayout.setOnClickListener {
                    // The lambda captures the appeal from this bind. A later bind replaces the
                    // click listener, so a reused row never reports a stale appeal.
                    appealItemClickListener?.let { onClickListener ->
                        onClickListener.onClick(appeal)
                    }
                }
            }
        }
    }

    /**
     * Callback для сравнения обращений
     */
    private class DiffUtilCallback: DiffUtil.ItemCallback<Appeal>() {

        /**
         * Сравнение обращений
         *
         * @param old предыдущее
         * @param new текущее
         */
        override fun areItemsTheSame(old: Appeal, new: Appeal) = old.id == new.id

        /**
         * Сравнение контента обращений
         *
         * @param old предыдущее
         * @param new текущее
         */
        override fun areContentsTheSame(old: Appeal, new: Appeal) =
            old == new
    }
}
