package androidx.lifecycle;

import app.vpn.switcher.VpnSwitchCoordinator;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Stand-in for the lifecycle library's ViewModelLazy (by viewModels()): on first use it gets the
 * model of the class from the store through a provider (VpnSwitchCoordinator holds the library's
 * provider body), and keeps it.
 */
public class ViewModelLazy implements kotlin.Lazy<Object> {
    private final KClass<?> modelClass;
    private final Function0 storeProducer;
    private final Function0 factoryProducer;
    private final Function0 extrasProducer;
    private Object cached;

    public ViewModelLazy(KClass<?> modelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        this.modelClass = modelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = extrasProducer;
    }

    @Override
    public Object getValue() {
        if (cached == null) {
            VpnSwitchCoordinator provider = new VpnSwitchCoordinator((ModelStore) storeProducer.invoke(),
                    (ModelFactory) factoryProducer.invoke(), (extras.ExtrasBase) extrasProducer.invoke());
            cached = provider.getViewModel(modelClass,
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:" + kotlin.jvm.JvmClassMappingKt.getJavaClass(modelClass).getName());
        }
        return cached;
    }

    @Override
    public boolean isInitialized() {
        return cached != null;
    }
}
