package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import app.annotations.MethodName;
import app.annotations.ParamFlag;
import app.annotations.ParamName;
import app.annotations.ParamNamed;
import com.squareup.moshi.KotlinJsonAdapterFactory;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import jp.co.welnolia.cardapp.model.api.ApiError;
import jp.co.welnolia.cardapp.model.api.ApiResponse;
import jp.co.welnolia.cardapp.model.api.CardTypeRequest;
import jp.co.welnolia.cardapp.model.api.CreateTokenKeyResponse;
import jp.co.welnolia.cardapp.model.api.ErrorResponse;
import jp.co.welnolia.cardapp.model.domain.CardType;
import okhttp3.Protocol;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The card API (ApiService) made by the app's Retrofit copy (built through Retrofit.Builder's codes as ObjectFactory's code 7
 * builds it) turns each call into the request its annotations describe; the answer comes back through the Single call
 * adapter to the repository (DefaultConfigProvider) and the presenter's callback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RetrofitServiceTest {

    interface TokenService {
        @MethodName("token/create")
        Subscription2<CreateTokenKeyResponse> create(@ParamName("X-Terminal") String terminal,
                                                     @ParamNamed("card") String card,
                                                     @ParamFlag CardTypeRequest body);
    }

    @Test
    public void cardApiCallsReachALoopbackServerAndTheirAnswersTheCallback() throws Exception {
        List<String> received = Collections.synchronizedList(new ArrayList<>());
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            received.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + body);
            boolean calendar = exchange.getRequestURI().getPath().endsWith("/calendar");
            byte[] answer = (calendar ? "{}" : "{\"ANS_CD\":\"00\",\"LINE_KBN\":\"1\"}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(calendar ? 503 : 200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        try {
            String os = new ConfigParams().getSpOsInfo();
            DefaultConfigProvider repository = repository(RuntimeEnvironment.getApplication(), server);

            Answers<CardType> type = new Answers<>();
            repository.cardType("sid", "pw", type);
            assertEquals("start, data OMC_Plus, finish", type.await());
            Answers<CardType> number = new Answers<>();
            repository.vtCheck("4980 0000", number);
            assertEquals("start, data OMC_Plus, finish", number.await());
            Answers<ScheduleDays> days = new Answers<>();
            repository.calendar(days);
            assertEquals("start, failed SYSTEM_ERROR, finish", days.await());

            String query = os.replace(" ", "%20");
            assertEquals(List.of("POST /v1/cardType {\"SID\":\"sid\",\"PW\":\"pw\",\"SP_OS_INFO\":\"" + os + "\"}",
                    "GET /v1/vtCheck?CARD_NO=4980%200000&SP_OS_INFO=" + query + " ", "GET /v1/calendar?SP_OS_INFO=" + query + " "), received);
        } finally {
            server.stop(0);
        }
    }

    /**
     * The app's own client (HttpClient, built by its builder's code 7 as the DI module builds it) runs the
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
            Retrofit.Builder builder = (Retrofit.Builder) new Retrofit.Builder().MTC(266540, client);
            builder = (Retrofit.Builder) builder.MTC(345370, "http://127.0.0.1:" + server.getAddress().getPort() + "/v1/");
            builder = (Retrofit.Builder) builder.MTC(37541, MoshiConverterFactory.create(new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build()));
            TokenService service = ((Retrofit) builder.MTC(304078)).create(TokenService.class);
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

    /** The repository as the app joins it, its card API built as ObjectFactory builds it and pointed at the server. */
    static DefaultConfigProvider repository(Application app, HttpServer server) {
        Retrofit.Builder builder = (Retrofit.Builder) new Retrofit.Builder().MTC(266540, (Dispatchable13) (code, args) -> new LoopbackCall((ServiceRegistry) args[0]));
        builder = (Retrofit.Builder) builder.MTC(345370, "http://127.0.0.1:" + server.getAddress().getPort() + "/v1/");
        builder.MTC(150163, new SingleCallAdapterFactory());
        builder = (Retrofit.Builder) builder.MTC(37541, MoshiConverterFactory.create(new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build()));
        ApiService api = new ObjectFactory(app).createApi((Retrofit) builder.MTC(304078));
        DataSource noSource = (DataSource) Proxy.newProxyInstance(DataSource.class.getClassLoader(),
                new Class<?>[]{DataSource.class}, (proxy, method, args) -> null);
        return new DefaultConfigProvider(app, new RequestService() { }, api, noSource, new ConfigParams());
    }

    /** Waits for the answers of the calls made so far (on the client's threads), then runs what they posted to the main thread. */
    static void answered() throws InterruptedException {
        for (Thread call; (call = ANSWERING.poll()) != null; ) call.join(10_000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What a presenter hears of one call (its finish only on the main thread); await lets the call answer. */
    static final class Answers<T> implements ResponseCallback<T> {
        private final List<String> heard = Collections.synchronizedList(new ArrayList<>());

        @Override public void onStart() { heard.add("start"); }
        @Override public void onSuccess(ApiResponse response) { heard.add("update"); }
        @Override public void onSuccessWithData(ApiResponse response, T data) { heard.add("data " + data); }
        @Override public void onErrorResponse(ApiResponse response, ErrorResponse error) { heard.add("error " + error.getCode()); }
        @Override public void onApiError(ApiError error) { heard.add("failed " + error); }
        @Override public void onFinish() { heard.add(Looper.myLooper() == Looper.getMainLooper() ? "finish" : "off main"); }

        String await() throws InterruptedException {
            answered();
            return String.join(", ", heard);
        }
    }

    /** The loopback calls' threads that answered() has not waited for yet. */
    static final Queue<Thread> ANSWERING = new ConcurrentLinkedQueue<>();

    /**
     * The test's client in the Retrofit copy (the app's own stops at its hidden URL scheme): an enqueued call goes to
     * the loopback server over HttpURLConnection on a thread of its own and answers the copy's callback.
     */
    static final class LoopbackCall implements CancelableTask {
        private final ServiceRegistry request;

        LoopbackCall(ServiceRegistry request) {
            this.request = request;
        }

        @Override
        public ServiceRegistry request() {
            return request;
        }

        @Override
        public Object dispatch(int code, Object... args) {
            if (code % 3754 != 676) return null; // enqueue
            Dispatchable8 callback = (Dispatchable8) args[0];
            Thread call = new Thread(() -> {
                try {
                    callback.dispatch(1009, this, exchange());
                } catch (IOException e) {
                    callback.dispatch(1760, this, e);
                }
            });
            ANSWERING.add(call);
            call.start();
            return null;
        }

        private Response2 exchange() throws IOException {
            HttpURLConnection connection = (HttpURLConnection) new URL(request.enabled.toString()).openConnection();
            connection.setRequestMethod(request.name);
            if (request.metadata != null) {
                Buffer2 sent = new Buffer2();
                request.metadata.dispatch(5, sent);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", request.metadata.dispatch(2).toString());
                connection.getOutputStream().write(((String) sent.dispatch(26)).getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            Buffer2 source = new Buffer2();
            source.dispatch(11, new String(in.readAllBytes(), StandardCharsets.UTF_8));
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
            response.code = status;
            response.message = connection.getResponseMessage();
            response.dispatch(2, body);
            return (Response2) response.dispatch(3);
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
