package com.mi.huan

import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.mi.huan.base.App
import java.io.File
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start, not a test: does what Android does when the launcher icon is tapped, against
 * the server given by -Dhuan.server (see README), then prints the texts on the screen it ends on
 * and writes a picture of it to target/launch.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp : AppTest() {
    @Test
    fun launch() {
        val pm = App.app.packageManager
        val requested = pm.getPackageInfo(App.app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!
        shadowOf(App.app).grantPermissions(*requested)
        var intent = pm.getLaunchIntentForPackage(App.app.packageName)
        var activity: Activity? = null
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() - quietSince < 3000) {
            if (intent != null) {
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(intent.component!!.className) as Class<Activity>
                activity = Robolectric.buildActivity(cls, intent).setup().get()
                println("started " + cls.simpleName)
                quietSince = System.currentTimeMillis()
            }
            settle(50)
            intent = nextStarted()
        }
        val decor: View = activity!!.window.decorView
        println("screen " + activity.javaClass.simpleName + ": " + texts(decor).filter { it.isNotBlank() })
        val picture = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(picture))
        File("target/launch.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
