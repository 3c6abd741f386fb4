package app.media

import java.io.ByteArrayInputStream
import java.security.KeyStore
import java.security.cert.CertificateFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object TrustedSslContext {

    val sslContext: SSLContext = kotlin.run {
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
        keyStore.load(null, null)
        val systemFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        systemFactory.init(null as KeyStore?)
        val trustManagers = systemFactory.trustManagers
        val x509TrustManager = trustManagers[0] as X509TrustManager
        x509TrustManager.acceptedIssuers.forEach {
            keyStore.setCertificateEntry("system_accepted_issuer_${keyStore.size()}", it)
        }
        val certificateFactory = CertificateFactory.getInstance("X509")
        val leCertificate = certificateFactory.generateCertificate(("" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "").toByteArray().run(::ByteArrayInputStream))
        keyStore.setCertificateEntry("lets_encrypt", leCertificate)
        val trustFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        trustFactory.init(keyStore)
        SSLContext.getInstance("SSL").apply {
            init(null, trustFactory.trustManagers, null)
        }
    }

}
