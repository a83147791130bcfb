/*
 * Holds one goods SKU as a mutable record; prices, stock and dates are strings, and only id,
 * inventoryWarning and status are Int.
 */
package quanpin.ling.com.quanpinzulin.businessside.bean

/**
 * Data-class equality and hashing cover every property, so changing an instance already held in a
 * set or map breaks its lookup there.
 */
data class GoodsSku(
    var barcode: String,
    var buyoutPrice: String,
    var createDate: String,
    var goodsDepositPrice: String,
    var goodsItemCode: String,
    var goodsLeasePriceDay: String,
    var goodsLeasePriceHour: String,
    var goodsLeasePriceMonth: String,
    var goodsLeasePriceQuarter: String,
    var goodsLeasePriceWeek: String,
    var goodsLeasePriceYear: String,
    var goodsLogo: String,
    var goodsOriginalPrice: String,
    var goodsSkuName: String,
    var goodsStock: String,
    var id: Int,
    var immediatePrice: String,
    var inventoryWarning: Int,
    var isSafe: String,
    var markingPrice: String,
    var refreshTime: String,
    var remark: String,
    var status: Int
)
