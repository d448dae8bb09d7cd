package androidx.lifecycle;

/**
 * Stand-in for AndroidX Lifecycle's ViewModel (an AAR): a screen's state holder.
 */
public abstract class ViewModel {
}
