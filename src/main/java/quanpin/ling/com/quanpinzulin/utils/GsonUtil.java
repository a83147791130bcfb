/*
 * Holds a single Gson built once when the class loads; a Gson instance can be shared across
 * threads.
 */
package quanpin.ling.com.quanpinzulin.utils;

import com.google.gson.Gson;

/**
 * One shared Gson instance, reached as GsonUtil.Companion.getGson().
 */
public class GsonUtil {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private final Gson gson = new Gson();

        private Companion() {
        }

        public Gson getGson() {
            return gson;
        }
    }
}
