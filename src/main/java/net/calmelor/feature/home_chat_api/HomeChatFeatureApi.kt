/*
 * Feature API that exposes the home chat check use case and the dialog interactor.
 */
package net.calmelor.feature.home_chat_api

import net.calmelor.library.core_injector.BaseApi

interface HomeChatFeatureApi : BaseApi {

    fun hasHomeChat(): HasUrlHomeChatUseCase

    fun dialog(): HomeChatDialogIteractor
}
