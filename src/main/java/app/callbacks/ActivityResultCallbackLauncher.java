/*
 * Delivers an activity result to a callback object built by reflection. The launcher keeps a map
 * from class names to callback classes. onActivityResult looks up the class stored under
 * className, creates it with its no-argument constructor and passes it the activity and the
 * result. It then removes the map entry, so each registration serves one result. Checked
 * exceptions from reflection are rethrown unchecked through sneakyThrow, and invoke only casts its
 * listener.
 */
package app.callbacks;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.lang.reflect.Constructor;

import li.yapp.sdk.core.presentation.util.AnywhereActivityResultCallback;
import li.yapp.sdk.core.presentation.util.AnywhereActivityResultLauncher;

/**
 * The type Activity result callback launcher.
 */
public final class ActivityResultCallbackLauncher implements androidx.media3.common.util.ListenerSet.Event, ActivityResultCallback {
    /**
     * Held as Object and cast to AnywhereActivityResultLauncher only when a result arrives, so a
     * wrong type fails at that point, not at construction.
     */
    public final Object launcher;
    public final Object           className;
    public final Object               activity;

    /**
     * Instantiates a new Activity result callback launcher.
     *
     * @param launcher  the launcher
     * @param className the class name
     * @param activity  the activity
     */
    public ActivityResultCallbackLauncher(Object launcher, Object className, Object activity) {

        this.launcher = launcher;
        this.className = className;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        try {
            final AnywhereActivityResultLauncher anywhereActivityResultLauncher = (AnywhereActivityResultLauncher) this.launcher;
            final String className = (String) this.className;
            final Activity activity = (Activity)this.activity;
            final ActivityResult activityresult = (ActivityResult) result;

            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(anywhereActivityResultLauncher, "this$0");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "$activity");
            // A class name with no entry yields null, which skips the callback and goes straight
            // to the removal below.
            final Class activityResultCallbackKlass = (Class)anywhereActivityResultLauncher.callbackClasses.get(className);

            if (activityResultCallbackKlass != null) {
                final Constructor constructor = activityResultCallbackKlass.getDeclaredConstructor();
                if (constructor != null) {
                    final AnywhereActivityResultCallback anywhereActivityResultCallback = (AnywhereActivityResultCallback)constructor.newInstance();
                    if (anywhereActivityResultCallback != null) {
                        kotlin.jvm.internal.Intrinsics.checkNotNull(activityresult);
                        anywhereActivityResultCallback.onActivityResult(activity, activityresult);
                    }
                }
            }

            // The entry is removed whether or not a callback was found. If the constructor or the
            // callback throws, the catch is reached first and the entry stays in the map.
            anywhereActivityResultLauncher.callbackClasses.remove(className);
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw statement is never executed. It only lets
            // the compiler treat the branch as ending.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void invoke(Object listener) {

        ((androidx.media3.exoplayer.analytics.AnalyticsListener) listener).getClass();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
