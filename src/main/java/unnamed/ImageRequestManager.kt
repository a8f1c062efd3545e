package unnamed

import android.graphics.Bitmap
import coil.ImageLoader
import coil.request.BaseRequestDelegate
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.request.NullRequestDataException
import coil.request.RequestDelegate
import coil.request.ViewTargetRequestDelegate
import coil.size.Scale
import kotlinx.coroutines.Job

/**
 * Builds error results, request delegates and decode options for image requests, taking hardware
 * bitmap limits into account.
 */
internal class ImageRequestManager(
	private val imageLoader: ImageLoader,
	private val systemCallbacks: SystemCallbacks,
	logger: coil.util.Logger?,
) {
	private val workerFactory = HardwareBitmapPolicyFactory.create(logger)

	fun createErrorResult(
		request: ImageRequest,
		throwable: Throwable,
	): ErrorResult {
		// A NullRequestDataException uses the fallback drawable and turns to error only when the
		// fallback is null. Any other failure uses error.
		return ErrorResult(
			drawable = when (throwable) {
				is NullRequestDataException -> request.fallback ?: request.error
				else -> request.error
			},
			request = request,
			throwable = throwable,
		)
	}

	/** Create the request delegate for [initialRequest]. */
	fun createRequestDelegate(
		initialRequest: ImageRequest,
		job: Job,
	): RequestDelegate {
		val lifecycle = initialRequest.lifecycle
		// View-backed targets get a ViewTargetRequestDelegate. Every other target, including null,
		// gets a delegate that holds only the lifecycle and job.
		return when (val target = initialRequest.target) {
			is ViewProvider -> ViewTargetRequestDelegate(
				imageLoader,
				initialRequest,
				target,
				lifecycle,
				job,
			)
			else -> BaseRequestDelegate(
				lifecycle = lifecycle,
				job = job,
			)
		}
	}

	/** Create [ImageOptions] for [request] with [size] and [scale]. */
	fun createOptions(
		request: ImageRequest,
		size: Size,
		scale: Scale,
	): ImageOptions {
		// Uses ARGB_8888 when the transformations cannot work with the requested config, or when
		// that config is not supported for this target or size.
		val config = when {
			!isConfigAllowedForTransforms(request) || !isRequestSupported(request, size) -> Bitmap.Config.ARGB_8888
			else -> request.bitmapConfig
		}

		// Disable fetching from the network if we know we're offline.
		val networkCachePolicy = if (systemCallbacks.isOnline) {
			request.networkCachePolicy
		} else {
			CachePolicy.DISABLED
		}

		// RGB_565 is only allowed without transformations and for configs other than ALPHA_8.
		val allowRgb565 = request.allowRgb565
			&& request.transformations.isEmpty()
			&& config != Bitmap.Config.ALPHA_8

		// Apart from config, allowRgb565 and the network policy, every option is copied from the
		// request unchanged.
		return ImageOptions(
			context = request.context,
			config = config,
			colorSpace = request.colorSpace,
			size = size,
			scale = scale,
			allowInexactSize = request.allowInexactSize,
			allowRgb565 = allowRgb565,
			premultipliedAlpha = request.premultipliedAlpha,
			diskCacheKey = request.diskCacheKey,
			headers = request.headers,
			tags = request.tags,
			parameters = request.parameters,
			memoryCachePolicy = request.memoryCachePolicy,
			diskCachePolicy = request.diskCachePolicy,
			networkCachePolicy = networkCachePolicy,
		)
	}

	// Return 'true' if the request's bitmap configuration will be supported to the request's output as is.
	private fun isRequestSupported(
		request: ImageRequest,
		size: Size,
	): Boolean {
		// Both the config check and the worker factory's size check must pass.
		return isConfigSupported(request, request.bitmapConfig) && workerFactory.matchesSize(size)
	}

	// Return 'true' if the request's bitmap configuration can be requested.
	fun isConfigSupported(
		request: ImageRequest,
		bitmapConfig: Bitmap.Config,
	): Boolean {
		if (!BitmapUtils.isHardware(bitmapConfig)) {
			// If we're not using a hardware bitmap, the requested config will be supported.
			return true
		} else if (!request.allowHardware) {
			// If 'allowHardware' is 'false', we can't use a hardware bitmap.
			return false
		} else if (
			(request.target as? ViewProvider)?.view?.run { isAttachedToWindow && !isHardwareAccelerated } == true
		) {
			// If the target view doesn't support hardware bitmaps, we can't use a hardware bitmap.
			return false
		}

		// Reached for a hardware config when hardware is allowed and the view is absent, detached
		// or hardware-accelerated.
		return true
	}

	// Return 'true' if the request's bitmap configuration can be applied to a software bitmap so it can be transformed.
	private fun isConfigAllowedForTransforms(request: ImageRequest): Boolean {
		// With no transformations, any config is accepted.
		return request.transformations.isEmpty() || request.bitmapConfig in ImageUtils.getValidTransformationConfigs()
	}

	/** Return 'true' if 'options.Config' can be applied to a bitmap. */
	fun isConfigAllowed(options: ImageOptions): Boolean {
		// If the 'options.Config' is a hardware config and hardware bitmaps aren't allowed, return 'false'.
		return !BitmapUtils.isHardware(options.config) || workerFactory.allowHardware
	}
}
