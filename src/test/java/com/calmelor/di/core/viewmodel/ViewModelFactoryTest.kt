/*
 * Checks how ViewModelFactory picks a provider from its class map: an exact key first, otherwise a
 * bound subtype, and an IllegalArgumentException when neither is bound.
 */
package com.calmelor.di.core.viewmodel

import androidx.lifecycle.ViewModel
import javax.inject.Provider
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ViewModelFactoryTest {

    private open class BaseModel : ViewModel()
    private class ScreenModel : BaseModel()
    private class OtherModel : ViewModel()

    private val screen = ScreenModel()
    private val other = OtherModel()
    private val factory = ViewModelFactory(mapOf(ScreenModel::class.java to Provider<ViewModel> { screen }, OtherModel::class.java to Provider<ViewModel> { other }))

    @Test
    fun `a bound class is made by its provider, a supertype by its first subtype's`() {
        assertSame(other, factory.create(OtherModel::class.java))
        // BaseModel has no key of its own, and ScreenModel is its one bound subtype, so
        // ScreenModel's provider answers.
        assertSame(screen, factory.create(BaseModel::class.java))
    }

    @Test(expected = IllegalArgumentException::class)
    fun `an unbound class is refused`() {
        class Unbound : ViewModel()
        factory.create(Unbound::class.java)
    }

    @Test
    fun `the exact class wins over a subtype bound before it`() {
        val base = BaseModel()
        // mapOf keeps insertion order and ScreenModel, a subtype of BaseModel, is inserted first,
        // so the result shows the exact key is tried before any subtype.
        val factory = ViewModelFactory(mapOf(ScreenModel::class.java to Provider<ViewModel> { screen }, BaseModel::class.java to Provider<ViewModel> { base }))
        assertTrue(factory.create(BaseModel::class.java) === base)
    }
}
