/*
 * Handles a tap on a bill row. Action 0 opens the picture of the customer at this position through
 * the adapter's picture launcher. Any other action returns that row's bill id to the calling
 * screen and closes it. Both lookups read the holder's customer and bill lists at the same index.
 */
package app.renrivo.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import site.business.chishti_innovatives.renrivo.ViewImageActivity

class BillRowClickListener constructor(
    private val viewHolder: BillViewHolder,
    private val position: Int,
    private val adapter: RecordsAdapter,
    private val action: Int
    ) : View.OnClickListener {

    override fun onClick(view: View?) {

        when(action) {

            0 -> { // open image

                val intent = Intent(
                    view?.context,
                    ViewImageActivity::class.java
                )
                intent.putExtra(
                    "image_name",
                    (viewHolder.customers[position] as Customer).imageName
                )
                adapter.pictureLauncher.launch(intent)
            }


            else -> { // return result

                val intent = Intent()
                intent.putExtra("bid", (viewHolder.bills[position] as Bill).billId.toString())
                // The adapter's listener must be the hosting Activity, or this cast throws.
                val activity = adapter.listener as Activity
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
        }

    }
}
