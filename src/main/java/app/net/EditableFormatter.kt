package app.net

/** Rewrites a field's text after each edit (digits, grouping separators). */
abstract class EditableFormatter {
    abstract fun format(text: EditableText)
}
