package coroutines;

/** Stand-in for kotlinx's CompletableJob under a renamed name; ParentJob is one. */
public interface JobHandle extends kotlinx.coroutines.CompletableJob {
}
