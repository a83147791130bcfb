package quanpin.ling.com.quanpinzulin.rong;

import io.rong.imkit.DefaultExtensionModule;

/**
 * The chat input area's extension module, registered by App in place of the kit's
 * DefaultExtensionModule.
 */
public class CustomExtensionModule extends DefaultExtensionModule {
}
