/*
 * Holds an SSLSocketFactory together with its X509TrustManager; the fields are public and are
 * filled in by whoever builds the object.
 */
package xuqk.github.zlibrary.basenet.ssl;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/**
 * 证书配置：SSLSocketFactory与对应的X509TrustManager
 */
public class SslParams {
    public SSLSocketFactory socketFactory;
    public X509TrustManager trustManager;
}
