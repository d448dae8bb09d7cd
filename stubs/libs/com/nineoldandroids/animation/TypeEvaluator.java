// Stand-in for NineOldAndroids' TypeEvaluator (short name k): f gives the value at a fraction between two values.
package com.nineoldandroids.animation;

public interface k<T> {
    T f(float fraction, T startValue, T endValue);
}
