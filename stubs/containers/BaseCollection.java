package containers;

/** Stand-in for kotlin.collections.AbstractCollection under a renamed name; hands on to it. */
public abstract class BaseCollection<E> extends kotlin.collections.AbstractCollection<E> {
}
