package app.createcourse.observers

import com.android.billingclient.api.BillingResult
import com.elbelix.apps.agility3d.createcourse.ui.CreateCourseActivity

/**
 * As a function type, an instance can be passed wherever a (BillingResult, List) callback is
 * expected.
 */
class QueryPurchasesCallback(private val activity: CreateCourseActivity) : (BillingResult, List<*>) -> Unit {
    // Both arguments are ignored; purchases are simply queried again
    override fun invoke(billingResult: BillingResult, items: List<*>) {
        activity.billing.queryPurchases()
    }
}
