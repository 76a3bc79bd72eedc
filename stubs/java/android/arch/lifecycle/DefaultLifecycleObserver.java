// Stand-in for android.arch.lifecycle:common-java8's DefaultLifecycleObserver, which is not
// served here: the lifecycle library's own FullLifecycleObserver with empty default methods, so
// LifecycleRegistry calls the ones an observer overrides.
package android.arch.lifecycle;

public interface DefaultLifecycleObserver extends FullLifecycleObserver {
    @Override
    default void onCreate(LifecycleOwner owner) {
    }

    @Override
    default void onStart(LifecycleOwner owner) {
    }

    @Override
    default void onResume(LifecycleOwner owner) {
    }

    @Override
    default void onPause(LifecycleOwner owner) {
    }

    @Override
    default void onStop(LifecycleOwner owner) {
    }

    @Override
    default void onDestroy(LifecycleOwner owner) {
    }
}
