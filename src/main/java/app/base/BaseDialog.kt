package app.base

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/**
 * Base of the app's dialogs: inflates and binds layoutId, runs initView then initData, and on start
 * lays the window out from gravity, the width/height ratios (a share of the screen, or
 * WRAP_CONTENT / MATCH_PARENT), the dim amount and the animation style.
 */
abstract class BaseDialog<VB : ViewDataBinding> : DialogFragment() {
    lateinit var binding: VB

    @JvmField
    var gravity = Gravity.CENTER

    @JvmField
    var widthRatio: Double = ViewGroup.LayoutParams.WRAP_CONTENT.toDouble()

    @JvmField
    var heightRatio: Double = ViewGroup.LayoutParams.WRAP_CONTENT.toDouble()

    @JvmField
    var dimAmount = 0.5f

    @JvmField
    var animStyle = 0

    /** Both spellings are read: an outside tap cancels only while both are true. */
    @JvmField
    var canceledOnTouchOutside = true

    @JvmField
    var cancelOnTouchOutside = true

    @JvmField
    var dismissListener: DialogInterface.OnDismissListener? = null

    abstract val layoutId: Int

    open fun initView() {}

    open fun initData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog ?: return
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside && cancelOnTouchOutside)
        val window = dialog.window ?: return
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val metrics = resources.displayMetrics
        window.setLayout(size(widthRatio, metrics.widthPixels), size(heightRatio, metrics.heightPixels))
        window.setGravity(gravity)
        window.setDimAmount(dimAmount)
        if (animStyle != 0) {
            window.setWindowAnimations(animStyle)
        }
    }

    private fun size(ratio: Double, screen: Int): Int = when {
        ratio > 0 -> (screen * ratio).toInt()
        ratio == ViewGroup.LayoutParams.MATCH_PARENT.toDouble() -> ViewGroup.LayoutParams.MATCH_PARENT
        else -> ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss(dialog)
    }

    /**
     * Shows the dialog over the activity; skipped when it is not a FragmentActivity, is going away
     * or has saved its state.
     */
    fun show(activity: Activity?) {
        if (activity !is FragmentActivity || activity.isFinishing || activity.isDestroyed) {
            return
        }
        val manager = activity.supportFragmentManager
        if (!manager.isStateSaved) {
            show(manager, javaClass.simpleName)
        }
    }

    fun showIn(activity: FragmentActivity?) {
        show(activity)
    }
}
