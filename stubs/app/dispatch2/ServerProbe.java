package app.dispatch2;

/** Stand-in for the state a UI library's event node hands with each event, under another renamed name. */
public class ServerProbe {
}
