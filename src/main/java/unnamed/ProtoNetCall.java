/*
 * Builds Volley requests whose body is a serialized protobuf message and whose reply is decoded
 * into a caller-chosen message type T. newBuilder looks up a RequestQueue and records a prototype
 * of T; the builder collects the request message and a raw-response flag, and buildProtoCall turns
 * them into a ProtoNetCall. createRequest wires a ProtoRequest whose success and error callbacks
 * run through handleResponse and handleError, which log and then forward to the listeners
 * inherited from BaseNetCall. ProtoRequest serializes the body, adds the Authorization header,
 * keeps the reply as raw bytes, and decodes them into T only at delivery time, either directly or
 * after unwrapping a status-coded envelope.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.googlecode.protobuf.format.JsonFormat;
import com.telmeno.core.base.net.StarbabaServerError;
import com.telmeno.core.base.net.proto.bean.NetProtobuf;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * T is the generated message type of the reply; method, url, retryPolicy, requestArray and both
 * listeners used below are fields inherited from BaseNetCall.
 */
public class ProtoNetCall<T extends Message> extends BaseNetCall<ProtoNetCall<T>, T> {

    /**
     * Prototype instance of T, used only as a factory for new builders when a reply is decoded; it
     * is never handed to listeners itself.
     */
    private final T responseType;
    private final Message requestData;
    /**
     * When true the reply body is the T message itself; when false it is a NetProtobuf.Response
     * envelope whose status code is checked first.
     */
    private boolean rawResponse;

    /**
     * The builder's values are copied here once, so builder setters called after buildProtoCall do
     * not reach this call.
     */
    protected ProtoNetCall(ProtoNetCallBuilder<T> builder) {
        super(builder);
        this.requestData = builder.requestData;
        this.responseType = builder.prototype;
        this.rawResponse = builder.rawResponse;
        this.requestMode = 0;
    }

    @Override
    protected Request<?> createRequest(final String hearerStr, JSONObject requestBody) {
        long startTime = System.currentTimeMillis();
        Response.Listener<T> listener = new Response.Listener<T>() {

            @Override
            public void onResponse(T response) {
                handleResponse(hearerStr, response);
            }
        };
        Response.ErrorListener errListener = new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                handleError(hearerStr, error);
            }
        };

        // requestData becomes the body message and hearerStr the Authorization value; a null
        // requestData gives a request whose getBody returns null.
        ProtoRequest<T> resultRequest = new ProtoRequest<T>(method, url, hearerStr, (MessageLite) requestData,
                responseType, rawResponse, listener, errListener);


        // A retry policy set by the caller wins; otherwise every request gets a DefaultRetryPolicy
        // built from these fixed values.
        if(retryPolicy != null) {
            resultRequest.setRetryPolicy(retryPolicy);
        } else {
            resultRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1f));
        }

        if (DebugLog.isEnabled()) {
            DebugLog.info("xmscenesdk_NET_REQUEST", "============================");
            DebugLog.info("xmscenesdk_NET_REQUEST", "发起请求");
            DebugLog.info("xmscenesdk_NET_REQUEST", "Method:" + method);
            DebugLog.info("xmscenesdk_NET_REQUEST", "RequestUrl:" + url);
            // When requestArray is set it is logged in place of requestData, which is printed as
            // JSON through JsonFormat.
            if (requestArray != null) {
                DebugLog.info("xmscenesdk_NET_REQUEST", "RequestArray:" + requestArray.toString());
            } else {
                DebugLog.info("xmscenesdk_NET_REQUEST", "RequestData:" + (requestData != null ? JsonFormat.printToString(requestData) : ""));
            }
            // The header string is the Authorization credential, so only its presence is logged
            DebugLog.info("xmscenesdk_NET_REQUEST", "hearerStr:" + (TextUtils.isEmpty(hearerStr) ? hearerStr : "***"));
            DebugLog.info("xmscenesdk_NET_REQUEST", "============================");
        }

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1693822485757L) {
            System.out.println("" + costTime + "ms)");
        }
        return resultRequest;
    }

    /**
     * Runs as the Volley success callback with the already decoded T; after optional logging it
     * forwards the message unchanged to responseListener.
     */
    private void handleResponse(String hearerStr, T response) {
        long startTime = System.currentTimeMillis();

        if (DebugLog.isEnabled()) {
            DebugLog.info("xmscenesdk_NET_REQUEST", "============================");
            DebugLog.info("xmscenesdk_NET_REQUEST", "拿到结果");
            DebugLog.info("xmscenesdk_NET_REQUEST", "Method:" + method);
            DebugLog.info("xmscenesdk_NET_REQUEST", "RequestUrl:" + url);
            DebugLog.info("xmscenesdk_NET_REQUEST", "RequestData:" + (requestData != null ? JsonFormat.printToString(requestData) : ""));
            DebugLog.info("xmscenesdk_NET_REQUEST", "hearerStr:" + (TextUtils.isEmpty(hearerStr) ? hearerStr : "***"));
            if (response != null) {
                // Replies whose class simple name matches this one type are not printed, though
                // they are still delivered below.
                if (!response.getClass().getSimpleName().equals("AdAutoStrategyResponse")) {
                    DebugLog.info("xmscenesdk_NET_REQUEST", "Response:" + JsonFormat.printToString(response));
                }
            }
            DebugLog.info("xmscenesdk_NET_REQUEST", "============================");
        }
        // With no responseListener set, the decoded reply is dropped without any further effect.
        if (responseListener != null) {
            responseListener.onResponse(response);
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1693822485757L) {
            System.out.println("" + costTime + "ms)");
        }
    }

    /**
     * Receives transport failures, ParseErrors from decoding and the server error built for a
     * non-zero envelope code, and forwards each unchanged to errorListener if one is set.
     */
    private void handleError(String hearerStr, VolleyError error) {
        long startTime = System.currentTimeMillis();

        if (DebugLog.isEnabled()) {
            DebugLog.info("xmscenesdk_NET_REQUEST", "============================");
            DebugLog.info("xmscenesdk_NET_REQUEST", "拿到结果");
            DebugLog.info("xmscenesdk_NET_REQUEST", "Method:" + method);
            DebugLog.info("xmscenesdk_NET_REQUEST", "RequestUrl:" + url);
            DebugLog.info("xmscenesdk_NET_REQUEST", "RequestData:" + (requestData != null ? JsonFormat.printToString(requestData) : ""));
            DebugLog.info("xmscenesdk_NET_REQUEST", "hearerStr:" + (TextUtils.isEmpty(hearerStr) ? hearerStr : "***"));
            DebugLog.info("xmscenesdk_NET_REQUEST", "Response:" + (error != null ? error.getMessage() : ""));
            DebugLog.info("xmscenesdk_NET_REQUEST", "============================");
        }
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1693822485757L) {
            System.out.println("" + costTime + "ms)");
        }
    }

    /**
     * Collects the values ProtoNetCall copies in its constructor; instances come only from
     * newBuilder because the constructor is private.
     */
    public static class ProtoNetCallBuilder<T extends Message> extends BaseNetCall.Builder {

        private T prototype;
        private Message requestData;
        /**
         * Defaults to false, so replies are expected inside the status envelope unless
         * setRawResponse is called.
         */
        private boolean rawResponse = false;

        private ProtoNetCallBuilder(Context context, RequestQueue queue) {
            super(context, queue);
        }

        /**
         * Private and called only by newBuilder, so each builder gets its prototype exactly once;
         * a null prototype is stored as is and fails later at newBuilderForType when a reply is
         * decoded.
         */
        private ProtoNetCallBuilder<T> setPrototype(T prototype) {
            long startTime = System.currentTimeMillis();
            this.prototype = prototype;
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1693822485756L) {
                System.out.println("" + costTime + "ms)");
            }
            return this;
        }

        /**
         * The type parameter lets any Message subtype be passed; it is stored as Message and cast
         * to MessageLite when the request is created.
         */
        public <M extends Message> ProtoNetCallBuilder<T> setRequestData(M requestData) {
            long startTime = System.currentTimeMillis();
            this.requestData = requestData;
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1693822485756L) {
                System.out.println("" + costTime + "ms)");
            }
            return this;
        }

        /**
         * There is no way to switch back to envelope mode on the same builder once this is called.
         */
        public ProtoNetCallBuilder<T> setRawResponse() {
            long startTime = System.currentTimeMillis();
            rawResponse = true;
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1693822485756L) {
                System.out.println("" + costTime + "ms)");
            }
            return this;
        }


        @Override
        public BaseNetCall build() {
            long startTime = System.currentTimeMillis();
            BaseNetCall result = buildProtoCall();
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1693822485756L) {
                System.out.println("" + costTime + "ms)");
            }
            return result;
        }

        public ProtoNetCall<T> buildProtoCall() {
            long startTime = System.currentTimeMillis();

            // A missing JSON body is replaced by an empty JSONObject before the call is built.
            if (requestJson == null) {
                requestJson = new JSONObject();
            }
            // url is the only value checked; a null url throws IllegalArgumentException and no
            // call is created.
            if (url == null) {
                IllegalArgumentException result = new IllegalArgumentException("Net request argument is null");
                long costTime = System.currentTimeMillis() - startTime;
                if (costTime > 1693822485756L) {
                    System.out.println("" + costTime + "ms)");
                }
                throw result;
            }
            ProtoNetCall result = new ProtoNetCall<T>(this);
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1693822485756L) {
                System.out.println("" + costTime + "ms)");
            }
            return result;
        }
    }

    /**
     * Obtains the RequestQueue for the given context from RequestQueueProvider and hands it to the
     * new builder together with the prototype.
     */
    public static <T extends Message> ProtoNetCallBuilder<T> newBuilder(Context context, T prototype) {
        long startTime = System.currentTimeMillis();
        RequestQueue requestQueue = RequestQueueProvider.getRequestQueue(context);
        ProtoNetCallBuilder result = new ProtoNetCallBuilder<T>(context, requestQueue).setPrototype(prototype);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1693822485757L) {
            System.out.println("" + costTime + "ms)");
        }
        return result;
    }

    /**
     * The Volley response type is byte[], so parseNetworkResponse only keeps the raw bytes and
     * decoding into T happens in deliverResponse.
     */
    public static class ProtoRequest<T extends Message> extends Request<byte[]> {
        private final Object lock = new Object();
        /**
         * Envelope code meaning success; for example code 0 delivers the inner data, while code 5
         * delivers an error carrying code 5 and the envelope's message.
         */
        public static final int SUCCESS_CODE = 0;
        private final String authToken;
        private final MessageLite requestMessage;
        private final Response.Listener<T> protoListener;
        private final boolean rawResponse;
        private final T prototype;

        public ProtoRequest(int method,
                            String url,
                            String authToken, MessageLite requestMessage,
                            T prototype,
                            boolean rawResponse,
                            Response.Listener<T> protoListener, @Nullable Response.ErrorListener errorListener) {
            super(method, url, errorListener);
            this.authToken = authToken;
            this.requestMessage = requestMessage;
            this.protoListener = protoListener;
            this.prototype = prototype;
            this.rawResponse = rawResponse;
        }

        @Override
        public byte[] getBody() {
            long startTime = System.currentTimeMillis();
            byte[] result = null;
            if (requestMessage != null) {
                result = requestMessage.toByteArray();
                long costTime = System.currentTimeMillis() - startTime;
                if (costTime > 1693822485756L) {
                    System.out.println("" + costTime + "ms)");
                }
                return result;
            }
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1693822485756L) {
                System.out.println("" + costTime + "ms)");
            }
            return null;
        }

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            long startTime = System.currentTimeMillis();
            if (!TextUtils.isEmpty(authToken)) {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", authToken);
                long costTime = System.currentTimeMillis() - startTime;
                if (costTime > 1693822485756L) {
                    System.out.println("" + costTime + "ms)");
                }
                return headers;
            }
            Map<String, String> result = super.getHeaders();
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1693822485756L) {
                System.out.println("" + costTime + "ms)");
            }
            return result;
        }

        @Override
        public String getBodyContentType() {
            long startTime = System.currentTimeMillis();
            String result = "application/x-protobuf;charset=UTF-8";
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1693822485756L) {
                System.out.println("" + costTime + "ms)");
            }
            return result;
        }

        @Override
        protected Response<byte[]> parseNetworkResponse(NetworkResponse response) {
            long startTime = System.currentTimeMillis();
            Response<byte[]> parsed;
            try {
                parsed = Response.success(response.data,
                        HttpHeaderParser.parseCacheHeaders(response));
            } catch (Exception e) {
                Response errorResponse = Response.error(new ParseError(e));
                long costTime = System.currentTimeMillis() - startTime;
                if (costTime > 1693822485756L) {
                    System.out.println("" + costTime + "ms)");
                }
                return errorResponse;
            }
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1693822485756L) {
                System.out.println("" + costTime + "ms)");
            }
            return parsed;
        }

        @Override
        protected void deliverResponse(byte[] response) {
            long startTime = System.currentTimeMillis();
            parseResponseBytes((byte[]) response);
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1693822485756L) {
                System.out.println("" + costTime + "ms)");
            }
        }

        /**
         * Chooses between raw and envelope decoding; every protobuf parse failure, from the
         * envelope or the inner data, ends as a ParseError through deliverError.
         */
        protected void parseResponseBytes(byte[] bytes) {
            long startTime = System.currentTimeMillis();
            try {
                // Raw mode parses the whole body as T with no status check.
                if (rawResponse) {
                    parseProto(ByteString.copyFrom(bytes));
                } else {
                    // The payload is wrapped in a NetProtobuf.Response carrying a status code
                    NetProtobuf.Response response = NetProtobuf.Response.parseFrom(bytes);
                    if (DebugLog.isEnabled()) {
                        DebugLog.debug("xmscenesdk_NET_REQUEST", "NetResponse : " + JsonFormat.printToString(response));
                    }
                    // Only a zero code leads to parsing the inner data; any other code skips it
                    // and reports a server error carrying the code and message.
                    if (response.getCode() == SUCCESS_CODE) {
                        parseProto(response.getData());
                    } else {
                        StarbabaServerError error = new StarbabaServerError();
                        error.setErrorCode(response.getCode());
                        error.setMessage(response.getMsg());
                        deliverError(error);
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                if (DebugLog.isEnabled()) {
                    e.printStackTrace();
                }
                // The ParseError takes the original exception's stack trace so the failure points
                // at the parse site.
                ParseError error = new ParseError(e);
                error.setStackTrace(e.getStackTrace());
                deliverError(error);

            }
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1693822485756L) {
                System.out.println("" + costTime + "ms)");
            }
        }

        /**
         * Builds T through a fresh builder from the prototype, merges the bytes and hands the
         * result to protoListener.
         */
        private void parseProto(ByteString data) throws InvalidProtocolBufferException {
            long startTime = System.currentTimeMillis();
            // Without a protoListener the data is not parsed at all, so malformed bytes raise no
            // error in that case.
            if (protoListener != null) {
                Response.Listener<T> listener;
                synchronized (lock) {
                    listener = protoListener;
                }
                // The unchecked cast relies on newBuilderForType returning a builder for the same
                // type as the prototype, which is T.
                listener.onResponse((T) prototype.newBuilderForType().mergeFrom(data).build());
                long costTime = System.currentTimeMillis() - startTime;
                if (costTime > 1693822485756L) {
                    System.out.println("" + costTime + "ms)");
                }
                return;
            }
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1693822485756L) {
                System.out.println("" + costTime + "ms)");
            }
        }

    }


}
