/*
 * Checks, through the Android log that Robolectric captures, that ConsoleAppender drops messages
 * below its level, tags each entry by its "source" pair or "Unknown", and frames data pairs only
 * in verbose mode.
 */
package logging

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ConsoleAppenderTest {
    /**
     * Each entry becomes "priority message", where 3, 4, 6 and 7 are Android's DEBUG, INFO, ERROR
     * and ASSERT priorities.
     */
    private fun lines(tag: String) = ShadowLog.getLogsForTag(tag).map { "${it.type} ${it.msg}" }

    @Test
    fun levelledLogging() {
        val appender = ConsoleAppender(ConsoleAppenderOptions(LogLevel.WARNING, true))
        appender.append(LogLevel.INFO, "dropped")
        appender.append(LogLevel.ERROR, "kept", "source" to "app", "code" to null)
        appender.append(LogLevel.FAILURE, "no source")
        // Swapping options at runtime lowers the threshold, so the later DEBUG message passes,
        // with no data frame since verbose now defaults to false.
        appender.options = ConsoleAppenderOptions(LogLevel.DEBUG)
        appender.append(LogLevel.DEBUG, "let through", "source" to "app")
        val dataLine = "6 = = = = = = = = = = = = D = A = T = A = = = = = = = = = = = ="
        assertEquals(listOf("6 kept", dataLine, "6 source: app", "6 code: null", "6 " + "= ".repeat(31), "3 let through"), lines("app"))
        assertEquals(listOf("7 no source"), lines("Unknown"))
    }

    @Test
    fun plainLogging() {
        val appender: Appender = ConsoleAppender(ConsoleAppenderOptions(LogLevel.FAILURE))
        appender.append("first", 42, null)
        // Each argument, null included, becomes its own INFO line under "anonymous", despite the
        // FAILURE level.
        assertEquals(listOf("4 first", "4 42", "4 null"), lines("anonymous"))
    }

    @Test
    fun globalConsole() {
        console.append(LogLevel.DEBUG, "hello")
        assertEquals(listOf("3 hello"), lines("Unknown"))
    }
}
