/*
 * Implements the yard access scenario by delegating to injected use cases and the personalization
 * API. It also merges access info and user status into one profile-access value. Each flow getter
 * builds a new flow on every read. The merged value also carries the session's profile flag, which
 * is captured when the instance is created.
 */
package net.calmelor.feature.yard_impl.domain.scenario.auth.access

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import net.calmelor.component.personalization_api.PersonalizationFeatureApi
import net.calmelor.component.personalization_api.data.PersonalizationStatus
import net.calmelor.feature.yard_data_api.api.model.yard.YardAccess
import net.calmelor.feature.yard_impl.data.model.YardProfileAccess
import net.calmelor.feature.yard_impl.domain.usecase.auth.getaccessinfo.GetAccessInfoUseCase
import net.calmelor.feature.yard_impl.domain.usecase.auth.loadaccessinfo.YardLoadAccessInfoUseCase
import net.calmelor.library.user_session_api.UserSessionFeatureApi

internal class YardAccessScenarioImpl @Inject constructor(
    private val getAccessInfoUseCase: GetAccessInfoUseCase,
    private val loadAccessInfoUseCase: YardLoadAccessInfoUseCase,
    private val personalizationFeatureApi: PersonalizationFeatureApi,
    private val userSessionFeatureApi: UserSessionFeatureApi,
) : YardAccessScenario {

    /**
     * Read once at construction, so every later emission of yardProfileAccess reports this same
     * value even if the session changes.
     */
    private val hasProfile = userSessionFeatureApi.profileInfo.invoke().hasProfile

    override val accessInfo: Flow<YardAccess?>
        get() = getAccessInfoUseCase()

    override suspend fun loadAccessInfo(): YardAccess? {
        return loadAccessInfoUseCase()
    }

    override val userStatus: Flow<PersonalizationStatus?>
        get() = personalizationFeatureApi.userStatusUseCase.invoke()

    override suspend fun loadUserStatus() {
        // loadUserStatusUseCase() is called to obtain a use case, which is then invoked;
        // userStatusUseCase, by contrast, is a property.
        personalizationFeatureApi.loadUserStatusUseCase().invoke()
    }

    /**
     * combine emits only after both upstreams have emitted once, then again on each new value from
     * either. Nulls resolve permissively: with both inputs null, the result allows address auth,
     * subscription and profile access and sets requestSent, while hasUdr is false.
     */
    override val yardProfileAccess: Flow<YardProfileAccess>
        get() = combine(
            accessInfo,
            userStatus,
        ) { access, status ->
            YardProfileAccess(
                hasAddrAuth = access?.hasAddrAuth ?: true,
                hasSubscription = access?.hasSubscription ?: true,
                hasUdr = access?.hasUdr ?: false,
                // A UDR grants access regardless of the personalization status
                hasProfileAccess = if (access?.hasUdr ?: false) true else (status?.hasAccess ?: true),
                requestSent = status?.requestSent ?: true,
                hasProfile = hasProfile,
            )
        }
}
