package endpoints;

/** Stand-in for a pointer input scope under a second renamed name; y1.x_2 is one. */
public class ProbeEndpoint {
}
