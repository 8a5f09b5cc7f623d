package app.functions;

/** Stand-in for a four-argument function type under another renamed name; y9.r_2 (so y9.Function4) extends it. */
public interface SuspendFunction4 extends kotlin.jvm.functions.Function4 {
}
