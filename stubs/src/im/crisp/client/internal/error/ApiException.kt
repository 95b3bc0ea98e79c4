// Stands in for the Crisp chat SDK's server error (im.crisp.client.internal.error.ApiException), which Maven
// Central does not serve.
package im.crisp.client.internal.error

class ApiException(val isNetworkError: Boolean) : Exception()
