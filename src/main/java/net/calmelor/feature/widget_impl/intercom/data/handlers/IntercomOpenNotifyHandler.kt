/*
 * Callbacks that tell the user an intercom opening succeeded or failed.
 */
package net.calmelor.feature.widget_impl.intercom.data.handlers

interface IntercomOpenNotifyHandler {

    fun onOpenNotify()

    fun onErrorNotify()
}
