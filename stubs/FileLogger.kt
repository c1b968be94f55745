// Stand-in for the host IDE's logging.
package com.intellij.openapi.diagnostic

import java.util.logging.Logger

/**
 * Anonymous logger, unlike the IDE's fileLogger, which names it after the calling class.
 */
fun fileLogger(): Logger = Logger.getAnonymousLogger()
