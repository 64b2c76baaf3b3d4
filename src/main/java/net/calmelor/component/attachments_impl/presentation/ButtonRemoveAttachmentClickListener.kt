/*
 * Callback the adapter invokes with the file name whose remove button was tapped.
 */
package net.calmelor.component.attachments_impl.presentation

interface ButtonRemoveAttachmentClickListener {
    fun onClick(fileName: String)
}
