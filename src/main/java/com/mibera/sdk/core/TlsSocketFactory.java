/*
 * SSLSocketFactory that hands out sockets from a default TLS context and limits each one to the
 * protocols found at class load whose names lack "SSL". The static block probes the platform's
 * default factory once and fills enabledProtocols. Every createSocket overload delegates, then
 * applies that list through applyProtocols when the result is an SSLSocket. Cipher suite queries
 * return the static cipherSuites array when it is set, and the delegate's lists otherwise.
 */
package com.mibera.sdk.core;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.util.LinkedList;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * 自定义SSLSocketFactory，作用是在建立连接时只启用TLS协议（排除SSL）
 */
public class TlsSocketFactory extends SSLSocketFactory {

    /**
     * Null if the probe failed, in which case sockets keep the delegate's own protocol defaults.
     */
    public static String[] enabledProtocols;
    public static String[] cipherSuites;

    static {
        try {
            // 检查可用协议
            SSLSocketFactory factory = (SSLSocketFactory) SSLSocketFactory.getDefault();
            // An unconnected socket is enough to ask for the supported protocols, and it is closed
            // right after.
            SSLSocket socket = (SSLSocket) factory.createSocket();
            if (null != socket) {
                LinkedList<String> _protocols = new LinkedList<String>();
                for (String _protocol : socket.getSupportedProtocols()) {
                    // 排除不安全的SSL
                    if (!_protocol.toUpperCase().contains("SSL")) {
                        _protocols.add(_protocol);
                    }
                }
                enabledProtocols = _protocols.toArray(new String[_protocols.size()]);
                socket.close();
            }
        } catch (Exception e) {
            // A failure is reported and leaves enabledProtocols null instead of failing class
            // loading.
            ErrorReporter.getInstance().report(e);
        }
    }

    public SSLSocketFactory delegate;

    public TlsSocketFactory() {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            // Null arguments select the default key managers, trust managers and random source.
            context.init(null, null, null);
            delegate = context.getSocketFactory();
        } catch (GeneralSecurityException e) {
            // Construction fails with AssertionError if the platform cannot provide or initialise
            // a TLS context.
            throw new AssertionError();
        }
    }

    public final void applyProtocols(SSLSocket socket) {
        if (null != enabledProtocols) {
            socket.setEnabledProtocols(enabledProtocols);
        }
    }

    @Override
    public Socket createSocket(String s, int i) throws IOException {
        final Socket socket = delegate.createSocket(s, i);
        if (socket instanceof SSLSocket) {
            applyProtocols((SSLSocket) socket);
        }
        return socket;
    }

    @Override
    public Socket createSocket(String s, int i, InetAddress inetAddress, int i2) throws IOException {
        final Socket socket = delegate.createSocket(s, i, inetAddress, i2);
        if (socket instanceof SSLSocket) {
            applyProtocols((SSLSocket) socket);
        }
        return socket;
    }

    @Override
    public Socket createSocket(InetAddress inetAddress, int i) throws IOException {
        final Socket socket = delegate.createSocket(inetAddress, i);
        if (socket instanceof SSLSocket) {
            applyProtocols((SSLSocket) socket);
        }
        return socket;
    }

    @Override
    public Socket createSocket(InetAddress inetAddress, int i, InetAddress inetAddress2, int i2) throws IOException {
        final Socket socket = delegate.createSocket(inetAddress, i, inetAddress2, i2);
        if (socket instanceof SSLSocket) {
            applyProtocols((SSLSocket) socket);
        }
        return socket;
    }

    @Override
    public Socket createSocket(Socket socket, String s, int i, boolean b) throws IOException {
        // Layers TLS over an already connected socket; the host, port and close flag are passed
        // through to the delegate unchanged.
        Socket res = delegate.createSocket(socket, s, i, b);
        if (res instanceof SSLSocket) {
            applyProtocols((SSLSocket) res);
        }
        return res;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return null != cipherSuites ? cipherSuites : delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return null != cipherSuites ? cipherSuites : delegate.getSupportedCipherSuites();
    }

}
