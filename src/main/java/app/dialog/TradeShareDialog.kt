/*
 * Shows a share card for a trade result: the headline rate, the user's referral code and a tip
 * built from percent, with buttons to save the card as an image or share it to Facebook or
 * WhatsApp. Callers set rate and percent before showing it, and initView fills the texts and wires
 * the buttons. Every button first calls createShareBitmap, which switches the card into its
 * capture look (controls hidden, QR code shown, flat background) and renders it, then calls
 * resetLayout to switch back. Saving also closes the dialog, while the two share paths leave it
 * open.
 */
package app.dialog

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import app.base.BaseActivity
import app.databinding.ShareDialogBaseBinding
import app.base.BaseDialog
import app.promo.BitmapSaver
import app.promo.FacebookShareCallback
import com.facebook.internal.CallbackManagerImpl
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.SharePhotoContent
import com.facebook.share.widget.ShareDialog
import com.king.zxing.util.CodeUtils
import com.taltevex.android.R
import com.taltevex.taltevex.TalteVexApp
import com.taltevex.taltevex.model.InviteText
import api.ApiService
import analytics.AnalyticsEvent
import util.AppUtils
import util.JsonUtils
import toast.RewardToast
import account.session.AppComponent
import storage.kv.KeyValueStore
import app.view.setSafeClick
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.OutputStream

class TradeShareDialog : BaseDialog<ShareDialogBaseBinding>() {
    /** Percentage shown as the headline, e.g. "+12.5%". */
    var rate = ""

    /** Percentage inserted into the share tip text. */
    var percent = DEFAULT_VALUE

    companion object {
        /**
         * Default percent shown in the tip when the caller does not set one.
         */
        private const val DEFAULT_VALUE = 10
    }

    /**
     * Shows or hides the close button, share title and share button row together, so the captured
     * image contains none of the controls.
     */
    fun setContentVisible(visible: Boolean) {
        binding.btnClose.visibility = if (visible) View.VISIBLE else View.GONE
        binding.tvShareButtonTitle.visibility = if (visible) View.VISIBLE else View.GONE
        binding.lnShareButtonGroup.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Undoes the capture look of createShareBitmap. INVISIBLE rather than GONE keeps the QR
     * group's space reserved, so the card keeps the same size whether or not the code is shown.
     */
    fun resetLayout() {
        binding.clTopContainer.setBackgroundResource(R.drawable.shape_dialog_bg)
        setContentVisible(true)
        binding.groupQrcode.visibility = View.INVISIBLE
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Nothing to show without a rate.
        if (rate.isEmpty()) {
            dismissAllowingStateLoss()
            return
        }
        gravity = Gravity.CENTER
        widthRatio = 0.88

        dimAmount = 0.5f
        // Closing uses dismissAllowingStateLoss, as do the other paths, so it does not throw after
        // the host has saved its state.
        binding.btnClose.setSafeClick {
            dismissAllowingStateLoss()
        }
        // Saves the card to app-private storage, then copies it into the shared gallery; the
        // dialog closes whatever the outcome.
        binding.lnSaveImg.setSafeClick {
            val bitmap = createShareBitmap()
            if (bitmap != null) {
                activity?.run {
                    ApiService.trackEvent(AnalyticsEvent("trade_share_saveimg"))
                    // Seconds since the epoch keep names distinct between saves, e.g. 1234567 ms
                    // gives tradewave_trade_share_1234.jpg.
                    val fileName = "tradewave_trade_share_" + System.currentTimeMillis() / 1000 + ".jpg"
                    val photoFile = File(
                        AppComponent.Holder.INSTANCE.context.filesDir.absolutePath + "/share/" + fileName
                    )
                    // saveBitmap's boolean result decides the outcome: false skips the gallery
                    // copy and reports failure.
                    if (BitmapSaver.saveBitmap(
                            photoFile.absolutePath,
                            bitmap
                        )
                    ) {
                        var galleryOk = true
                        if (photoFile.exists()) {
                            try {
                                // On Q and later, the image is inserted through MediaStore with a
                                // relative path and its bytes are streamed in. Older versions
                                // copy the file into shared Pictures, register the copy's path and
                                // trigger a media scan.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    // Stays false unless every byte reaches the MediaStore entry,
                                    // so a failed copy is reported below.
                                    galleryOk = false
                                    val values = ContentValues()
                                    values.put(MediaStore.Images.Media.DESCRIPTION, "tradewave image")
                                    values.put(MediaStore.Images.Media.DISPLAY_NAME, photoFile.name)
                                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                                    values.put(MediaStore.Images.Media.TITLE, "Image.jpg")
                                    values.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/")
                                    val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                    val external = TalteVexApp.getAppContext().contentResolver
                                    // insert can return null, in which case no output stream is
                                    // opened and galleryOk stays false.
                                    val insertUri = external.insert(uri, values)
                                    var inputStream: BufferedInputStream? = null
                                    var outputStream: OutputStream? = null
                                    try {
                                        inputStream = BufferedInputStream(FileInputStream(photoFile))
                                        if (insertUri != null) {
                                            outputStream = external.openOutputStream(insertUri)
                                        }
                                        if (outputStream != null) {
                                            val buffer = ByteArray(4096)
                                            // Copies in 4096-byte chunks until read returns -1 at
                                            // end of file.
                                            while (true) {
                                                val read = inputStream.read(buffer)
                                                if (read <= 0) {
                                                    break
                                                }
                                                outputStream.write(buffer, 0, read)
                                            }
                                            outputStream.flush()
                                            galleryOk = true
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    } finally {
                                        try {
                                            outputStream?.close()
                                            inputStream?.close()
                                            // A complete copy re-applies the values to the
                                            // inserted row; a partial or failed one deletes the
                                            // row so no empty image is left in the gallery.
                                            if (insertUri != null && galleryOk) {
                                                external.update(insertUri, values, null, null)
                                            } else if (insertUri != null) {
                                                external.delete(insertUri, null, null)
                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                } else {
                                    // Overwrites any earlier file of the same name in the public
                                    // Pictures folder.
                                    val sharedFile = photoFile.copyTo(
                                        File(
                                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                                            photoFile.name
                                        ), true
                                    )
                                    val values = ContentValues()
                                    values.put(MediaStore.Images.Media.DATA, sharedFile.absolutePath)
                                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                                    values.put(
                                        MediaStore.Images.Media.DATE_TAKEN,
                                        "" + System.currentTimeMillis()
                                    )
                                    val uri =
                                        TalteVexApp.getAppContext().contentResolver.insert(
                                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                            values
                                        )
                                    // The scan request carries the inserted row's URI so the media
                                    // scanner is asked to index the copied file.
                                    TalteVexApp.getAppContext().sendBroadcast(
                                        Intent(
                                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                            uri
                                        )
                                    )
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                galleryOk = false
                            }
                        }
                        // The success toast reflects the private-file save and the copy to the
                        // gallery. Errors while copying are reported as a failure.
                        if (galleryOk) {
                            RewardToast.showWithBackground(
                                this,
                                R.drawable.library_toast_bg_green,
                                getString(R.string.s_exam_success_title)
                            )
                        } else {
                            RewardToast.showToast(this, getString(R.string.s_error_share_failed))
                        }
                    } else {
                        RewardToast.showToast(this, getString(R.string.s_error_share_failed))
                    }
                    resetLayout()
                    dismissAllowingStateLoss()
                }
            } else {
                // Without a bitmap the layout is still restored before closing.
                resetLayout()
                dismissAllowingStateLoss()
            }
        }
        // Shares the card through the Facebook SDK's ShareDialog; this dialog stays open
        // afterwards.
        binding.lnFacebook.setSafeClick {
            val bitmap = createShareBitmap()
            if (bitmap != null) {
                activity?.run {
                    ApiService.trackEvent(AnalyticsEvent("trade_share_FB"))
                    // The host activity must be a BaseActivity, which provides showMessage; any
                    // other host makes this cast throw.
                    val baseActivity = this as BaseActivity<*, *>
                    var packageInfo: PackageInfo? = null
                    try {
                        // getPackageInfo throws NameNotFoundException when the Facebook app is
                        // absent, which leaves packageInfo null and leads to the install prompt.
                        packageInfo = baseActivity.packageManager.getPackageInfo("com.facebook.katana", 0)
                    } catch (_: PackageManager.NameNotFoundException) { }
                    if (packageInfo == null) {
                        Toast.makeText(
                            baseActivity,
                            "Please install Facebook app",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        val photo = SharePhoto.Builder().setBitmap(bitmap).build()
                        val content = SharePhotoContent.Builder().addPhoto(photo).build()
                        val dialog = ShareDialog(baseActivity)
                        val callback = CallbackManagerImpl()
                        // Registers FacebookShareCallback for the share result on a fresh callback
                        // manager.
                        dialog.registerCallback(callback, FacebookShareCallback(baseActivity))
                        // canShow checks whether photo content can be shared through this dialog;
                        // otherwise a failure message is shown.
                        if (ShareDialog.canShow(SharePhotoContent::class.java)) {
                            dialog.show(content)
                        } else {
                            baseActivity.showMessage(baseActivity.getString(R.string.s_share_failed))
                        }
                    }
                    resetLayout()
                }
            } else {
                resetLayout()
            }
        }
        // Sends the card to WhatsApp through an ACTION_SEND intent restricted to that app's
        // package.
        binding.lnWhatsapp.setSafeClick {
            val bitmap = createShareBitmap()
            if (bitmap != null) {
                activity?.run {
                    ApiService.trackEvent(AnalyticsEvent("trade_share_WhatsApp"))
                    // The fixed name means each share overwrites the previous image, and it is
                    // written before the install check.
                    val photoFile = File(
                        AppComponent.Holder.INSTANCE.context.filesDir.absolutePath + "/share/trade_share.png"
                    )
                    val saved = BitmapSaver.saveBitmap(photoFile.absolutePath, bitmap)

                    val baseActivity = this as BaseActivity<*, *>
                    var packageInfo: PackageInfo? = null
                    try {
                        packageInfo = baseActivity.packageManager.getPackageInfo("com.whatsapp", 0)
                    } catch (_: PackageManager.NameNotFoundException) { }
                    if (packageInfo == null) {
                        Toast.makeText(
                            baseActivity,
                            "Please install Whatsapp app",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        try {
                            if (saved && photoFile.exists()) {
                                val shareIntent = Intent(Intent.ACTION_SEND)
                                // The authority must match a FileProvider declared in the manifest
                                // with a path covering files/share; otherwise getUriForFile throws
                                // and the catch below shows the failure message.
                                shareIntent.putExtra(
                                    Intent.EXTRA_STREAM,
                                    FileProvider.getUriForFile(
                                        baseActivity,
                                        baseActivity.packageName + ".FileProvider",
                                        photoFile
                                    )
                                )
                                shareIntent.type = "image/*"
                                shareIntent.setPackage("com.whatsapp")
                                // startActivity is called on the host activity, since this block
                                // runs with it as receiver.
                                startActivity(shareIntent)
                            } else {
                                baseActivity.showMessage(baseActivity.getString(R.string.s_share_failed))
                            }
                        } catch (_: Exception) {
                            baseActivity.showMessage(baseActivity.getString(R.string.s_share_failed))
                        }
                    }
                    resetLayout()
                }
            } else {
                resetLayout()
            }
        }

        // E.g. rate "12.50" shows "+12.50%", and percent 10 yields "10%" in the tip.
        binding.tvRate.text = "+${rate}%"
        binding.tvReferralCode.text = getString(
            R.string.s_referral_code,
            AppComponent.Holder.INSTANCE.userInfo.handle
        )
        binding.tvTip2.text = getString(
            R.string.s_trade_share_tip2,
            "${percent}%"
        )

        // Starts in the normal look: controls visible and QR code hidden.
        resetLayout()
    }

    /**
     * Switches the card to its capture look and renders clTopContainer into an ARGB_8888 bitmap of
     * the container's current width and height. createBitmap needs both to be non-zero, so the
     * card must already be laid out, and the caller calls resetLayout afterwards.
     */
    fun createShareBitmap(): Bitmap? {
        setContentVisible(false)
        binding.groupQrcode.visibility = View.VISIBLE
        // Fallback invite target used when no stored invite text, or no link in it, is found.
        var link = "https://invite.example"
        // The stored value is JSON parsed into InviteText, and only its link field is used.
        val inviteText = KeyValueStore.Holder.instance.readString("invite_text_v2")
        if (!TextUtils.isEmpty(inviteText)) {
            val inviteTextInfo = JsonUtils.fromJson(InviteText::class.java, inviteText)
            if (inviteTextInfo != null && inviteTextInfo.link != null) {
                link = inviteTextInfo.link
            }
        }
        // QR code side of 76 dp, converted to pixels.
        val qr = CodeUtils.createQRCode(link, AppUtils.dpToPx(76f))
        binding.ivQrCode.setImageBitmap(qr)
        // Flat background for the image in place of the dialog shape that resetLayout restores.
        binding.clTopContainer.setBackgroundResource(R.color.color_fff8ed)
        val view: View? = binding.clTopContainer
        var bitmap: Bitmap? = null
        if (view != null) {
            bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
        }
        return bitmap
    }

    override fun initData() {}

    override val layoutId: Int
        get() = R.layout.dialog_trade_share
}
