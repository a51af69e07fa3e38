/*
 * Backs three callback roles with the same three fields, and each role reads them as different
 * types. subscribe uses them as a redirect repository, a URL and a query map, and enqueues a
 * redirect-location request. onComplete uses them as a stored token, a Context and a request
 * factory; on a successful token task it builds a device-registration URL and sends a GET on an
 * I/O thread. onDownload uses them as a download listener and two strings, and shows the
 * downloaded PDF in a new fragment.
 */
package app.callbacks;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.io.File;
import java.util.Map;
import java.util.Objects;

import li.yapp.sdk.R;
import li.yapp.sdk.config.YLActivationCodeManager;
import li.yapp.sdk.core.rx.request.RequestCacheObservable;
import li.yapp.sdk.core.util.YLAPIUtil;
import li.yapp.sdk.core.util.YLNetworkUtil;
import li.yapp.sdk.features.redirect.data.YLRedirectRepository;
import li.yapp.sdk.features.redirect.data.YLRedirectRepositoryReloadCallback;
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment;
import li.yapp.sdk.features.webview.presentation.view.YLPDFFragment;
import li.yapp.sdk.support.YLFirebase;
import li.yapp.sdk.support.YLFirebase$onRegisterError;
import li.yapp.sdk.support.YLFirebase$onRegisterSuccess;

import app.splash.rx.SplashCompanionConsumer;
import app.splash.rx.MultiConsumer;

/**
 * The type Redirect fetch handler.
 */
public final class RedirectFetchHandler implements androidx.media3.common.util.ListenerSet.Event, io.reactivex.SingleOnSubscribe, YLNetworkUtil.OnDownloadPDF, com.google.android.gms.tasks.OnCompleteListener {
    /**
     * Read as a repository, a token string or a download listener, depending on which callback
     * method runs. Each cast happens only inside that method.
     */
    public final Object owner;
    public final Object url;
    public final Object queryMap;

    /**
     * Instantiates a new Redirect fetch handler.
     *
     * @param owner    the owner
     * @param url      the url
     * @param queryMap the query map
     */
    public RedirectFetchHandler(Object owner, Object url, Object queryMap) {

        this.owner = owner;
        this.url = url;
        this.queryMap = queryMap;
    }

    @Override
    public final void subscribe(io.reactivex.SingleEmitter emitter) {
        final YLRedirectRepository ylRedirectRepository = (YLRedirectRepository) this.owner;
        final String url = (String) this.url;
        final Map queryMap = (Map) this.queryMap;
        final YLRedirectRepository.Companion companion = YLRedirectRepository.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ylRedirectRepository, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "$url");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(queryMap, "$queryMap");
        // subscribe returns right after enqueueing. The emitter is signalled only from inside
        // YLRedirectRepositoryReloadCallback when the call finishes.
        ylRedirectRepository.service.requestRedirectLocation(url, queryMap).enqueue(new YLRedirectRepositoryReloadCallback(emitter));
    }

    @Override
    public void invoke(Object listener) {

        ((androidx.media3.exoplayer.analytics.AnalyticsListener) listener).getClass();
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        String token = (String) owner;
        final Context context = (Context) url;
        final RequestCacheObservable requestCacheObservable = (RequestCacheObservable) queryMap;
        final YLFirebase firebase = YLFirebase.INSTANCE;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestCacheObservable, "$requestCacheObservable");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "task");
        // A failed task only reads its exception's message; nothing is registered and nothing is
        // retried.
        if (task.isSuccessful()) {
            task.toString();
            String fcmToken = (String) task.getResult();
            // The ternary gives 0 for a non-empty string and 1 for null or empty, so this branch
            // runs only when the task returned a usable FCM token.
            if ((fcmToken != null && fcmToken.length() != 0 ? 0 : 1) == 0) {
                // A null or empty stored token is replaced by the activation code from
                // YLActivationCodeManager.
                if ((token != null && token.length() != 0 ? 0 : 1) != 0) {
                    token = YLActivationCodeManager.Companion.getInstance(context).getActivationCode();
                }
                // Registration is skipped when both the passed token and the activation code are
                // null or empty.
                if ((token != null && token.length() != 0 ? 0 : 1) == 0) {

                    YLFirebase ylFirebase = YLFirebase.INSTANCE;
                    ylFirebase.getClass();
                    Objects.toString(context);

                    YLAPIUtil.Endpoint parseUrl = YLAPIUtil.endpoint(context);
                    String scheme = parseUrl.getScheme();
                    String host = parseUrl.getHost();
                    int port = parseUrl.getPort();

                    String registerUrl = null;
                    if (!(host == null || host.length() == 0) && !(fcmToken == null || fcmToken.length() == 0)) {

                        okhttp3.HttpUrl.Builder urlBuilder = new okhttp3.HttpUrl.Builder();
                        urlBuilder.scheme(scheme);
                        urlBuilder.host(host);
                        // OkHttp's builder throws IllegalArgumentException for a port outside 1 to
                        // 65535, or a scheme other than http or https. The endpoint must therefore
                        // supply valid values.
                        urlBuilder.port(port);
                        urlBuilder.addPathSegment("api");
                        urlBuilder.addPathSegment("device");
                        urlBuilder.addPathSegment("register");
                        urlBuilder.addQueryParameter("token", fcmToken);
                        urlBuilder.addQueryParameter("fcm_token", fcmToken);
                        urlBuilder.addQueryParameter("type", "fcm");
                        urlBuilder.addQueryParameter("sender_id", ylFirebase.getSenderId());
                        registerUrl = urlBuilder.build().toString();
                    }

                    if (registerUrl != null) {
                        if (!(registerUrl.length() == 0)) {
                            okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
                            requestBuilder.url(registerUrl);
                            requestBuilder.get();

                            // requestCacheObservable creates the request from the builder. It runs
                            // on the I/O scheduler and reports back on the Android main thread.
                            io.reactivex.Observable request = requestCacheObservable.create(requestBuilder).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

                            YLFirebase$onRegisterSuccess onSuccess = YLFirebase$onRegisterSuccess.INSTANCE;
                            MultiConsumer successConsumer = new MultiConsumer(2, onSuccess);
                            YLFirebase$onRegisterError onError = YLFirebase$onRegisterError.INSTANCE;

                            // Success goes to onRegisterSuccess through MultiConsumer kind 2, and
                            // errors go to onRegisterError through SplashCompanionConsumer kind 5.
                            // Passing an error consumer keeps a failed request from reaching
                            // RxJava's global error handler.
                            request.subscribe(successConsumer, new SplashCompanionConsumer(5, onError));

                        }
                    }
                }
            }
        } else {
            Throwable throwableForInvokeOnCompleteListener = task.getException();

            if (throwableForInvokeOnCompleteListener != null) {

                throwableForInvokeOnCompleteListener.getMessage();
            }
        }
    }

    @Override
    public final void onDownload(File file) {
        final YLCustomDetailFragment.MyDownloadListener myDownloadListener = (YLCustomDetailFragment.MyDownloadListener) this.owner;
        final String str = (String) this.url;
        final String str2 = (String) this.queryMap;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(myDownloadListener, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "$url");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "file");
        myDownloadListener.detailFragment.hideProgressDialog();
        Fragment fragment = new YLPDFFragment();
        Bundle bundle = new Bundle();
        bundle.putString("path", file.getPath());
        bundle.putBoolean("deleteOnDestroy", false);
        fragment.setArguments(bundle);

        // The transaction uses the parent fragment's child manager, so the PDF replaces the
        // parent's R.id.content_fragment. requireParentFragment throws IllegalStateException when
        // the detail fragment has no parent.
        FragmentManager childFragmentManager = myDownloadListener.detailFragment.requireParentFragment().getChildFragmentManager();
        childFragmentManager.getClass();
        androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
        transaction.replace(R.id.content_fragment, fragment);
        // A back-stack entry is added only when the second string is non-null and differs from the
        // first. For example, "a" and "a", or "a" and null, replace with no back entry, so Back
        // does not return to the earlier content.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(str, str2) && str2 != null) {
            transaction.addToBackStack(null);
        }
        // commit schedules the transaction instead of running it at once, so setPdfFragmentCalled
        // runs before the PDF fragment is attached.
        transaction.commit();
        myDownloadListener.detailFragment.setPdfFragmentCalled();
    }
}
