package com.calmelor.lk.di.module

import dagger.Module

/**
 * Сетевые зависимости приложения приходят из HttpModule и CoreProxyInjector; этот модуль своих
 * привязок не даёт.
 */
@Module
class NetworkModule
