/*
 * Handles a returned activity result according to kind, with target cast to the screen that kind
 * expects. Kind 2 copies the "bid" extra into the bill id field, kind 3 does nothing, kind 4 shows
 * and saves a chosen receipt image, and any other kind shows a photo bitmap. The same object also
 * acts as a ValueMapper that hands back target as a Mapper, and as a Collector that appends items
 * to target as a list. A target of the wrong type for the kind or role throws ClassCastException
 * at the cast.
 */
package app.result

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.collect.Collector
import graphics.BitmapUtils
import app.mapping.Input
import app.mapping.Mapper
import app.packet.Item
import app.util.ValueMapper
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import site.business.chishti_innovatives.renrivo.BillsPayActivity
import site.business.chishti_innovatives.renrivo.BillsSearchActivity
import site.business.chishti_innovatives.renrivo.ExpenseAddActivity
import site.business.chishti_innovatives.renrivo.Take_Photo_Activity

/**
 * Handles activity results for the screen selected by [kind]; also maps any input to [target]
 * and collects items into [target].
 */
class ActivityResultHandler(
    val kind: Int,
    val target: Any
) : ActivityResultCallback<ActivityResult>,
    ValueMapper,
    Collector {

    override fun onActivityResult(result: ActivityResult) {

        when(kind){
            2->{

                // Kind 2 only fills the field when the result is OK and the "bid" extra is
                // present.
                val instance = target as BillsPayActivity

                if (result.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = result.data
                    if(data!!.hasExtra("bid")) {
                        instance.etBillId.setText(data!!.extras?.getString("bid"))
                    }
                }

            }
            3->{
                val instance = target as BillsSearchActivity

                if (result.resultCode == Activity.RESULT_OK) {
                    // nothing is done with the result
                }
            }
            4->{

                val instance = target as ExpenseAddActivity

                if (result.resultCode == Activity.RESULT_OK) {

                    val data: Intent? = result.data
                    // The image is shown from its URI first, and the view's drawable is then
                    // turned into the bitmap to save, so the file holds what the view decoded.
                    val imageUri: Uri? = data?.data
                    instance.iv_receipt.setImageURI(imageUri)

                    val drawable = instance.iv_receipt.getDrawable()
                    val bitmap = BitmapUtils.toBitmap(drawable)

                    //check if image file exists
                    if(instance.imageFile.exists()){
                        // The previous receipt file is removed before the new name is made, so
                        // each expense keeps a single saved image.
                        instance.imageFile.delete()
                    }

                    //save the bitmap as a new timestamped JPEG file
                    val timeStamp = SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(Date())
                    // The name is "x" plus the timestamp plus ".jpg", and it is stored on the
                    // expense as well as used for the file.
                    instance.expense.receiptName = "x"+timeStamp+".jpg"
                    instance.imageFile = File(instance.directory_path, instance.expense.receiptName)

                    val out = FileOutputStream(instance.imageFile)
                    // Quality 100 is the highest JPEG setting.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                    out.close()

                }
            }
            else -> {
                val instance = target as Take_Photo_Activity

                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    // The Bitmap carried in the result's "data" extra is shown directly.
                    val mBitmap: Bitmap = data?.getExtras()?.get("data") as Bitmap
                    instance.ivImage.setImageBitmap(mBitmap)
                }

            }
        }

    }

    override fun apply(value: Any?): Any {
        // The input is only cast, so anything that is neither null nor an Input throws here; the
        // return value never depends on it.
        val input = value as Input?
        return target as Mapper
    }

    /**
     * Items are appended in arrival order, and duplicates are kept.
     */
    override fun collect(item: Item) {
        (target as MutableList<Item>).add(item)
    }


}
