/*
 * Shows FullScreenFile thumbnails and marks one position as selected by showing its back view.
 * Each uri is loaded asynchronously into its image view by Coil's shared loader. The adapter owns
 * the list and the selected index, and updateItems replaces both and redraws every row. Holders
 * report taps by position and toggle their own mark through select and unselect.
 */
package net.calmelor.component.fullscreen_file_impl.presentation.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target

import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible

import net.calmelor.android.component.fullscreen_file_impl.databinding.FileViewForRecyclerBinding
import net.calmelor.component.fullscreen_file_api.FullScreenFile

internal class FilesRecyclerAdapter(
    val listener: OnFileClickListener
) : RecyclerView.Adapter<FilesRecyclerAdapter.FileHolder>() {

    /**
     * Index of the selected row; bind shows the back view only for this position.
     */
    var positionOfSelected = DEFAULT_START_POSITION
    private var files = listOf<FullScreenFile>()

    inner class FileHolder(private val binding: FileViewForRecyclerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        internal fun bind(
            file: FullScreenFile,
            index: Int
        ) = with(binding) {
            SingletonImageLoader.get(image.context).enqueue(
                ImageRequest.Builder(image.context)
                    .data(file.uri)
                    .target(image)
                    .build()
            )

            // Reports the position captured at bind time.
            image.setOnClickListener { listener.onClick(index) }

            if (index == positionOfSelected) {
                back.setVisible()
            } else {
                back.setGone()
            }
        }

        // Changes only the shared index and this row; the previously selected row keeps its back
        // view until it is unselected or rebound.
        internal fun select(index: Int) {
            positionOfSelected = index
            binding.back.setVisible()
        }

        internal fun unselect() {
            binding.back.setGone()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileHolder {
        val view = FileViewForRecyclerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FileHolder(view)
    }

    override fun onBindViewHolder(holder: FileHolder, position: Int) = holder.bind(
        file = files[position],
        index = position
    )

    /**
     * notifyDataSetChanged rebinds all visible rows, so each one compares itself with the new
     * positionOfSelected.
     */
    @SuppressLint("NotifyDataSetChanged")
    internal fun updateItems(
        newItems: List<FullScreenFile>,
        startPositionToShow: Int
    ) {
        files = newItems
        positionOfSelected = startPositionToShow
        notifyDataSetChanged()
    }

    override fun getItemCount() = files.size

    fun interface OnFileClickListener {
        fun onClick(position: Int)
    }

    companion object {
        const val DEFAULT_START_POSITION = 0
    }
}
