package y9;

/**
 * Stand-in for kotlin.jvm.functions.Function4 under its shortened name. Hands on to the Kotlin
 * interface.
 */
public interface r_2 extends kotlin.jvm.functions.Function4, app.functions.SuspendFunction4 {
}
