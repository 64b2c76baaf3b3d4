/*
 * Renders a schedule of UiTvProgram entries, forwards taps to a listener and reveals the tapped
 * row's description. setProgram replaces the list and redraws every row. onBindViewHolder hands
 * each holder its program and the listener. The listener is lateinit, so setListener has to be
 * called before any bind.
 */
package net.calmelor.feature.tv_impl.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible
import javax.inject.Inject
import net.calmelor.android.feature.tv_impl.databinding.ItemTvProgramBinding
import net.calmelor.feature.tv_impl.data.UiTvProgram
import net.calmelor.library.core_common_ui.utils.setImage

class TvProgramAdapter @Inject constructor() : RecyclerView.Adapter<TvProgramAdapter.ProgramHolder>() {

    var tvProgram = listOf<UiTvProgram>()
    private lateinit var tvProgramClickListener: TvProgramClickListener


    class ProgramHolder(private val binding: ItemTvProgramBinding) :
        RecyclerView.ViewHolder(binding.root) {

        internal fun bind(program: UiTvProgram, listener: TvProgramClickListener) = binding.apply {

            tvProgramTitle.text = program.name
            tvProgramTime.text = program.time
            tvProgramCategory.text = program.category.title
            tvProgramDescription.text = program.description
            tvProgramCategory.setTextColor(program.category.color)

            // Places the guideline timeViewSize pixels from the parent's end edge.
            tvProgramGuideline.setGuidelineEnd(program.timeViewSize)

            tvProgramTitle.setTextColor(program.textColor)

            // Extended entries load the channel logo through setImage; other entries use the local
            // drawable resource id in icon.
            if (program.isExtended) {
                tvProgramIcon.setImage(program.channelLogo)
            } else {
                tvProgramIcon.setImageResource(program.icon)
            }
            tvProgramIcon.scaleType = ImageView.ScaleType.FIT_CENTER
            // The description is hidden on every bind, so a recycled row never keeps a description
            // revealed by an earlier tap. It appears only after a tap and is hidden again on the
            // next rebind.
            tvProgramDescription.setGone()

            tvProgramContainer.setOnClickListener {
                // The listener is notified before the description becomes visible.
                listener.onClick(program)
                tvProgramDescription.setVisible()
            }
        }
    }

    interface TvProgramClickListener {
        fun onClick(tvProgram: UiTvProgram)
    }

    internal fun setListener(newListener: TvProgramClickListener) {
        tvProgramClickListener = newListener
    }

    internal fun setProgram(program: List<UiTvProgram>) {
        tvProgram = program
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgramHolder {
        return ProgramHolder(
            ItemTvProgramBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return tvProgram.size
    }

    override fun onBindViewHolder(holder: ProgramHolder, position: Int) {
        holder.bind(tvProgram[position], tvProgramClickListener)
    }
}
