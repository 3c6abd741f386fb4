package app.config

/**
 * Build-time switch of the UI-test build, where playback tracking (heartbeats) is not sent.
 * Off in this build.
 */
const val isTestingMode: Boolean = false
