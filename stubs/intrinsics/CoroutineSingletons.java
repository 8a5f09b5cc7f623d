package intrinsics;

/** Stand-in for Kotlin's coroutine markers under a readable holder: COROUTINE_SUSPENDED is Kotlin's own marker. */
public final class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineSingletons() {
    }
}
