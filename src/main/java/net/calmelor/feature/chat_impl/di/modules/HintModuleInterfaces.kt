/*
 * Binds each hint interface to its concrete class: message sending, hint providing and loading,
 * user input handling, connection info loading and response handling, connection control and
 * invite listening. The chat feature's graph can then inject the interfaces rather than the
 * implementations. The module is abstract and holds only @Binds methods.
 */
package net.calmelor.feature.chat_impl.di.modules

import dagger.Binds
import dagger.Module

import net.calmelor.feature.chat_impl.di.components.ChatFeature
import net.calmelor.feature.chat_impl.domain.hint.HintClient
import net.calmelor.feature.chat_impl.domain.hint.HintClientImpl
import net.calmelor.feature.chat_impl.domain.hint.provider.HintDataProvider
import net.calmelor.feature.chat_impl.domain.hint.provider.HintProvider
import net.calmelor.feature.chat_impl.domain.hint.userdata.handler.InputMessageHandler
import net.calmelor.feature.chat_impl.domain.hint.userdata.handler.InputMessageHandlerImpl
import net.calmelor.feature.chat_impl.domain.hint.ws.connection.ConnectionController
import net.calmelor.feature.chat_impl.domain.hint.ws.connection.ConnectionControllerImpl
import net.calmelor.feature.chat_impl.domain.hint.ws.connection.info.ConnectionInfoLoaderImpl
import net.calmelor.feature.chat_impl.domain.hint.ws.connection.info.handler.InfoResponseHandlerImpl
import net.calmelor.feature.chat_impl.domain.hint.ws.connection.info.interfaces.ConnectionInfoLoader
import net.calmelor.feature.chat_impl.domain.hint.ws.connection.info.interfaces.InfoResponseHandler
import net.calmelor.feature.chat_impl.domain.hint.ws.events.HintLoader
import net.calmelor.feature.chat_impl.domain.hint.ws.events.MessageSenderImpl
import net.calmelor.feature.chat_impl.domain.hint.ws.events.OperatorInviteListener
import net.calmelor.feature.chat_impl.domain.hint.ws.events.interfaces.InviteListener
import net.calmelor.feature.chat_impl.domain.hint.ws.events.interfaces.Loader
import net.calmelor.feature.chat_impl.domain.hint.ws.events.interfaces.MessageSender

@Module
interface HintModuleInterfaces {
    @ChatFeature
    @Binds
    fun bindSender(messageSenderImpl: MessageSenderImpl): MessageSender

    @ChatFeature
    @Binds
    fun bindHintProvider(hintDataProvider: HintDataProvider): HintProvider

    @ChatFeature
    @Binds
    fun bindReceiver(hintLoader: HintLoader): Loader

    @ChatFeature
    @Binds
    fun bindUserInputHandler(inputHandler: InputMessageHandlerImpl): InputMessageHandler

    /**
     * The method and parameter names speak of a URL getter, but only the parameter and return
     * types decide what is bound: ConnectionInfoLoaderImpl is exposed as ConnectionInfoLoader.
     */
    @ChatFeature
    @Binds
    fun bindUrlGetter(urlGetterImpl: ConnectionInfoLoaderImpl): ConnectionInfoLoader

    @ChatFeature
    @Binds
    fun bindResponseHandler(responseHandlerImpl: InfoResponseHandlerImpl): InfoResponseHandler

    @ChatFeature
    @Binds
    fun bindConnectionController(connectionControllerImpl: ConnectionControllerImpl): ConnectionController

    @ChatFeature
    @Binds
    fun bindInviteListener(operatorInviteListener: OperatorInviteListener): InviteListener

    /**
     * Unlike every other binding in this module, this one carries no ChatFeature annotation.
     */
    @Binds
    fun bindHintClient(hintClientImpl: HintClientImpl): HintClient
}
