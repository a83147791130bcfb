package quanpin.ling.com.quanpinzulin.chat;

import a.a.g.b.FileProvider;

/**
 * Subclass with no overrides, so all behavior comes from FileProvider.
 */
public class RongFileProvider extends FileProvider {
}
