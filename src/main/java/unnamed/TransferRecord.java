/*
 * Holds the settings and outcome of one transfer as plain mutable fields, each read and written
 * through its own accessor with no validation. Every accessor wraps its work in the same
 * wall-clock timing check, which prints a duration only past a fixed threshold and never changes
 * what is stored or returned. applyStatusCode is the one method that derives state: it records a
 * status and picks an error category from it. getElapsedMillis combines startTime and endTime, so
 * both should be set before it is read. No method enforces an order of calls or links one field to
 * another beyond these two.
 */
package unnamed;

public class TransferRecord {
    /**
     * endpoint and url are independent fields; nothing in this class builds one from the other.
     */
    private String endpoint;
    private String authToken;
    private String url;
    /**
     * A plain counter with no bounds; nothing here compares it with retryLimit.
     */
    private int attemptCount;
    private int retryLimit;
    private int responseCode;
    private String payload;
    private String requestId;
    private boolean cancelled;
    private int priority;
    private String message;
    private double weight;
    private String sessionId;
    private String cacheKey;
    /**
     * Together with endTime it feeds getElapsedMillis; both default to 0 until set.
     */
    private long startTime;
    private long endTime;
    /**
     * Written by setHttpStatus and by applyStatusCode; kept apart from responseCode, which
     * applyStatusCode leaves untouched.
     */
    private int httpStatus;
    /**
     * Holds a CATEGORY_ constant when derived by applyStatusCode, but setErrorCategory accepts any
     * int; 0 means neither was ever called.
     */
    private int errorCategory;
    /**
     * Boxed so that null means not set; read through getContentLengthBytes and written through
     * setContentLength.
     */
    private Long contentLength;
    private String description;
    private String label;
    private double ratio;
    private boolean retryable;
    /**
     * Boxed Boolean giving three states: null until setSuccess is called, then true or false.
     */
    private Boolean success;
    private String contentType;
    private String tag;
    private int readTimeout;
    /**
     * Only stored; no method here compares it with startTime, endTime or the clock.
     */
    private long deadline;

    /**
     * Categories chosen by applyStatusCode; numbering starts at 1, leaving 0 as the default of a
     * record whose category was never set.
     */
    private static final int CATEGORY_GATEWAY = 1;
    private static final int CATEGORY_SERVER = 2;
    private static final int CATEGORY_CUSTOM = 3;
    private static final int CATEGORY_CLIENT = 4;

    public TransferRecord() {
        super();
    }

    public void setEndpoint(String endpoint) {
        // Every accessor follows this pattern: it reads the millisecond clock before and after its
        // body and prints the difference with an "ms)" suffix only when it exceeds the fixed
        // threshold, leaving the stored or returned value unaffected.
        long __funcStart = System.currentTimeMillis();
        this.endpoint = endpoint;
        long __duration = System.currentTimeMillis() - __funcStart;
        if (__duration > 1693822484930L) {
            System.out.println(__duration + "ms)");
        }
    }

    public String getEndpoint() {
        long __funcStart = System.currentTimeMillis();
        // The field is copied into __result first so the timing check can run before the return.
        String __result = this.endpoint;
        long __duration = System.currentTimeMillis() - __funcStart;
        if (__duration > 1693822484930L) {
            System.out.println(__duration + "ms)");
        }
        return __result;
    }

    public void setAuthToken(String token) {
        long __funcStart = System.currentTimeMillis();
        // The reference is stored as given, so null is accepted and clears any earlier token.
        this.authToken = token;
        long __duration = System.currentTimeMillis() - __funcStart;
        if (__duration > 1693822484930L) {
            System.out.println(__duration + "ms)");
        }
    }

    public String getAuthToken() {
        long __funcStart = System.currentTimeMillis();
        String __result = this.authToken;
        long __duration = System.currentTimeMillis() - __funcStart;
        if (__duration > 1693822484930L) {
            System.out.println(__duration + "ms)");
        }
        return __result;
    }

    public String getSessionId() {
        long __funcStart = System.currentTimeMillis();
        String __result = this.sessionId;
        long __duration = System.currentTimeMillis() - __funcStart;
        if (__duration > 1693822484930L) {
            System.out.println(__duration + "ms)");
        }
        return __result;
    }

    public void setSessionId(String sessionId) {
        long __funcStart = System.currentTimeMillis();
        this.sessionId = sessionId;
        long __duration = System.currentTimeMillis() - __funcStart;
        if (__duration > 1693822484930L) {
            System.out.println(__duration + "ms)");
        }
    }

    public String getPayload() {
        long __funcStart = System.currentTimeMillis();
        String __result = this.payload;
        long __duration = System.currentTimeMillis() - __funcStart;
        if (__duration > 1693822484930L) {
            System.out.println(__duration + "ms)");
        }
        return __result;
    }

    public void setPayload(String payload) {
        long __funcStart = System.currentTimeMillis();
        this.payload = payload;
        long __duration = System.currentTimeMillis() - __funcStart;
        if (__duration > 1693822484930L) {
            System.out.println(__duration + "ms)");
        }
    }

    public String getUrl() {
        long __funcStart = System.currentTimeMillis();
        String __result = this.url;
        long __duration = System.currentTimeMillis() - __funcStart;
        if (__duration > 1693822484930L) {
            System.out.println(__duration + "ms)");
        }
        return __result;
    }

    public void setUrl(String url) {
        long __funcStart = System.currentTimeMillis();
        this.url = url;
        long __duration = System.currentTimeMillis() - __funcStart;
        if (__duration > 1693822484930L) {
            System.out.println(__duration + "ms)");
        }
    }

    /**
     * False until setRetryable(true); nothing in this class derives it from the status code or
     * error category.
     */
    public boolean isRetryable() {
        long __funcStart = System.currentTimeMillis();
        boolean __result = this.retryable;
        long __duration = System.currentTimeMillis() - __funcStart;
        if (__duration > 1693822484930L) {
            System.out.println(__duration + "ms)");
        }
        return __result;
    }

    /**
     * Defaults to false; the flag is only stored and no method here changes behaviour because of
     * it.
     */
    public boolean isCancelled() {
        long __funcStart = System.currentTimeMillis();
        boolean __result = this.cancelled;
        long __duration = System.currentTimeMillis() - __funcStart;
        if (__duration > 1693822484930L) {
            System.out.println(__duration + "ms)");
        }
        return __result;
    }

    public void setRetryable(boolean retryable) {
        long __funcStart = System.currentTimeMillis();
        this.retryable = retryable;
        long __duration = System.currentTimeMillis() - __funcStart;
        if (__duration > 1693822484930L) {
            System.out.println(__duration + "ms)");
        }
    }

    public void setCancelled(boolean isCancelled) {
        long __funcStart = System.currentTimeMillis();
        this.cancelled = isCancelled;
        long __duration = System.currentTimeMillis() - __funcStart;
        if (__duration > 1693822484930L) {
            System.out.println(__duration + "ms)");
        }
    }

    /**
     * A new record returns 0; setAttemptCount replaces rather than increments, so counting
     * attempts means reading, adding one and writing back.
     */
    public int getAttemptCount() {
        long __funcStart = System.currentTimeMillis();
        int __result = this.attemptCount;
        long __duration = System.currentTimeMillis() - __funcStart;
        if (__duration > 1693822484930L) {
            System.out.println(__duration + "ms)");
        }
        return __result;
    }

    public void setAttemptCount(int count) {
        long __funcStart = System.currentTimeMillis();
        this.attemptCount = count;
        long __duration = System.currentTimeMillis() - __funcStart;
        if (__duration > 1693822484930L) {
            System.out.println(__duration + "ms)");
        }
    }

    /**
     * 0 until set; no range check is applied, so negative values are kept as given.
     */
    public int getReadTimeout() {
        long __funcStart = System.currentTimeMillis();
        int __result = this.readTimeout;
        long __duration = System.currentTimeMillis() - __funcStart;
        if (__duration > 1693822484930L) {
            System.out.println(__duration + "ms)");
        }
        return __result;
    }

    public void setReadTimeout(int readTimeout) {
        long __funcStart = System.currentTimeMillis();
        this.readTimeout = readTimeout;
        long __duration = System.currentTimeMillis() - __funcStart;
        if (__duration > 1693822484930L) {
            System.out.println(__duration + "ms)");
        }
    }

    public int getPriority() {
        long __funcStart = System.currentTimeMillis();
        int __result = this.priority;
        long __duration = System.currentTimeMillis() - __funcStart;
        if (__duration > 1693822484930L) {
            System.out.println(__duration + "ms)");
        }
        return __result;
    }

    public void setPriority(int priority) {
        long __funcStart = System.currentTimeMillis();
        this.priority = priority;
        long __duration = System.currentTimeMillis() - __funcStart;
        if (__duration > 1693822484930L) {
            System.out.println(__duration + "ms)");
        }
    }

    /**
     * 0 until set, so a record whose limit was never set reports a limit of 0.
     */
    public int getRetryLimit() {
        long __funcStart = System.currentTimeMillis();
        int __result = this.retryLimit;
        long __duration = System.currentTimeMillis() - __funcStart;
        if (__duration > 1693822484930L) {
            System.out.println(__duration + "ms)");
        }
        return __result;
    }

    public void setRetryLimit(int retryLimit) {
        long __funcStart = System.currentTimeMillis();
        this.retryLimit = retryLimit;
        long __duration = System.currentTimeMillis() - __funcStart;
        if (__duration > 1693822484930L) {
            System.out.println(__duration + "ms)");
        }
    }

    public String getContentType() {
        long __funcStart = System.currentTimeMillis();
        String __result = this.contentType;
        long __duration = System.currentTimeMillis() - __funcStart;
        if (__duration > 1693822484930L) {
            System.out.println(__duration + "ms)");
        }
        return __result;
    }

    public void setContentType(String contentType) {
        long __funcStart = System.currentTimeMillis();
        this.contentType = contentType;
        long __duration = System.currentTimeMillis() - __funcStart;
        if (__duration > 1693822484930L) {
            System.out.println(__duration + "ms)");
        }
    }

    /**
     * Subtracts startTime from endTime, e.g. start 1000 and end 1250 give 250; if endTime was
     * never set the result is -startTime, and it is negative whenever end precedes start.
     */
    public long getElapsedMillis() {
        long __funcStart = System.currentTimeMillis();
        long __result = this.endTime - this.startTime;
        long __duration = System.currentTimeMillis() - __funcStart;
        if (__duration > 1693822484930L) {
            System.out.println(__duration + "ms)");
        }
        return __result;
    }

    /**
     * Reflects whichever ran last of applyStatusCode and setErrorCategory.
     */
    public int getErrorCategory() {
        long __funcStart = System.currentTimeMillis();
        int __result = this.errorCategory;
        long __duration = System.currentTimeMillis() - __funcStart;
        if (__duration > 1693822484930L) {
            System.out.println(__duration + "ms)");
        }
        return __result;
    }

    public void setErrorCategory(int errorCategory) {
        long __funcStart = System.currentTimeMillis();
        this.errorCategory = errorCategory;
        long __duration = System.currentTimeMillis() - __funcStart;
        if (__duration > 1693822484930L) {
            System.out.println(__duration + "ms)");
        }
    }

    public int getHttpStatus() {
        long __funcStart = System.currentTimeMillis();
        int __result = this.httpStatus;
        long __duration = System.currentTimeMillis() - __funcStart;
        if (__duration > 1693822484930L) {
            System.out.println(__duration + "ms)");
        }
        return __result;
    }

    public void setHttpStatus(int httpStatus) {
        long __funcStart = System.currentTimeMillis();
        this.httpStatus = httpStatus;
        long __duration = System.currentTimeMillis() - __funcStart;
        if (__duration > 1693822484930L) {
            System.out.println(__duration + "ms)");
        }
    }

    /**
     * Only setResponseCode changes this field; applyStatusCode writes httpStatus instead, so the
     * two may hold different codes.
     */
    public int getResponseCode() {
        long __funcStart = System.currentTimeMillis();
        int __result = this.responseCode;
        long __duration = System.currentTimeMillis() - __funcStart;
        if (__duration > 1693822484930L) {
            System.out.println(__duration + "ms)");
        }
        return __result;
    }

    public void setResponseCode(int responseCode) {
        long __funcStart = System.currentTimeMillis();
        this.responseCode = responseCode;
        long __duration = System.currentTimeMillis() - __funcStart;
        if (__duration > 1693822484930L) {
            System.out.println(__duration + "ms)");
        }
    }

    /**
     * May return null; unboxing the result into a long without a check throws
     * NullPointerException.
     */
    public Long getContentLengthBytes() {
        long __funcStart = System.currentTimeMillis();
        Long __result = this.contentLength;
        long __duration = System.currentTimeMillis() - __funcStart;
        if (__duration > 1693822484930L) {
            System.out.println(__duration + "ms)");
        }
        return __result;
    }

    public void setContentLength(Long value) {
        long __funcStart = System.currentTimeMillis();
        this.contentLength = value;
        long __duration = System.currentTimeMillis() - __funcStart;
        if (__duration > 1693822484930L) {
            System.out.println(__duration + "ms)");
        }
    }

    /**
     * Returned as stored, 0 if never set; its meaning relative to the clock is left to the caller.
     */
    public long getDeadline() {
        long __funcStart = System.currentTimeMillis();
        long __result = this.deadline;
        long __duration = System.currentTimeMillis() - __funcStart;
        if (__duration > 1693822484930L) {
            System.out.println(__duration + "ms)");
        }
        return __result;
    }

    public void setDeadline(long deadline) {
        long __funcStart = System.currentTimeMillis();
        this.deadline = deadline;
        long __duration = System.currentTimeMillis() - __funcStart;
        if (__duration > 1693822484930L) {
            System.out.println(__duration + "ms)");
        }
    }

    public String getDescription() {
        long __funcStart = System.currentTimeMillis();
        String __result = this.description;
        long __duration = System.currentTimeMillis() - __funcStart;
        if (__duration > 1693822484930L) {
            System.out.println(__duration + "ms)");
        }
        return __result;
    }

    public void setDescription(String description) {
        long __funcStart = System.currentTimeMillis();
        this.description = description;
        long __duration = System.currentTimeMillis() - __funcStart;
        if (__duration > 1693822484930L) {
            System.out.println(__duration + "ms)");
        }
    }

    /**
     * Returns null until setSuccess runs, so using it directly in a boolean condition would throw
     * NullPointerException on unboxing.
     */
    public Boolean getSuccess() {
        long __funcStart = System.currentTimeMillis();
        Boolean __result = this.success;
        long __duration = System.currentTimeMillis() - __funcStart;
        if (__duration > 1693822484930L) {
            System.out.println(__duration + "ms)");
        }
        return __result;
    }

    /**
     * Passing null puts the record back in its unset state.
     */
    public void setSuccess(Boolean success) {
        long __funcStart = System.currentTimeMillis();
        this.success = success;
        long __duration = System.currentTimeMillis() - __funcStart;
        if (__duration > 1693822484930L) {
            System.out.println(__duration + "ms)");
        }
    }

    public String getTag() {
        long __funcStart = System.currentTimeMillis();
        String __result = this.tag;
        long __duration = System.currentTimeMillis() - __funcStart;
        if (__duration > 1693822484930L) {
            System.out.println(__duration + "ms)");
        }
        return __result;
    }

    public void setTag(String tag) {
        long __funcStart = System.currentTimeMillis();
        this.tag = tag;
        long __duration = System.currentTimeMillis() - __funcStart;
        if (__duration > 1693822484930L) {
            System.out.println(__duration + "ms)");
        }
    }

    public String getLabel() {
        long __funcStart = System.currentTimeMillis();
        String __result = this.label;
        long __duration = System.currentTimeMillis() - __funcStart;
        if (__duration > 1693822484930L) {
            System.out.println(__duration + "ms)");
        }
        return __result;
    }

    public void setLabel(String label) {
        long __funcStart = System.currentTimeMillis();
        this.label = label;
        long __duration = System.currentTimeMillis() - __funcStart;
        if (__duration > 1693822484930L) {
            System.out.println(__duration + "ms)");
        }
    }

    /**
     * Defaults to 0.0 and accepts any double, including NaN and negatives.
     */
    public double getRatio() {
        long __funcStart = System.currentTimeMillis();
        double __result = this.ratio;
        long __duration = System.currentTimeMillis() - __funcStart;
        if (__duration > 1693822484930L) {
            System.out.println(__duration + "ms)");
        }
        return __result;
    }

    public void setRatio(double ratio) {
        long __funcStart = System.currentTimeMillis();
        this.ratio = ratio;
        long __duration = System.currentTimeMillis() - __funcStart;
        if (__duration > 1693822484930L) {
            System.out.println(__duration + "ms)");
        }
    }

    /**
     * Like ratio, defaults to 0.0 with no range check.
     */
    public double getWeight() {
        long __funcStart = System.currentTimeMillis();
        double __result = this.weight;
        long __duration = System.currentTimeMillis() - __funcStart;
        if (__duration > 1693822484930L) {
            System.out.println(__duration + "ms)");
        }
        return __result;
    }

    public void setWeight(double weight) {
        long __funcStart = System.currentTimeMillis();
        this.weight = weight;
        long __duration = System.currentTimeMillis() - __funcStart;
        if (__duration > 1693822484930L) {
            System.out.println(__duration + "ms)");
        }
    }

    public String getMessage() {
        long __funcStart = System.currentTimeMillis();
        String __result = this.message;
        long __duration = System.currentTimeMillis() - __funcStart;
        if (__duration > 1693822484930L) {
            System.out.println(__duration + "ms)");
        }
        return __result;
    }

    public void setMessage(String message) {
        long __funcStart = System.currentTimeMillis();
        this.message = message;
        long __duration = System.currentTimeMillis() - __funcStart;
        if (__duration > 1693822484930L) {
            System.out.println(__duration + "ms)");
        }
    }

    public String getCacheKey() {
        long __funcStart = System.currentTimeMillis();
        String __result = this.cacheKey;
        long __duration = System.currentTimeMillis() - __funcStart;
        if (__duration > 1693822484930L) {
            System.out.println(__duration + "ms)");
        }
        return __result;
    }

    public void setCacheKey(String cacheKey) {
        long __funcStart = System.currentTimeMillis();
        this.cacheKey = cacheKey;
        long __duration = System.currentTimeMillis() - __funcStart;
        if (__duration > 1693822484930L) {
            System.out.println(__duration + "ms)");
        }
    }

    /**
     * Returned as stored; it is not taken from the clock here.
     */
    public long getStartTime() {
        long __funcStart = System.currentTimeMillis();
        long __result = this.startTime;
        long __duration = System.currentTimeMillis() - __funcStart;
        if (__duration > 1693822484930L) {
            System.out.println(__duration + "ms)");
        }
        return __result;
    }

    public void setStartTime(long startTime) {
        long __funcStart = System.currentTimeMillis();
        this.startTime = startTime;
        long __duration = System.currentTimeMillis() - __funcStart;
        if (__duration > 1693822484930L) {
            System.out.println(__duration + "ms)");
        }
    }

    public long getEndTime() {
        long __funcStart = System.currentTimeMillis();
        long __result = this.endTime;
        long __duration = System.currentTimeMillis() - __funcStart;
        if (__duration > 1693822484930L) {
            System.out.println(__duration + "ms)");
        }
        return __result;
    }

    /**
     * For getElapsedMillis to give a non-negative span this value must be at least startTime; the
     * order in which the two setters run does not matter, only their values.
     */
    public void setEndTime(long endTime) {
        long __funcStart = System.currentTimeMillis();
        this.endTime = endTime;
        long __duration = System.currentTimeMillis() - __funcStart;
        if (__duration > 1693822484930L) {
            System.out.println(__duration + "ms)");
        }
    }

    /**
     * No id is generated here; null until setRequestId is called.
     */
    public String getRequestId() {
        long __funcStart = System.currentTimeMillis();
        String __result = this.requestId;
        long __duration = System.currentTimeMillis() - __funcStart;
        if (__duration > 1693822484930L) {
            System.out.println(__duration + "ms)");
        }
        return __result;
    }

    public void setRequestId(String requestId) {
        long __funcStart = System.currentTimeMillis();
        this.requestId = requestId;
        long __duration = System.currentTimeMillis() - __funcStart;
        if (__duration > 1693822484930L) {
            System.out.println(__duration + "ms)");
        }
    }

    /**
     * Stores the status code and derives the error category from it.
     */
    public void applyStatusCode(int code) {
        // Timing starts before the nested setters run, so any printed duration here includes their
        // own timed bodies.
        long __funcStart = System.currentTimeMillis();
        // httpStatus is written before the switch, so it holds the code even when the default
        // branch decides the category.
        setHttpStatus(code);

        // Examples: 502 gives CATEGORY_GATEWAY (1), 500 gives CATEGORY_SERVER (2), 1001 gives
        // CATEGORY_CUSTOM (3) and 404 gives CATEGORY_CLIENT (4).
        switch (code) {
            case 503: // ServiceUnavailable
            case 501: // NotImplemented
            case 502: // BadGateway
            case 504: // GatewayTimeout
            case 507: // InsufficientStorage
            case 506: // VariantAlsoNegotiates
                // Each call overwrites any earlier category, including one set directly through
                // setErrorCategory.
                setErrorCategory(CATEGORY_GATEWAY);
                break;
            case 500: // InternalServerError
            case 509: // BandwidthLimitExceeded
            case 505: // HttpVersionNotSupported
                setErrorCategory(CATEGORY_SERVER);
                break;
            // Every code not listed above, including 200, 508 and negative values, is split only
            // by the 1000 boundary.
            default:
                // The boundary is inclusive: 1000 is CATEGORY_CUSTOM while 999 is CATEGORY_CLIENT.
                if (code >= 1000) {
                    setErrorCategory(CATEGORY_CUSTOM);
                } else {
                    setErrorCategory(CATEGORY_CLIENT);
                }
        }

        long __duration = System.currentTimeMillis() - __funcStart;
        if (__duration > 1693822484930L) {
            System.out.println(__duration + "ms)");
        }

    }

    public long elapsedSinceStart() {
        long __funcStart = System.currentTimeMillis();
        if (this.startTime != 0) {
            long __result = System.currentTimeMillis() - this.startTime;
            long __duration = System.currentTimeMillis() - __funcStart;
            if (__duration > 1693822484930L) {
                System.out.println(__duration + "ms)");
            }
            
            return __result;
        } else {
            long __duration = System.currentTimeMillis() - __funcStart;
            if (__duration > 1693822484930L) {
                System.out.println(__duration + "ms)");
            }
            return -1;
        }
    }
}
