/*
 * Unlike the library class, it carries no executors or runtime extras.
 */
package androidx.work;

import java.util.Set;
import java.util.UUID;

/** Stand-in for androidx.work.WorkerParameters: what a worker is started with. */
public final class WorkerParameters {
    public final UUID mId;
    public final work.InputData mInputData;
    public final Set<String> mTags;
    public final int mRunAttemptCount;

    public WorkerParameters(UUID id, work.InputData inputData, Set<String> tags, int runAttemptCount) {
        this.mId = id;
        this.mInputData = inputData;
        this.mTags = tags;
        this.mRunAttemptCount = runAttemptCount;
    }
}
