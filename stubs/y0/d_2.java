package y0;

import runtime.ComposerEngine;
import runtime.Lambdas;

/**
 * Stand-in for a composable lambda (ComposableLambdaImpl) under its shortened name: it holds the
 * lambda's body under a group key; calling it with any number of values followed by the composer
 * and the changed flags runs the body inside a group of that key. rememberComposableLambda keeps
 * one per call site and gives it the newest body each pass.
 */
public class d_2 implements y9.Function2, y9.Function3, kotlin.jvm.functions.Function4, kotlin.jvm.functions.Function5,
        kotlin.jvm.functions.Function6, y9.v_2, app.material.CardColors {
    public final int key;
    public final boolean tracked;
    public Object block;

    public d_2(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    /** Takes the newest body. */
    public void update(Object newBlock) {
        block = newBlock;
    }

    private Object run(Object... args) {
        ComposerEngine composer = (ComposerEngine) args[args.length - 2];
        composer.startReplaceGroup(key);
        Object result = Lambdas.call(block, args);
        composer.endReplaceGroup();
        return result;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return run(composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return run(p1, composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return run(p1, p2, composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
        return run(p1, p2, p3, composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object composer, Object changed) {
        return run(p1, p2, p3, p4, composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object composer, Object changed) {
        return run(p1, p2, p3, p4, p5, composer, changed);
    }

    @Override
    public Object c(Object p1, Boolean p2, Object p3, Object p4, Object p5, o0.g0_2 composer, Integer changed) {
        return run(p1, p2, p3, p4, p5, composer, changed);
    }

    /** Calls the lambda with (composer, changed), as the obfuscated callers do. */
    /** Runs the body with one value, the composer and the changed flags. */
    public Object f(Object p1, Object composer, int changed) {
        return invoke(p1, composer, changed);
    }

    public Object a(int changed, ComposerEngine composer) {
        return run(composer, changed);
    }
}
