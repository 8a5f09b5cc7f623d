package builders;

import java.util.LinkedHashMap;

/** Stand-in for Kotlin's buildMap under a renamed name: a map filled in insertion order; build gives it. */
public class ParamMapBuilder extends LinkedHashMap {
    public ParamMapBuilder build() {
        return this;
    }
}
