// Stand-in for a thrift struct inside the Xiaomi MiPush client SDK 3.x (not served on Maven
// Central), under the obfuscated name the app's decompiled push code uses: the meta information sent along with a request (PushClientAdapter.send).
// The app only passes it on, so it has no members.
package com.xiaomi.xmpush.thrift;

public class u {
}
