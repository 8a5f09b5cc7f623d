package events;

/**
 * Stand-in for a disposable effect's result under a renamed name: disposing undoes what the effect
 * did. Kind 0 unregisters a holder's callback and clears its flag, 1 removes a child dispatcher, 2
 * holds a dispatcher and an observer reference and undoes nothing, 3 removes an observer.
 */
public final class SubscriptionHandle implements runtime.DisposableResult {
    public final int kind;
    public final Object owner;
    public final Object item;

    public SubscriptionHandle(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onDispose() {
        switch (kind) {
            case 0:
                ((Holder) owner).callbacks.unregister((Callback) item);
                ((Holder) owner).flag.setValue(Boolean.FALSE);
                break;
            case 1:
                ((TaskDispatcher) owner).children.remove(item);
                break;
            case 3:
                ((TaskDispatcher) owner).observers.remove(item);
                break;
            default:
                break;
        }
    }
}
