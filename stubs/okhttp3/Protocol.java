// Stand-in for okhttp3.Protocol (OkHttp 3/4): the protocol names the copied HTTP client in app.core uses.
package okhttp3;

public enum Protocol {
    HTTP_1_0("http/1.0"),
    HTTP_1_1("http/1.1"),
    SPDY_3("spdy/3.1"),
    HTTP_2("h2"),
    H2_PRIOR_KNOWLEDGE("h2_prior_knowledge"),
    QUIC("quic");

    private final String protocol;

    Protocol(String protocol) {
        this.protocol = protocol;
    }

    /** The ALPN name of this protocol. */
    @Override
    public String toString() {
        return protocol;
    }
}
