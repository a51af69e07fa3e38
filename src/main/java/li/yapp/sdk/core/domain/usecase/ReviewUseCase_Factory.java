/*
 * Assembles a ReviewUseCase from four injected providers: a ReviewRepository, a
 * CoroutineDispatcher, a DateTime and a YappliDataHubProxy. get() reads each provider once per
 * call and hands the four values to newInstance, which calls the ReviewUseCase constructor with
 * them in that order. No value is cached, so each get() produces a new use case. create only wraps
 * the constructor.
 */
package li.yapp.sdk.core.domain.usecase;

import javax.inject.Provider;

import li.yapp.sdk.analytics.YappliDataHubProxy;
import li.yapp.sdk.core.data.ReviewRepository;
import li.yapp.sdk.core.domain.entity.DateTime;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ReviewUseCase_Factory implements Provider {
    public final Provider<ReviewRepository> repositoryProvider;

    /**
     * Its CoroutineDispatcher value is passed as the second constructor argument, right after the
     * repository.
     */
    public final Provider<CoroutineDispatcher> schedulerProvider;

    public final Provider<DateTime> timeProvider;

    public final Provider<YappliDataHubProxy> proxyProvider;

    public ReviewUseCase_Factory(Provider<ReviewRepository> repositoryProvider,
                                 Provider<CoroutineDispatcher> schedulerProvider,
                                 Provider<DateTime> timeProvider,
                                 Provider<YappliDataHubProxy> proxyProvider) {
        this.repositoryProvider = repositoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.timeProvider = timeProvider;
        this.proxyProvider = proxyProvider;
    }

    @Override
    public ReviewUseCase get() {
        // The providers are called left to right, repository first and proxy last, so all four are
        // resolved before the constructor runs.
        return newInstance(repositoryProvider.get(), schedulerProvider.get(), timeProvider.get(), proxyProvider.get());
    }

    public static ReviewUseCase_Factory create(Provider<ReviewRepository> repositoryProvider,
                                               Provider<CoroutineDispatcher> schedulerProvider,
                                               Provider<DateTime> timeProvider,
                                               Provider<YappliDataHubProxy> proxyProvider) {
        return new ReviewUseCase_Factory(repositoryProvider, schedulerProvider, timeProvider, proxyProvider);
    }

    public static ReviewUseCase newInstance(ReviewRepository repository,
                                            CoroutineDispatcher scheduler, DateTime time,
                                            YappliDataHubProxy proxy) {
        return new ReviewUseCase(repository, scheduler, time, proxy);
    }
}
