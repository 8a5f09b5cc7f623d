package threads;

/**
 * Stand-in for the thread class Kotlin's thread { } builder makes under a renamed name: its run
 * invokes the block.
 */
public final class DrainThread extends Thread {
    private final kotlin.jvm.functions.Function0 block;

    public DrainThread(kotlin.jvm.functions.Function0 block) {
        this.block = block;
    }

    @Override
    public void run() {
        block.invoke();
    }
}
