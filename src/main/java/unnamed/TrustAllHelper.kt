/*
 * Holds the hostname verifier and X.509 trust manager used for SSL checks, both initialized from
 * platform defaults. They are var fields of a singleton, so any code can replace them for every
 * later reader.
 */
package unnamed

import java.security.KeyStore

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * SSL 校验所用的 HostnameVerifier 和 X509TrustManager
 */
object TrustAllHelper {

    var hostnameVerifier: HostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier()

    var trustManager: X509TrustManager = systemTrustManager()

    // 系统默认的证书校验
    private fun systemTrustManager(): X509TrustManager {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory load the system's default trusted certificates. first
        // throws NoSuchElementException when no X509TrustManager is present.
        factory.init(null as KeyStore?)
        return factory.trustManagers.first { it is X509TrustManager } as X509TrustManager
    }

}
