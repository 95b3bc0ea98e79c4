package com.norvivel.tara.features

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** A local HTTP server that answers each path with canned JSON, and the app's Retrofit pointed at it. */
class JsonServer {
    val answers = mutableMapOf<String, Pair<Int, String>>()
    val asked = mutableListOf<String>()
    private val server = HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
        createContext("/") { ex ->
            asked += ex.requestURI.toString()
            val (code, body) = answers[ex.requestURI.path] ?: (404 to "{}")
            val bytes = body.toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(code, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        start()
    }

    fun <T> api(type: Class<T>): T = Retrofit.Builder().baseUrl("http://localhost:${server.address.port}/")
        .addConverterFactory(GsonConverterFactory.create()).build().create(type)

    fun stop() = server.stop(0)
}
