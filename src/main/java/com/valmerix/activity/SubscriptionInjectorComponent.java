/*
 * Declares the single injection hook that fills a SubscriptionPaymentBaseClass instance's
 * dependencies.
 */
package com.valmerix.activity;

/**
 * HiltAppCompatActivity casts the activity's component to this type to inject a
 * SubscriptionPaymentBaseClass.
 */
public interface SubscriptionInjectorComponent {

    void injectSubscriptionPaymentBaseClass(SubscriptionPaymentBaseClass activity);
}
