/*
 * Holds one FAQ entry: question, answer and category text.
 */
package ui.screens.user

data class FAQItem(
    val question: String,
    val answer: String,
    val category: String
)
