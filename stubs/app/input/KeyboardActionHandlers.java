package app.input;

/** Stand-in for the UI toolkit's keyboard actions of a text field (what Done, Go, Search... run). */
public final class KeyboardActionHandlers {
}
