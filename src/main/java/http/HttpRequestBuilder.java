package http;

/**
 * Request description for the upload screens. The callers only create a Builder and keep no
 * settings on it, so it holds nothing.
 */
public class HttpRequestBuilder {

    public static class Builder {
    }
}
