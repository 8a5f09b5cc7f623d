package e9;

import java.util.Set;

/**
 * Stand-in for a library class under an obfuscated name that callers use in two roles: a component
 * container (B, all instances of a type), and a coroutine actor (d its scope, e its consumer, f its
 * message channel, g its pending message count).
 */
public abstract class r_2 {
    public Object d;
    public Object e;
    public Object f;
    public Object g;

    public abstract Set B(Class type);
}
