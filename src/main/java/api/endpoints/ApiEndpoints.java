/*
 * Holds the app's fixed string codes (token account roles, customer types, SMS code kinds, a
 * third-party platform name, agreement codes) and the full URLs of backend endpoints. Each URL
 * field is built once, during class initialization, by adding a path to getBaseUrl(), which picks
 * the test server or the gateway according to useTestServer. Static initializers run in
 * declaration order, so the switch and both base addresses must be declared above the first URL
 * field. Changing them later leaves the built URLs untouched. All fields are static and not final,
 * so any code can reassign them.
 */
package api.endpoints;

/**
 * Only static members, so callers read everything as ApiEndpoints.name; nothing here depends on an
 * instance.
 */
public class ApiEndpoints {

    /** 授权token账号类型 用户 / 商品*/
    public static String userRole = "USER";
    /**
     * Reassigning this or userRole at run time changes the value for every later reader, since
     * both are shared static strings rather than constants.
     */
    public static String goodsRole = "GOODS";

    /** 用户类型*/
    public static String customerType01 = "CUST01";
    /**
     * The two customer-type codes differ only in their last two characters; being String objects,
     * they match other values through equals, because == compares references.
     */
    public static String customerType00 = "CUST00";

    /** 短信验证码类型：注册-登陆-重置密码*/
    public static String code02 = "02";
    /**
     * Kept as strings so the leading zero survives; an int 02 would become 2 and no longer match a
     * two-character code.
     */
    public static String code03 = "03";
    /**
     * The three codes run consecutively, 02 to 04, in the same order as the kinds listed in the
     * comment above them.
     */
    public static String code04 = "04";

    /** 第三方平台*/
    public static String weixinPlatform = "weixin";

    /** 协议码*/
    public static String registerAgreement = "REGISTER_AGREEMENT";
    /**
     * Every agreement code's value is its field name in upper snake case, e.g.
     * cooperationAgreement holds COOPERATION_AGREEMENT, which makes a code easy to trace back to
     * its field.
     */
    public static String cooperationAgreement = "COOPERATION_AGREEMENT";
    public static String afterSaleAgreement = "AFTER_SALE_AGREEMENT";
    public static String transactionAgreement = "TRANSACTION_AGREEMENT";
    public static String privacyAgreement = "PRIVACY_AGREEMENT";
    public static String leasingAgreement = "LEASING_AGREEMENT";
    /**
     * The only code in this group whose value lacks the _AGREEMENT suffix.
     */
    public static String powerAttorneyDeduction = "POWER_ATTORNEY_DEDUCTION";
    public static String merchantAgreement = "MERCHANT_AGREEMENT";

    //真实服务器 gatewayUrl  测试服务器 testBaseUrl
    public static boolean useTestServer = false;
    /**
     * Read from the JVM system property gatewayUrl once, when the class initializes; if the
     * property is absent the default is used. Example: with the property set to a base B,
     * memberDetailUrl becomes B followed by /api/crm/memberBase/findDetail. Setting the property
     * after the class has loaded does not change the URLs.
     */
    public static String gatewayUrl = System.getProperty("gatewayUrl", "http://gateway.example");

    /**
     * Used only when useTestServer is true; it names its port explicitly, whereas the gateway
     * default has no port and so relies on the HTTP default.
     */
    public static String testBaseUrl = "http://203.0.113.1:8760";

    /**
     * Chooses the base from the current values of useTestServer, testBaseUrl and gatewayUrl, with
     * no trailing slash, so every path below starts with a slash. Each URL field calls it once at
     * initialization; a later call can return a different base, but the stored URLs keep the one
     * they got.
     */
    public static String getBaseUrl(){
        String baseUrl;
        // Assigning useTestServer from another class first initializes ApiEndpoints, so the URL
        // fields are built with the value written in the declaration. Pointing them at the test
        // server means changing that initializer; a runtime assignment only affects later direct
        // calls to getBaseUrl().
        if (useTestServer){
            // Example: with the flag true, sendPhoneCodeUrl would be testBaseUrl followed by
            // /api/crm/code/phone.
            baseUrl = testBaseUrl;
        }else {
            // With the declared defaults this branch is taken, so registerUrl is the gateway
            // default followed by /api/crm/register/ordinary.
            baseUrl = gatewayUrl;
        }
        // If a URL field were moved above the gatewayUrl declaration, this would return null for
        // it, and string concatenation would then produce a value starting with the text
        // null/api/.
        return baseUrl;
    }

    /** 刷新Auth-token地址*/
    public static String refreshAuthTokenUrl = getBaseUrl() + "/api/auth/accredit/refreshAndGetAuthenticationToken";
    /** 发送短信验证码地址*/
    public static String sendPhoneCodeUrl = getBaseUrl() + "/api/crm/code/phone";
    /** 登录获取Auth-Token地址*/
    public static String createMobileAuthTokenUrl = getBaseUrl() + "/api/auth/accredit/createMobileAuthenticationToken";


    /** 注册账号地址*/
    public static String registerUrl = getBaseUrl() + "/api/crm/register/ordinary";

    /** 找回密码*/
    public static String forgetPasswordUrl = getBaseUrl() + "/api/crm/customer/forgetPassword";

    /** 会员详情*/
    public static String memberDetailUrl = getBaseUrl() + "/api/crm/memberBase/findDetail";

    /** 个人中心菜单*/
    public static String customerTabUrl = getBaseUrl() + "/api/crm/customer/findTab";

    /** 修改密码接口*/
    public static String editLoginPasswordUrl = getBaseUrl() + "/api/crm/customer/editLoginPassword";
    /**
     * Pay-password edit sits beside the login-password edit under /api/crm/customer; the add and
     * validate variants below share the same prefix.
     */
    public static String editPayPasswordUrl = getBaseUrl() + "/api/crm/customer/editPayPassword";
    /**
     * Private, so unlike the neighbouring URLs it can only be read from within ApiEndpoints.
     */
    private static String addLoginPasswordUrl = getBaseUrl() + "/api/crm/customer/addLoginPassword";
    public static String addPayPasswordUrl = getBaseUrl() + "/api/crm/customer/addPayPassword";
    public static String validatePayPasswordUrl = getBaseUrl() + "/api/crm/customer/validatePayPassword";

    /** 完善信息*/
    public static String editMemberUrl = getBaseUrl() + "/api/crm/memberBase/editMemberBase";

    /** 地址管理*/
    public static String addressListUrl = getBaseUrl() + "/api/crm/memberAddress/findList";
    /** 地址详情*/
    public static String addressDetailUrl = getBaseUrl() + "/api/crm/memberAddress/findDetail";
    /** 编辑地址*/
    public static String editAddressUrl = getBaseUrl() + "/api/crm/memberAddress/editAddress";
    /** 是否是默认地址*/
    public static String defaultAddressCheckUrl = getBaseUrl() + "/api/crm/memberAddress/findIsDefaultAddress";
    /** 修改默认地址*/
    public static String addDefaultAddressUrl = getBaseUrl() + "/api/crm/memberAddress/addDefaultAddress";
    /** 新增收货地址*/
    public static String addAddressUrl = getBaseUrl() + "/api/crm/memberAddress/addAddress";
    /** 删除地址*/
    public static String deleteAddressUrl = getBaseUrl() + "/api/crm/memberAddress/deleteAddress";

    /** 商户首页卡片*/
    public static String merchantDetailUrl = getBaseUrl() + "/api/crm/merchantBase/findDetail";
    /** 商家信息修改*/
    public static String editMerchantUrl = getBaseUrl() + "/api/crm/merchantBase/editMerchantBase";
    /** 账户详情*/
    public static String merchantAccountDetailUrl = getBaseUrl() + "/api/crm/merchantAccount/findDetail";
    /** 账户流水*/
    public static String merchantAccountJournalUrl = getBaseUrl() + "/api/crm/merchantAccountJournal/findList";
    /** 商户认证状态*/
    private static String merchantAuthenticationStatusUrl = getBaseUrl() + "/api/crm/merchantBase/findMerchantAuthenticationStatus";
    /** 冻结流水*/
    public static String customerFreezeJournalUrl = getBaseUrl() + "/api/crm/customerFreezeJournal/findList";

    /** 上传图片*/
    public static String uploadImageUrl = getBaseUrl() + "/api/file/file/uploadImageFile";

    /** 银行卡类型列表*/
    public static String bankListUrl = getBaseUrl() + "/api/common/configBank/findList?platform=android";
    /** 银行卡查询地址*/
    public static String bankSearchUrl = getBaseUrl() + "/api/common/configBank/searchList";
    /** 已绑定的银行卡列表*/
    public static String businessCardListUrl = getBaseUrl() + "/api/crm/merchantBindBusinessCard/findCardList";
    /** 绑定银行卡*/
    public static String addBindCardUrl = getBaseUrl() + "/api/crm/merchantBindCard/addBindCard";
    /** 银行卡详情*/
    public static String bindCardDetailUrl = getBaseUrl() + "/api/crm/merchantBindCard/findDetail";
    /** 删除银行卡*/
    public static String deleteBindCardUrl = getBaseUrl() + "/api/crm/merchantBindCard/deleteBindCard";

    /** 加载城市列表*/
    private static String regionListUrl = getBaseUrl() + "/api/common/api/region/findRegionList";
    /** 加载支付方式*/
    private static String paymentListUrl = getBaseUrl() + "/api/common/api/payment/findPaymentList";
    /** 加载入网行列表*/
    private static String channelListUrl = getBaseUrl() + "/api/common/channel/findChannelList";

    /** 三方平台绑定*/
    public static String bindMobileUrl = getBaseUrl() + "/api/auth/accredit/bindMobile";
    /**
     * Binding a third-party account goes to the crm customer path, while bindMobileUrl above goes
     * to the auth accredit path.
     */
    public static String bindThirdPartyUrl = getBaseUrl() + "/api/crm/customer/bindThirdParty";
    /**
     * The server path says untyingThirdParty while the field says untie, so search by the path
     * text when tracing this call to the backend.
     */
    public static String untieThirdPartyUrl = getBaseUrl() + "/api/crm/customer/untyingThirdParty";

    /** 类目列表*/
    public static String goodsCategoryListUrl = getBaseUrl() + "/api/goods/category/findGoodsCategoryList";
    /** 子类目*/
    public static String goodsCategoryChildUrl = getBaseUrl() + "/api/goods/category/findGoodsCategoryChild";
    /** 品牌*/
    public static String brandListUrl = getBaseUrl() + "/api/goods/brand/findBrandList";
    /** 添加商户认证 */
    public static String addAuthenticationUrl = getBaseUrl() + "/api/crm/merchantAuthentication/addAuthentication";
    /** 提交认证 */
    public static String submitAuthenticationUrl = getBaseUrl() + "/api/crm/merchantAuthentication/addAuthentication";
    /** 获取商户档案详情*/
    public static String merchantAptitudeDetailUrl = getBaseUrl() + "/api/crm/merchantAptitude/findDetail";
    /** 添加绑定票根卡*/
    private static String addBindBusinessCardUrl = getBaseUrl() + "/api/crm/merchantBindBusinessCard/addBindBusinessCard";
    /** 我的绑定票根卡列表*/
    private static String findBusinessCardListUrl = getBaseUrl() + "/api/crm/merchantBindBusinessCard/findList";
    /** 我的绑定票根卡详情*/
    public static String bindBusinessCardDetailUrl = getBaseUrl() + "/api/crm/merchantBindBusinessCard/findDetail";
    /** 添加绑定票根卡*/
    private static String addBindBusinessCardAltUrl = getBaseUrl() + "/api/crm/merchantBindBusinessCard/addBindBusinessCard";
    /** 确定支付保证金，改变票根卡状态*/
    private static String addConfirmInitMoneyUrl = getBaseUrl() + "/api/crm/merchantBindBusinessCard/addConfirmInitMoney";

    /** 车单列表*/
    public static String cartListUrl = getBaseUrl() + "/api/goods/cart/findCartList";
    /** 删除车单*/
    public static String deleteCartUrl = getBaseUrl() + "/api/goods/cart/deleteCart";
    /** 修改车单数量*/
    public static String modifyCartCountUrl = getBaseUrl() + "/api/goods/cart/modifyCartCount";
    /** 添加车单*/
    public static String addCartUrl = getBaseUrl() + "/api/goods/cart/addCart";

    /** 提现管理详情*/
    public static String withdrawalDetailUrl = getBaseUrl() + "/api/order/withdrawalOrder/findDetail";
    /** 申请提现*/
    public static String addWithdrawalUrl = getBaseUrl() + "/api/order/withdrawalOrder/addWithdrawalOrder";
    /** 提现比例*/
    public static String withdrawConfigUrl = getBaseUrl() + "/api/common/configWithdraw/findDetail";
    /** 默认提现账户*/
    public static String defaultBindCardUrl = getBaseUrl() + "/api/crm/customer/findDefaultBindCard";
    /** 查询最新提现时间*/
    public static String newsApplicantTimeUrl = getBaseUrl() + "/api/order/withdrawalOrder/findNewsApplicantTime";

    /** 加载商品列表*/
    public static String goodsListUrl = getBaseUrl() + "/api/goods/goods/findGoodsList";

    /** 商品详情*/
    private static String goodsDetailIosUrl = getBaseUrl() + "/api/goods/goods/findGoodsDetailIos";
    /** 商品详情信息*/
    private static String goodsInfoUrl = getBaseUrl() + "/api/goods/goods/findGoodsInfo";
    /**
     * Recommendations come from the same /api/goods/goods/ prefix as the goods list and detail
     * lookups.
     */
    public static String goodsRecommendationUrl = getBaseUrl() + "/api/goods/goods/findGoodsRecommendation";
    /** 商品评论列表 */
    public static String commentListUrl = getBaseUrl() + "/api/goods/comment/findCommentList";
    /** 商品规格选择外延信息*/
    private static String goodsSkuUrl = getBaseUrl() + "/api/goods/goods/findGoodsSku";

    /** 商户地图搜索*/
    public static String merchantBaseMapUrl = getBaseUrl() + "/api/crm/merchantBase/findMerchantBaseMap";

    /** 订单列表*/
    public static String orderListUrl = getBaseUrl() + "/api/order/order/findList";

    /** 订单详情*/
    public static String orderDetailUrl = getBaseUrl() + "/api/order/order/findDetail";

    /** 首页添加搜索记录*/
    private static String addSearchRecordUrl = getBaseUrl() + "/api/crm/api/memberQueryHistory/addSearchRecord";

    /** 发起支付宝支付*/
    public static String alipayUrl = getBaseUrl() + "/api/pay/pay/alipay";
    /** 发起微信支付*/
    public static String wxpayUrl = getBaseUrl() + "/api/pay/pay/wxpay";

    /** 创建订单*/
    public static String createOrderUrl = getBaseUrl() + "/api/order/order/createOrder";

    /** 删除订单*/
    public static String deleteOrderUrl = getBaseUrl() + "/api/order/order/deleteOrder";

    /** 确认订单接口*/
    public static String confirmOrderUrl = getBaseUrl() + "/api/order/order/confirmOrder";

    /** 撤销订单接口*/
    public static String closeOrderUrl = getBaseUrl() + "/api/order/order/closeOrder";

    /** 获取撤销原因列表*/
    public static String orderCauseListUrl = getBaseUrl() + "/api/order/OrderCause/findList";

    /** 我的租赁单列表*/
    public static String leaseOrderListUrl = getBaseUrl() + "/api/order/leaseOrder/findList";

    /** 租赁单详情*/
    public static String leaseOrderDetailUrl = getBaseUrl() + "/api/order/leaseOrder/findDetail";

    /** 删除租赁单*/
    private static String deleteLeaseOrderUrl = getBaseUrl() + "/api/order/leaseOrder/deleteLeaseOrder";

    /** 租赁配送设置初始地址 - 查询商户收货地址列表*/
    public static String merchantAddressUrl = getBaseUrl() + "/api/crm/merchantBase/findMerchantAddress";

    /** 快递公司列表*/
    public static String expressListUrl = getBaseUrl() + "/api/common/express/findList";

    /** 填写物流信息，立即归还*/
    public static String addGiveBackOrderUrl = getBaseUrl() + "/api/order/giveBackOrder/addGiveBackOrder";

    /** 填写物流信息，立即发货*/
    public static String orderDeliveryUrl = getBaseUrl() + "/api/order/order/orderDelivery";

    /** 排除草稿箱后的商品*/
    private static String merchantGoodsListUrl = getBaseUrl() + "/api/goods/goods/findMerchantGoodsList";
    /** 上架商品*/
    private static String upperShelfUrl = getBaseUrl() + "/api/goods/goods/upperShelf";
    /** 下架商品*/
    private static String lowerShelfUrl = getBaseUrl() + "/api/goods/goods/lowerShelf";
    /** 删除商品*/
    private static String deleteGoodsUrl = getBaseUrl() + "/api/goods/goods/delete";


    /** 商户销售订单工作台统计*/
    public static String orderWorkbenchCountUrl = getBaseUrl() + "/api/order/order/findOrderWorkbenchCount";
    /** 出租统计*/
    public static String goodsSpuCountUrl = getBaseUrl() + "/api/goods/goodsSpuEntity/selectCount";
    /** 租赁订单工作台_订单提醒*/
    public static String leaseOrderCountUrl = getBaseUrl() + "/api/order/leaseOrder/findLeaseOrderCount";
    /** 财务工作台*/
    public static String financeWorkbenchUrl = getBaseUrl() + "/api/order/finance/findFinanceWorkbench";

    /** 未读消息数量*/
    public static String messageCountUrl = getBaseUrl() + "/api/message/message/findMessageCount";
    /** 消息列表*/
    public static String messageListUrl = getBaseUrl() + "/api/message/message/findMessageList";
    /** 更新消息状态*/
    private static String updateMessageStatusUrl = getBaseUrl() + "/api/message/message/updateMessageStatus";

    /** 会话Token*/
    public static String rongTokenUrl = getBaseUrl() + "/api/crm/third/findRongToken";

    /** 会话用户信息*/
    public static String rongUserInfoUrl = getBaseUrl() + "/api/crm/third/findRongUserInfo";

    /**
     * Third endpoint under /api/crm/third, next to rongTokenUrl and rongUserInfoUrl, and the only
     * one whose last path segment starts with refresh.
     */
    public static String refreshRongUserInfoUrl = getBaseUrl() + "/api/crm/third/refreshRongUserInfo";

    /** 我的评价列表*/
    public static String selfCommentListUrl = getBaseUrl() + "/api/crm/comment/findSelfCommentList";
    /** 发布评论*/
    private static String addCommentUrl = getBaseUrl() + "/api/goods/comment/addComment";

    /** 新消息消息数量*/
    public static String newMessageUrl = getBaseUrl() + "/api/message/message/findNewMessage";

    /** 归还商品验收通过*/
    public static String updateCheckAcceptanceUrl = getBaseUrl() + "/api/order/giveBackOrder/updateCheckAcceptanceStatus";

    /**
     * Holds exactly the same string as updateApplyPlatformUrl declared further down, including the
     * path spelling updateApplyPlaform, so both names reach one endpoint; this one is private.
     */
    private static String updateApplyPlatformLeaseUrl = getBaseUrl() + "/api/order/leaseOrder/updateApplyPlaform";

    /** 物流详情*/
    public static String logisticsDetailUrl = getBaseUrl() + "/api/order/logistics/findDetail";

    /** 归还商品验收不通过及修改申请平台介入*/
    public static String updateApplyPlatformUrl = getBaseUrl() + "/api/order/leaseOrder/updateApplyPlaform";

    /** 提交申请平台介入*/
    private static String orderRefundApplyUrl = getBaseUrl() + "/api/order/refund/orderRefundApply";

    /** 查询平台介入状态*/
    public static String refundDetailUrl = getBaseUrl() + "/api/order/refund/findRefundDetail";

    /** 政策声明*/
    public static String policyStatementUrl = getBaseUrl() + "/api/common/sysconfig/findPolicyStatement";

    /** 帮助列表*/
    public static String helpListUrl = getBaseUrl() + "/api/common/systemHelp/findList";
    /** 帮助详情*/
    public static String helpDetailUrl = getBaseUrl() + "/api/common/systemHelp/findDetail";
    /** 意见反馈*/
    public static String feedbackAddUrl = getBaseUrl() + "/api/common/feedback/add";
}
