package app.dispatch2;

/** Stand-in for a UI library's event node under another renamed name: handler takes each event with its state. */
public class ProbeRow {
    public events.Event.Handler handler;
}
