/*
 * Declares a non-suspending use case that takes a Context and returns Unit.
 */
package net.calmelor.feature.promotions_impl.domain.onboarding

import android.content.Context
import net.calmelor.common.domain.UseCaseNotSuspended

interface ShowOnboardingUseCase : UseCaseNotSuspended<Context, Unit>
