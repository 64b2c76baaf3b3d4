/*
 * Holds the attachment path list and publishes each new copy through LiveData. The methods read
 * and write latestAttachments rather than the LiveData value, because postValue applies its value
 * later on the main thread. Rapid calls would otherwise build on a stale list. They are
 * synchronized so calls from any thread update it one at a time.
 */
package net.calmelor.component.attachments_impl.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import net.calmelor.component.attachments_impl.presentation.AttachmentsFragment.Companion.ATTACHMENTS_MAX_COUNT

class AttachmentsViewModel : ViewModel() {

    private val _attachments = MutableLiveData<List<String>>()
    private var latestAttachments: List<String>? = null
    val attachments: LiveData<List<String>>
        get() = _attachments


    @Synchronized
    fun addAttachment(fileName: String) {
        val newList = latestAttachments.orEmpty().toMutableList()
        // When the list is already full, the path is dropped and nothing is posted.
        if (newList.size < ATTACHMENTS_MAX_COUNT) {
            newList.add(fileName)
            latestAttachments = newList
            _attachments.postValue(newList)
        }
    }

    @Synchronized
    fun removeAttachment(fileName: String) {
        // Before any addition, or after a clear, there is nothing to remove or post.
        val newList = latestAttachments?.toMutableList() ?: return
        newList.remove(fileName)
        latestAttachments = newList
        _attachments.postValue(newList)
    }

    @Synchronized
    fun clearAttachments() {
        latestAttachments = null
        // Null marks the cleared state that the fragment's observer checks for.
        _attachments.postValue(null)
    }
}
