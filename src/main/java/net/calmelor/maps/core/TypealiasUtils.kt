package net.calmelor.maps.core
