/*
 * Types session logout as a UseCase.Unit parameterised with kotlin.Unit.
 */
package net.calmelor.feature.parental_control_api

import net.calmelor.common.domain.UseCase

interface SessionLogoutUseCase : UseCase.Unit<kotlin.Unit>
