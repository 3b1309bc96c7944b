package logging

/**
 * Global console used as a simple convenient appender.
 */
val console: ConsoleAppender by lazy { ConsoleAppender(ConsoleAppenderOptions()) }
