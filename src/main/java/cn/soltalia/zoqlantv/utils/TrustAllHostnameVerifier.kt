/*
 * Passes every hostname check to the platform default verifier, which is read once when the class
 * is initialized.
 */
package cn.soltalia.zoqlantv.utils

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession

class TrustAllHostnameVerifier : HostnameVerifier {
    override fun verify(hostname: String, session: SSLSession): Boolean {
        return platformVerifier.verify(hostname, session)
    }

    private companion object {
        /**
         * Later calls to setDefaultHostnameVerifier do not change this captured verifier.
         */
        private val platformVerifier: HostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier()
    }
}
