package net.calmelor.component.attachments_impl.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import net.calmelor.component.attachments_impl.presentation.AttachmentsFragment.Companion.ATTACHMENTS_MAX_COUNT

class AttachmentsViewModel : ViewModel() {

    private val _attachments = MutableLiveData<List<String>>()
    val attachments: LiveData<List<String>>
        get() = _attachments


    /**
     * Past ATTACHMENTS_MAX_COUNT the file is dropped without any signal. Duplicates are not
     * checked.
     */
    fun addAttachment(fileName: String) {
        val newList = _attachments.value.orEmpty().toMutableList()
        if (newList.size < ATTACHMENTS_MAX_COUNT) {
            newList.add(fileName)
            _attachments.postValue(newList)
        }
    }

    fun removeAttachment(fileName: String) {
        val newList = _attachments.value?.toMutableList() ?: return
        // Removes only the first matching path.
        newList.remove(fileName)
        _attachments.postValue(newList)
    }

    fun clearAttachments() {
        // Null rather than an empty list. Observers read null as cleared.
        _attachments.postValue(null)
    }
}
