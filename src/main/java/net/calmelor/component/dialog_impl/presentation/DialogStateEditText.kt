/*
 * Pairs an edit field's text with a callback that receives each new String.
 */
package net.calmelor.component.dialog_impl.presentation

class DialogStateEditText(val text: String,
                          val onTextChangeListener: (String) -> Unit)
