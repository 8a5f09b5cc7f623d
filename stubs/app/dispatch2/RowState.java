package app.dispatch2;

/** Stand-in for the state a UI library's event node hands with each event, under a renamed name. */
public class RowState {
}
