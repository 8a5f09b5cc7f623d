package app.kontakt.support;

/** Stand-in for the context a produced state runs in. */
public class SupportContext {
}
