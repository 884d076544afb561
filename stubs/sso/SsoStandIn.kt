// Stand-in for the sign-in service, which can't be had here: a plain HTTP server on loopback that
// answers the paths SsoManager calls. It refuses every sign-in, because signing in lifts the
// quiz's demo limit (a trial check that no stand-in may pass).
package sso

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.UUID

class SsoStandIn private constructor(private val server: HttpServer) : AutoCloseable {
    /** The base address to set as both "hodiny.sso.apiBase" and "hodiny.sso.authorizeBase". */
    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}"

    override fun close() = server.stop(0)

    companion object {
        /** Starts the stand-in on 127.0.0.1; port 0 takes a free one. */
        fun start(port: Int = 0): SsoStandIn {
            val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            // As the sign-in page would after a sign-in: back to the redirect URI with a fresh code.
            server.createContext("/sso/authorize") { ex ->
                val query = ex.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
                    .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
                val redirect = query["redirect_uri"]
                if (redirect == null) {
                    ex.reply(400, """{"error":"invalid_request"}""")
                } else {
                    val state = URLEncoder.encode(query["state"].orEmpty(), "UTF-8")
                    ex.responseHeaders.add("Location", "$redirect?code=${UUID.randomUUID()}&state=$state")
                    ex.reply(302, "")
                }
            }
            server.createContext("/api/auth/bs/native") { ex ->
                ex.reply(200, """{"success":false,"message":"Přihlašovací služba tu není k dispozici, přihlášení je odmítnuto."}""")
            }
            server.createContext("/api/auth/me") { ex -> ex.reply(401, """{"user":null}""") }
            server.createContext("/api/auth/usage") { ex -> ex.reply(401, """{"user":null}""") }
            server.start()
            return SsoStandIn(server)
        }

        private fun HttpExchange.reply(status: Int, body: String) {
            val bytes = body.toByteArray()
            if (bytes.isNotEmpty()) responseHeaders.add("Content-Type", "application/json")
            sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            responseBody.use { it.write(bytes) }
        }
    }
}
