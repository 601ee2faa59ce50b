/*
 * Draws its text with a moving highlight. A horizontal gradient is shifted by an animated offset
 * on each frame, and that gradient becomes the text paint's shader just before the text is drawn.
 * The animation starts in the constructor. It is cancelled on detach and restarted on attach, and
 * it is paused while the window is hidden.
 */
package com.mi.huan.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.mi.huan.R

class ShimmerTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var mDx: Int = 0
    private val mLinearGradient: LinearGradient
    private val mMatrix = Matrix()
    private val mPaint: Paint
    private var mAnim: ValueAnimator? = null

    init {
        mPaint = getPaint()
        // The width is measured once, from the text present at construction, so later text changes
        // do not resize the sweep.
        val textWidth = mPaint.measureText(getText().toString())
        createAnim(textWidth.toInt())
        mLinearGradient = createLinearGradient(textWidth)
    }

    private fun createAnim(textWidth: Int) {
        // The offset runs from 0 to twice the text width. For 100 px of text it runs from 0 to
        // 200, moving the gradient from -100..0 to 100..200, so its middle crosses the whole text.
        val anim: ValueAnimator = ValueAnimator.ofInt(0, 2 * textWidth)
        anim.addUpdateListener {
            mDx = anim.animatedValue as Int
            // This requests a redraw, and onDraw applies the new offset.
            postInvalidate()
        }
        anim.repeatMode = ValueAnimator.RESTART
        anim.repeatCount = ValueAnimator.INFINITE
        anim.duration = 2000
        anim.startDelay = 2000
        anim.start()
        mAnim = anim
    }

    /**
     * 实现(x, 0) -> (x+width, 0)闪动的线性渐变, 即从(x, 0)向(x+width, 0)的方向来实现动画效果. 开始位置, 其横坐标为-width, 即从左边开始,并以2*width的增量递增, 实现首尾相连的效果.
     */
    private fun createLinearGradient(width: Float): LinearGradient {
        // Both ends use the text colour read at construction, and CLAMP extends them, so outside
        // the band the text keeps its normal colour and only the area near the midpoint is tinted.
        return LinearGradient(-width, 0f, 0f, 0f, intArrayOf(currentTextColor, resources.getColor(R.color.colorPrimary), currentTextColor), floatArrayOf(0f, 0.5f, 1f), Shader.TileMode.CLAMP);
    }

    override fun onDraw(canvas: Canvas) {
        mMatrix.reset()
        mMatrix.setTranslate(mDx.toFloat(), 0f)
        mLinearGradient.setLocalMatrix(mMatrix)
        // The shader must be set before super.onDraw, so the text is painted with it.
        mPaint.shader = mLinearGradient
        super.onDraw(canvas)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Starts the sweep again when the view comes back after a detach cancelled it.
        if (mAnim?.isStarted == false) mAnim?.start()
    }

    override fun onDetachedFromWindow() {
        mAnim?.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * Pausing keeps the current offset, so showing the window again resumes the sweep where it
     * left off.
     */
    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        if (visibility == View.VISIBLE) {
            if (mAnim != null && mAnim!!.isPaused) {
                mAnim?.resume()
            }
        } else {
            if (mAnim != null && !mAnim!!.isPaused) {
                mAnim?.pause()
            }
        }
    }
}
