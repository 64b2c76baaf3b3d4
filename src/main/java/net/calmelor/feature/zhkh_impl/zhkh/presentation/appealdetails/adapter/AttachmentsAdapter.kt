/*
 * Shows an appeal's photo attachments as rows with an image and a delete button. The ListAdapter
 * diffs submitted lists by attachment id. Each ViewHolder loads either a local bitmap or a url
 * image through Coil. Taps on the image or the delete button go to the shared clickListener. The
 * canDeleteAttachments flag decides whether the delete button is visible.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import coil3.SingletonImageLoader
import coil3.request.Disposable
import coil3.request.ImageRequest
import coil3.request.target

import javax.inject.Inject

import net.calmelor.android.feature.zhkh_impl.databinding.AppealPhotoItemBinding
import net.calmelor.feature.zhkh_api.data.AppealAttachment

class AttachmentsAdapter @Inject constructor() :
  ListAdapter<AppealAttachment, AttachmentsAdapter.ViewHolder>(DiffUtilCallback()) {

  /**
   * This is read when a tap happens, not at bind time, so setting it later also covers rows
   * already shown. While it is null, taps do nothing.
   */
  var clickListener: AttachmentClickListener? = null
  /**
   * This is read only inside bind. Rows already on screen keep their old button visibility until
   * they are bound again.
   */
  var canDeleteAttachments: Boolean = false

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int,
  ): ViewHolder {
    val binding = AppealPhotoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ViewHolder(binding)
  }

  override fun onBindViewHolder(
    holder: ViewHolder,
    position: Int,
  ) {
    holder.bind(getItem(position))
  }

  interface AttachmentClickListener {
    fun onClick(appealAttachment: AppealAttachment)
    fun onDelete(appealAttachment: AppealAttachment)
  }

  private class DiffUtilCallback : DiffUtil.ItemCallback<AppealAttachment>() {

    override fun areItemsTheSame(
      old: AppealAttachment,
      new: AppealAttachment,
    ): Boolean {
      // Rows are matched across list updates by attachment id.
      return old.id == new.id
    }

    override fun areContentsTheSame(
      old: AppealAttachment,
      new: AppealAttachment,
    ): Boolean {
      return old.id == new.id
    }
  }

  inner class ViewHolder(private val binding: AppealPhotoItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * This holds the Coil request started for the current row so that it can be cancelled when the
     * holder is reused.
     */
    private var pendingLoad: Disposable? = null

    internal fun bind(appealAttachment: AppealAttachment) {
      // The previous load is disposed first. Otherwise a late request from an earlier item could
      // put its image into this recycled ImageView.
      pendingLoad?.dispose()
      pendingLoad = null
      with(binding) {
        // A local bitmap wins over the url. The url is loaded through Coil straight into the
        // ImageView. With neither, the image is cleared.
        val bitmap = appealAttachment.bitmap
        if (bitmap != null) {
          appealImage.setImageBitmap(bitmap)
        } else {
          val url = appealAttachment.url
          if (url != null) {
            appealImage.let {
              pendingLoad = SingletonImageLoader.get(it.context)
                .enqueue(ImageRequest.Builder(it.context).data(url).target(it).build())
            }
          } else {
            // Clearing the image stops a recycled view from still showing the previous item's
            // picture.
            appealImage.setImageDrawable(null)
          }
        }
        // The listeners are set again on every bind so that they capture the attachment now shown
        // in this holder.
        appealImage.setOnClickListener {
          clickListener?.run {
            onClick(appealAttachment)
          }
        }
        // If deletion is not allowed, the button is hidden, but its click listener is still set.
        btnAppealDeletePhoto.isVisible = canDeleteAttachments
        btnAppealDeletePhoto.setOnClickListener {
          clickListener?.run {
            onDelete(appealAttachment)
          }
        }
      }
    }
  }
}
