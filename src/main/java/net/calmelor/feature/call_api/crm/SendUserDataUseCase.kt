/*
 * Non-suspending invoke without operator, so every call must name invoke() explicitly.
 */
package net.calmelor.feature.call_api.crm

interface SendUserDataUseCase {
    fun invoke()
}
