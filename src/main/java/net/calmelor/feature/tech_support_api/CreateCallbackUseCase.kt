/*
 * A non-suspending use case that takes a String and returns a Flow of Result<Unit>.
 */
package net.calmelor.feature.tech_support_api

import kotlinx.coroutines.flow.Flow

import net.calmelor.common.domain.UseCaseNotSuspended
import net.calmelor.library.core_common.models.Result

interface CreateCallbackUseCase : UseCaseNotSuspended<String, Flow<Result<Unit>>>
