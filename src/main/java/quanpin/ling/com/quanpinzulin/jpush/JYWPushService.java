package quanpin.ling.com.quanpinzulin.jpush;

import d.d.a.b0.d_2;

/**
 * Push service subclass with no code of its own. Its behaviour comes entirely from d_2.
 */
public class JYWPushService extends d_2 {
}
