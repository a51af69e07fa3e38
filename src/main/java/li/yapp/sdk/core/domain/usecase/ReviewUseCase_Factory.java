package li.yapp.sdk.core.domain.usecase;

import hi.a_2;

import li.yapp.sdk.analytics.YappliDataHubProxy;
import li.yapp.sdk.core.data.ReviewRepository;
import li.yapp.sdk.core.domain.entity.DateTime;

import app.dispatch.z_2;

/**
 * Creates a ReviewUseCase from four providers, each read once for every get() call.
 */
public final class ReviewUseCase_Factory implements a_2 {
    public final a_2<ReviewRepository> repositoryProvider;

    public final a_2<z_2> schedulerProvider;

    public final a_2<DateTime> timeProvider;

    public final a_2<YappliDataHubProxy> proxyProvider;

    public ReviewUseCase_Factory(a_2<ReviewRepository> repositoryProvider,
                                 a_2<z_2> schedulerProvider,
                                 a_2<DateTime> timeProvider,
                                 a_2<YappliDataHubProxy> proxyProvider) {
        this.repositoryProvider = repositoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.timeProvider = timeProvider;
        this.proxyProvider = proxyProvider;
    }

    @Override
    public ReviewUseCase get() {
        // The arguments are fetched in the constructor's order: repository, scheduler, time,
        // proxy. Keep them lined up with newInstance if the signature changes.
        return newInstance(repositoryProvider.get(), schedulerProvider.get(), timeProvider.get(), proxyProvider.get());
    }

    public static ReviewUseCase_Factory create(a_2<ReviewRepository> repositoryProvider,
                                               a_2<z_2> schedulerProvider,
                                               a_2<DateTime> timeProvider,
                                               a_2<YappliDataHubProxy> proxyProvider) {
        return new ReviewUseCase_Factory(repositoryProvider, schedulerProvider, timeProvider, proxyProvider);
    }

    /**
     * Takes resolved dependencies; the scheduler and time source come in here, so tests can pass
     * fixed values.
     */
    public static ReviewUseCase newInstance(ReviewRepository repository,
                                            z_2 scheduler, DateTime time,
                                            YappliDataHubProxy proxy) {
        return new ReviewUseCase(repository, scheduler, time, proxy);
    }
}
