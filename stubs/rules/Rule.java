package rules;

/** Stand-in for a node-search predicate under another renamed name. */
public interface Rule {
}
