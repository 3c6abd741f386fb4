@file:JvmName("InfoFormat")

package app.home

/**
 * Joins the info parts of a headline ("Film / 1 h 42 min / 12+"); null or blank parts are left
 * out.
 */
fun joinParts(parts: Array<out String?>): String =
    parts.filterNot { it.isNullOrBlank() }.joinToString(" / ")
