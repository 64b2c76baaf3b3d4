package net.calmelor.feature.tariffs_impl.data.mappers.impl
