/*
 * Registers FileProvider under this class name with no behavior of its own.
 */
package quanpin.ling.com.quanpinzulin.chat;

import android.support.v4.content.FileProvider;

public class RongFileProvider extends FileProvider {
}
