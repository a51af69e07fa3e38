/*
 * Provides YLPointCardRepository to the dependency graph. get takes a Context and a YLService from
 * their providers on every call. It passes them to Point2Module.repository through the static
 * repository method, which also rejects a null result.
 */
package li.yapp.sdk.features.point2.di;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import li.yapp.sdk.features.point2.data.YLPointCardRepository;
import li.yapp.sdk.model.api.YLService;

/**
 * Provides YLPointCardRepository from Point2Module.repository; generated form.
 */
public final class Point2Module_RepositoryFactory implements Factory<YLPointCardRepository> {
    private final Point2Module module;
    private final Provider<Context> contextProvider;
    private final Provider<YLService> serviceProvider;

    public Point2Module_RepositoryFactory(Point2Module module, Provider<Context> contextProvider, Provider<YLService> serviceProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public YLPointCardRepository get() {
        // No caching here: each get yields a new repository, because Point2Module.repository
        // constructs one per call.
        return repository(module, contextProvider.get(), serviceProvider.get());
    }

    public static Point2Module_RepositoryFactory create(Point2Module module, Provider<Context> contextProvider, Provider<YLService> serviceProvider) {
        return new Point2Module_RepositoryFactory(module, contextProvider, serviceProvider);
    }

    public static YLPointCardRepository repository(Point2Module instance, Context context, YLService service) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returned
        // null.
        return Preconditions.checkNotNullFromProvides(instance.repository(context, service));
    }
}
