/*
 * Two node categories, NORMAL and WHITELIST, held in ServerNode.type.
 */
package routing;

public enum NodeKind {
    NORMAL,
    WHITELIST,
}
