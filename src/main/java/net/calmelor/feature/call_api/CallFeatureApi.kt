/*
 * Declares the contract the call feature offers other modules as a BaseApi: one accessor per
 * collaborator, covering VoIP setup and logging, handset status, CRM authentication and logout,
 * guest codes, intercom identifiers, test calls and data clearing. Callers get an implementation
 * elsewhere and pull each collaborator through these methods instead of building it themselves.
 */
package net.calmelor.feature.call_api

import net.calmelor.common.Clear
import net.calmelor.feature.call_api.call.CallStateUpdater
import net.calmelor.feature.call_api.call.MakeTestCallUseCase
import net.calmelor.feature.call_api.call.MissedCallCleaner
import net.calmelor.feature.call_api.crm.ClearInvalidTokenUseCase
import net.calmelor.feature.call_api.crm.SendUserDataUseCase
import net.calmelor.feature.call_api.crm.TdAuthenticator
import net.calmelor.feature.call_api.crm.TdLogoutIteractor
import net.calmelor.feature.call_api.crm.WorkerFactoryUseCase
import net.calmelor.feature.call_api.guestcode.CreateGuestCodeUseCase
import net.calmelor.feature.call_api.guestcode.DeleteGuestCodeUseCase
import net.calmelor.feature.call_api.guestcode.GetGuestCodeUseCase
import net.calmelor.feature.call_api.guestcode.LoadGuestCodeUseCase
import net.calmelor.feature.call_api.handset.HandsetStatus
import net.calmelor.feature.call_api.handset.RefreshHandsetStatusUseCase
import net.calmelor.feature.call_api.handset.TdCrmHandsetHandler
import net.calmelor.feature.call_api.intercom.CheckSingleIntercomUseCase
import net.calmelor.feature.call_api.intercom.GetIntercomUuidUseCase
import net.calmelor.feature.call_api.intercom.IntercomUuidUpdater
import net.calmelor.feature.call_api.voiplib.VoipLibInitializer
import net.calmelor.feature.call_api.voiplib.VoipLogger
import net.calmelor.library.core_injector.BaseApi

interface CallFeatureApi : BaseApi {
    fun initializer(): VoipLibInitializer

    /**
     * Handset status comes three ways: this Flow may emit null, while refreshHandsetStatusUseCase
     * and handsetHandler suspend and return Result-wrapped values.
     */
    fun handsetStatus(): HandsetStatus

    fun logout(): TdLogoutIteractor

    fun handsetHandler(): TdCrmHandsetHandler

    fun sendUserDataUseCase(): SendUserDataUseCase

    fun clearInvalidTokenUseCase(): ClearInvalidTokenUseCase

    /**
     * Supplies a WorkManager WorkerFactory through a non-suspending use case that takes Unit.
     */
    fun getWorkerFactory(): WorkerFactoryUseCase

    /**
     * Typed as the shared Clear contract, not as a call-specific interface.
     */
    fun callFeatureDataCleaner(): Clear

    fun callStateUpdater(): CallStateUpdater

    fun missedCallCleaner(): MissedCallCleaner

    fun refreshHandsetStatusUseCase(): RefreshHandsetStatusUseCase

    fun getIntercomUuidUseCase(): GetIntercomUuidUseCase

    fun intercomUuidUpdater(): IntercomUuidUpdater

    /**
     * Guest-code accessors: get observes a nullable Flow, load suspends for a possibly null code,
     * and create and delete return Result.
     */
    fun getGuestCodeUseCase(): GetGuestCodeUseCase

    fun createGuestCodeUseCase(): CreateGuestCodeUseCase

    fun deleteGuestCodeUseCase(): DeleteGuestCodeUseCase

    fun loadGuestCodeUseCase(): LoadGuestCodeUseCase

    fun checkIntercomSingleUseCase(): CheckSingleIntercomUseCase

    fun tdAuthenticator(): TdAuthenticator

    fun getVoipLogger(): VoipLogger

    fun testCallUseCase(): MakeTestCallUseCase
}
