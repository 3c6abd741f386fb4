/*
 * Lists the three plan types; toString prints each one's lowercase name.
 */
package app.download

enum class PlanType {
    AVOD, SVOD, TVOD;

    override fun toString(): String =
        when (this) {
            AVOD -> "avod"
            SVOD -> "svod"
            TVOD -> "tvod"
        }

    companion object
}
