package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One request of the ad SDK's net layer: a subclass turns the builder's values into a Volley request in
 * createRequest, and request() hands it to the queue. C is the call's own type, T the type of the decoded reply.
 */
public abstract class BaseNetCall<C extends BaseNetCall<C, T>, T> {

    protected final RequestQueue requestQueue;
    protected final int method;
    protected final String url;
    protected final String header;
    protected final JSONObject requestJson;
    protected final JSONArray requestArray;
    protected final RetryPolicy retryPolicy;
    protected final Response.Listener<T> responseListener;
    protected final Response.ErrorListener errorListener;
    protected int requestMode;

    @SuppressWarnings("unchecked")
    protected BaseNetCall(Builder builder) {
        this.requestQueue = builder.requestQueue;
        this.method = builder.method;
        this.url = builder.url;
        this.header = builder.header;
        this.requestJson = builder.requestJson;
        this.requestArray = builder.requestArray;
        this.retryPolicy = builder.retryPolicy;
        this.responseListener = (Response.Listener<T>) builder.responseListener;
        this.errorListener = builder.errorListener;
    }

    /**
     * Makes the Volley request; headerStr is the Authorization value (empty for none).
     */
    protected abstract Request<?> createRequest(String headerStr, JSONObject requestBody);

    /**
     * Sends the call: its request goes on the queue, and the reply or error reaches the listeners on the main thread.
     */
    public Request<?> request() {
        Request<?> request = createRequest(header, requestJson);
        requestQueue.add(request);
        return request;
    }

    public abstract static class Builder {
        protected final Context context;
        protected final RequestQueue requestQueue;
        protected int method = Request.Method.POST;
        protected String url;
        protected String header;
        protected JSONObject requestJson;
        protected JSONArray requestArray;
        protected RetryPolicy retryPolicy;
        protected Response.Listener<?> responseListener;
        protected Response.ErrorListener errorListener;

        protected Builder(Context context, RequestQueue requestQueue) {
            this.context = context;
            this.requestQueue = requestQueue;
        }

        public Builder method(int method) {
            this.method = method;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder header(String header) {
            this.header = header;
            return this;
        }

        public Builder retryPolicy(RetryPolicy retryPolicy) {
            this.retryPolicy = retryPolicy;
            return this;
        }

        public Builder success(Response.Listener<?> responseListener) {
            this.responseListener = responseListener;
            return this;
        }

        public Builder fail(Response.ErrorListener errorListener) {
            this.errorListener = errorListener;
            return this;
        }

        public abstract BaseNetCall build();
    }
}
