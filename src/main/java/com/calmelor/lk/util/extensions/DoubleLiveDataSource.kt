/*
 * Combines two LiveData into one emitting a pair whenever either source changes, paired with the
 * other's latest value.
 */
package com.calmelor.lk.util.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class DoubleLiveDataSource<A, B>(a: LiveData<A>, b: LiveData<B>) :
    MediatorLiveData<Pair<A, B>>() {
    init {
        addSource(a) { this@DoubleLiveDataSource.value = it to b.value as B }
        addSource(b) { this@DoubleLiveDataSource.value = a.value as A to it }
    }
}
