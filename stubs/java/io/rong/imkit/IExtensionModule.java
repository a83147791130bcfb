// Stand-in for RongCloud IMKit's IExtensionModule (not served on Maven Central): a module plugged into
// the chat input area; RongExtensionManager keeps the registered ones. The stand-in's input area has
// no plugins, so a module has no members here.
package io.rong.imkit;

public interface IExtensionModule {
}
