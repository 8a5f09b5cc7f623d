package app.concurrent;

/** Stand-in for the futures library's cancellation signal of a completer under a renamed name. */
public final class CancelSignal {
}
