/*
 * Contract for showing the home chat dialog from a given Context.
 */
package net.calmelor.feature.home_chat_api

import android.content.Context

interface HomeChatDialogIteractor {

    fun show(context: Context)
}
