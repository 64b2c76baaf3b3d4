package net.calmelor.feature.tariffs_impl.data.repositories.impl
