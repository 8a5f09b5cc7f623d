/*
 * Adapts TextClassifierHolder's constructor to a four-argument function. The arguments are cast in
 * order to coroutine context, Android context, row type and options, so a wrong order fails with
 * ClassCastException.
 */
package app.kontakt.support2;

import android.content.Context;

import coroutines.CoroutineContext;
import functions.Function4;
import options.ClassifierOptions;

public final class TextStateFactory implements Function4 {
    @Override
    public final Object invoke(Object coroutineContext, Object context, Object type, Object options) {
        return new TextClassifierHolder((CoroutineContext) coroutineContext, (Context) context, (SettingsRowLambda) type, (ClassifierOptions) options);
    }
}
