package app.policy;

/** Stand-in for Compose's Saver under a renamed name: save turns a value into what is saved, in the saver scope. */
public interface SwitchPolicy {
    Object save(Object scope, Object value);
}
