package com.valmerix.activity;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/**
 * Rx error handler for calls whose failure the screen rides out. Kind 1 ends the stream quietly,
 * so the screen keeps what it already shows; any other kind passes the error on.
 */
public final class ErrorResumeFunction implements Function {
    public final int kind;

    public ErrorResumeFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object throwable) {
        return kind == 1 ? Observable.empty() : Observable.error((Throwable) throwable);
    }
}
