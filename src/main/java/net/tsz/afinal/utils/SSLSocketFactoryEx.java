package net.tsz.afinal.utils;

import android.net.SSLCertificateSocketFactory;
import android.os.Build;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;

import org.apache.http.conn.ssl.SSLSocketFactory;

@SuppressWarnings("deprecation")
public class SSLSocketFactoryEx extends SSLSocketFactory {

    SSLContext sslContext = SSLContext.getInstance("TLS");
    HostnameVerifier hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();

    public SSLSocketFactoryEx(KeyStore truststore)
            throws NoSuchAlgorithmException, KeyManagementException,
            KeyStoreException, UnrecoverableKeyException {
        super(truststore);

        // verify server certificates against the given trust store (platform default when null)
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(truststore);
        
        sslContext.init(null, tmf.getTrustManagers(), null);
    }

    /*
     * Layers an SSL socket with SNI and hostname verification over an already
     * connected socket.
     */
    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // TLS runs over the given socket's stream, so a proxy tunnel it holds is kept.

        // create the SSL socket over the connected socket
        SSLCertificateSocketFactory sslSocketFactory = (SSLCertificateSocketFactory)SSLCertificateSocketFactory.getDefault(0);
        // The factory from getDefault(0) has no handshake timeout and skips checks, so
        // verification is done by hand below.
        SSLSocket ssl = (SSLSocket)sslSocketFactory.createSocket(socket, host, port, autoClose);

        // enable all supported protocols
        ssl.setEnabledProtocols(ssl.getSupportedProtocols());

        // set up SNI before the handshake
        if (Build.VERSION.SDK_INT >= 17) { //Build.VERSION_CODES.JELLY_BEAN_MR1
            // The hostname must be set before the session is requested, or the server cannot pick
            // the certificate by name.
            sslSocketFactory.setHostname(ssl, host);
        } else {
            try {
                // Have SNI and be fail safe
                Method setHostnameMethod = ssl.getClass().getMethod("setHostname", String.class);
                // Older releases expose setHostname only by reflection; if it is absent the
                // connection goes ahead without SNI.
                setHostnameMethod.invoke(ssl, host);
            } catch (Exception e) {
            }
        }

        // verify hostname and certificate
        SSLSession session = ssl.getSession();
        // getSession() runs the handshake; an empty session fails verification, so a failed
        // handshake also ends here.
        if (!hostnameVerifier.verify(host, session))
            throw new SSLPeerUnverifiedException("Cannot verify hostname: " + host);

        return ssl;
    }

    @Override
    public Socket createSocket() throws IOException {
        // Unconnected sockets use the context built from the given trust store, not the path
        // above.
        return sslContext.getSocketFactory().createSocket();
    }
}
