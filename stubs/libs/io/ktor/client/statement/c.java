package io.ktor.client.statement;

import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for Ktor's HttpResponse (short name c): the coroutine context of its call.
 */
public class c {
    private final CoroutineContext coroutineContext;

    public c(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }
}
