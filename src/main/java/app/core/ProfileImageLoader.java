/*
 * Loads a user's profile picture into a RoundedImageView using one Picasso instance and OkHttp
 * client held in static fields and reused across calls. Each request URL is the profile image
 * endpoint with uid and fileName query parameters, signed by MintUtils.buildSignedUrl, and the
 * client's interceptor and authenticator add the session headers. A placeholder image shows while
 * loading and when loading fails.
 */
package app.core;

import android.content.Context;
import android.net.Uri;

import com.iw.jksecurities.R;

import lorvabex.utils.RoundedImageView;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileImageLoader {

    /**
     * Authentication retry counter shared with SessionAuthenticator, which gives up once it
     * reaches 2; being static, it counts across the whole process, not per request.
     */
    public static int retryCount = 0;

    private static com.squareup.picasso.Picasso sImageLoader;
    private static okhttp3.OkHttpClient sClient;
    private static String sPath;

    /**
     * Load profile image from API.
     *
     * @param context   Context
     * @param mSession  User session
     * @param imageView Target image view
     * @param uid       User id
     * @param fileName  File name
     */
    public static final void loadProfileImage(Context context, UserSession mSession, RoundedImageView imageView, String uid, String fileName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mSession, "mSession");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(uid, "uid");

        String path = "https://" + mSession.getHostName() + mSession.getBasePath();
        String path1 = kotlin.text.StringsKt.replace(path, "webapi/", "", false);

        // A client is built on the first call and when the path changes, carrying the authenticator
        // and header interceptor so image requests send the session cookie.
        if (sImageLoader == null || !path1.equals(sPath)) {
            // The old loader and client are shut down and their pooled connections evicted before
            // replacement, so their threads and sockets are released.
            if (sImageLoader != null) {
                sImageLoader.shutdown();
                sClient.dispatcher().executorService().shutdown();
                sClient.connectionPool().evictAll();
            }
            okhttp3.OkHttpClient.Builder oKHttpClient = new okhttp3.OkHttpClient.Builder();

            oKHttpClient.authenticator(new SessionAuthenticator(mSession, path1));
            oKHttpClient.addInterceptor(new SessionHeaderInterceptor(mSession, path1));

            okhttp3.OkHttpClient mClient = oKHttpClient.build();

            com.squareup.picasso.Picasso.Builder mLoader = new com.squareup.picasso.Picasso.Builder(context);
            com.squareup.picasso.OkHttp3Downloader downloader = new com.squareup.picasso.OkHttp3Downloader(mClient);
            mLoader.downloader(downloader);
            sImageLoader = mLoader.build();
            sClient = mClient;
            sPath = path1;
        }
        com.squareup.picasso.Picasso mImageLoader = sImageLoader;

        // Unlike path1, the request URL keeps the full base path.
        String URL = "https://" + mSession.getHostName() + mSession.getBasePath() + ApiConstants.profileImageEndpoint;
        Uri.Builder builder = Uri.parse(URL).
                buildUpon().
                appendQueryParameter("uid", uid).
                appendQueryParameter("fileName", fileName);
        String ResultantURL = builder.build().toString();

        Intrinsics.checkNotNull(ResultantURL);
        ResultantURL = MintUtils.buildSignedUrl(mSession, ResultantURL);

        // Cancelling first keeps a slower earlier request for the same view, such as a recycled
        // row, from overwriting this image.
        mImageLoader.cancelRequest(imageView);

        com.squareup.picasso.RequestCreator ImgLoaderDataReq = mImageLoader.load(ResultantURL);

        // NO_STORE keeps decoded bitmaps out of Picasso's memory cache, so each load goes back to
        // the downloader.
        ImgLoaderDataReq.memoryPolicy(com.squareup.picasso.MemoryPolicy.NO_STORE);
        ImgLoaderDataReq.placeholder(R.mipmap.profileplaceholder);
        ImgLoaderDataReq.error(R.mipmap.profileplaceholder);
        ImgLoaderDataReq.into(imageView, null);

    }
}
