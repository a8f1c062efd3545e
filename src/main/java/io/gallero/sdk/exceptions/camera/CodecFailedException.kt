package io.gallero.sdk.exceptions.camera

/**
 * Thrown to indicate some problems on encode/decode byteArray.
 */
class CodecFailedException : Exception {

    /**
     *  Describes operation type: encode/decode or unknown
     */
    var failureType: FailureType = FailureType.UNKNOWN

    enum class FailureType {
        ENCODE_FAILED,
        DECODE_FAILED,
        UNKNOWN
    }

    constructor(message: String?) : super(message)
    /**
     * The one-argument constructor leaves failureType as UNKNOWN. This one overrides it once super
     * has run.
     */
    constructor(message: String?, failureType: FailureType) : super(message) {
        this.failureType = failureType
    }

}
