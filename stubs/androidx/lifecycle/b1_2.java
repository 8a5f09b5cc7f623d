package androidx.lifecycle;

/** Stand-in for the lifecycle library's view model under its shortened name: d is onCleared. */
public abstract class b1_2 extends StoredModel {
    @Override
    protected void onCleared() {
        d();
    }

    public void d() {
    }
}
