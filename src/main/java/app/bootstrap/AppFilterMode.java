/*
 * Choices for which apps a filter covers: all apps, only the selected ones, all but the selected
 * ones, or an unrecognized value.
 */
package app.bootstrap;

public enum AppFilterMode {
    ALL_APPS,
    ONLY_SELECTED,
    EXCLUDE_SELECTED,
    UNKNOWN
}
