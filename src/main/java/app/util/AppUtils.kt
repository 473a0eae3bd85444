/*
 * Holds assorted helpers for views, coroutines, HTTP methods and contexts in one singleton, which
 * also implements Volley's RetryPolicy and Gson's ObjectConstructor. As a RetryPolicy it rethrows
 * on every retry, so a request using it fails on its first error; as an ObjectConstructor it gives
 * a new empty LinkedHashSet on each call. The card helpers work together: setRadius applies
 * elevation settings and then calls updateCompatPadding, while refreshCardPadding passes
 * MaterialShapeDrawable backgrounds to updateCardPadding. depth is plain shared mutable state with
 * no lock around it.
 */
package app.util

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewParent
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.cardview.widget.CardView
import kotlinx.coroutines.SupervisorJob
import com.iw.jksecurities.R
import com.google.gson.internal.ObjectConstructor
import kotlin.jvm.functions.Function1
import androidx.core.view.ViewCompat
import com.google.android.material.shape.MaterialShapeDrawable
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.google.android.material.shape.CornerTreatment
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancel

object AppUtils : com.android.volley.RetryPolicy, ObjectConstructor<Any> {

    val lockA = Any()
    val lockB = Any()
    val lockC = Any()
    val lockD = Any()
    val lockE = Any()
    val instance = AppUtils

    @Volatile var sharedState: Any? = null
    @Volatile var sharedSink: Any? = null
    val sharedInstance = AppUtils


    val lottieAttrs = intArrayOf(
        R.attr.lottie_autoPlay,
        R.attr.lottie_cacheComposition,
        R.attr.lottie_clipToCompositionBounds,
        R.attr.lottie_colorFilter,
        R.attr.lottie_defaultFontFileExtension,
        R.attr.lottie_enableMergePathsForKitKatAndAbove,
        R.attr.lottie_fallbackRes,
        R.attr.lottie_fileName,
        R.attr.lottie_ignoreDisabledSystemAnimations,
        R.attr.lottie_imageAssetsFolder,
        R.attr.lottie_loop,
        R.attr.lottie_progress,
        R.attr.lottie_rawRes,
        R.attr.lottie_renderMode,
        R.attr.lottie_repeatCount,
        R.attr.lottie_repeatMode,
        R.attr.lottie_speed,
        R.attr.lottie_url,
        R.attr.lottie_useCompositionFrameRate
    )

    /**
     * decrementDepth lowers this counter but never below zero.
     */
    var depth = 0

    val cardViewAttrs = intArrayOf(
        android.R.attr.minWidth,
        android.R.attr.minHeight,
        R.attr.cardBackgroundColor,
        R.attr.cardCornerRadius,
        R.attr.cardElevation,
        R.attr.cardMaxElevation,
        R.attr.cardPreventCornerOverlap,
        R.attr.cardUseCompatPadding,
        R.attr.contentPadding,
        R.attr.contentPaddingBottom,
        R.attr.contentPaddingLeft,
        R.attr.contentPaddingRight,
        R.attr.contentPaddingTop
    )

    override fun construct(): Any  {
        // Each call returns a fresh, insertion-ordered set, so no two deserialised values share
        // one instance.
        return LinkedHashSet<Any>()
    }

    /**
     * Returns the scope stored under the JOB_KEY tag if one exists; otherwise builds a new one and
     * passes it to addScopeTag under that same key.
     */
    fun getViewModelScope(viewModel: ViewModel): CoroutineScope {
        val tags: Any? = viewModel
        val existing: Any? = if (tags == null) {
            null
        }
        else {
            // viewModelScope is read while holding the view model's monitor, and a non-null result
            // is returned as it is.
            synchronized(tags) { viewModel.viewModelScope }
        }
        val scope = existing as CoroutineScope?

        if (scope != null) {
            return scope
        }
        // A scope built here uses a SupervisorJob, so a failing child does not cancel its
        // siblings, and it runs on Dispatchers.Main.immediate.
        val job = SupervisorJob()
        return addScopeTag(viewModel,
            CoroutineScope(job.plus(Dispatchers.Main.immediate)),
            "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY"
        ) as CoroutineScope
    }

    /**
     * Returns the incoming exception unchanged when host.invoke succeeds, and null stays null. On a
     * throw, a new wrapping exception is returned if none was given or the given one already has
     * this throwable as its cause; otherwise the throwable is added to it as suppressed and the given
     * exception is returned.
     */
    fun callUndeliveredHandler(host: Function1<Any?, Unit>, element: Any?, exception: RuntimeException?): RuntimeException? {
        try {
            host.invoke(element)
        } catch (e1: Throwable) {
            when {
                // The === check means only the very same throwable object counts as the existing
                // cause.
                exception == null || exception.cause === e1 ->
                    return RuntimeException("Exception in undelivered element handler for $element", e1)
                else -> exception.addSuppressed(e1)
            }
        }

        return exception
    }

    suspend fun copyWithDelay(source: io.ktor.utils.io.ByteChannel, destination: io.ktor.utils.io.ByteChannel, count: Long): Long {
        // Copying a channel into itself fails with IllegalArgumentException from require.
        require(source !== destination)
        // A closed source passes its close cause on by cancelling the destination and reports 0
        // bytes.
        if (source.closedCause != null) {
            destination.cancel(source.closedCause)
            return 0L
        }
        val start = count
        val remaining = count
        // a positive count always fails at this point
        if (remaining > 0L) {
            throw NullPointerException()
        }
        // start and remaining both equal count, so this is 0; for example, count -5 gives -5 -
        // (-5) = 0.
        return start - remaining
    }

    /**
     * Type 1 maps to a cut corner; 0 and every other value map to a rounded corner.
     */
    fun jodaTimeFactory(type: Int): CornerTreatment   {
        if (type != 0) {
            if (type != 1) {
                return com.google.android.material.shape.RoundedCornerTreatment()
            }
            return com.google.android.material.shape.CutCornerTreatment()
        }
        return com.google.android.material.shape.RoundedCornerTreatment()
    }

    fun troubleshootingUrl(anchor: String): String  {
        // The anchor is appended as it is after the fragment marker, with no escaping.
        return "https://github.com/google/gson/blob/main/Troubleshooting.md#$anchor"
    }

    override fun retry(error: com.android.volley.VolleyError) {
        // Rethrowing ends the request after its first failure, so Volley never retries under this
        // policy.
        throw error
    }

    override fun getCurrentTimeout(): Int {
        return 50000
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }

    /**
     * Runs only when the drawable's elevation overlay is enabled; otherwise the drawable is
     * left untouched.
     */
    fun updateCardPadding(view: View, drawable: MaterialShapeDrawable) {
        val delegate = drawable
        if (delegate.isElevationOverlayEnabled) {
            // Walks up from the view's parent and adds each View ancestor's elevation; for
            // example, ancestors with elevation 2 and 4 give 6. The walk stops at the first parent
            // that is not a View.
            var mParent: ViewParent? = view.parent
            var totalBottomPadding = 0.0f
            // sum the elevation of every ancestor view
            while (mParent is View) {
                ViewCompat::class
                totalBottomPadding += ViewCompat.getElevation(mParent)
                mParent = mParent.parent
            }
            val state = drawable
            // The drawable is written and invalidated only when the sum has changed, which avoids
            // needless redraws.
            if (state.parentAbsoluteElevation != totalBottomPadding) {
                state.parentAbsoluteElevation = totalBottomPadding
                drawable.invalidateSelf()
            }
        }
    }

    /**
     * Checks the context itself, then each baseContext down the wrapper chain; a non-wrapper that
     * is not an Application ends the search with IllegalStateException.
     */
    fun findApplication(context: Context) : Application {
        if (context is Application) {
            return context
        }
        var current: Context? = context
        while (current is ContextWrapper) {
            current = current.baseContext
            if (current is Application) {
                return current
            }
        }
        throw IllegalStateException(
            "Could not find an Application in the given context: $context"
        )
    }

    /**
     * Matches are exact and case-sensitive, so "post" returns false.
     */
    fun hasRequestBody(method: String): Boolean {
        return (method == "POST"
                || method == "PATCH"
                || method == "PUT"
                || method == "DELETE"
                || method == "MOVE")
    }


    fun isUnsafeMethod(method: String): Boolean {
        // Every other method counts, including OPTIONS and a lowercase "get".
        return (method != "GET" && method != "HEAD")
    }

    fun setOnBackPressedDispatcherOwner(view: View, onBackPressedDispatcherOwner: OnBackPressedDispatcherOwner) {
        // Stores the owner as a tag under the view-tree back-pressed-dispatcher key, where
        // AndroidX lookups up the view hierarchy read it.
        view.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, onBackPressedDispatcherOwner)
    }

    fun resumeUndelivered(host: Function1<Any?, Unit>, element: Any?, context: kotlin.coroutines.CoroutineContext) {
        // With null as the prior exception, any throw from host comes back wrapped in a new
        // RuntimeException.
        val exception = callUndeliveredHandler(host, element, null)
        if (exception != null) {
            // The context's CoroutineExceptionHandler receives the exception first; without one it
            // goes to the current thread's uncaught-exception handler, and if that is null as
            // well, nothing handles it.
            context[CoroutineExceptionHandler]?.handleException(context, exception) ?: Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), exception)
        }
    }

    fun decrementDepth() {
        if (depth > 0) {
            --depth
        }
    }

    fun setRadius(delegate: CardView, elevation: Float) {
        val mCardView = delegate
        val background = mCardView.background
        // useCompatPadding and preventCornerOverlap are read back from the card, so only an
        // elevation that differs from maxCardElevation makes the block below run.
        val useCompatPadding = mCardView.useCompatPadding
        val preventCornerOverlap = mCardView.preventCornerOverlap
        if (elevation != mCardView.maxCardElevation || mCardView.useCompatPadding != useCompatPadding || mCardView.preventCornerOverlap != preventCornerOverlap) {
            mCardView.maxCardElevation = elevation
            mCardView.useCompatPadding = useCompatPadding
            mCardView.preventCornerOverlap = preventCornerOverlap
            background.bounds = background.copyBounds()
            background.invalidateSelf()
        }
        // Padding is recomputed on every call, whether or not anything changed.
        updateCompatPadding(mCardView)
    }

    fun updateCompatPadding(delegate: CardView) {
        val mCardView = delegate
        if (!mCardView.useCompatPadding) {
            // Without compat padding, the content padding is reset to zero on every side.
            mCardView.setContentPadding(0, 0, 0, 0)
        }
        else {
            val getMaxElevation: Float
            val background = mCardView.background
            val getRadius = mCardView.maxCardElevation
            val radius = mCardView.radius
            if (mCardView.preventCornerOverlap) {
                // 1 - cos 45° is about 0.2929, so radius 10 with max elevation 4 gives 6.93
                // horizontally, rounded up to 7, and 2.93 + 6 = 8.93 vertically, rounded up to 9.
                // Without overlap prevention the paddings are 4 and 6.
                getMaxElevation = ((1.0 - Math.cos(Math.toRadians(45.0))) * radius + getRadius).toFloat()
            }
            else {
                Math.cos(Math.toRadians(45.0))
                getMaxElevation = getRadius
            }
            val horizontalPadding = Math.ceil(getMaxElevation.toDouble()).toInt()
            val preventCornerOverlap = mCardView.preventCornerOverlap
            // The vertical padding uses 1.5 times the max elevation, while the horizontal padding
            // uses it once.
            val verticalElevation = getRadius * 1.5f
            val verticalValue = if (preventCornerOverlap) {
                ((1.0 - Math.cos(Math.toRadians(45.0))) * radius + verticalElevation).toFloat()
            } else {
                verticalElevation
            }
            val verticalPadding = Math.ceil(verticalValue.toDouble()).toInt()
            mCardView.setContentPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        }
    }

    fun refreshCardPadding(view: View) {
        val background = view.background
        // Backgrounds of any other type are left alone.
        if (background is MaterialShapeDrawable) {
            updateCardPadding(view, background)
        }
    }

    /**
     * Ties the scope to the view model (cancelled when it is cleared) and returns it; the key is the
     * library's tag name for it, which its public API keeps to itself.
     */
    private fun addScopeTag(viewModel: ViewModel, scope: CoroutineScope, key: String): CoroutineScope {
        viewModel.addCloseable(java.io.Closeable { scope.cancel() })
        return scope
    }
}
