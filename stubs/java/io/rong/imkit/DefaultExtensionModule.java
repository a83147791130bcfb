// Stand-in for RongCloud IMKit's DefaultExtensionModule (not served on Maven Central): the module that
// RongIM.init registers first; apps replace it with their own.
package io.rong.imkit;

/**
 * Empty here; the kit's module supplies the default input plugins.
 */
public class DefaultExtensionModule implements IExtensionModule {
}
