/*
 * Works out a base URL on every call from a JVM system property, falling back to the given own
 * URL.
 */
package com.c114.common.network

/**
 * Where the app's servers are. The system property `c114.server` (for example
 * `http://127.0.0.1:8114`, the replacement server of stubs/server) points every host at one
 * address, each under its own path prefix; without it the app keeps its own hosts.
 */
object ServerSetting {
    @JvmStatic
    fun url(prefix: String, own: String): String =
        System.getProperty("c114.server")?.let { it.trimEnd('/') + "/" + prefix } ?: own
}
