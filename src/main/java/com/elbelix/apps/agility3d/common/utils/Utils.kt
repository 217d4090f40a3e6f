/*
 * Holds app-wide helpers built around a fixed set of obstacle keys, with lookups that map each key
 * to a display string, a small or large mipmap image and tunnel flags. It also has parsers for
 * course sizes written as two parts joined by " x ", conversions between pixels and dp based on
 * the system display density, a network check, date formatting and a positioned toast. Persistent
 * values live in three SharedPreferences files, always reached through the application context.
 * One file holds the last sync time and two community counts, one holds the user email and one
 * holds a first-run flag.
 */
package com.elbelix.apps.agility3d.common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.elbelix.apps.agility3d.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Hardcoded obstacle names
const val A_FRAME = "AFrame"
const val DOG_WALK = "DogWalk"
const val FLAT_TUNNEL = "FlatTunnel"
const val JUMP = "Jump"
const val LONG_JUMP = "LongJump"
const val SEE_SAW = "SeeSaw"
const val SPREAD_JUMP = "SpreadJump"
const val TIRE_CHAIN = "TireChain"
const val TIRE_SIMPLE = "TireSimple"
const val TUNNEL_3_M = "Tunnel3m"
const val TUNNEL_4_M = "Tunnel4m"
const val TUNNEL_5_M = "Tunnel5m"
const val TUNNEL_6_M = "Tunnel6m"
const val TUNNEL_CURVE_3_M = "TunnelCurve3m"
const val TUNNEL_CURVE_4_M = "TunnelCurve4m"
const val TUNNEL_CURVE_5_M = "TunnelCurve5m"
const val TUNNEL_CURVE_6_M = "TunnelCurve6m"
const val TUNNEL_J_SHAPE_3_M = "TunnelJShape3m"
const val TUNNEL_J_SHAPE_4_M = "TunnelJShape4m"
const val TUNNEL_J_SHAPE_5_M = "TunnelJShape5m"
const val TUNNEL_J_SHAPE_6_M = "TunnelJShape6m"
const val TUNNEL_U_SHAPE_5_M = "TunnelUShape5m"
const val TUNNEL_U_SHAPE_6_M = "TunnelUShape6m"
const val WALL = "Wall"
const val WEAVE_6 = "Weave6"
const val WEAVE_12 = "Weave12"

/**
 * Hides the soft keyboard for the window that owns the given view; the flags argument 0 adds no
 * conditions.
 */
fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Read again on each access, so the value follows rotation; it comes from the system resources,
 * not from any activity's Context.
 */
val currentOrientationWidth get() = Resources.getSystem().displayMetrics.widthPixels

/**
 * Divides by density and truncates toward zero, so at density 2.75, 100 px gives 36 dp (36.36
 * truncated).
 */
val Int.dp: Int
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()

/**
 * Multiplies by density and truncates, so at density 1.5, 3 gives 4 (4.5 truncated) and at 2.75,
 * 80 gives 220.
 */
val Int.px: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * True for every obstacle key defined above. The comparison is an exact, case-sensitive string
 * match, so "wall" returns false.
 */
fun imageIsObstacle(name: String) = name == A_FRAME ||
        name == DOG_WALK ||
        name == FLAT_TUNNEL ||
        name == JUMP ||
        name == LONG_JUMP ||
        name == SEE_SAW ||
        name == SPREAD_JUMP ||
        name == SPREAD_JUMP ||
        name == TIRE_CHAIN ||
        name == TIRE_SIMPLE ||
        name == TUNNEL_3_M ||
        name == TUNNEL_4_M ||
        name == TUNNEL_5_M ||
        name == TUNNEL_6_M ||
        name == TUNNEL_CURVE_3_M ||
        name == TUNNEL_CURVE_4_M ||
        name == TUNNEL_CURVE_5_M ||
        name == TUNNEL_CURVE_6_M ||
        name == TUNNEL_J_SHAPE_3_M ||
        name == TUNNEL_J_SHAPE_4_M ||
        name == TUNNEL_J_SHAPE_5_M ||
        name == TUNNEL_J_SHAPE_6_M ||
        name == TUNNEL_U_SHAPE_5_M ||
        name == TUNNEL_U_SHAPE_6_M ||
        name == WALL ||
        name == WEAVE_6 ||
        name == WEAVE_12

/**
 * True only for the 14 straight, curve, J-shape and U-shape tunnel keys; FLAT_TUNNEL gives false.
 */
fun obstacleHasSpecialEdit(name: String) = name == TUNNEL_3_M ||
        name == TUNNEL_4_M ||
        name == TUNNEL_5_M ||
        name == TUNNEL_6_M ||
        name == TUNNEL_CURVE_3_M ||
        name == TUNNEL_CURVE_4_M ||
        name == TUNNEL_CURVE_5_M ||
        name == TUNNEL_CURVE_6_M ||
        name == TUNNEL_J_SHAPE_3_M ||
        name == TUNNEL_J_SHAPE_4_M ||
        name == TUNNEL_J_SHAPE_5_M ||
        name == TUNNEL_J_SHAPE_6_M ||
        name == TUNNEL_U_SHAPE_5_M ||
        name == TUNNEL_U_SHAPE_6_M

/**
 * Tunnel shapes of the same length share one string, so TUNNEL_CURVE_4_M and TUNNEL_J_SHAPE_4_M
 * both give obstacle_4m_tunnel, and both weave keys give obstacle_weaves. Unknown keys return
 * obstacle_jump instead of throwing.
 */
fun getObstacleNameStringIdFromKey(key: String): Int = when (key) {
    A_FRAME -> R.string.obstacle_a_frame
    DOG_WALK -> R.string.obstacle_dog_walk
    FLAT_TUNNEL -> R.string.obstacle_flat_tunnel
    JUMP -> R.string.obstacle_jump
    LONG_JUMP -> R.string.obstacle_long_jump
    SEE_SAW -> R.string.obstacle_see_saw
    SPREAD_JUMP -> R.string.obstacle_spread_jump
    TIRE_CHAIN -> R.string.obstacle_chained_tire
    TIRE_SIMPLE -> R.string.obstacle_simple_tire
    TUNNEL_3_M -> R.string.obstacle_3m_tunnel
    TUNNEL_4_M -> R.string.obstacle_4m_tunnel
    TUNNEL_5_M -> R.string.obstacle_5m_tunnel
    TUNNEL_6_M -> R.string.obstacle_6m_tunnel
    TUNNEL_CURVE_3_M -> R.string.obstacle_3m_tunnel
    TUNNEL_CURVE_4_M -> R.string.obstacle_4m_tunnel
    TUNNEL_CURVE_5_M -> R.string.obstacle_5m_tunnel
    TUNNEL_CURVE_6_M -> R.string.obstacle_6m_tunnel
    TUNNEL_J_SHAPE_3_M -> R.string.obstacle_3m_tunnel
    TUNNEL_J_SHAPE_4_M -> R.string.obstacle_4m_tunnel
    TUNNEL_J_SHAPE_5_M -> R.string.obstacle_5m_tunnel
    TUNNEL_J_SHAPE_6_M -> R.string.obstacle_6m_tunnel
    TUNNEL_U_SHAPE_5_M -> R.string.obstacle_5m_tunnel
    TUNNEL_U_SHAPE_6_M -> R.string.obstacle_6m_tunnel
    WALL -> R.string.obstacle_wall
    WEAVE_6 -> R.string.obstacle_weaves
    WEAVE_12 -> R.string.obstacle_weaves
    else -> R.string.obstacle_jump
}

/**
 * Unknown names return an icon resource instead of an obstacle image.
 */
fun getObstacleImageResourceFromImageName(name: String): Int = when (name) {
    A_FRAME -> R.mipmap.a_frame
    DOG_WALK -> R.mipmap.dog_walk
    FLAT_TUNNEL -> R.mipmap.flat_tunnel
    JUMP -> R.mipmap.jump
    LONG_JUMP -> R.mipmap.long_jump
    SEE_SAW -> R.mipmap.see_saw
    SPREAD_JUMP -> R.mipmap.spread_jump
    TIRE_CHAIN -> R.mipmap.tire_chain
    TIRE_SIMPLE -> R.mipmap.tire_simple
    TUNNEL_3_M -> R.mipmap.tunnel3m
    TUNNEL_4_M -> R.mipmap.tunnel4m
    TUNNEL_5_M -> R.mipmap.tunnel5m
    TUNNEL_6_M -> R.mipmap.tunnel6m
    TUNNEL_CURVE_3_M -> R.mipmap.tunnel_curve3m
    TUNNEL_CURVE_4_M -> R.mipmap.tunnel_curve4m
    TUNNEL_CURVE_5_M -> R.mipmap.tunnel_curve5m
    TUNNEL_CURVE_6_M -> R.mipmap.tunnel_curve6m
    TUNNEL_J_SHAPE_3_M -> R.mipmap.tunnel_j_shape3m
    TUNNEL_J_SHAPE_4_M -> R.mipmap.tunnel_j_shape4m
    TUNNEL_J_SHAPE_5_M -> R.mipmap.tunnel_j_shape5m
    TUNNEL_J_SHAPE_6_M -> R.mipmap.tunnel_j_shape6m
    TUNNEL_U_SHAPE_5_M -> R.mipmap.tunnel_u_shape5m
    TUNNEL_U_SHAPE_6_M -> R.mipmap.tunnel_u_shape6m
    WALL -> R.mipmap.wall
    WEAVE_6 -> R.mipmap.weave6
    WEAVE_12 -> R.mipmap.weave12
    else -> R.mipmap.freyja_icon
}

/**
 * Here JUMP and any unknown name both give jump_large, so the fallback differs from the
 * small-image lookup above.
 */
fun getObstacleLargeImageResourceFromImageName(name: String): Int = when (name) {
    A_FRAME -> R.mipmap.a_frame_large
    DOG_WALK -> R.mipmap.dog_walk_large
    FLAT_TUNNEL -> R.mipmap.flat_tunnel_large
    LONG_JUMP -> R.mipmap.long_jump_large
    SEE_SAW -> R.mipmap.see_saw_large
    SPREAD_JUMP -> R.mipmap.spread_jump_large
    TIRE_CHAIN -> R.mipmap.tire_chain_large
    TIRE_SIMPLE -> R.mipmap.tire_simple_large
    TUNNEL_3_M -> R.mipmap.tunnel3m_large
    TUNNEL_4_M -> R.mipmap.tunnel4m_large
    TUNNEL_5_M -> R.mipmap.tunnel5m_large
    TUNNEL_6_M -> R.mipmap.tunnel6m_large
    TUNNEL_CURVE_3_M -> R.mipmap.tunnel_curve3m_large
    TUNNEL_CURVE_4_M -> R.mipmap.tunnel_curve4m_large
    TUNNEL_CURVE_5_M -> R.mipmap.tunnel_curve5m_large
    TUNNEL_CURVE_6_M -> R.mipmap.tunnel_curve6m_large
    TUNNEL_J_SHAPE_3_M -> R.mipmap.tunnel_j_shape3m_large
    TUNNEL_J_SHAPE_4_M -> R.mipmap.tunnel_j_shape4m_large
    TUNNEL_J_SHAPE_5_M -> R.mipmap.tunnel_j_shape5m_large
    TUNNEL_J_SHAPE_6_M -> R.mipmap.tunnel_j_shape6m_large
    TUNNEL_U_SHAPE_5_M -> R.mipmap.tunnel_u_shape5m_large
    TUNNEL_U_SHAPE_6_M -> R.mipmap.tunnel_u_shape6m_large
    WALL -> R.mipmap.wall_large
    WEAVE_6 -> R.mipmap.weave6_large
    WEAVE_12 -> R.mipmap.weave12_large
    JUMP -> R.mipmap.jump_large
    else -> R.mipmap.jump_large
}

/**
 * Splits on " x " with its spaces, drops the last character of each part and joins them with "+",
 * so "40m x 20m" becomes "40+20". Input without that separator yields one part, and sizes[1]
 * throws IndexOutOfBoundsException.
 */
fun convertCourseSizeFromCanonicalToUnity(canonical: String): String {
    val sizes = canonical.split(" x ")
    val convertedSize = sizes[0].dropLast(1) + "+" + sizes[1].dropLast(1)
    return convertedSize
}

/**
 * The order is swapped: "40m x 20m" becomes "40+20" and then Pair(20, 40), so the second part of
 * the input is the pair's first element. A non-numeric part makes toInt throw
 * NumberFormatException.
 */
fun convertSizeToWidthLength(cannonical: String): Pair<Int, Int> {
    val width = convertCourseSizeFromCanonicalToUnity(cannonical).split("+")
    return Pair(width[1].toInt(), width[0].toInt())
}

/**
 * activeNetworkInfo is null when no network is active; null compared to true is false, so the
 * function returns false.
 */
fun verifyAvailableNetwork(activity: AppCompatActivity): Boolean {
    val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
    return networkInfo?.isConnected == true
}

/**
 * Stores the current epoch milliseconds. commit writes synchronously on the calling thread, and
 * its success flag is ignored.
 */
fun saveLocalLastSync(context: Context) {
    val sp = context.applicationContext.getSharedPreferences("com.elbelix.apps.agility3d.sp.sync", Context.MODE_PRIVATE)
    val now = Date().time
    sp.edit()
            .putLong("local_last_sync", now)
            .commit()
}

/**
 * Returns 0 when no sync time was ever saved.
 */
fun getLocalLastSync(context: Context): Long {
    val sp = context.applicationContext.getSharedPreferences("com.elbelix.apps.agility3d.sp.sync", Context.MODE_PRIVATE)
    return sp.getLong("local_last_sync", 0)
}

/**
 * The current and previous community counts share the sync preferences file and are written with
 * commit, the same way as the sync time.
 */
fun saveCurrentCommunityCount(context: Context, count: Int) {
    val sp = context.applicationContext.getSharedPreferences("com.elbelix.apps.agility3d.sp.sync", Context.MODE_PRIVATE)
    sp.edit()
            .putInt("current_community_count", count)
            .commit()
}

/**
 * Defaults to 0 when no count has been saved.
 */
fun getCurrentCommunityCount(context: Context): Int {
    val sp = context.applicationContext.getSharedPreferences("com.elbelix.apps.agility3d.sp.sync", Context.MODE_PRIVATE)
    return sp.getInt("current_community_count", 0)
}

fun savePreviousCommunityCount(context: Context, count: Int) {
    val sp = context.applicationContext.getSharedPreferences("com.elbelix.apps.agility3d.sp.sync", Context.MODE_PRIVATE)
    sp.edit()
            .putInt("previous_community_count", count)
            .commit()
}

fun getPreviousCommunityCount(context: Context): Int {
    val sp = context.applicationContext.getSharedPreferences("com.elbelix.apps.agility3d.sp.sync", Context.MODE_PRIVATE)
    return sp.getInt("previous_community_count", 0)
}

/**
 * Formats epoch milliseconds in the device's default locale and time zone. A new formatter is
 * created on each call, so no formatter instance is shared between callers.
 */
fun Long.formatDateToDmy(): String {
    val format = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
    return format.format(this)
}

/**
 * HH gives a 24-hour clock, so an afternoon time shows as, for example, 14:05:09.
 */
fun Long.formatDateToDmyHms(): String {
    val format = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault())
    return format.format(this)
}

/**
 * The annotation silences the lint warning for calling commit instead of apply. The email lives in
 * its own preferences file.
 */
@SuppressLint("ApplySharedPref")
fun saveUserEmail(context: Context, email: String) {
    val sp = context.applicationContext.getSharedPreferences("com.elbelix.apps.agility3d.sp.email", Context.MODE_PRIVATE)
    sp.edit()
            .putString("user_email", email)
            .commit()
}

/**
 * getString is declared to return a nullable String, so the elvis operator makes the result
 * non-null, with "" when no email was saved.
 */
fun getUserEmail(context: Context): String {
    val sp = context.applicationContext.getSharedPreferences("com.elbelix.apps.agility3d.sp.email", Context.MODE_PRIVATE)
    return sp.getString("user_email", "") ?: ""
}

/**
 * 80.px raises the toast by 80 density-scaled units from the bottom. The application context is
 * used so the toast does not hold on to the caller.
 */
fun showShortToast(context: Context, stringId: Int) {
    val toast = Toast.makeText(context.applicationContext, stringId, Toast.LENGTH_SHORT)
    toast.setGravity(Gravity.BOTTOM, 0, 80.px)
    toast.show()
}

/**
 * Reads the flag and clears it in the same call, so the first call returns true and each later
 * call returns false; checking the flag consumes it. apply updates the in-memory value at once and
 * writes to disk in the background.
 */
fun isFirstTimeRunningTheApp(context: Context): Boolean {
    val sp = context.applicationContext
            .getSharedPreferences("com.elbelix.apps.agility3d.sp.firsttime", Context.MODE_PRIVATE)
    val isFirstTime = sp.getBoolean("is_first_time_running_app", true)
    sp.edit()
            .putBoolean("is_first_time_running_app", false)
            .apply()
    return isFirstTime
}
