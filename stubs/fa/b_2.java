package fa;

/** Stand-in for a read-only property reference (KProperty0) under its shortened name: b() reads the property. */
public interface b_2 extends y9.a_2 {
}
