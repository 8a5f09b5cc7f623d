package i8;

/**
 * Stand-in for two library callbacks merged under one obfuscated name: a task's failure listener
 * (d) and an activity result callback (a), which a result launcher hands the parsed result.
 */
public interface e_2 {
    void d(Exception error);

    default void a(Object result) {
    }
}
