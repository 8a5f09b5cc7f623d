package events;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a library dispatcher under a renamed name: its observers and child dispatchers. */
public class TaskDispatcher {
    public final List<Observer> observers = new ArrayList<>();
    public final List<TaskDispatcher> children = new ArrayList<>();
}
