package app.dispatch2;

/** Stand-in for a UI library's event node under a renamed name: handler takes each event with the row's state. */
public class SettingsRowLambda {
    public events.Event.Handler handler;
}
