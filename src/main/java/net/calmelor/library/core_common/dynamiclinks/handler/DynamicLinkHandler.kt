/*
 * Contract for resolving an incoming Intent into its dynamic link.
 */
package net.calmelor.library.core_common.dynamiclinks.handler

import android.content.Intent

import net.calmelor.library.core_common.dynamiclinks.models.DynamicLink

interface DynamicLinkHandler {

    suspend operator fun invoke(intent: Intent): Result<DynamicLink>
}
