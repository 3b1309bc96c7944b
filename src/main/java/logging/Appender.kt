package logging

/**
 * Destination of log messages
 */
interface Appender {
    fun append(level: LogLevel, msg: String, vararg data: Pair<String, Any?>)

    /**
     * Each argument is logged as a separate line, with no level.
     */
    fun append(vararg o: Any?)
}
