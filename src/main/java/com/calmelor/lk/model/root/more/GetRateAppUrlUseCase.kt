/*
 * Contract for a use case that takes no input and yields a String.
 */
package com.calmelor.lk.model.root.more

import net.calmelor.common.domain.UseCase

interface GetRateAppUrlUseCase : UseCase<Unit, String>
