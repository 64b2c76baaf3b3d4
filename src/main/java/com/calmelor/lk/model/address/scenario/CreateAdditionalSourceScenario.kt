/*
 * Declares an invokable factory whose call yields an AdditionalSource.
 */
package com.calmelor.lk.model.address.scenario

import net.calmelor.component.address_api.data.models.AdditionalSource

interface CreateAdditionalSourceScenario {
    operator fun invoke(): AdditionalSource
}
