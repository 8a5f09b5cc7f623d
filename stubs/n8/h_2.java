package n8;

import java.util.HashSet;

/** Stand-in for Firebase's CycleDetector.ComponentNode under a renamed name: a the component, b what it depends on, c its dependents. */
public final class h_2 {
    public final b_2 a;
    public final HashSet b = new HashSet();
    public final HashSet c = new HashSet();

    public h_2(b_2 component) {
        this.a = component;
    }
}
