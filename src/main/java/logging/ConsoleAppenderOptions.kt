package logging

/**
 * Options of a ConsoleAppender
 */
class ConsoleAppenderOptions(
    val level: LogLevel = LogLevel.DEBUG,
    val verbose: Boolean = false
)
