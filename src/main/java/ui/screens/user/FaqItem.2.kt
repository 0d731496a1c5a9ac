/*
 * Holds one FAQ entry: question and answer text plus a category label.
 */
package ui.screens.user

data class FaqItem(
    val question: String,
    val answer: String,
    val category: String
)
