// Stands in for the backend's TLS certificate and for the device trusting it: the app sends every
// request over https (its client rewrites the scheme), so the backend stand-in answers over TLS on
// loopback with a certificate made at start, and this process is told to trust that certificate.
package com.valvavan.stubs.backend

import java.io.File
import java.nio.file.Files
import java.security.KeyStore
import java.security.Provider
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

object LoopbackTls {

    private const val ALIAS = "backend-stand-in"
    private val storePassword = "stand-in".toCharArray()

    /**
     * A new key pair and self-signed certificate for 127.0.0.1 (made with the JDK's keytool), the
     * server context that presents it, and the process-wide trust store set to that certificate.
     */
    fun serverContext(): SSLContext {
        val dir = Files.createTempDirectory("backend-stand-in").toFile().apply { deleteOnExit() }
        val keyStoreFile = File(dir, "server.p12").apply { deleteOnExit() }
        val keytool = File(System.getProperty("java.home"), "bin/keytool").path
        val process = ProcessBuilder(
            keytool, "-genkeypair", "-alias", ALIAS, "-keyalg", "RSA", "-keysize", "2048",
            "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1", "-validity", "30",
            "-storetype", "PKCS12", "-keystore", keyStoreFile.path,
            "-storepass", String(storePassword), "-keypass", String(storePassword)
        ).redirectErrorStream(true).start()
        val output = process.inputStream.bufferedReader().readText()
        check(process.waitFor() == 0) { "keytool failed: $output" }

        val keyStore = KeyStore.getInstance("PKCS12").apply {
            keyStoreFile.inputStream().use { load(it, storePassword) }
        }
        trust(keyStore, File(dir, "trust.p12").apply { deleteOnExit() })

        val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
            .apply { init(keyStore, storePassword) }
            .keyManagers
        val context = conscrypt()?.let { SSLContext.getInstance("TLS", it) } ?: SSLContext.getInstance("TLS")
        return context.apply { init(keyManagers, null, null) }
    }

    /**
     * Conscrypt when it is on the class path (it is under Robolectric, which puts it first among the
     * security providers, and the JDK's TLS then fails its handshakes); null otherwise.
     */
    private fun conscrypt(): Provider? = try {
        Class.forName("org.conscrypt.Conscrypt").getMethod("newProvider").invoke(null) as Provider
    } catch (e: ReflectiveOperationException) {
        null
    }

    /**
     * Clients built after this trust the certificate (trust managers made with no key store read
     * these properties), as a device trusts a CA its user installed.
     */
    private fun trust(keyStore: KeyStore, trustFile: File) {
        val trustStore = KeyStore.getInstance("PKCS12").apply {
            load(null, null)
            setCertificateEntry(ALIAS, keyStore.getCertificate(ALIAS))
        }
        trustFile.outputStream().use { trustStore.store(it, storePassword) }
        System.setProperty("javax.net.ssl.trustStore", trustFile.path)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        System.setProperty("javax.net.ssl.trustStorePassword", String(storePassword))
    }
}
