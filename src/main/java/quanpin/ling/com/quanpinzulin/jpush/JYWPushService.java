package quanpin.ling.com.quanpinzulin.jpush;

import cn.jpush.android.service.JCommonService;

/**
 * Push service subclass with no code of its own. Its behaviour comes entirely from JCommonService.
 */
public class JYWPushService extends JCommonService {
}
