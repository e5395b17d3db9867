/*
 * Starts a loopback HTTP server whose one handler decodes each POST body as a StringValue, records
 * the method, path, content type, Authorization header and value in seen, and answers by path. The
 * answer is an envelope with code 0 and the echo as data, an envelope with code 5 and a message,
 * the bare echo bytes, or two bytes the test expects to fail decoding. The call helper builds a
 * ProtoNetCall to one path and pumps the paused main looper until the success or fail callback
 * fills its result. Calls run one after another, so each seen entry lines up with its call.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Log;

import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.protobuf.StringValue;
import com.sun.net.httpserver.HttpServer;
import com.telmeno.core.base.net.StarbabaServerError;
import com.telmeno.core.base.net.proto.bean.NetProtobuf;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLog;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

/** A protobuf request over HTTP to a loopback server, its reply decoded with and without the status envelope. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ProtoNetCallTest {
    private HttpServer server;
    /**
     * Written from the server's handler thread, one entry per request in arrival order.
     */
    private final List<String> seen = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which call reads back through getAddress, so
        // runs never clash over a fixed port.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            StringValue request = StringValue.parseFrom(exchange.getRequestBody().readAllBytes());
            // getFirst gives null for an absent header; the /raw expectation shows that an empty
            // auth string sends no Authorization header at all.
            seen.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " "
                    + exchange.getRequestHeaders().getFirst("Content-Type") + " "
                    + exchange.getRequestHeaders().getFirst("Authorization") + " " + request.getValue());
            StringValue reply = StringValue.of("echo " + request.getValue());
            byte[] body;
            switch (exchange.getRequestURI().getPath()) {
                case "/ok":
                    body = NetProtobuf.Response.newBuilder().setCode(0).setData(reply.toByteString()).build().toByteArray();
                    break;
                case "/refused":
                    body = NetProtobuf.Response.newBuilder().setCode(5).setMsg("busy").build().toByteArray();
                    break;
                case "/raw":
                    body = reply.toByteArray();
                    break;
                default:
                    // Any other path, such as /broken, gets two bytes that fail decoding both
                    // inside and without the envelope.
                    body = new byte[] {(byte) 0xff, 0x01};
            }
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * Returns whatever the success or fail callback handed over, or null if neither ran within
     * 1000 rounds of idling plus about 10 ms of sleep; raw selects setRawResponse.
     */
    private Object call(String path, String auth, boolean raw) throws InterruptedException {
        // A one-slot array, because the callback lambdas can't assign a local variable.
        Object[] result = new Object[1];
        ProtoNetCall.ProtoNetCallBuilder<StringValue> builder =
                ProtoNetCall.newBuilder(RuntimeEnvironment.getApplication(), StringValue.getDefaultInstance())
                        .setRequestData(StringValue.of("hi " + path));
        // Raw mode decodes the reply straight as the prototype type instead of reading it from the
        // envelope's data.
        if (raw) builder.setRawResponse();
        builder.url("http://127.0.0.1:" + server.getAddress().getPort() + path)
                .header(auth)
                .success(response -> result[0] = response)
                .fail(error -> result[0] = error);
        Request<?> request = builder.buildProtoCall().request();
        assertEquals(Request.Method.POST, request.getMethod());
        // In PAUSED looper mode, callbacks posted to the main looper only run when idle drains it;
        // the sleep leaves the network thread time between rounds.
        for (int i = 0; i < 1000 && result[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return result[0];
    }

    @Test
    public void protobufRequestIsSentAndItsReplyDecoded() throws Exception {
        // With the SDK's debug log on, requests and replies are also printed as JSON.
        ShadowLog.setLoggable("xmscenesdk", Log.DEBUG);
        // Envelope code 0 means the data is decoded, so the sent value hi /ok comes back as echo
        // hi /ok.
        assertEquals(StringValue.of("echo hi /ok"), call("/ok", "Bearer t1", false));
        assertEquals("POST /ok application/x-protobuf;charset=UTF-8 Bearer t1 hi /ok", seen.get(0));

        assertEquals(StringValue.of("echo hi /raw"), call("/raw", "", true));
        assertEquals("POST /raw application/x-protobuf;charset=UTF-8 null hi /raw", seen.get(1));

        // A nonzero code reaches the fail callback as the server error carrying code 5 and the
        // message busy.
        Object refused = call("/refused", "Bearer t1", false);
        assertTrue(refused instanceof StarbabaServerError);
        assertEquals(5, ((StarbabaServerError) refused).getErrorCode());
        assertEquals("busy", ((StarbabaServerError) refused).getMessage());

        Object broken = call("/broken", "Bearer t1", false);
        assertTrue(String.valueOf(broken), broken instanceof ParseError);
        // In raw mode the broken bytes only need to fail as some VolleyError.
        assertTrue(call("/broken", "Bearer t1", true) instanceof VolleyError);
        // With the debug log enabled above, the decoded /ok reply is logged under this tag as
        // JSON.
        assertTrue(ShadowLog.getLogsForTag("xmscenesdk_NET_REQUEST").stream()
                .anyMatch(log -> log.msg.equals("Response:{\"value\": \"echo hi /ok\"}")));
    }
}
