/*
 * Models each kind of dialog the presentation layer can request as one case of a sealed hierarchy,
 * so a when over DialogState can be exhaustive. Content cases carry a mutable title and subtitle,
 * a dismiss callback and nullable buttons that default to null. EditText and EditNumber also hold
 * an input model, while Dismiss and Navigate act as commands, not content.
 */
package net.calmelor.component.dialog_impl.presentation

import com.calmelor.extensions.empty

/**
 * Each subclass overrides title, subtitle and dismissCallback but calls this constructor with no
 * arguments. The base backing fields therefore keep their empty defaults, and reads and writes
 * reach the subclass values through dynamic dispatch.
 */
sealed class DialogState(
    open var title: String = String.empty(),
    open var subtitle: String = String.empty(),
    open val dismissCallback: () -> Unit = {},
) {

    class Info(
        override var title: String = String.empty(),
        override var subtitle: String = String.empty(),
        override val dismissCallback: () -> Unit = {},
        val secondaryButton: DialogStateButton? = null
    ) : DialogState()

    class Question(
        override var title: String = String.empty(),
        override var subtitle: String = String.empty(),
        override val dismissCallback: () -> Unit = {},
        val primaryButton: DialogStateButton? = null,
        val secondaryButton: DialogStateButton? = null
    ) : DialogState()

    class Success(
        override var title: String = String.empty(),
        override var subtitle: String = String.empty(),
        override val dismissCallback: () -> Unit = {},
        val primaryButton: DialogStateButton? = null,
        val secondaryButton: DialogStateButton? = null
    ) : DialogState()

    class EditText(
        override var title: String = String.empty(),
        override var subtitle: String = String.empty(),
        override val dismissCallback: () -> Unit = {},
        val editText: DialogStateEditText? = null,
        val primaryButton: DialogStateButton? = null,
        val secondaryButton: DialogStateButton? = null
    ) : DialogState()

    class EditNumber(
        override var title: String = String.empty(),
        override var subtitle: String = String.empty(),
        override val dismissCallback: () -> Unit = {},
        val editText: DialogStateEditNumber? = null,
        val primaryButton: DialogStateButton? = null,
        val secondaryButton: DialogStateButton? = null
    ) : DialogState()

    // Unlike the other cases, dismissCallback comes after the buttons here, so positional
    // arguments must follow this order.
    class Warning(
        override var title: String = String.empty(),
        override var subtitle: String = String.empty(),
        val primaryButton: DialogStateButton? = null,
        val secondaryButton: DialogStateButton? = null,
        override val dismissCallback: () -> Unit = {},
    ) : DialogState()

    class Failure(
        override var title: String = String.empty(),
        override var subtitle: String = String.empty(),
        override val dismissCallback: () -> Unit = {},
        val primaryButton: DialogStateButton? = null,
        val secondaryButton: DialogStateButton? = null
    ) : DialogState()

    // Has no dismissCallback override and no primary button, so its dismissCallback is the base
    // no-op lambda.
    class Loading(
        override var title: String = String.empty(),
        override var subtitle: String = String.empty(),
        val secondaryButton: DialogStateButton? = null
    ) : DialogState()


    // A single shared instance with an empty title, an empty subtitle and a no-op dismissCallback.
    object Dismiss : DialogState()

    // Holds only a destination string; title, subtitle and dismissCallback stay at the base
    // defaults.
    class Navigate(val destination: String) : DialogState()
}
