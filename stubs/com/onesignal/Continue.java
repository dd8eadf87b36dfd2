/* Stand-in for the OneSignal SDK (not served by any registry): records the app id; the notification permission request answers false. */
package com.onesignal;

import java.util.function.Consumer;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** Lets Java callers pass a Consumer where a suspend function wants a Continuation. */
public final class Continue {
    private Continue() {
    }

    public static <R> Continuation<R> with(Consumer<ContinueResult<R>> onFinished) {
        return new Continuation<R>() {
            @Override
            public CoroutineContext getContext() {
                // No dispatcher, so it runs on the resuming thread; OneSignal defaults to
                // Dispatchers.Main.
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            @SuppressWarnings("unchecked")
            public void resumeWith(Object result) {
                if (result instanceof Result.Failure) {
                    onFinished.accept(new ContinueResult<>(false, null, ((Result.Failure) result).exception));
                } else {
                    onFinished.accept(new ContinueResult<>(true, (R) result, null));
                }
            }
        };
    }
}
