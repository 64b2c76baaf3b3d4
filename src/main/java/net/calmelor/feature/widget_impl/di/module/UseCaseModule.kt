/*
 * Binds each intercom use-case interface, plus the open-notify handler, to its implementation, so
 * the scenarios, view models and widgets can ask for the interface alone. Dagger resolves each
 * Impl through its own binding, such as an Inject constructor. It fails at compile time if one is
 * missing or if an interface is bound twice.
 */
package net.calmelor.feature.widget_impl.di.module

import dagger.Binds
import dagger.Module

import net.calmelor.feature.widget_impl.intercom.data.handlers.IntercomOpenNotifyHandler
import net.calmelor.feature.widget_impl.intercom.data.handlers.impl.IntercomOpenNotifyHandlerImpl
import net.calmelor.feature.widget_impl.intercom.domain.useCases.impl.ClearLocalDataUseCaseImpl
import net.calmelor.feature.widget_impl.intercom.domain.useCases.impl.ClearLocalDataWithOpacityUseCaseImpl
import net.calmelor.feature.widget_impl.intercom.domain.useCases.impl.GetIntercomListByAddressUseCaseImpl
import net.calmelor.feature.widget_impl.intercom.domain.useCases.impl.GetResourceUseCaseImpl
import net.calmelor.feature.widget_impl.intercom.domain.useCases.impl.IntercomOpenDoorUseCaseImpl
import net.calmelor.feature.widget_impl.intercom.domain.useCases.impl.IsUserAuthorizedUseCaseImpl
import net.calmelor.feature.widget_impl.intercom.domain.useCases.impl.LoadLocalIntercomDataListUseCaseImpl
import net.calmelor.feature.widget_impl.intercom.domain.useCases.impl.LoadLocalIntercomDataUseCaseImpl
import net.calmelor.feature.widget_impl.intercom.domain.useCases.impl.LoadLocalOpacityUseCaseImpl
import net.calmelor.feature.widget_impl.intercom.domain.useCases.impl.SaveLocalIntercomDataListUseCaseImpl
import net.calmelor.feature.widget_impl.intercom.domain.useCases.impl.SaveLocalIntercomDataUseCaseImpl
import net.calmelor.feature.widget_impl.intercom.domain.useCases.impl.SaveLocalOpacityUseCaseImpl
import net.calmelor.feature.widget_impl.intercom.domain.useCases.interfaces.ClearLocalDataUseCase
import net.calmelor.feature.widget_impl.intercom.domain.useCases.interfaces.ClearLocalDataWithOpacityUseCase
import net.calmelor.feature.widget_impl.intercom.domain.useCases.interfaces.GetIntercomListByAddressUseCase
import net.calmelor.feature.widget_impl.intercom.domain.useCases.interfaces.GetResourceUseCase
import net.calmelor.feature.widget_impl.intercom.domain.useCases.interfaces.IntercomOpenDoorUseCase
import net.calmelor.feature.widget_impl.intercom.domain.useCases.interfaces.IsUserAuthorizedUseCase
import net.calmelor.feature.widget_impl.intercom.domain.useCases.interfaces.LoadLocalIntercomDataListUseCase
import net.calmelor.feature.widget_impl.intercom.domain.useCases.interfaces.LoadLocalIntercomDataUseCase
import net.calmelor.feature.widget_impl.intercom.domain.useCases.interfaces.LoadLocalOpacityUseCase
import net.calmelor.feature.widget_impl.intercom.domain.useCases.interfaces.SaveLocalIntercomDataListUseCase
import net.calmelor.feature.widget_impl.intercom.domain.useCases.interfaces.SaveLocalIntercomDataUseCase
import net.calmelor.feature.widget_impl.intercom.domain.useCases.interfaces.SaveLocalOpacityUseCase

/**
 * None of these Binds methods carries a scope annotation, so whether an instance is shared depends
 * only on how its Impl type is bound. With no scope on the Impl, every injection point gets a new
 * object.
 */
@Module
internal interface UseCaseModule {

    @Binds
    fun bindClearLocalDataUseCase(provider: ClearLocalDataUseCaseImpl): ClearLocalDataUseCase

    @Binds
    fun bindLoadLocalIntercomDataListUseCase(provider: LoadLocalIntercomDataListUseCaseImpl): LoadLocalIntercomDataListUseCase

    @Binds
    fun bindGetResourceUseCase(provider: GetResourceUseCaseImpl): GetResourceUseCase

    /**
     * IsUserAuthorizedUseCase reaches any class built by WidgetComponent through this binding,
     * including the fragments and widgets filled by its inject methods.
     */
    @Binds
    fun bindIsUserAuthorizedUseCase(provider: IsUserAuthorizedUseCaseImpl): IsUserAuthorizedUseCase

    @Binds
    fun bindSaveLocalIntercomDataListUseCase(provider: SaveLocalIntercomDataListUseCaseImpl): SaveLocalIntercomDataListUseCase

    @Binds
    fun bindLoadLocalOpacityUseCase(provider: LoadLocalOpacityUseCaseImpl): LoadLocalOpacityUseCase

    @Binds
    fun bindLoadLocalIntercomDataUseCase(provider: LoadLocalIntercomDataUseCaseImpl): LoadLocalIntercomDataUseCase

    @Binds
    fun bindSaveLocalIntercomDataUseCase(provider: SaveLocalIntercomDataUseCaseImpl): SaveLocalIntercomDataUseCase

    /**
     * Each Binds parameter must be a subtype of the return type. Dagger checks this at compile
     * time and reuses the parameter's binding instead of generating a factory.
     */
    @Binds
    fun bindGetIntercomListByAddressUseCase(provider: GetIntercomListByAddressUseCaseImpl): GetIntercomListByAddressUseCase

    /**
     * Replacing IntercomOpenDoorUseCaseImpl with another class only needs this parameter type
     * changed. Injection points that ask for IntercomOpenDoorUseCase stay the same.
     */
    @Binds
    fun bindIntercomOpenDoorUseCase(provider: IntercomOpenDoorUseCaseImpl): IntercomOpenDoorUseCase

    @Binds
    fun bindClearLocalDataWithOpacityUseCase(provider: ClearLocalDataWithOpacityUseCaseImpl): ClearLocalDataWithOpacityUseCase

    @Binds
    fun bindSaveLocalOpacityUseCase(provider: SaveLocalOpacityUseCaseImpl): SaveLocalOpacityUseCase

    /**
     * The only binding here from the data layer's handlers package rather than the use-case
     * packages. It is still part of WidgetComponent's graph, so anything in the feature can inject
     * IntercomOpenNotifyHandler.
     */
    @Binds
    fun bindsIntercomOpenNotifyHandler(intercomOpenNotifyHandlerImpl: IntercomOpenNotifyHandlerImpl): IntercomOpenNotifyHandler
}
