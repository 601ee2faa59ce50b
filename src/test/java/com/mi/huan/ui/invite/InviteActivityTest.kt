/*
 * Robolectric tests for the invite screens, driven against the test server that AppTest provides.
 * The first test logs in as one phone, logs in as a second phone and calls Repository.setParent
 * with the first phone's userid while that second session is current, then logs back in as the
 * first phone. It then checks the child count and earnings, the copied link, the QR dialog, the
 * WeChat share from the second tab and the saved QR picture. The second test detaches and
 * re-attaches the invite tab inside MainActivity, then feeds the page's view model a reply that
 * has no amount.
 */
package com.mi.huan.ui.invite

import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.mi.huan.AppTest
import com.mi.huan.R
import com.mi.huan.base.App
import com.mi.huan.base.Constant
import com.mi.huan.repository.net.Repository
import com.mi.huan.ui.main.MainActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class InviteActivityTest : AppTest() {

    /** The text a QR image view shows, read back with zxing. */
    private fun qrText(view: ImageView): String {
        // The cast fails unless the QR image has already been set, so every caller first waits
        // until the drawable is a BitmapDrawable.
        val bitmap = (view.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        // Copies the ARGB pixels row by row, using the bitmap width as the stride, into the int
        // array that RGBLuminanceSource expects.
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        // The hybrid binarizer turns luminance into black and white, and decode throws when no QR
        // code is found, which fails the test.
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }

    @Test
    fun showsInviteFiguresAndSharesTheInviteLink() {
        // This first account becomes the parent, and its userid is also the invite code that
        // QrShareActivity is expected to show.
        val parent = login("13900010001")["userid"].toString()
        login("13900010002")
        // runBlocking waits for setParent to finish before the session switches back, so the link
        // is in place when the invite figures load.
        runBlocking { Repository.setParent(parent) }
        login("13900010001")

        val activity = start(InviteActivity::class.java)
        // The figures arrive asynchronously, so the test polls until the one child shows, and only
        // then reads the earnings.
        waitUntil { activity.findViewById<TextView>(R.id.all_children)?.text == "1" }
        // One invited child gives the parent 1.00, the same amount that MainActivityTest expects
        // the parent's balance to reach after setParent.
        assertEquals("1.00", activity.findViewById<TextView>(R.id.all_sy).text)

        activity.findViewById<View>(R.id.inv_link).performClick()
        assertEquals("复制成功", toast())
        val clip = App.app.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals(Constant.shareUrl, clip.getItemAt(0).text)

        activity.findViewById<View>(R.id.iv_qr).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val qr = dialog.findViewById<ImageView>(R.id.iv_qr_code)
        // The QR bitmap is set after the dialog opens, so decoding has to wait until the image is
        // there.
        waitUntil { qr.drawable is BitmapDrawable }
        assertEquals(Constant.shareUrl, qrText(qr))
        dialog.findViewById<View>(R.id.iv_wx_share).performClick()
        // No WeChat package is installed at this point, so sharing stops at this toast.
        assertEquals("您还没有安装微信", toast())

        // The second tab (InviteChild2) shares through a dialog of its own; now WeChat is there.
        assertEquals("冲榜奖励", activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.text)
        activity.findViewById<ViewPager>(R.id.view_page).currentItem = 1
        // settle lets the pager create and show the second page before the test looks up its QR
        // view.
        settle()
        // Registers the WeChat package with the shadow package manager, so the installed-app check
        // passes from here on.
        shadowOf(App.app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        activity.findViewById<View>(R.id.iv_qr_code).performClick()
        val dialog2 = ShadowDialog.getLatestDialog()
        assertNotSame(dialog, dialog2)
        dialog2.findViewById<View>(R.id.iv_wx_zone_share).performClick()
        // The share has to be a SEND intent aimed at WeChat's timeline screen, with an image Uri
        // from the app's file provider whose file in externalCacheDir is non-empty.
        val share = nextStarted()!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("com.tencent.mm.ui.tools.ShareToTimeLineUI", share.component!!.className)
        val image = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.mi.huan.fileprovider", image.authority)
        assertTrue(File(activity.externalCacheDir, image.lastPathSegment!!).length() > 0)

        val qrShare = start(QrShareActivity::class.java)
        val myQr = qrShare.findViewById<ImageView>(R.id.iv_qr)
        waitUntil { myQr.drawable is BitmapDrawable }
        assertEquals("邀请码:$parent", qrShare.findViewById<TextView>(R.id.tv_share).text)
        myQr.performLongClick()
        assertEquals("保存图片成功", toast())
        // A long click saves exactly one picture, so DCIM holds one file afterwards.
        assertEquals(1, qrShare.getExternalFilesDir(Environment.DIRECTORY_DCIM)!!.listFiles()!!.size)
    }

    @Test
    fun theMainInviteTabShowsItsPagesAgainAfterItsViewIsRebuiltAndANoAmountAsZero() {
        // A new user with no children, so the rebuilt page has to show a count of 0.
        login("13900010003")
        val main = start(MainActivity::class.java)
        main.findViewById<RadioGroup>(R.id.rg).getChildAt(2).performClick()
        waitUntil { main.supportFragmentManager.fragments.any { it is InviteFragment1 } }
        val tab = main.supportFragmentManager.fragments.filterIsInstance<InviteFragment1>().single()
        // Detaching and then attaching with commitNow destroys and recreates the fragment's view,
        // so the pager must repopulate itself.
        main.supportFragmentManager.beginTransaction().detach(tab).commitNow()
        main.supportFragmentManager.beginTransaction().attach(tab).commitNow()
        waitUntil { tab.binding.viewPage.findViewById<TextView>(R.id.all_children)?.text == "0" }

        val page = tab.childFragmentManager.fragments.filterIsInstance<InviteChild1>().single()
        // A reply that says success but carries no amount field must show 0.00 rather than leaving
        // the previous text or failing.
        ViewModelProvider(page)[InviteVm::class.java].userInvite.value = JSONObject("""{"success":true,"ischild":"0"}""")
        assertEquals("0.00", tab.binding.viewPage.findViewById<TextView>(R.id.all_sy).text)
    }
}
