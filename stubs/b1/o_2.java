package b1;

/** Stand-in for a saver (Saver) under its shortened name: a turns a value into what is saved. */
public interface o_2 {
    Object a(Object value);

    /** save(scope, value): the scope's saver turns the value into what is saved. */
    default Object d(c_2 scope, Object value) {
        return a(value);
    }
}
