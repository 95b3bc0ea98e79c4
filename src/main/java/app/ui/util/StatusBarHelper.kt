/*
 * Sets the status-bar color and icon appearance on a FragmentActivity's window, and turns arrays
 * of color strings into color ints. The two color setters apply the same soft-input mode and
 * window-flag changes before setting the color; one takes a hex string and the other a color
 * resource. The top-level setStatusBarColorRes is a shortcut to the resource form. parseColors
 * does not touch the window at all.
 */
package app.ui.util

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.setStatusBarColorRes(@ColorRes colorRes: Int) = StatusBarHelper.setStatusBarColorRes(this, colorRes)

    object StatusBarHelper {
        // colorHex must be a form that Color.parseColor accepts, such as #RRGGBB. A malformed
        // string throws here, because this method has no fallback like the one in parseColors.
        fun setStatusBarColorHex(activity: FragmentActivity, colorHex: String) {
            activity.window?.setSoftInputMode(16)
            activity.window?.clearFlags(67108864)
            activity.window?.addFlags(-2147483648)
            activity.window.setStatusBarColor(Color.parseColor(colorHex))
        }

        fun setStatusBarColorRes(activity: FragmentActivity, @ColorRes colorRes: Int) {
            activity.window?.setSoftInputMode(16)
            activity.window?.clearFlags(67108864)
            activity.window?.addFlags(-2147483648)
            activity.window?.setStatusBarColor(
                ContextCompat.getColor(activity, colorRes)
            )
        }

        // Null entries are dropped. A string without # that fails to parse is retried with #
        // prepended, and anything still unparsable becomes transparent. The result always has at
        // least two entries: an empty outcome yields two transparent colors, and a single color is
        // duplicated. For example, ["ff0000", null] gives red from the retry, drops the null, then
        // duplicates red to fill two entries.
        fun parseColors(colors: Array<String?>): IntArray {
            val colorList: ArrayList<Int> = ArrayList<Int>(colors.size)
            for (colorStr in colors) {
                if (colorStr != null) {
                    colorList.add(try {
                        Color.parseColor(colorStr)
                    } catch (e: Throwable) {
                        if (!colorStr.startsWith("#")){
                            try {
                                Color.parseColor("#$colorStr")
                            } catch (e: Throwable) {
                                Color.TRANSPARENT
                            }
                        } else {
                            Color.TRANSPARENT
                        }
                    })
                }
            }
            if (colorList.size == 0) {
                colorList.add(Color.TRANSPARENT)
                colorList.add(Color.TRANSPARENT)
            } else if (colorList.size == 1) {
                colorList.add(colorList[0])
            }
            val colorArray = IntArray(colorList.size)
            for (i in colorArray.indices) {
                colorArray[i] = colorList[i]
            }
            return colorArray
        }

        /**
         * تغییر رنگ نوار وضعیت به رنگ روشن و آیکن‌های تیره
         *
         * @param colorRes رنگ نوار (مثلاً R.color.white)
         */
        fun setLightStatusBarColorRes(activity: FragmentActivity, @ColorRes colorRes: Int) {
            // Returns without making any change when the activity has no window.
            val window = activity.window ?: return

            // فعال کردن draw background
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            // تغییر رنگ نوار
            window.statusBarColor = ContextCompat.getColor(activity, colorRes)

            // فعال کردن آیکن‌های تیره برای پس‌زمینه روشن
            val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
            windowInsetsController.isAppearanceLightStatusBars = true // true → آیکن‌های تیره
        }

        // Does nothing below Android M. Assigning the whole systemUiVisibility value replaces
        // every other visibility flag on the decor view, not just the light-status-bar bit.
        fun setLightStatusBarIcons(activity: FragmentActivity, isLight: Boolean) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (isLight) {
                    // آیکن‌ها سفید → پس‌زمینه تیره
                    activity.window.decorView.systemUiVisibility = 0
                } else {
                    // آیکن‌ها تیره → پس‌زمینه روشن
                    activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            }
        }

    }
