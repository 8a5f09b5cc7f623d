package d2;

/** Stand-in for a node that can be reached through delegation (DelegatableNode) under its shortened name. */
public interface j_2 {
}
