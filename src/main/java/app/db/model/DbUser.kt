/*
 * Holds a stored user's id, name, optional country and optional extra data.
 */
package app.db.model

data class DbUser(
    @JvmField val userId: String,
    @JvmField val username: String,
    @JvmField val currentCountry: String?,
    @JvmField val userData: UserData?
) {
    companion object {
        @JvmField val DEFAULT =
            DbUser(
                userId = "default",
                username = "",
                currentCountry = null,
                userData = null
            )
    }
}
