/*
 * Lists six severity levels; AppErrorReport compares them with ==.
 */
package app.error;

public enum AppErrorSeverity {
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    FATAL,
    UNKNOWN
}
