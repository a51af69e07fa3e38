/*
 * Wraps ApplicationModule.provideRoom as a Dagger Factory that needs a Context. create keeps the
 * module and the context provider. Each get resolves the context and passes it through the static
 * provideRoom, which calls the module and refuses a null RoomDatabaseConfiguration.
 */
package li.yapp.sdk.di;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;

/**
 * Provides RoomDatabaseConfiguration from ApplicationModule.provideRoom; generated form.
 */
public final class ApplicationModule_ProvideRoomFactory implements Factory<RoomDatabaseConfiguration> {
    private final ApplicationModule module;
    private final Provider<Context> contextProvider;

    public ApplicationModule_ProvideRoomFactory(ApplicationModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public RoomDatabaseConfiguration get() {
        // This factory holds no instance, so every get asks the module for a configuration again.
        return provideRoom(module, contextProvider.get());
    }

    public static ApplicationModule_ProvideRoomFactory create(ApplicationModule module, Provider<Context> contextProvider) {
        return new ApplicationModule_ProvideRoomFactory(module, contextProvider);
    }

    public static RoomDatabaseConfiguration provideRoom(ApplicationModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideRoom(context));
    }
}
