// Stand-in for NineOldAndroids' TypeEvaluator: evaluate gives the value at a fraction between two values.
package com.nineoldandroids.animation;

public interface TypeEvaluator<T> {
    T evaluate(float fraction, T startValue, T endValue);
}
