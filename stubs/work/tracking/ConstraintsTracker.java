package work.tracking;

import kotlinx.coroutines.flow.Flow;

import work.model.WorkItem;

/** Stand-in for the work library's constraints tracker under a renamed name: the constraint states of a work item. */
public interface ConstraintsTracker {
    Flow track(WorkItem item);
}
