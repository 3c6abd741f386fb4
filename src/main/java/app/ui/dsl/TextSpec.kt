/*
 * Text is kept as a description and becomes a string only when resolve receives a Context.
 */
package app.ui.dsl

import android.content.Context

import androidx.annotation.StringRes

sealed class TextSpec {

    abstract fun resolve(context: Context): String

    data class ResourceText(@StringRes val textResId: Int) : TextSpec() {
        override fun resolve(context: Context): String {
            // Looked up on every call, so the result follows the given context's resources.
            return context.getString(textResId)
        }
    }
}
