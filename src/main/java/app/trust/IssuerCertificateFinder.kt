/*
 * Finds which of a fixed set of CA certificates issued a given certificate. Candidates are grouped
 * by subject at construction; findIssuer then narrows them to the certificate's issuer name and
 * returns the first whose public key verifies its signature.
 */
package app.trust

import java.security.cert.X509Certificate
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import javax.security.auth.x500.X500Principal

class IssuerCertificateFinder(
    vararg caCerts: X509Certificate
) : IssuerLookup {
    // CA certificates keyed by their subject, i.e. the issuer name of the certificates they sign
    @JvmField
    val certificatesByIssuer: LinkedHashMap<X500Principal, MutableSet<X509Certificate>> =
        LinkedHashMap<X500Principal, MutableSet<X509Certificate>>().also { map ->
            for (caCert in caCerts) {
                map.getOrPut(caCert.subjectX500Principal) { LinkedHashSet() }.add(caCert)
            }
        }

    override fun findIssuer(certificate: X509Certificate): X509Certificate? {
        val issuerCandidates = certificatesByIssuer[certificate.issuerX500Principal] ?: return null
        return issuerCandidates.firstOrNull { potentialIssuer ->
            try {
                // verify throws on a bad signature or an unusable key, so any exception only
                // rejects that candidate; null means none passed.
                certificate.verify(potentialIssuer.publicKey)
                true
            } catch (e: Exception) {
                false
            }
        }
    }

    override fun equals(other: Any?): Boolean =
        other === this || other is IssuerCertificateFinder && other.certificatesByIssuer == certificatesByIssuer

    override fun hashCode(): Int = certificatesByIssuer.hashCode()
}
