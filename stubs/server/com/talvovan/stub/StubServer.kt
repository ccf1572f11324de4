package com.talvovan.stub

import java.io.File
import java.net.InetAddress
import java.security.KeyStore
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import okio.Buffer
import org.junit.runner.Description
import org.junit.runner.Result
import org.junit.runner.notification.RunListener

/**
 * Stand-in for the app's backend (api.app.example and app.example), on 127.0.0.1:443; the work is
 * done by [Backend].
 * The JVM finds it through -Djdk.net.hosts.file and trusts it through -Djavax.net.ssl.trustStore:
 * start() makes a throwaway CA, writes it as that trust store, and serves a certificate it signed.
 */
object StubServer {
    private var server: MockWebServer? = null

    @JvmStatic @Synchronized
    fun start(): MockWebServer = server ?: run {
        val ca = HeldCertificate.Builder().certificateAuthority(0).commonName("Stub backend CA").build()
        val cert = HeldCertificate.Builder().signedBy(ca).commonName("app.example")
            .addSubjectAlternativeName("api.app.example").addSubjectAlternativeName("app.example").build()
        writeTrustStore(ca)
        val address = InetAddress.getByName(System.getProperty("stub.address", "127.0.0.1"))
        val tls = HandshakeCertificates.Builder().heldCertificate(cert, ca.certificate).build().sslSocketFactory()
        // The server side uses the JDK's TLS (SunJSSE). Make it initialise its static tables now, before
        // Robolectric puts Conscrypt first among the security providers: initialised after that, they fail
        // (Conscrypt's EC AlgorithmParameters reject the binary-field curves) and SunJSSE is dead for the JVM.
        tls.createSocket().close()
        MockWebServer().also {
            it.useHttps(tls, false)
            it.dispatcher = StubDispatcher(Backend(File(System.getProperty("stub.seed", "stubs/server/seed.json"))))
            it.start(address, Integer.getInteger("stub.port", 443))
            server = it
            println("stub server: https://api.app.example, https://app.example -> ${address.hostAddress}:${it.port}")
        }
    }

    @JvmStatic @Synchronized
    fun stop() { server?.shutdown(); server = null }

    /** The CA as a PKCS12 trust store at the path (and with the password) the JVM was given. */
    private fun writeTrustStore(ca: HeldCertificate) {
        val path = System.getProperty("javax.net.ssl.trustStore") ?: error("-Djavax.net.ssl.trustStore is not set")
        val password = System.getProperty("javax.net.ssl.trustStorePassword", "changeit").toCharArray()
        val ks = KeyStore.getInstance("PKCS12").apply { load(null, null); setCertificateEntry("stub-ca", ca.certificate) }
        val file = File(path).apply { parentFile?.mkdirs() }
        val tmp = File(file.path + ".tmp")
        tmp.outputStream().use { ks.store(it, password) }
        check(tmp.renameTo(file)) { "cannot write $file" }
    }
}

/** Hands each request to the [Backend]; /websocket/ upgrades join its available_jobs channel. */
class StubDispatcher(private val backend: Backend) : Dispatcher() {
    override fun dispatch(request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: return MockResponse().setResponseCode(400)
        if (url.encodedPath == "/websocket/" && request.getHeader("Upgrade").equals("websocket", ignoreCase = true)) {
            return MockResponse().withWebSocketUpgrade(StubSocket(backend))
        }
        val call = Backend.Call(request.method ?: "GET", url, url.encodedPath, { request.getHeader(it) },
            request.body.readByteArray())
        val reply = try {
            backend.handle(call)
        } catch (e: Exception) {
            System.err.println("stub server: ${request.requestLine}: $e")
            Backend.Reply(400, obj("error_code" to 400, "error_str" to e.toString()))
        }
        if (reply.code >= 400) System.err.println("stub server: ${reply.code} ${request.requestLine} ${reply.body}")
        val response = MockResponse().setResponseCode(reply.code)
        return when {
            reply.bytes != null -> response.setHeader("Content-Type", "application/octet-stream").setBody(Buffer().write(reply.bytes))
            reply.body != null -> response.setHeader("Content-Type", "application/json").setBody(reply.body.toString())
            else -> response
        }
    }
}

/** Server side of one /websocket/ connection. */
class StubSocket(private val backend: Backend) : WebSocketListener() {
    override fun onOpen(webSocket: WebSocket, response: Response) { backend.opened(webSocket) }
    override fun onMessage(webSocket: WebSocket, text: String) { backend.message(webSocket, text) }
    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) { backend.closed(webSocket); webSocket.close(code, reason) }
    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) { backend.closed(webSocket) }
}

/** JUnit listener (surefire <properties> listener, and AppLauncher.main): one server per JVM,
 *  started before any test class, so before Robolectric and the app, and outside Robolectric's sandbox. */
class StubServerListener : RunListener() {
    override fun testRunStarted(description: Description?) { StubServer.start() }
    override fun testRunFinished(result: Result?) { StubServer.stop() }
}
