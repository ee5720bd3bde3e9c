package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.annotations.MethodName;
import app.annotations.ParamFlag;
import app.annotations.ParamName;
import app.annotations.ParamNamed;
import com.squareup.moshi.KotlinJsonAdapterFactory;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.net.URISyntaxException;
import jp.co.welnolia.cardapp.model.api.CardTypeRequest;
import jp.co.welnolia.cardapp.model.api.CreateTokenKeyResponse;
import jp.co.welnolia.cardapp.model.api.ResponseCode;
import okhttp3.Protocol;
import org.junit.Test;

/**
 * A service made by the app's Retrofit copy (sbQ, built through cbQ's codes as the DI module builds
 * it) turns a method call into the request its annotations describe, hands it to the call factory,
 * and parses the JSON answer into the app's model through the Moshi converter.
 */
public class RetrofitServiceTest {

    interface TokenService {
        @MethodName("token/create")
        Subscription2<CreateTokenKeyResponse> create(@ParamName("X-Terminal") String terminal,
                                                     @ParamNamed("card") String card,
                                                     @ParamFlag CardTypeRequest body);
    }

    @Test
    public void serviceCallSendsTheAnnotatedRequestAndParsesTheAnswer() throws Exception {
        ServiceRegistry[] sent = new ServiceRegistry[1];
        Dispatchable13 callFactory = (code, args) -> {
            sent[0] = (ServiceRegistry) args[0];
            return new AnsweringCall(sent[0], "{\"ANS_CD\":\"00\",\"ERR_MESSAGE\":null,\"TOKEN_KEY\":\"tk-1\",\"LIMIT\":\"20301231\"}");
        };
        Moshi moshi = new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build();
        cbQ builder = (cbQ) new cbQ().MTC(266540, callFactory);
        builder = (cbQ) builder.MTC(345370, "https://api.example.invalid/v1/");
        builder = (cbQ) builder.MTC(37541, MoshiConverterFactory.create(moshi));
        sbQ retrofit = (sbQ) builder.MTC(304078);

        TokenService service = retrofit.VoC(TokenService.class);
        Validated<CreateTokenKeyResponse> answer =
                service.create("term-9", "12 34", new CardTypeRequest("sid", "pw", "Android 15")).getObserver();

        ServiceRegistry request = sent[0];
        assertEquals("POST", request.name);
        assertEquals("https://api.example.invalid/v1/token/create?card=12%2034", request.enabled.toString());
        assertEquals("term-9", request.entries.valuesOf("X-Terminal").get(0));
        Buffer2 body = new Buffer2();
        request.metadata.dispatch(5, body);
        assertEquals("{\"SID\":\"sid\",\"PW\":\"pw\",\"SP_OS_INFO\":\"Android 15\"}", body.dispatch(26));
        assertEquals("application/json; charset=UTF-8", request.metadata.dispatch(2).toString());

        assertEquals(ResponseCode.SUCCESS, answer.value.getANS_CD());
        assertEquals("tk-1", answer.value.getTOKEN_KEY());
    }

    /**
     * The app's own client (JvQ, built by its builder's code 7 as the DI module builds it) runs the
     * service call through its dispatcher and interceptor chain to the connect step, where the
     * address's URL scheme is a hidden string: the call ends there and the test's loopback server
     * gets no request.
     */
    @Test
    public void appClientRunsTheCallToTheAddressWhoseSchemeIsHidden() throws Exception {
        int[] hits = new int[1];
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            hits[0]++;
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        try {
            HttpClient client = (HttpClient) new HttpClient2().MTC(7);
            cbQ builder = (cbQ) new cbQ().MTC(266540, client);
            builder = (cbQ) builder.MTC(345370, "http://127.0.0.1:" + server.getAddress().getPort() + "/v1/");
            builder = (cbQ) builder.MTC(37541, MoshiConverterFactory.create(new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build()));
            TokenService service = ((sbQ) builder.MTC(304078)).VoC(TokenService.class);
            try {
                service.create("term-9", "12", new CardTypeRequest("sid", "pw", "Android 15")).getObserver();
                fail("the call went past the address");
            } catch (Exception e) {
                assertTrue(String.valueOf(e), e instanceof URISyntaxException);
            }
            assertEquals(0, hits[0]);
        } finally {
            server.stop(0);
        }
    }

    /** The raw call the test's call factory gives: executing it answers 200 with a JSON body. */
    static final class AnsweringCall implements CancelableTask {
        private final ServiceRegistry request;
        private final String json;

        AnsweringCall(ServiceRegistry request, String json) {
            this.request = request;
            this.json = json;
        }

        @Override
        public ServiceRegistry request() {
            return request;
        }

        @Override
        public Object dispatch(int code, Object... args) {
            if (code % 3754 != 445) return null; // execute
            Buffer2 source = new Buffer2();
            source.dispatch(11, json);
            ResponseBody2 body = new ResponseBody2() {
                @Override
                public ByteSource2 getContentType() {
                    return (ByteSource2) ByteSource2.dispatch(8, "application/json");
                }

                @Override
                public long getContentLength() {
                    return source.size;
                }

                @Override
                public ByteChannelReader getSource() {
                    return source;
                }
            };
            ResponseBuilder2 response = new ResponseBuilder2();
            response.request = request;
            response.protocol = Protocol.HTTP_1_1;
            response.code = 200;
            response.message = "OK";
            response.dispatch(2, body);
            return response.dispatch(3);
        }

        @Override
        public void cancel() {
        }

        @Override
        public boolean isTaskCancelled() {
            return false;
        }
    }
}
