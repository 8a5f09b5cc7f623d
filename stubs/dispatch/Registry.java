package dispatch;

/** Stand-in for the flatbuffers library's Utf8 default instance under a renamed name, which tables create on first use. */
public class Registry {
    public static Registry instance;
}
