/*
 * Scheduler feature API type, adding no members of its own beyond BaseApi.
 */
package net.calmelor.component.scheduler_api

import net.calmelor.library.core_injector.BaseApi

interface SchedulerFeatureApi : BaseApi
