package net.zenvatra.novaplus.streams.protection

/**
 * Signature of a play request: token is the MD5 hex of the salted request (query "s"), epochTime the
 * server time it was made for (query "t").
 */
data class ProtectionResult(val token: String, val epochTime: String)
