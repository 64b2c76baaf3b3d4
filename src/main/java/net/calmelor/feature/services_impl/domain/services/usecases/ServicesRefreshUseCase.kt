/*
 * Asks the repository to refresh its services, suspending until refresh returns, and adds no logic
 * of its own.
 */
package net.calmelor.feature.services_impl.domain.services.usecases

import javax.inject.Inject

import net.calmelor.feature.services_impl.domain.services.repository.ServicesRepository

class ServicesRefreshUseCase @Inject constructor(private val repository: ServicesRepository) {

    suspend operator fun invoke() {
        repository.refresh()
    }
}
