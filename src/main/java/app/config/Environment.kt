/*
 * PRODUCTION has ordinal 0 and STAGING 1, following declaration order.
 */
package app.config

/** Backend environment the app talks to; sent with every request by ApiInfo. */
enum class Environment {
    PRODUCTION,
    STAGING
}
