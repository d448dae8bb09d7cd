package io.ktor.client.statement;

import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for Ktor's HttpResponse: the coroutine context of its call.
 */
public class HttpResponse {
    private final CoroutineContext coroutineContext;

    public HttpResponse(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }
}
