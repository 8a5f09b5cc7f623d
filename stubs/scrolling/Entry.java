package scrolling;

/** Stand-in for an entry of a library's registry under a renamed name. */
public class Entry {
}
