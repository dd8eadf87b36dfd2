/*
 * Shows device storage, RAM and battery figures on one screen. Storage usage comes from a StatFs
 * snapshot and RAM comes from ActivityManager.MemoryInfo, and both are read once in onViewCreated.
 * That method binds the views, fills the storage and RAM progress rings and their texts, then
 * registers batteryReceiver. Battery figures are held in batteryLevel, batteryTemperature and
 * batteryCapacity and reach the screen only through updateBattery, which needs onViewCreated to
 * have bound the lateinit views first.
 */
package app.booster

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.StatFs
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.progressindicator.CircularProgressIndicator
import format.ByteFormatter
import receiver.BatteryReceiver
import app.ipc.RefreshRunnable
import com.quamenix.apkdownload.apkconvert.R
import java.text.DecimalFormat

class StorageFragment : Fragment() {
    lateinit var totalSizeText: TextView
    /**
     * Built when the fragment is constructed, and StatFs reports the figures taken at that moment,
     * so a recreated view on the same fragment reuses them rather than reading the disk again.
     */
    val storageStats = StatFs(Environment.getExternalStorageDirectory().path)
    lateinit var batteryProgress: CircularProgressIndicator
    lateinit var storageProgress: CircularProgressIndicator
    lateinit var ramProgress: CircularProgressIndicator
    /**
     * Read by updateBattery together with batteryTemperature and batteryCapacity; nothing in this
     * class assigns these three, so each stays 0 until set from outside.
     */
    var batteryLevel = 0
    lateinit var batteryPercentText: TextView
    var ramUsedText: TextView? = null
    var ramAvailableText: TextView? = null
    var ramTotalText: TextView? = null
    var temperatureText: TextView? = null
    var capacityText: TextView? = null
    var batteryTemperature = 0
    var batteryCapacity = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_storage, container, false)

    }

    /**
     * Registered with the activity in onViewCreated, for sticky battery-changed broadcasts, and
     * unregistered from it in onDestroyView.
     */
    val batteryReceiver = BatteryReceiver(this, 7)

    fun formatDecimal(d: Double): String {
        // The pattern keeps at most two fraction digits and drops trailing zeros, so 2.0 gives "2"
        // and 1.456 gives "1.46".
        val df = DecimalFormat("#.##")
        return df.format(d)
    }

    /**
     * Each branch covers one power-of-1024 band; negative sizes take the first branch because they
     * are below 1024.
     */
    fun formatSize(fileSize: Long): String {
        when {
            fileSize < 1024 -> {
                return formatDecimal(fileSize.toDouble()) + " byte"
            }
            fileSize in 1024..1048575 -> {
                // KB keeps up to two decimals, so 1536 formats as 1.5 KB.
                return formatDecimal(fileSize.toDouble() / 1024) + " KB"
            }
            fileSize in 1048576..1073741823 -> {
                // From MB upward the division is done on Long before converting to Double, so the
                // fraction is dropped: 1572864 bytes gives "1 MB", not "1.5 MB".
                return formatDecimal((fileSize / 1048576).toDouble()) + " MB"
            }
            fileSize in 1073741824..1099511627775 -> {
                return formatDecimal((fileSize / 1073741824).toDouble()) + " GB"
            }
            fileSize in 1099511627776..1125899906842623 -> {
                return formatDecimal((fileSize / 1099511627776L).toDouble()) + " TB"
            }
            fileSize in 1125899906842624..1152921504606846975 -> {
                return formatDecimal((fileSize / 1125899906842624).toDouble()) + " PB"
            }
            fileSize >= 1152921504606846976 -> {
                return formatDecimal((fileSize / 1152921504606846976).toDouble()) + " EB"
            }
            else -> {
                return "anything..."
            }
        }
        return "anything..."
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val blockSize = storageStats.blockSizeLong
        // For example, 1000000 blocks of 4096 bytes are 4096000000 bytes, which lands in the GB
        // band and, after the Long division by 1073741824, shows as "3 GB".
        val totalSize = formatSize(storageStats.blockCountLong * blockSize)
        val usedSize = formatSize(
                (storageStats.blockCountLong * storageStats.blockSizeLong)
                        - (storageStats.availableBlocksLong * storageStats.blockSizeLong)
        )
        totalSizeText = view.findViewById(R.id.total)
        storageProgress = view.findViewById(R.id.progressbar)
        batteryProgress = view.findViewById(R.id.progressBattery)
        ramProgress = view.findViewById(R.id.progressRam)
        ramUsedText = view.findViewById(R.id.ramUsed)
        ramAvailableText = view.findViewById(R.id.ramAvailable)
        ramTotalText = view.findViewById(R.id.ramTotal)
        temperatureText = view.findViewById(R.id.temperature)
        capacityText = view.findViewById(R.id.capacity)
        batteryPercentText = view.findViewById(R.id.textPercentagebattery)
        val total = storageStats.blockCountLong * storageStats.blockSizeLong
        val free = total - (storageStats.blockSizeLong * storageStats.availableBlocksLong)
        // free is total minus available, which is the used byte count, so p is the used share: 30
        // GB used of 120 GB gives 25.
        val p = free.toFloat() / total * 100f
        storageProgress.progress = p.toInt()
        val mi = ActivityManager.MemoryInfo()
        val activityManager = requireActivity().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        activityManager.getMemoryInfo(mi)
        val percentAvail = mi.availMem.toFloat()
        val mi2 = ActivityManager.MemoryInfo()
        val activityManager2 = requireActivity().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        activityManager2.getMemoryInfo(mi2)
        val percentAvail2 = mi2.totalMem
        // Used memory (totalMem - availMem) over totalMem as a percentage, for example 3 GB used
        // of 8 GB gives 37 after truncation.
        ramProgress.progress = ((percentAvail2 - percentAvail) / percentAvail2 * 100f).toInt()
        totalSizeText.text = "$usedSize/$totalSize".toString()
        view.findViewById<TextView>(R.id.utilizationTextStorage).text = "${storageProgress.progress}%\n Used"
        view.findViewById<TextView>(R.id.utilizationTextRam).text = "${ramProgress.progress}%\n Used"
        val info = ActivityManager.MemoryInfo()
        val actManager = requireActivity().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        actManager.getMemoryInfo(info)

        val totalMemory = info.totalMem
        val info2 = ActivityManager.MemoryInfo()
        val actManager2 = requireActivity().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        actManager2.getMemoryInfo(info2)

        val current = info2.availMem
        val builtup = totalMemory - current
        ramUsedText?.text = " Used${ByteFormatter.formatBytes(builtup)}"
        ramAvailableText?.text = ByteFormatter.formatBytes(current)
        ramTotalText?.text = ByteFormatter.formatBytes(totalMemory)
        // ACTION_BATTERY_CHANGED is sticky, so the receiver gets the latest battery intent right
        // after registering, without waiting for a change.
        requireActivity().registerReceiver(
                batteryReceiver, IntentFilter(
                Intent.ACTION_BATTERY_CHANGED
        ))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering a receiver that is not registered throws IllegalArgumentException, so this
        // relies on onViewCreated having reached its registerReceiver call.
        requireActivity().unregisterReceiver(batteryReceiver)
    }

    /**
     * Copies the three battery fields into the bound views; each call also schedules a
     * RefreshRunnable on the main looper 20 ms later, passing this fragment and the same handler.
     */
    fun updateBattery() {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(
                RefreshRunnable(this, handler, 13), 20
        )
        batteryProgress.max = 100
        batteryProgress.progress = batteryLevel
        batteryPercentText.text = batteryLevel.toString() + "%\n Used"
        // If requireActivity throws because the fragment is detached, the exception is dropped and
        // the temperature text keeps its old value, while the capacity line below still runs.
        try {
            temperatureText?.text =
                    batteryTemperature.toString() + requireActivity().getString(R.string.degree_symbol)
        } catch (e: Exception) {
        }
        capacityText?.text = "${batteryCapacity}mAh"
    }
}
