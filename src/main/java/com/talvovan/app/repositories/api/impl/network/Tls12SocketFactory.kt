/*
 * Wraps an SSLSocketFactory so that each socket it returns has TLS 1.2 added to its enabled
 * protocols. It also installs that wrapper on an OkHttp builder, but only below Android 5.1.
 * enableTls12 first asks Play services to update the security provider. It then builds a TLS 1.2
 * SSLContext backed by the platform's default X509 trust manager and hands the wrapped socket
 * factory to the builder. Failures in either step are logged or shown as a notification, and the
 * code carries on.
 */
package com.talvovan.app.repositories.api.impl.network

import java.net.InetAddress
import java.net.Socket
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import okhttp3.TlsVersion
import android.os.Build
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller
import com.talvovan.app.App
import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import timber.log.Timber

class Tls12SocketFactory(private val delegate: SSLSocketFactory
) : SSLSocketFactory() {

    /**
     * Appends TLS 1.2 to the protocols the socket already enables, leaving the others on. Sockets
     * that are not SSLSocket are returned untouched.
     */
    private fun patchForTls12(socket: Socket): Socket = socket.apply {
        if (socket is SSLSocket) {
            socket.enabledProtocols = socket.enabledProtocols + TlsVersion.TLS_1_2.javaName
        }
    }

    /**
     * All five createSocket overloads delegate first and then patch, so no path returns an
     * unpatched socket.
     */
    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket =
        patchForTls12(delegate.createSocket(s, host, port, autoClose))

    override fun createSocket(host: String, port: Int): Socket =
        patchForTls12(delegate.createSocket(host, port))

    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int) =
        patchForTls12(delegate.createSocket(host, port, localHost, localPort))

    override fun createSocket(host: InetAddress, port: Int): Socket =
        patchForTls12(delegate.createSocket(host, port))

    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress,
        localPort: Int) =
        patchForTls12(delegate.createSocket(address, port, localAddress, localPort))

    /**
     * Cipher suites come straight from the delegate; only the protocol list is changed.
     */
    override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites

    override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites
}

fun OkHttpClient.Builder.enableTls12() = apply {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
        // Below Android 5.1, force TLS 1.2 on the client's sockets
        try {
            // A repairable Play services error shows a notification, and a missing Play services
            // install is only logged. In both cases the TLS setup below still runs.
            ProviderInstaller.installIfNeeded(App.app)
        } catch (gpre: GooglePlayServicesRepairableException) {
            GoogleApiAvailability.getInstance().showErrorNotification(App.app, gpre.connectionStatusCode)
        } catch (gpne: GooglePlayServicesNotAvailableException) {
            Timber.d(gpne.toString())
        }
        try {
            // Initialising the factory with a null KeyStore selects the system default trust
            // store, and the first X509TrustManager found is used.
            val trustManager: X509TrustManager by lazy {
                val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                tmf.init(null as KeyStore?)
                tmf.trustManagers.first { it is X509TrustManager } as X509TrustManager
            }
            val sslContext = SSLContext.getInstance(TlsVersion.TLS_1_2.javaName)
            sslContext.init(null, arrayOf<TrustManager>(trustManager), null)

            // The same trust manager is given to OkHttp as the one inside the context, so
            // certificate checks agree.
            sslSocketFactory(Tls12SocketFactory(sslContext.socketFactory), trustManager)
        } catch (exc: Exception) {
            Timber.e(exc, "Error while setting TLS 1.2 compatibility")
        }
    }
}
