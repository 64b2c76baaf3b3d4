/*
 * Contract for outside dependencies; adds nothing beyond BaseDependencies.
 */
package net.calmelor.library.user_session_impl.di

import net.calmelor.library.core_injector.BaseDependencies

interface UserSessionDependencies : BaseDependencies
