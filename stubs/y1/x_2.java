package y1;

/** Stand-in for a pointer input scope under its shortened name. */
public class x_2 extends endpoints.ProbeEndpoint {
}
