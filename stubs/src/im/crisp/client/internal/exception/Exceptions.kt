// Stands in for the Crisp chat SDK's exceptions (im.crisp.client.internal.exception.*), which Maven Central does not
// serve: an invalid setting, a missing session, and a failed image load (by status code, reason or cause).
package im.crisp.client.internal.exception

class CrispException(message: String?, cause: Throwable?) : Exception(message, cause)

class ErrorCodeException(code: String) : Exception(code)

class AcceptorOverlayContent : Exception {
    constructor(code: Int) : super("http_$code")
    constructor(reason: String) : super(reason)
    constructor(cause: Throwable) : super(cause)
}
