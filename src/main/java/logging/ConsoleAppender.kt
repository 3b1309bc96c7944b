package logging

import android.util.Log

/**
 * Appender for android logcat
 */
class ConsoleAppender(
    var options: ConsoleAppenderOptions
) : Appender {
    override fun append(level: LogLevel, msg: String, vararg data: Pair<String, Any?>) {

        // Messages below the configured level are dropped; this relies on LogLevel ordering from
        // DEBUG up to FAILURE.
        if (level < options.level) {
            return
        }

        // Exhaustive over LogLevel, so adding a level without a branch here fails to compile.
        val printer = when (level) {
            LogLevel.DEBUG -> { source: String, message: String -> Log.d(source, message) }
            LogLevel.INFO -> { source: String, message: String -> Log.i(source, message) }
            LogLevel.WARNING -> { source: String, message: String -> Log.w(source, message) }
            LogLevel.ERROR -> { source: String, message: String -> Log.e(source, message) }
            LogLevel.FAILURE -> { source: String, message: String -> Log.wtf(source, message) }
        }

        // Log tag taken from the "source" entry, falling back to a default name.
        val tag = data.toMap()["source"]?.toString() ?: "Unknown"

        printer(tag, msg)

        // If verbose enabled print more interesting data
        if (options.verbose && data.isNotEmpty()) {
            printer(tag, "= = = = = = = = = = = = D = A = T = A = = = = = = = = = = = =")
            // Every entry is printed, including "source" itself; null values print as "null".
            data.forEach { printer(tag, "${it.first}: ${it.second}") }
            printer(tag, "= ".repeat(31))
        }
    }

    /** Simple logging without prefixing with log level */
    override fun append(vararg o: Any?) {
        for (item in o) {
            // Each argument becomes its own logcat line at info level, ignoring options.level.
            Log.i("anonymous", "$item")
        }
    }
}
