package b1;

/**
 * Stand-in for the holder rememberSaveable keeps per call under its shortened name: d the saver, e
 * the registry, f the key, g the value, h the inputs, i the registry entry; b registers the value's
 * provider with the registry (nothing without a registry).
 */
public class c_2 {
    public o_2 d;
    public k_2 e;
    public String f;
    public Object g;
    public Object[] h;
    public androidx.lifecycle.a1_2 i;

    public c_2(o_2 saver, k_2 registry, String key, Object value, Object[] inputs) {
        this.d = saver;
        this.e = registry;
        this.f = key;
        this.g = value;
        this.h = inputs;
    }

    public void b() {
        if (e != null) {
            i = e.c(f, () -> d.a(g));
        }
    }
}
