package lambda;

/** Stand-in for Kotlin's lambda base class (kotlin.jvm.internal.Lambda) under a readable name. */
public abstract class Lambda extends kotlin.jvm.internal.Lambda {
    protected Lambda(int arity) {
        super(arity);
    }
}
