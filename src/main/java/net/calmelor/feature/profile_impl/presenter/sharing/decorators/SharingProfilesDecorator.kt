package net.calmelor.feature.profile_impl.presenter.sharing.decorators

import android.content.Context

import androidx.recyclerview.widget.DividerItemDecoration

/**
 * Thin dividers between the rows of a card's nested list of trustees and requests.
 */
class SharingProfilesDecorator(context: Context) : DividerItemDecoration(context, VERTICAL)
