/*
 * Shows a list of attachment file paths as thumbnails, each with a remove button that reports its
 * path to the listener. add replaces the whole list and clear empties it, and both redraw every
 * row. Binding loads video paths through Coil's shared loader and decodes other files into a
 * downsampled bitmap. Load failures are logged, and the remove button is wired either way.
 */
package net.calmelor.component.attachments_impl.presentation

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.android.library.core_common_ui.databinding.ItemAttachmentFileBinding
import net.calmelor.library.core_common.utils.isVideo

import timber.log.Timber

class AttachmentsAdapter(
    private val removeAttachmentClickListener: ButtonRemoveAttachmentClickListener
) : RecyclerView.Adapter<AttachmentsAdapter.ViewHolder>() {

    private val fileNames = ArrayList<String>()

    /**
     * Replaces rather than appends: a list of [a, b] followed by add([c]) leaves only [c].
     */
    internal fun add(newFiles: List<String>) {
        fileNames.let {
            it.clear()
            it.addAll(newFiles)
            notifyDataSetChanged()
        }
    }

    internal fun clear() {
        fileNames.let {
            it.size
            it.clear()
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_attachment_file, viewGroup, false)

        return ViewHolder(view)
    }

    override fun getItemCount(): Int = fileNames.size

    /**
     * The finally block wires the remove button even when loading the image throws, so a broken
     * item can still be removed. The listener captures the path, not the position.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val fileName = fileNames[position]
        val image = viewHolder.binder.image
        try {
            if (isVideo(fileName)) {
                val coil = SingletonImageLoader.get(image.context)
                coil.enqueue(ImageRequest.Builder(image.context).data(fileName).target(image).build())
            } else {
                // decodeFile returns null when the file is missing, and that null is passed to the
                // view.
                image.setImageBitmap(decodeFile(File(fileName)))
            }
        } catch (e: Exception) {
            Timber.w(e, "Error on set image on view")
        } finally {
            viewHolder.binder.buttonRemoveAttachment
                .setOnClickListener { removeAttachmentClickListener.onClick(fileName) }
        }
    }

    /**
     * Decodes in two passes. The first pass reads only the dimensions; the second decodes with a
     * power-of-two sample size. For a 1000x800 image the scale goes 1, 2, 4, 8, then stops because
     * 1000/8/2 = 62 is below 100, giving roughly 125x100. If either side is under 200, the scale
     * stays 1.
     */
    private fun decodeFile(file: File): Bitmap? {
        var scale = 1

        try {
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            // use closes the stream. The bounds pass consumes it, so a new stream is opened for
            // the real decode.
            FileInputStream(file).use { BitmapFactory.decodeStream(it, null, options) }

            // Find the correct scale value. It should be the power of 2.
            while (options.outWidth / scale / 2 >= DEFAULT_SIZE_BITMAP &&
                options.outHeight / scale / 2 >= DEFAULT_SIZE_BITMAP
            ) {
                scale *= 2
            }

            // Decode with inSampleSize
            val sampleOptions = BitmapFactory.Options()
            sampleOptions.inSampleSize = scale
            return FileInputStream(file).use { BitmapFactory.decodeStream(it, null, sampleOptions) }
        } catch (e: FileNotFoundException) {
            Timber.tag(TAG).w(e, "Error on add attachment: ${e.message}")
        }

        return null
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binder by viewBinding(ItemAttachmentFileBinding::bind)
    }

    companion object {
        /**
         * Minimum side length in pixels that downsampling keeps.
         */
        private const val DEFAULT_SIZE_BITMAP = 100
        private val TAG = this::class.java.name
    }
}
