/*
 * Runs the block unless flag.a is set, putting its result or error into the completer.
 */
package b;

/** Stand-in for androidx.work's launch-operation runnable under a renamed name: runs the block and completes the future. */
public final class m_2 implements Runnable {
    public final d5.j_2 operation;
    public final String name;
    public final kotlin.jvm.functions.Function0 block;
    public final androidx.lifecycle.b0_2 flag;
    public final e3.i_2 completer;

    public m_2(d5.j_2 operation, String name, kotlin.jvm.functions.Function0 block, androidx.lifecycle.b0_2 flag, e3.i_2 completer, int kind) {
        this.operation = operation;
        this.name = name;
        this.block = block;
        this.flag = flag;
        this.completer = completer;
    }

    @Override
    public void run() {
        if (flag.a) {
            return;
        }
        try {
            Object result = block.invoke();
            completer.b.e.value = result;
            completer.b.e.done = true;
        } catch (Throwable error) {
            completer.b.e.k(error);
        }
    }
}
