package i3;

/** Stand-in for the compat library's downloadable font request type under a renamed name. */
public final class FontRequest {
}
