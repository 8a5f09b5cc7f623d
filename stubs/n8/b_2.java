package n8;

import java.util.Set;

/** Stand-in for Firebase's Component under a renamed name: b the provided types, c the dependencies, e the type (0 a value, else a set contribution). */
public final class b_2 {
    public final String name;
    public final Set b;
    public final Set c;
    public final int e;

    public b_2(String name, Set providedTypes, Set dependencies, int type) {
        this.name = name;
        this.b = providedTypes;
        this.c = dependencies;
        this.e = type;
    }

    @Override
    public String toString() {
        return "Component<" + b + ">";
    }
}
