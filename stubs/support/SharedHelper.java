package support;

/** Stand-in for a library's shared helper singleton under a renamed name; the holder only creates it. */
public class SharedHelper {
}
