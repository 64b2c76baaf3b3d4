/*
 * Public surface of the common module: the getters other modules call to reach shared services.
 * CommonComponent implements it, so Dagger fills each getter from CommonModule's bindings, and
 * CommonComponentProvider hands out that component under this type. Extending BaseApi fits it to
 * the ComponentProvider contract.
 */
package net.calmelor.library.core_common.di

import net.calmelor.analytics.DeviceInfo
import net.calmelor.common.ResourceProvider
import net.calmelor.library.core_common.account.usecase.GetAccountListUseCase
import net.calmelor.library.core_common.api.ExternalIpService
import net.calmelor.library.core_common.dynamiclinks.generator.DynamicLinkGenerator
import net.calmelor.library.core_common.dynamiclinks.handler.DynamicLinkHandler
import net.calmelor.library.core_common.mapper.ResultMapper
import net.calmelor.library.core_common.notifications.LocalNotificationSender
import net.calmelor.library.core_common.phoneemail.EditingPhoneEmailDelegate
import net.calmelor.library.core_common.useremails.UserEmailsLoader
import net.calmelor.library.core_injector.BaseApi

interface CommonApi : BaseApi {

    fun resultMapper(): ResultMapper

    /**
     * Built over the Application's base context, the Context binding in CommonModule.
     */
    fun resourceProvider(): ResourceProvider.Extension

    fun externalIpService(): ExternalIpService

    fun deviceInfo(): DeviceInfo

    fun editingPhoneEmailDelegate(): EditingPhoneEmailDelegate

    fun userEmailsLoader(): UserEmailsLoader

    fun getDynamicLinkHandler(): DynamicLinkHandler

    fun getDynamicLinkGenerator(): DynamicLinkGenerator

    /**
     * Bound to GetAccountListUseCaseImpl in CommonModule.
     */
    fun accountsList(): GetAccountListUseCase

    fun notificationSender(): LocalNotificationSender

}
