/*
 * Empty Dagger component whose generated class supplies UserSessionDependencies.
 */
package net.calmelor.library.user_session_impl.di

import dagger.Component

@UserSessionFeature
@Component(
    dependencies = []
)
internal abstract class UserSessionComponentDependencies : UserSessionDependencies
