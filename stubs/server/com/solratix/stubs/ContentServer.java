// Stand-in for the app's content server (https://storage.example/), which cannot be had here: it
// serves the files of a folder (stubs/content) by request path over HTTPS, with a certificate for
// storage.example made at run time. "setup" makes that certificate and writes, for the JVMs that
// talk to it, a trust store holding its root and a hosts file naming storage.example 127.0.0.1.
package com.solratix.stubs;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.Security;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Arrays;
import java.util.Base64;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;
import javax.net.ssl.SSLContext;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import okio.Buffer;

public final class ContentServer implements Closeable {
    public static final String HOST = "storage.example";
    public static final String TRUST_STORE_PASSWORD = "stub-tls";
    private static final Pattern PNG_SIZE = Pattern.compile("-(\\d{1,4})x(\\d{1,4})\\.png$");
    // Held so that the quieter level stays: MockWebServer logs every request at INFO.
    private static final Logger SERVER_LOG = Logger.getLogger(MockWebServer.class.getName());

    private final Path root;
    private final MockWebServer server = new MockWebServer();

    public ContentServer(Path contentDir, Path tlsDir) throws IOException, GeneralSecurityException {
        root = contentDir.toAbsolutePath().normalize();
        SERVER_LOG.setLevel(Level.WARNING);
        prepareJdkTls();
        server.useHttps(serverCertificates(tlsDir).sslSocketFactory(), false);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return respond(request.getPath());
            }
        });
    }

    /**
     * The JDK's TLS, which serves here, sets up its named groups once per JVM through the first EC
     * provider. Robolectric puts Conscrypt first, which cannot describe every group, so this sets
     * them up with Conscrypt out of the list.
     */
    private static void prepareJdkTls() throws GeneralSecurityException {
        Provider[] providers = Security.getProviders();
        Provider conscrypt = Security.getProvider("Conscrypt");
        if (conscrypt != null) {
            Security.removeProvider(conscrypt.getName());
        }
        try {
            SSLContext context = SSLContext.getInstance("TLS", "SunJSSE");
            context.init(null, null, null);
            context.createSSLEngine();
        } finally {
            if (conscrypt != null) {
                Security.insertProviderAt(conscrypt, Arrays.asList(providers).indexOf(conscrypt) + 1);
            }
        }
    }

    /** Uses the folders named by the system properties stub.content.dir and stub.tls.dir. */
    public static ContentServer fromSystemProperties() throws IOException, GeneralSecurityException {
        return new ContentServer(Paths.get(System.getProperty("stub.content.dir", "stubs/content")),
                Paths.get(System.getProperty("stub.tls.dir", "target/stub-tls")));
    }

    /** Port 443 for the app's own URLs (needs root); 0 picks a free port. */
    public ContentServer start(int port) throws IOException {
        server.start(InetAddress.getByAddress(new byte[] {127, 0, 0, 1}), port);
        return this;
    }

    public int port() {
        return server.getPort();
    }

    public int requestCount() {
        return server.getRequestCount();
    }

    /** The next request received, in order, waiting for it at most the given seconds. */
    public RecordedRequest takeRequest(long seconds) throws InterruptedException {
        return server.takeRequest(seconds, TimeUnit.SECONDS);
    }

    @Override
    public void close() throws IOException {
        server.shutdown();
    }

    private MockResponse respond(String target) {
        try {
            String path = URLDecoder.decode(target.split("\\?", 2)[0], "UTF-8");
            Path file = root.resolve(path.replaceFirst("^/+", "")).normalize();
            if (!file.startsWith(root)) return notFound();
            if (Files.isRegularFile(file)) return ok(Files.readAllBytes(file), contentType(file.toString()));
            // Images are not kept in the folder: a PNG of the size the name asks for is drawn.
            if (path.endsWith(".png")) return ok(drawPng(path), "image/png");
            return notFound();
        } catch (IOException | RuntimeException e) {
            return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
        }
    }

    private static MockResponse ok(byte[] body, String contentType) {
        return new MockResponse().setHeader("Content-Type", contentType)
                .setHeader("Cache-Control", "max-age=60").setBody(new Buffer().write(body));
    }

    private static MockResponse notFound() {
        return new MockResponse().setResponseCode(404).setHeader("Content-Type", "text/plain")
                .setBody("Not found");
    }

    private static String contentType(String name) {
        if (name.endsWith(".json")) return "application/json; charset=utf-8";
        if (name.endsWith(".png")) return "image/png";
        return "application/octet-stream";
    }

    /** A "-WxH.png" name gives the size (at most 1280), else 64 x 64; the colour follows the name. */
    static byte[] drawPng(String name) throws IOException {
        Matcher size = PNG_SIZE.matcher(name);
        boolean sized = size.find();
        int width = sized ? Math.max(1, Math.min(1280, Integer.parseInt(size.group(1)))) : 64;
        int height = sized ? Math.max(1, Math.min(1280, Integer.parseInt(size.group(2)))) : 64;
        float hue = (name.hashCode() & 0xffff) / 65535f;
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            int rgb = java.awt.Color.HSBtoRGB(hue, 0.5f, 0.55f + 0.4f * y / height);
            for (int x = 0; x < width; x++) image.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    private static HandshakeCertificates serverCertificates(Path tlsDir) throws IOException, GeneralSecurityException {
        String pem = new String(Files.readAllBytes(tlsDir.resolve("server.pem")), StandardCharsets.US_ASCII);
        X509Certificate certificate = (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(pem.getBytes(StandardCharsets.US_ASCII)));
        Matcher key = Pattern.compile("-----BEGIN PRIVATE KEY-----([^-]+)-----END PRIVATE KEY-----").matcher(pem);
        if (!key.find()) throw new IOException("No private key in " + tlsDir.resolve("server.pem"));
        String algorithm = certificate.getPublicKey().getAlgorithm();
        PrivateKey privateKey = KeyFactory.getInstance(algorithm.startsWith("EC") ? "EC" : algorithm)
                .generatePrivate(new PKCS8EncodedKeySpec(Base64.getMimeDecoder().decode(key.group(1))));
        HeldCertificate held = new HeldCertificate(new KeyPair(certificate.getPublicKey(), privateKey), certificate);
        return new HandshakeCertificates.Builder().heldCertificate(held).build();
    }

    /** Makes a root and a storage.example certificate signed by it, valid for 30 days, and writes
     *  root.pem, server.pem (certificate and PKCS#8 key), trust.p12 (the root) and hosts. */
    public static void setup(Path tlsDir) throws IOException, GeneralSecurityException {
        Files.createDirectories(tlsDir);
        HeldCertificate rootCertificate = new HeldCertificate.Builder().certificateAuthority(0)
                .commonName("Content stand-in root").duration(30, TimeUnit.DAYS).build();
        HeldCertificate serverCertificate = new HeldCertificate.Builder().signedBy(rootCertificate)
                .commonName(HOST).addSubjectAlternativeName(HOST).duration(30, TimeUnit.DAYS).build();
        Files.write(tlsDir.resolve("root.pem"), rootCertificate.certificatePem().getBytes(StandardCharsets.US_ASCII));
        Files.write(tlsDir.resolve("server.pem"), (serverCertificate.certificatePem()
                + serverCertificate.privateKeyPkcs8Pem()).getBytes(StandardCharsets.US_ASCII));
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        trust.setCertificateEntry("content-stand-in-root", rootCertificate.certificate());
        try (OutputStream out = Files.newOutputStream(tlsDir.resolve("trust.p12"))) {
            trust.store(out, TRUST_STORE_PASSWORD.toCharArray());
        }
        Files.write(tlsDir.resolve("hosts"), ("127.0.0.1 " + HOST + "\n127.0.0.1 localhost\n")
                .getBytes(StandardCharsets.US_ASCII));
    }

    /** setup TLS_DIR | serve CONTENT_DIR TLS_DIR [PORT]; serve runs until the process is stopped. */
    public static void main(String[] args) throws Exception {
        if (args.length == 2 && args[0].equals("setup")) {
            setup(Paths.get(args[1]));
        } else if (args.length >= 3 && args[0].equals("serve")) {
            ContentServer server = new ContentServer(Paths.get(args[1]), Paths.get(args[2]))
                    .start(args.length > 3 ? Integer.parseInt(args[3]) : 443);
            System.out.println("Serving " + server.root + " at https://" + HOST + ":" + server.port() + "/");
            Thread.currentThread().join();
        } else {
            System.err.println("usage: ContentServer setup TLS_DIR | serve CONTENT_DIR TLS_DIR [PORT]");
            System.exit(2);
        }
    }
}
