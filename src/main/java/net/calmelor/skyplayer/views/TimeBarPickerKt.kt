package net.calmelor.skyplayer.views
