package app.settings;

/** Stand-in for the log transport library's backend registry under a renamed name; the factory only passes it on. */
public class SettingsStore {
}
