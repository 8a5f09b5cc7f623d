package sa;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/** Stand-in for kotlinx's mutex (MutexImpl) under its shortened name: g tries to lock it, b unlocks it; hands on to kotlinx's mutex. */
public class c_2 {
    private final Mutex mutex = MutexKt.Mutex(false);

    public boolean g() {
        return mutex.tryLock(null);
    }

    public void b(Object owner) {
        mutex.unlock(owner);
    }
}
