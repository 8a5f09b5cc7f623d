package androidx.lifecycle;

import android.view.View;
import android.view.ViewParent;

import java.util.WeakHashMap;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Stand-in for the lifecycle library's scope and view-tree helpers under their shortened holder
 * name: i is a view model's viewModelScope, g an owner's lifecycleScope (cancelled when it is
 * destroyed), e and f the lifecycle owner and view model store owner set on a view or its parents.
 */
public final class s0_2 {
    private static final WeakHashMap<LifecycleOwner, CoroutineScope> scopes = new WeakHashMap<>();
    private static final WeakHashMap<f1_2, v0_2> handles = new WeakHashMap<>();

    private s0_2() {
    }

    public static CoroutineScope i(StoredModel model) {
        return StoredModelKt.getViewModelScope(model);
    }

    /** The saved-state handles view model of a view model store owner, made on first use. */
    public static synchronized v0_2 h(f1_2 owner) {
        return handles.computeIfAbsent(owner, key -> new v0_2());
    }

    public static synchronized CoroutineScope g(LifecycleOwner owner) {
        CoroutineScope scope = scopes.get(owner);
        if (scope == null) {
            scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
            CoroutineScope created = scope;
            owner.getLifecycle().addObserver((source, event) -> {
                if (event == n_2.ON_DESTROY) {
                    CoroutineScopeKt.cancel(created, null);
                }
            });
            scopes.put(owner, scope);
        }
        return scope;
    }

    public static Object e(View view) {
        return tagUp(view, app.kontakt.client.R.id.view_tree_lifecycle_owner);
    }

    public static Object f(View view) {
        return tagUp(view, app.kontakt.client.R.id.view_tree_view_model_store_owner);
    }

    /** The tag under the key on the view or its nearest parent view that has one. */
    static Object tagUp(View view, int key) {
        Object current = view;
        while (current instanceof View) {
            Object tag = ((View) current).getTag(key);
            if (tag != null) {
                return tag;
            }
            ViewParent parent = ((View) current).getParent();
            current = parent;
        }
        return null;
    }
}
