package inject;

/** Stand-in for a library's instance provider (javax.inject.Provider) under a renamed name. */
public interface InstanceProvider {
    Object get();
}
