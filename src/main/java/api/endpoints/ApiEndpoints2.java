/*
 * Holds the full request URLs the app sends to its backend, each built by appending a fixed path
 * to the value getBaseUrl() returns when the class is first initialized. Callers read a URL
 * through its static getter, or through the shared EndpointAccessor in accessor, whose methods
 * forward to those getters, so both routes return the field's value at the time of the call. The
 * fields are public and not final, so an assignment replaces the value for every later reader of
 * that one field. URLs ending in a slash or in a query key such as ?id= are prefixes that the
 * caller completes by appending a value.
 */
package api.endpoints;

/**
 * Declared final, so it cannot be subclassed; every member declared here is static, including the
 * nested accessor type, so nothing in it needs an instance of ApiEndpoints2.
 */
public final class ApiEndpoints2 extends ApiEndpoints {
    /**
     * Built through the marker constructor with null; that constructor only delegates to the
     * no-argument one, so the null is never read and the accessor is usable at once.
     */
    public static final EndpointAccessor accessor = new EndpointAccessor(null);
    /**
     * Each initializer runs once, in declaration order, during class initialization; a later
     * change to what getBaseUrl() returns does not rebuild these strings, which keep the base they
     * were built with.
     */
    public static String merchantBindCardAuthInfo = getBaseUrl() + "/api/common/merchantBindCard/findAuthInfo";
    public static String selfMentionPointsByIds = getBaseUrl() + "/api/goods/selfMentionPointEntity/getSelfMentionPointByIds";
    public static String selfMentionPointList = getBaseUrl() + "/api/goods/selfMentionPointEntity/findList";
    /**
     * Ends in a slash, so the caller appends a trailing path segment, e.g. appending 7 gives a URL
     * ending in selfMentionPointEntity/find/7; requesting it bare leaves that segment empty.
     */
    public static String selfMentionPointFind = getBaseUrl() + "/api/goods/selfMentionPointEntity/find/";
    public static String selfMentionPointEdit = getBaseUrl() + "/api/goods/selfMentionPointEntity/edit";
    public static String selfMentionPointInsert = getBaseUrl() + "/api/goods/selfMentionPointEntity/insert";
    /**
     * Also a slash-terminated prefix: the segment to act on is appended by the caller, as with the
     * find URL above.
     */
    public static String selfMentionPointDelete = getBaseUrl() + "/api/goods/selfMentionPointEntity/del/";
    public static String checkPressure = getBaseUrl() + "/api/order/order/checkPressure";
    /**
     * Slash-terminated prefix; the caller appends the segment after getParam/ before sending.
     */
    public static String orderParam = getBaseUrl() + "/api/order/order/getParam/";
    public static String phoneCode = getBaseUrl() + "/api/crm/code/phone";
    public static String expressQuery = getBaseUrl() + "/api/auth/express/findExpressQuery";
    public static String orderCauseList = getBaseUrl() + "/api/order/OrderCause/findList";
    /**
     * Slash-terminated prefix, while the matching rejected URL below has no trailing slash, so the
     * two are completed differently by callers.
     */
    public static String refundConfirm = getBaseUrl() + "/api/goods/refund/confirm/";
    public static String refundRejected = getBaseUrl() + "/api/goods/refund/rejected";
    public static String goodsSpuInsert = getBaseUrl() + "/api/goods/goodsSpuEntity/insert";
    public static String goodsSpuEdit = getBaseUrl() + "/api/goods/goodsSpuEntity/edit";
    /**
     * Slash-terminated prefix for goodsSpuEntity/find/, unlike the insert and edit URLs above,
     * which are used as they stand.
     */
    public static String goodsSpuFind = getBaseUrl() + "/api/goods/goodsSpuEntity/find/";
    /**
     * Slash-terminated prefix; the caller appends the segment after findGoodsCategoryTree/.
     */
    public static String goodsCategoryTree = getBaseUrl() + "/api/goods/category/findGoodsCategoryTree/";
    /**
     * This URL and the three Alt fields below hold the same path, but each is a separate field, so
     * reassigning one leaves the other three unchanged.
     */
    public static String orderRefundApply = getBaseUrl() + "/api/order/refund/orderRefundApply";
    /**
     * Same path as orderRefundApply; kept as its own field with its own getter.
     */
    public static String orderRefundApplyAlt1 = getBaseUrl() + "/api/order/refund/orderRefundApply";
    public static String orderRefundApplyAlt2 = getBaseUrl() + "/api/order/refund/orderRefundApply";
    public static String orderRefundApplyAlt3 = getBaseUrl() + "/api/order/refund/orderRefundApply";
    public static String goodsSpuPage = getBaseUrl() + "/api/goods/goodsSpuEntity/findPage";
    /**
     * Same path as goodsSpuEdit, held in a separate field, so the two can diverge only if one is
     * reassigned.
     */
    public static String goodsSpuEditAlt = getBaseUrl() + "/api/goods/goodsSpuEntity/edit";
    public static String userLikedGoodsList = getBaseUrl() + "/api/goods/UserGoods/findUserLikeGoodsList";
    public static String bannerList = getBaseUrl() + "/api/crm/configBanner/findList";
    public static String goodsCategoryList = getBaseUrl() + "/api/goods/category/findGoodsCategoryList";
    public static String recommendedGoodsList = getBaseUrl() + "/api/goods/UserGoods/findGoodsRecommendedList";
    public static String prefectureList = getBaseUrl() + "/api/goods/prefectureConfigEntity/findList";
    public static String userGoodsPage = getBaseUrl() + "/api/goods/UserGoods/findPage";
    public static String orderBroadcast = getBaseUrl() + "/api/order/order/orderBroadcast";
    /**
     * Same path as userLikedGoodsList, in a separate field with its own getter.
     */
    public static String userLikedGoodsListAlt = getBaseUrl() + "/api/goods/UserGoods/findUserLikeGoodsList";
    public static String userGoodsFind = getBaseUrl() + "/api/goods/UserGoods/find";
    /**
     * Ends with the query key attrIds=, so the caller appends the value directly; the string is
     * used as given, so any characters that need escaping in a query must be encoded by the
     * caller.
     */
    public static String skuFind = getBaseUrl() + "/api/goods/UserGoods/findSku?attrIds=";
    /**
     * Same path as userGoodsPage; it must stay declared above userGoodsPageAlt, because that
     * field's initializer reads it and a forward reference by simple name would not compile.
     */
    public static String userGoodsPageAlt2 = getBaseUrl() + "/api/goods/UserGoods/findPage";
    /**
     * Takes the reference held by userGoodsPageAlt2 at initialization; a later assignment to
     * userGoodsPageAlt2 is not reflected here, and the reverse also holds.
     */
    public static String userGoodsPageAlt = userGoodsPageAlt2;
    public static String goodsList = getBaseUrl() + "/api/goods/goods/findGoodsList";
    public static String usableCouponList = getBaseUrl() + "/api/goods/couponUserRelationEntity/findCouponUserUsableList";
    public static String transUsableCouponList = getBaseUrl() + "/api/goods/couponUserRelationEntity/findTransCouponUserUsableList";
    public static String usableCouponMeta = getBaseUrl() + "/api/goods/couponMetaDataEntity/selectUserble";
    public static String couponUserPage = getBaseUrl() + "/api/goods/couponUserRelationEntity/findPage";
    public static String couponReceive = getBaseUrl() + "/api/goods/couponUserRelationEntity/receive";
    /**
     * Slash-terminated prefix; the caller appends the segment after breakAmountCount/.
     */
    public static String breakAmountCount = getBaseUrl() + "/api/order/order/breakAmountCount/";
    /**
     * Slash-terminated prefix, completed the same way as breakAmountCount.
     */
    public static String breakTransAmountCount = getBaseUrl() + "/api/order/order/breakTransAmountCount/";
    public static String refundApply = getBaseUrl() + "/api/goods/refund/orderRefundApply";
    public static String refundAmount = getBaseUrl() + "/api/goods/refund/getRefundAmount";
    /**
     * Slash-terminated prefix; the caller appends the segment after checkUser/.
     */
    public static String couponCheckUser = getBaseUrl() + "/api/goods/couponUserRelationEntity/checkUser/";
    /**
     * Slash-terminated prefix, unlike sendEmail below, which is used as it stands.
     */
    public static String invoiceAdd = getBaseUrl() + "/api/goods/invoiceMessageEntity/add/";
    public static String invoiceEmail = getBaseUrl() + "/api/goods/invoiceMessageEntity/sendEmail";
    public static String leaseAfterSale = getBaseUrl() + "/api/goods/leaseOrder/afterSaleOrder";
    /**
     * The name follows the path segment findRedundList exactly; renaming the field does not change
     * the request path.
     */
    public static String refundRedundList = getBaseUrl() + "/api/goods/refund/findRedundList";
    public static String allOrders = getBaseUrl() + "/api/goods/order/getAllOrder";
    public static String cancelOrder = getBaseUrl() + "/api/goods/order/cancelOrder";
    public static String commentAdd = getBaseUrl() + "/api/goods/comment/add";
    /**
     * Slash-terminated prefix; the caller appends the segment after add/.
     */
    public static String merchantAuthAdd = getBaseUrl() + "/api/auth/merchantAuthentication/add/";
    public static String leaseApplyPlatform = getBaseUrl() + "/api/order/leaseOrder/updateApplyPlaform";
    /**
     * Same path as bbsCollectAddAlt, and cancelCollect below matches bbsCollectCancelAlt; each
     * pair is two independent fields.
     */
    public static String bbsCollectAdd = getBaseUrl() + "/api/bbs/bbsCollect/add";
    public static String bbsCollectCancel = getBaseUrl() + "/api/bbs/bbsCollect/cancelCollect";
    public static String collectGoodsPage = getBaseUrl() + "/api/goods/UserGoods/findCollectGoodsPageList";
    public static String collectMerchantPage = getBaseUrl() + "/api/goods/merchantBase/findCollectMerchantPageList";
    /**
     * The path already ends in the fixed segment 1, so unlike the slash-terminated fields it is
     * requested as is and takes no appended value.
     */
    public static String versionUpdate = getBaseUrl() + "/api/common/versionUpdateEntity/get/1";
    public static String orderUpdatePrice = getBaseUrl() + "/api/order/order/updatePrice";
    public static String unusedCouponCount = getBaseUrl() + "/api/goods/couponUserRelationEntity/findUnusedCount";
    public static String compensationPriceUpdate = getBaseUrl() + "/api/order/compensationOrder/updateCompensationOrderPrice";
    public static String overduePriceEdit = getBaseUrl() + "/api/order/leaseOrder/editOverdueOrderPrice";
    public static String leaseOrderCount = getBaseUrl() + "/api/order/leaseOrder/getOrderCount";
    public static String createTransactionOrder = getBaseUrl() + "/api/order/order/createTransactionOrder";
    /**
     * Ends with the query key categorId=, so the value is appended directly, e.g. adding 5 gives a
     * URL ending in findMerchantList?categorId=5; the key is spelled as the server path expects.
     */
    public static String merchantListByCategory = getBaseUrl() + "/api/goods/merchantBase/findMerchantList?categorId=";
    /**
     * Ends with id=, so appending 12 yields findDetailById?id=12; sending it bare passes an empty
     * id.
     */
    public static String merchantDetail = getBaseUrl() + "/api/goods/merchantBase/findDetailById?id=";
    public static String shopCommentPage = getBaseUrl() + "/api/bbs/shopComment/findPageList";
    public static String selfShopCommentPage = getBaseUrl() + "/api/bbs/shopComment/findSelfPageList";
    public static String shopFeaturesList = getBaseUrl() + "/api/crm/shopFeatures/findList";
    public static String shopCommentAdd = getBaseUrl() + "/api/bbs/shopComment/add";
    public static String videoUpload = getBaseUrl() + "/api/file/file/uploadVideoFile";
    public static String demandAdd = getBaseUrl() + "/api/order/bbsDemand/add";
    public static String merchantStatus = getBaseUrl() + "/api/crm/memberBase/getUserMerchantStatus";
    public static String userDemandPage = getBaseUrl() + "/api/order/bbsDemand/findUserPage";
    public static String bbsCommentAdd = getBaseUrl() + "/api/bbs/bbsComment/add";
    public static String bbsCommentPage = getBaseUrl() + "/api/bbs/bbsComment/findPageList";
    public static String selfBbsCommentList = getBaseUrl() + "/api/bbs/bbsComment/findSelfList";
    public static String goodsSearchByName = getBaseUrl() + "/api/goods/UserGoods/selectListByName";
    public static String strategyPage = getBaseUrl() + "/api/bbs/bbsStrategy/findPageList";
    public static String strategyAdd = getBaseUrl() + "/api/bbs/bbsStrategy/add";
    public static String topicPage = getBaseUrl() + "/api/bbs/bbsTopic/findPageList";
    public static String selfStrategyPage = getBaseUrl() + "/api/bbs/bbsStrategy/findSelfPageList";
    /**
     * Same path as bbsCollectCancel, in its own field, so the two stay equal only while neither is
     * reassigned.
     */
    public static String bbsCollectCancelAlt = getBaseUrl() + "/api/bbs/bbsCollect/cancelCollect";
    /**
     * Same path as bbsCollectAdd, read through its own getter.
     */
    public static String bbsCollectAddAlt = getBaseUrl() + "/api/bbs/bbsCollect/add";
    public static String orderTotal = getBaseUrl() + "/api/crm/statistics/orderTotal";
    /**
     * Slash-terminated prefix; the caller appends the segment after finshOrder/, with the path
     * segment spelled as it stands.
     */
    public static String finishLeaseOrder = getBaseUrl() + "/api/order/leaseOrder/finshOrder/";

    /**
     * Stateless instance wrapper over the static getters: each method forwards to the static
     * getter of the same name, so it returns the field's current value, not a copy taken when the
     * accessor was built. Its methods are not in field order, and that order has no effect.
     */
    public static final class EndpointAccessor {
        /**
         * Nothing to initialize; both constructors end here.
         */
        public EndpointAccessor() {
        }

        /**
         * The parameter is ignored, which is why the accessor field can pass null.
         */
        public EndpointAccessor(kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final String getGoodsSpuInsert() {
            return ApiEndpoints2.getGoodsSpuInsert();
        }

        public final String getExpressQuery() {
            return ApiEndpoints2.getExpressQuery();
        }

        public final String getGoodsSearchByName() {
            return ApiEndpoints2.getGoodsSearchByName();
        }

        public final String getGoodsCategoryTree() {
            return ApiEndpoints2.getGoodsCategoryTree();
        }

        /**
         * Returns the ?id= prefix, so the caller still appends the id value.
         */
        public final String getMerchantDetail() {
            return ApiEndpoints2.getMerchantDetail();
        }

        public final String getSelfMentionPointsByIds() {
            return ApiEndpoints2.getSelfMentionPointsByIds();
        }

        /**
         * Returns the categorId= prefix; the value is appended by the caller.
         */
        public final String getMerchantListByCategory() {
            return ApiEndpoints2.getMerchantListByCategory();
        }

        public final String getLeaseApplyPlatform() {
            return ApiEndpoints2.getLeaseApplyPlatform();
        }

        public final String getShopCommentPage() {
            return ApiEndpoints2.getShopCommentPage();
        }

        public final String getCompensationPriceUpdate() {
            return ApiEndpoints2.getCompensationPriceUpdate();
        }

        public final String getRefundRedundList() {
            return ApiEndpoints2.getRefundRedundList();
        }

        public final String getVideoUpload() {
            return ApiEndpoints2.getVideoUpload();
        }

        public final String getSelfBbsCommentList() {
            return ApiEndpoints2.getSelfBbsCommentList();
        }

        public final String getMerchantStatus() {
            return ApiEndpoints2.getMerchantStatus();
        }

        public final String getSelfShopCommentPage() {
            return ApiEndpoints2.getSelfShopCommentPage();
        }

        public final String getRefundApply() {
            return ApiEndpoints2.getRefundApply();
        }

        public final String getSelfStrategyPage() {
            return ApiEndpoints2.getSelfStrategyPage();
        }

        /**
         * Returns the complete version URL with its fixed segment, needing nothing appended.
         */
        public final String getVersionUpdate() {
            return ApiEndpoints2.getVersionUpdate();
        }

        public final String getShopFeaturesList() {
            return ApiEndpoints2.getShopFeaturesList();
        }

        public final String getOrderUpdatePrice() {
            return ApiEndpoints2.getOrderUpdatePrice();
        }

        public final String getUnusedCouponCount() {
            return ApiEndpoints2.getUnusedCouponCount();
        }

        public final String getCouponCheckUser() {
            return ApiEndpoints2.getCouponCheckUser();
        }

        public final String getUserDemandPage() {
            return ApiEndpoints2.getUserDemandPage();
        }

        public final String getUserLikedGoodsListAlt() {
            return ApiEndpoints2.getUserLikedGoodsListAlt();
        }

        public final String getOrderParam() {
            return ApiEndpoints2.getOrderParam();
        }

        public final String getLeaseOrderCount() {
            return ApiEndpoints2.getLeaseOrderCount();
        }

        /**
         * Returns the same path as getOrderRefundApply unless one of the two fields has been
         * reassigned.
         */
        public final String getOrderRefundApplyAlt1() {
            return ApiEndpoints2.getOrderRefundApplyAlt1();
        }

        public final String getOrderRefundApply() {
            return ApiEndpoints2.getOrderRefundApply();
        }

        public final String getUsableCouponMeta() {
            return ApiEndpoints2.getUsableCouponMeta();
        }

        public final String getUserGoodsFind() {
            return ApiEndpoints2.getUserGoodsFind();
        }

        public final String getOrderRefundApplyAlt2() {
            return ApiEndpoints2.getOrderRefundApplyAlt2();
        }

        public final String getUserGoodsPageAlt2() {
            return ApiEndpoints2.getUserGoodsPageAlt2();
        }

        /**
         * Returns a slash-terminated prefix that needs a segment appended.
         */
        public final String getGoodsSpuFind() {
            return ApiEndpoints2.getGoodsSpuFind();
        }

        /**
         * Returns the attrIds= prefix; the caller appends the value.
         */
        public final String getSkuFind() {
            return ApiEndpoints2.getSkuFind();
        }

        public final String getGoodsList() {
            return ApiEndpoints2.getGoodsList();
        }

        /**
         * Reads userGoodsPageAlt, which holds the reference copied from userGoodsPageAlt2 at
         * initialization.
         */
        public final String getUserGoodsPageAlt() {
            return ApiEndpoints2.getUserGoodsPageAlt();
        }

        public final String getUsableCouponList() {
            return ApiEndpoints2.getUsableCouponList();
        }

        public final String getTransUsableCouponList() {
            return ApiEndpoints2.getTransUsableCouponList();
        }

        public final String getBbsCollectAdd() {
            return ApiEndpoints2.getBbsCollectAdd();
        }

        public final String getOrderRefundApplyAlt3() {
            return ApiEndpoints2.getOrderRefundApplyAlt3();
        }

        public final String getCommentAdd() {
            return ApiEndpoints2.getCommentAdd();
        }

        public final String getGoodsSpuPage() {
            return ApiEndpoints2.getGoodsSpuPage();
        }

        public final String getInvoiceAdd() {
            return ApiEndpoints2.getInvoiceAdd();
        }

        public final String getInvoiceEmail() {
            return ApiEndpoints2.getInvoiceEmail();
        }

        public final String getGoodsSpuEditAlt() {
            return ApiEndpoints2.getGoodsSpuEditAlt();
        }

        public final String getShopCommentAdd() {
            return ApiEndpoints2.getShopCommentAdd();
        }

        public final String getPrefectureList() {
            return ApiEndpoints2.getPrefectureList();
        }

        public final String getLeaseAfterSale() {
            return ApiEndpoints2.getLeaseAfterSale();
        }

        public final String getBannerList() {
            return ApiEndpoints2.getBannerList();
        }

        public final String getRefundConfirm() {
            return ApiEndpoints2.getRefundConfirm();
        }

        public final String getGoodsCategoryList() {
            return ApiEndpoints2.getGoodsCategoryList();
        }

        public final String getAllOrders() {
            return ApiEndpoints2.getAllOrders();
        }

        public final String getRecommendedGoodsList() {
            return ApiEndpoints2.getRecommendedGoodsList();
        }

        public final String getMerchantAuthAdd() {
            return ApiEndpoints2.getMerchantAuthAdd();
        }

        public final String getUserLikedGoodsList() {
            return ApiEndpoints2.getUserLikedGoodsList();
        }

        public final String getBbsCollectAddAlt() {
            return ApiEndpoints2.getBbsCollectAddAlt();
        }

        public final String getUserGoodsPage() {
            return ApiEndpoints2.getUserGoodsPage();
        }

        public final String getBbsCommentAdd() {
            return ApiEndpoints2.getBbsCommentAdd();
        }

        public final String getPhoneCode() {
            return ApiEndpoints2.getPhoneCode();
        }

        public final String getDemandAdd() {
            return ApiEndpoints2.getDemandAdd();
        }

        public final String getMerchantBindCardAuthInfo() {
            return ApiEndpoints2.getMerchantBindCardAuthInfo();
        }

        public final String getStrategyAdd() {
            return ApiEndpoints2.getStrategyAdd();
        }

        public final String getCouponUserPage() {
            return ApiEndpoints2.getCouponUserPage();
        }

        public final String getStrategyPage() {
            return ApiEndpoints2.getStrategyPage();
        }

        /**
         * Returns the finshOrder/ prefix, which the caller completes with a trailing segment.
         */
        public final String getFinishLeaseOrder() {
            return ApiEndpoints2.getFinishLeaseOrder();
        }

        public final String getBbsCollectCancel() {
            return ApiEndpoints2.getBbsCollectCancel();
        }

        public final String getOrderBroadcast() {
            return ApiEndpoints2.getOrderBroadcast();
        }

        public final String getCancelOrder() {
            return ApiEndpoints2.getCancelOrder();
        }

        public final String getOrderTotal() {
            return ApiEndpoints2.getOrderTotal();
        }

        public final String getBbsCollectCancelAlt() {
            return ApiEndpoints2.getBbsCollectCancelAlt();
        }

        public final String getGoodsSpuEdit() {
            return ApiEndpoints2.getGoodsSpuEdit();
        }

        public final String getCheckPressure() {
            return ApiEndpoints2.getCheckPressure();
        }

        public final String getCouponReceive() {
            return ApiEndpoints2.getCouponReceive();
        }

        public final String getBreakAmountCount() {
            return ApiEndpoints2.getBreakAmountCount();
        }

        public final String getSelfMentionPointInsert() {
            return ApiEndpoints2.getSelfMentionPointInsert();
        }

        public final String getBreakTransAmountCount() {
            return ApiEndpoints2.getBreakTransAmountCount();
        }

        /**
         * Returns the del/ prefix, which the caller completes with a trailing segment.
         */
        public final String getSelfMentionPointDelete() {
            return ApiEndpoints2.getSelfMentionPointDelete();
        }

        public final String getCreateTransactionOrder() {
            return ApiEndpoints2.getCreateTransactionOrder();
        }

        public final String getSelfMentionPointFind() {
            return ApiEndpoints2.getSelfMentionPointFind();
        }

        public final String getOverduePriceEdit() {
            return ApiEndpoints2.getOverduePriceEdit();
        }

        public final String getSelfMentionPointList() {
            return ApiEndpoints2.getSelfMentionPointList();
        }

        public final String getBbsCommentPage() {
            return ApiEndpoints2.getBbsCommentPage();
        }

        public final String getSelfMentionPointEdit() {
            return ApiEndpoints2.getSelfMentionPointEdit();
        }

        public final String getTopicPage() {
            return ApiEndpoints2.getTopicPage();
        }

        public final String getOrderCauseList() {
            return ApiEndpoints2.getOrderCauseList();
        }

        public final String getCollectGoodsPage() {
            return ApiEndpoints2.getCollectGoodsPage();
        }

        public final String getRefundAmount() {
            return ApiEndpoints2.getRefundAmount();
        }

        public final String getCollectMerchantPage() {
            return ApiEndpoints2.getCollectMerchantPage();
        }

        public final String getRefundRejected() {
            return ApiEndpoints2.getRefundRejected();
        }
    }

    /**
     * Each static getter reads its field on every call, so a value assigned to the public field is
     * seen both here and through the accessor.
     */
    public static final String getSelfMentionPointsByIds() {
        return selfMentionPointsByIds;
    }

    public static final String getMerchantBindCardAuthInfo() {
        return merchantBindCardAuthInfo;
    }

    /**
     * Returns the find/ prefix; a segment must still be appended.
     */
    public static final String getSelfMentionPointFind() {
        return selfMentionPointFind;
    }

    public static final String getSelfMentionPointEdit() {
        return selfMentionPointEdit;
    }

    public static final String getSelfMentionPointInsert() {
        return selfMentionPointInsert;
    }

    /**
     * Returns the del/ prefix unchanged.
     */
    public static final String getSelfMentionPointDelete() {
        return selfMentionPointDelete;
    }

    public static final String getSelfMentionPointList() {
        return selfMentionPointList;
    }

    public static final String getCheckPressure() {
        return checkPressure;
    }

    /**
     * Returns the getParam/ prefix unchanged.
     */
    public static final String getOrderParam() {
        return orderParam;
    }

    public static final String getPhoneCode() {
        return phoneCode;
    }

    public static final String getExpressQuery() {
        return expressQuery;
    }

    public static final String getOrderCauseList() {
        return orderCauseList;
    }

    /**
     * Returns the confirm/ prefix; the caller adds the segment.
     */
    public static final String getRefundConfirm() {
        return refundConfirm;
    }

    public static final String getRefundRejected() {
        return refundRejected;
    }

    public static final String getGoodsSpuInsert() {
        return goodsSpuInsert;
    }

    public static final String getGoodsSpuEdit() {
        return goodsSpuEdit;
    }

    /**
     * Returns the goodsSpuEntity/find/ prefix unchanged.
     */
    public static final String getGoodsSpuFind() {
        return goodsSpuFind;
    }

    /**
     * Returns the findGoodsCategoryTree/ prefix unchanged.
     */
    public static final String getGoodsCategoryTree() {
        return goodsCategoryTree;
    }

    public static final String getOrderRefundApply() {
        return orderRefundApply;
    }

    public static final String getOrderRefundApplyAlt1() {
        return orderRefundApplyAlt1;
    }

    public static final String getOrderRefundApplyAlt2() {
        return orderRefundApplyAlt2;
    }

    public static final String getOrderRefundApplyAlt3() {
        return orderRefundApplyAlt3;
    }

    public static final String getGoodsSpuPage() {
        return goodsSpuPage;
    }

    public static final String getGoodsSpuEditAlt() {
        return goodsSpuEditAlt;
    }

    public static final String getUserLikedGoodsList() {
        return userLikedGoodsList;
    }

    public static final String getBannerList() {
        return bannerList;
    }

    public static final String getGoodsCategoryList() {
        return goodsCategoryList;
    }

    public static final String getRecommendedGoodsList() {
        return recommendedGoodsList;
    }

    public static final String getPrefectureList() {
        return prefectureList;
    }

    public static final String getUserGoodsPage() {
        return userGoodsPage;
    }

    public static final String getOrderBroadcast() {
        return orderBroadcast;
    }

    public static final String getUserLikedGoodsListAlt() {
        return userLikedGoodsListAlt;
    }

    public static final String getUserGoodsFind() {
        return userGoodsFind;
    }

    /**
     * Returns the URL ending in attrIds=, ready for the value to be appended.
     */
    public static final String getSkuFind() {
        return skuFind;
    }

    public static final String getUserGoodsPageAlt2() {
        return userGoodsPageAlt2;
    }

    /**
     * Returns the alias value, not the current value of userGoodsPageAlt2.
     */
    public static final String getUserGoodsPageAlt() {
        return userGoodsPageAlt;
    }

    public static final String getGoodsList() {
        return goodsList;
    }

    public static final String getUsableCouponList() {
        return usableCouponList;
    }

    public static final String getTransUsableCouponList() {
        return transUsableCouponList;
    }

    public static final String getUsableCouponMeta() {
        return usableCouponMeta;
    }

    public static final String getCouponUserPage() {
        return couponUserPage;
    }

    public static final String getCouponReceive() {
        return couponReceive;
    }

    /**
     * Returns the breakAmountCount/ prefix unchanged.
     */
    public static final String getBreakAmountCount() {
        return breakAmountCount;
    }

    public static final String getBreakTransAmountCount() {
        return breakTransAmountCount;
    }

    public static final String getRefundApply() {
        return refundApply;
    }

    public static final String getRefundAmount() {
        return refundAmount;
    }

    /**
     * Returns the checkUser/ prefix unchanged.
     */
    public static final String getCouponCheckUser() {
        return couponCheckUser;
    }

    /**
     * Returns the add/ prefix of the invoice path unchanged.
     */
    public static final String getInvoiceAdd() {
        return invoiceAdd;
    }

    public static final String getInvoiceEmail() {
        return invoiceEmail;
    }

    public static final String getLeaseAfterSale() {
        return leaseAfterSale;
    }

    public static final String getRefundRedundList() {
        return refundRedundList;
    }

    public static final String getAllOrders() {
        return allOrders;
    }

    public static final String getCancelOrder() {
        return cancelOrder;
    }

    public static final String getCommentAdd() {
        return commentAdd;
    }

    /**
     * Returns the add/ prefix of the merchant authentication path unchanged.
     */
    public static final String getMerchantAuthAdd() {
        return merchantAuthAdd;
    }

    public static final String getLeaseApplyPlatform() {
        return leaseApplyPlatform;
    }

    public static final String getBbsCollectAdd() {
        return bbsCollectAdd;
    }

    public static final String getBbsCollectCancel() {
        return bbsCollectCancel;
    }

    public static final String getCollectGoodsPage() {
        return collectGoodsPage;
    }

    public static final String getCollectMerchantPage() {
        return collectMerchantPage;
    }

    /**
     * Returns the complete URL with its fixed final segment.
     */
    public static final String getVersionUpdate() {
        return versionUpdate;
    }

    public static final String getOrderUpdatePrice() {
        return orderUpdatePrice;
    }

    public static final String getUnusedCouponCount() {
        return unusedCouponCount;
    }

    public static final String getCompensationPriceUpdate() {
        return compensationPriceUpdate;
    }

    public static final String getOverduePriceEdit() {
        return overduePriceEdit;
    }

    public static final String getLeaseOrderCount() {
        return leaseOrderCount;
    }

    public static final String getCreateTransactionOrder() {
        return createTransactionOrder;
    }

    /**
     * Returns the URL ending in categorId=, ready for the value.
     */
    public static final String getMerchantListByCategory() {
        return merchantListByCategory;
    }

    /**
     * Returns the URL ending in id=, ready for the value.
     */
    public static final String getMerchantDetail() {
        return merchantDetail;
    }

    public static final String getShopCommentPage() {
        return shopCommentPage;
    }

    public static final String getSelfShopCommentPage() {
        return selfShopCommentPage;
    }

    public static final String getShopFeaturesList() {
        return shopFeaturesList;
    }

    public static final String getShopCommentAdd() {
        return shopCommentAdd;
    }

    public static final String getVideoUpload() {
        return videoUpload;
    }

    public static final String getDemandAdd() {
        return demandAdd;
    }

    public static final String getMerchantStatus() {
        return merchantStatus;
    }

    public static final String getUserDemandPage() {
        return userDemandPage;
    }

    public static final String getBbsCommentAdd() {
        return bbsCommentAdd;
    }

    public static final String getBbsCommentPage() {
        return bbsCommentPage;
    }

    public static final String getSelfBbsCommentList() {
        return selfBbsCommentList;
    }

    public static final String getGoodsSearchByName() {
        return goodsSearchByName;
    }

    public static final String getStrategyPage() {
        return strategyPage;
    }

    public static final String getStrategyAdd() {
        return strategyAdd;
    }

    public static final String getTopicPage() {
        return topicPage;
    }

    public static final String getSelfStrategyPage() {
        return selfStrategyPage;
    }

    public static final String getBbsCollectCancelAlt() {
        return bbsCollectCancelAlt;
    }

    public static final String getBbsCollectAddAlt() {
        return bbsCollectAddAlt;
    }

    public static final String getOrderTotal() {
        return orderTotal;
    }

    /**
     * Returns the finshOrder/ prefix unchanged.
     */
    public static final String getFinishLeaseOrder() {
        return finishLeaseOrder;
    }
}
