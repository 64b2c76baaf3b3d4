/*
 * Maps the root screen's use-case, scenario and UI-factory interfaces to their implementations.
 * These cover notification reading, profile, chat, yard and services badges, and the order-status
 * flow of fetching status and info, sending a review and closing it. Every mapping is a @Binds, so
 * whether an instance is shared depends only on any scope on the implementation class. The
 * companion adds one provider for SectionNavigator.
 */
package com.calmelor.lk.di.module

import android.app.Application

import com.calmelor.lk.model.root.cases.ReadNotificationByIdUseCaseImpl
import com.calmelor.lk.model.root.cases.ShowProfileBadgeUseCase
import com.calmelor.lk.model.root.cases.ShowProfileBadgeUseCaseImpl
import com.calmelor.lk.model.root.cases.ShowServicesBadgeUseCase
import com.calmelor.lk.model.root.cases.ShowServicesBadgeUseCaseImpl
import com.calmelor.lk.model.root.cases.ShowYardBadgeUseCase
import com.calmelor.lk.model.root.cases.ShowYardBadgeUseCaseImpl
import com.calmelor.lk.model.root.cases.chatbadge.ShowChatBadgeScenario
import com.calmelor.lk.model.root.cases.chatbadge.ShowChatBadgeScenarioImpl
import com.calmelor.lk.model.root.cases.chatbadge.ShowChatBadgeUseCase
import com.calmelor.lk.model.root.cases.chatbadge.ShowChatBadgeUseCaseImpl
import com.calmelor.lk.model.root.order_status.CloseOrderStatusUseCase
import com.calmelor.lk.model.root.order_status.CloseOrderStatusUseCaseImpl
import com.calmelor.lk.model.root.order_status.GetOrderStatusInfoUseCase
import com.calmelor.lk.model.root.order_status.GetOrderStatusInfoUseCaseImpl
import com.calmelor.lk.model.root.order_status.GetOrderStatusUseCase
import com.calmelor.lk.model.root.order_status.GetOrderStatusUseCaseImpl
import com.calmelor.lk.model.root.order_status.SendReviewOrderUseCase
import com.calmelor.lk.model.root.order_status.SendReviewOrderUseCaseImpl
import com.calmelor.lk.ui.root.screens.home.order_status.card.item_factory.OrderStatusUiFactory
import com.calmelor.lk.ui.root.screens.home.order_status.card.item_factory.OrderStatusUiFactoryImpl

import dagger.Binds
import dagger.Module
import dagger.Provides

import net.calmelor.feature.notifications_api.domain.ReadNotificationByIdUseCase
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_proxy_injector.CoreProxyInjector

@Module
interface RootModule {

    /**
     * ReadNotificationByIdUseCase comes from the notifications feature API but is implemented in
     * this module's model package.
     */
    @Binds
    fun bindReadNotificationByIdUseCase(useCase: ReadNotificationByIdUseCaseImpl): ReadNotificationByIdUseCase

    @Binds
    fun bindShowProfileBadgeUseCase(showProfileBadgeUseCaseImpl: ShowProfileBadgeUseCaseImpl): ShowProfileBadgeUseCase

    /**
     * The chat badge has both a scenario and a use case bound separately, so each can be injected
     * on its own.
     */
    @Binds
    fun bindShowChatBadgeScenario(scenario: ShowChatBadgeScenarioImpl): ShowChatBadgeScenario

    @Binds
    fun bindShowChatBadgeUseCase(showChatBadgeUseCaseImpl: ShowChatBadgeUseCaseImpl): ShowChatBadgeUseCase

    @Binds
    fun bindShowYardBadgeUseCase(useCase: ShowYardBadgeUseCaseImpl): ShowYardBadgeUseCase

    @Binds
    fun bindShowServicesBadgeUseCase(showServicesBadgeUseCaseImpl: ShowServicesBadgeUseCaseImpl): ShowServicesBadgeUseCase

    /**
     * The four order-status bindings that follow serve the order-status card on the home screen.
     */
    @Binds
    fun bindGetOrderStatusUseCase(impl: GetOrderStatusUseCaseImpl): GetOrderStatusUseCase

    @Binds
    fun bindGetOrderStatusInfoUseCase(impl: GetOrderStatusInfoUseCaseImpl): GetOrderStatusInfoUseCase

    @Binds
    fun bindSendReviewOrderUseCase(impl: SendReviewOrderUseCaseImpl): SendReviewOrderUseCase

    @Binds
    fun bindCloseOrderStatusUseCase(impl: CloseOrderStatusUseCaseImpl): CloseOrderStatusUseCase

    /**
     * Binds the factory that produces the order-status card's UI items.
     */
    @Binds
    fun bindOrderStatusUiFactory(impl: OrderStatusUiFactoryImpl): OrderStatusUiFactory

    companion object {

        /**
         * Unscoped, so each injection asks the navigation component for its sectionNavigator
         * again.
         */
        @Provides
        fun provideSectionNavigator(app: Application): SectionNavigator = CoreProxyInjector.getNavigationComponent(app).sectionNavigator()
    }
}
