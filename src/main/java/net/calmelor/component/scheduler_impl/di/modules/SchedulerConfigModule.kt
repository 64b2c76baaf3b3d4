/*
 * Chooses the SchedulerConfig the feature runs with by reading the shared SchedulerConfigType
 * state. Its type selects the intercom, parental or smart socket implementation, and its fragment
 * and uid are passed in. The provider is unscoped, so each request reads SchedulerConfigType
 * again, which means that state must be set before a config is injected. All three scenarios are
 * injected even though only one is used.
 */
package net.calmelor.component.scheduler_impl.di.modules

import com.calmelor.extensions.empty

import dagger.Module
import dagger.Provides

import net.calmelor.component.scheduler_api.data.SchedulerConfigType
import net.calmelor.component.scheduler_api.data.SchedulerType
import net.calmelor.component.scheduler_impl.data.config.IntercomSchedulerConfigImpl
import net.calmelor.component.scheduler_impl.data.config.ParentalSchedulerConfigImpl
import net.calmelor.component.scheduler_impl.data.config.SchedulerConfig
import net.calmelor.component.scheduler_impl.data.config.SmartSocketSchedulerConfigImpl
import net.calmelor.component.scheduler_impl.domain.scenario.intercom.IntercomSchedulerScenario
import net.calmelor.component.scheduler_impl.domain.scenario.parental.ParentalSchedulerScenarioImpl
import net.calmelor.component.scheduler_impl.domain.scenario.sockets.SmartSocketsSchedulerScenarioImpl
import net.calmelor.library.user_session_api.UserSessionFeatureApi

@Module
class SchedulerConfigModule {

    @Provides
    fun provideschedulerConfig(userSessionFeatureApi: UserSessionFeatureApi,
                               intercomSchedulerScenario:IntercomSchedulerScenario,
                               parentalSchedulerScenario: ParentalSchedulerScenarioImpl,
                               socketSchedulerScenario: SmartSocketsSchedulerScenarioImpl, ): SchedulerConfig {
             // A null uid is replaced by String.empty(), so every config constructor receives a
             // non-null String.
             val uid = SchedulerConfigType.uid ?: String.empty()
            val fragment = SchedulerConfigType.fragment
            // The when is an expression with no else branch, so it compiles only while every
            // SchedulerType value has a branch; a new type needs a new branch here.
            return when(SchedulerConfigType.type) {
                SchedulerType.INTERCOM ->
                    IntercomSchedulerConfigImpl(userSessionFeatureApi,intercomSchedulerScenario,fragment,uid)
                SchedulerType.PARENTAL ->
                    ParentalSchedulerConfigImpl(userSessionFeatureApi,parentalSchedulerScenario,fragment,uid)
                // The smart socket config takes no UserSessionFeatureApi, unlike the other two.
                SchedulerType.SMART_SOCKETS ->
                    SmartSocketSchedulerConfigImpl(socketSchedulerScenario,fragment,uid)
            }

    }


}
