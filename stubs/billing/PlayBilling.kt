// Stand-in for Google Play billing: the purchase screen answers unpaid unless a test sets paid.
package billing

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import java.util.UUID

object PlayBilling {
    const val SKU = "sku"
    const val TOKEN = "token"

    var paid = false

    fun purchase(activity: Activity, sku: String, requestCode: Int) =
            activity.startActivityForResult(Intent(activity, PurchaseActivity::class.java).putExtra(SKU, sku), requestCode)
}

class PurchaseActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (PlayBilling.paid) {
            setResult(RESULT_OK, Intent(intent).putExtra(PlayBilling.TOKEN, UUID.randomUUID().toString()))
        } else {
            setResult(RESULT_CANCELED)
        }
        finish()
    }
}
