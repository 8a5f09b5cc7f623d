package o0;

/** Stand-in for the messaging library's Play services metadata under a renamed name: c the services' version, j the instance-id implementation (0 when none). */
public class z0_2 {
    public final int version;
    public final int instanceIdImplementation;

    public z0_2(int version, int instanceIdImplementation) {
        this.version = version;
        this.instanceIdImplementation = instanceIdImplementation;
    }

    public int c() {
        return version;
    }

    public int j() {
        return instanceIdImplementation;
    }
}
