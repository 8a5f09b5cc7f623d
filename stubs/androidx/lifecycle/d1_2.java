package androidx.lifecycle;

import android.app.Application;

/**
 * Stand-in for the lifecycle library's default view model factory under its shortened name: it
 * makes a model through its constructor that takes the Application, else its no-argument one.
 */
public class d1_2 implements ModelFactory {
    private final Application application;

    public d1_2(Application application) {
        this.application = application;
    }

    @Override
    public StoredModel create(kotlin.reflect.KClass<?> modelClass, extras.ExtrasBase extras) {
        return create(kotlin.jvm.JvmClassMappingKt.getJavaClass(modelClass));
    }

    @Override
    public StoredModel create(Class<?> modelClass, extras.ExtrasBase extras) {
        return create(modelClass);
    }

    @Override
    public StoredModel create(Class<?> modelClass) {
        try {
            try {
                return (StoredModel) modelClass.getConstructor(Application.class).newInstance(application);
            } catch (NoSuchMethodException e) {
                return (StoredModel) modelClass.getConstructor().newInstance();
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
