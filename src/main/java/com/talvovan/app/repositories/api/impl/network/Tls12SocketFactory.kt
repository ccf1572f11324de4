package com.talvovan.app.repositories.api.impl.network

import java.net.InetAddress
import java.net.Socket
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import okhttp3.TlsVersion

/**
 * Wraps another SSLSocketFactory so that every socket it creates also has TLS 1.2 enabled.
 */
class Tls12SocketFactory(private val delegate: SSLSocketFactory
) : SSLSocketFactory() {

    private fun patchForTls12(socket: Socket): Socket = socket.apply {
        if (socket is SSLSocket) {
            // Adds TLS 1.2 to the existing list rather than replacing it, so the delegate's
            // protocols stay enabled. Non-SSL sockets pass through unchanged.
            socket.enabledProtocols = socket.enabledProtocols + TlsVersion.TLS_1_2.javaName
        }
    }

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
     * Cipher suites come straight from the delegate. Only the protocols are changed.
     */
    override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites

    override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites
}
