package l9;

/** Stand-in for kotlin.collections.builders.SetBuilder under a renamed name. */
public final class h_2 extends java.util.LinkedHashSet {
}
