/*
 * Carries a numeric edit field's optional value, its Int change callback and its bounds, which
 * default to the full Int range.
 */
package net.calmelor.component.dialog_impl.presentation

class DialogStateEditNumber(val number: Int? = null,
                            val onTextChangedListener: (Int) -> Unit = {},
                            val constraints: Pair<Int, Int> = Pair(Int.MIN_VALUE, Int.MAX_VALUE))
