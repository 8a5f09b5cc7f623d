package i8;

/** Stand-in for a library task continuation under an obfuscated name: maps a finished task to a value. */
public interface a_2 {
    Object e(q_2 task) throws Exception;
}
