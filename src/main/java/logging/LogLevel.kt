package logging

/**
 * Log levels, from the lowest to the highest
 */
enum class LogLevel {
    /**
     * Declaration order is the severity order, so lower entries pass higher thresholds.
     */
    DEBUG, INFO, WARNING, ERROR, FAILURE
}
